package com.ms.engage.ui.uac

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.R
import com.ms.engage.ui.uac.viewmodel.UnifiedActionModel
import com.ms.engage.widget.TextDrawable

/*
 * The action cards of the action center: the grid card and the list row of one action (its
 * Font Awesome icon on its colour, its name and the count of items waiting).
 */

/** One action as a grid card; [onClick] runs on a tap. */
@Composable
fun UnifiedActionCardContent(model: UnifiedActionModel, onClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(6.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.white))
    ) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ActionIcon(model)
                Spacer(modifier = Modifier.weight(1f))
                Text(text = model.count.toString(), fontSize = 22.sp, fontWeight = FontWeight.Bold, color = actionColor(model.color, colorResource(R.color.black)))
            }
            Text(text = model.name, fontSize = 15.sp, maxLines = 2, overflow = TextOverflow.Ellipsis, color = colorResource(R.color.black))
        }
    }
}

/** One action as a list row; a tap gives the action to [click]. */
@Composable
fun UnifiedActionCardListItem(model: UnifiedActionModel, click: (UnifiedActionModel) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = UnifiedActionClickAction(click, model))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ActionIcon(model)
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = model.name,
            modifier = Modifier.weight(1f),
            fontSize = 16.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = colorResource(R.color.black)
        )
        Text(text = model.count.toString(), fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = actionColor(model.color, colorResource(R.color.black)))
    }
}

/** The action's icon glyph on a circle of its icon background colour. */
@Composable
private fun ActionIcon(model: UnifiedActionModel) {
    val context = LocalContext.current
    val glyph = remember(model.icon) { iconGlyph(context, model.icon) }
    val fontFamily = remember(model.icon) { FontFamily(TextDrawable.getFont(context, model.icon)) }
    Box(
        modifier = Modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(actionColor(model.iconBgColor, colorResource(R.color.theme_color))),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = glyph.ifEmpty { model.name.take(1).uppercase() },
            fontFamily = if (glyph.isEmpty()) null else fontFamily,
            fontSize = 16.sp,
            color = Color.White
        )
    }
}

/** The glyph of a Font Awesome icon name ("far fa-list-check"), or "" when the app lacks it. */
private fun iconGlyph(context: Context, iconName: String): String {
    if (iconName.isBlank()) return ""
    val resName = iconName.trim().replace('-', '_').replace(' ', '_')
    val id = context.resources.getIdentifier(resName, "string", context.packageName)
    return if (id == 0) "" else context.getString(id)
}

/** A colour given as "#RRGGBB" text, or [fallback] when it is empty or not a colour. */
private fun actionColor(hex: String, fallback: Color): Color = try {
    if (hex.isBlank()) fallback else Color(android.graphics.Color.parseColor(if (hex.startsWith("#")) hex else "#$hex"))
} catch (e: IllegalArgumentException) {
    fallback
}
