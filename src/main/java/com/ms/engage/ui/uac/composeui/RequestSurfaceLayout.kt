/*
 * Renders a request card holding an optional title, a description picked from string resources, an
 * optional switch and two clickable text actions. RequestSurfaceLayout wraps a rounded, full-width
 * Card in a Surface and passes every argument unchanged to RequestCardBody, which lays out the
 * content inside the Card's column. Whether message is empty decides the layout. When it is empty,
 * the card shows a switch bound to checked and uses cancel_txt and str_accept as action labels.
 * Otherwise there is no switch, the right action shows the message text and the left one uses
 * no_txt.
 */
package com.ms.engage.ui.uac.composeui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.AppResources
import com.ms.engage.R

/**
 * Holds no state of its own: the switch only reads checked.value, so the caller must write the new
 * value inside onCheckedChange or the switch will not move.
 */
@Composable
fun RequestSurfaceLayout(
    title: String,
    message: String,
    requestType: String,
    checked: MutableState<Boolean>,
    onCheckedChange: (Boolean) -> Unit,
    context: Context,
    onCancelClick: () -> Unit,
    onAcceptClick: () -> Unit
) {
    Surface(modifier = Modifier.fillMaxWidth()) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(AppResources.color.cardWhite)
            )
        ) {
            RequestCardBody(
                title = title,
                message = message,
                requestType = requestType,
                checked = checked,
                onCheckedChange = onCheckedChange,
                context = context,
                onCancelClick = onCancelClick,
                onAcceptClick = onAcceptClick
            )
        }
    }
}

/**
 * Declared on ColumnScope so that the title and the two rows stack vertically inside the Card's
 * column.
 */
@Composable
private fun ColumnScope.RequestCardBody(
    title: String,
    message: String,
    requestType: String,
    checked: MutableState<Boolean>,
    onCheckedChange: (Boolean) -> Unit,
    context: Context,
    onCancelClick: () -> Unit,
    onAcceptClick: () -> Unit
) {
    // An empty title draws nothing, and the next row's top padding makes up for it.
    if (title.isNotEmpty()) {
        Text(
            text = title,
            modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 8.dp),
            color = colorResource(AppResources.color.theme_color),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }

    // The top padding is 0dp after a title, whose own bottom padding is 8dp, and 20dp without one,
    // which matches the title's 20dp top inset.
    Row(
        modifier = Modifier.padding(
            start = 20.dp,
            top = if (title.isNotEmpty()) 0.dp else 20.dp,
            end = 15.dp,
            bottom = 0.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This column shares the row 9:1 with the switch column. When the switch is absent it is
        // the only weighted child, so it takes all of the remaining width.
        Column(
            modifier = Modifier
                .weight(0.9f)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The branch order matters: an empty message wins over requestType. For example,
            // message "" with requestType "joinrequest" gives str_generate_invite_feed, not
            // str_decline_team. A non-empty message with any other requestType falls through to
            // str_remove_request.
            val descriptionRes = when {
                message.isEmpty() -> R.string.str_generate_invite_feed
                requestType == "joinrequest" -> R.string.str_decline_team
                else -> R.string.str_remove_request
            }
            Text(
                text = stringResource(descriptionRes),
                color = colorResource(AppResources.color.black_dark),
                fontSize = 17.sp
            )
        }

        // The switch appears only when message is empty, the same case that shows str_accept as
        // the right action.
        if (message.isEmpty()) {
            Column(
                modifier = Modifier
                    .weight(0.1f)
                    .padding(end = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val themeColor = colorResource(AppResources.color.theme_color)
                val colors = SwitchDefaults.colors(
                    checkedThumbColor = themeColor,
                    checkedTrackColor = themeColor
                )
                // Reading checked.value here makes this composable recompose whenever the caller's
                // state changes.
                androidx.compose.material.Switch(
                    checked = checked.value,
                    onCheckedChange = onCheckedChange,
                    colors = colors
                )
            }
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // The left label follows the same message test as the description: cancel_txt when message
        // is empty and no_txt otherwise.
        val cancelText = context.getString(
            if (message.isEmpty()) R.string.cancel_txt else R.string.no_txt
        )
        // Passing a remembered interaction source with a null indication makes the label clickable
        // without drawing a ripple; aR below does the same for the right action.
        val cR = remember { MutableInteractionSource() }
        Text(
            text = cancelText,
            modifier = Modifier
                .padding(16.dp)
                .clickable(interactionSource = cR, indication = null) { onCancelClick() },
            color = colorResource(AppResources.color.theme_color),
            fontWeight = FontWeight.Bold
        )

        // A non-empty message is shown verbatim as the right-hand label. For example, message
        // "Yes" yields the actions no_txt and "Yes".
        val acceptText = if (message.isEmpty()) {
            context.getString(R.string.str_accept)
        } else {
            message
        }
        val aR = remember { MutableInteractionSource() }
        Text(
            text = acceptText,
            modifier = Modifier
                .padding(16.dp)
                .clickable(interactionSource = aR, indication = null) { onAcceptClick() },
            color = colorResource(AppResources.color.theme_color),
            fontWeight = FontWeight.Bold
        )
    }
}
