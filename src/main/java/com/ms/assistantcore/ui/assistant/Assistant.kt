/*
 * Draws assistant list entries with Compose: a circular icon that is either a Font Awesome-style
 * glyph drawn as text or a remote image, and a card that navigates on tap and opens a detail
 * dialog on long press. AssistantItems keeps a remembered flag per card; a long press sets it,
 * which composes ShowAssistantDialog, and the dialog's dismiss callback clears it. An empty-list
 * message and an item-less LazyColumn are also provided.
 */
package com.ms.assistantcore.ui.assistant

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import coil3.compose.AsyncImage

import com.ms.assistantcore.R
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.IconProperty
import com.ms.assistantcore.ui.theme.defaultColor
import com.ms.assistantcore.ui.theme.defaultColorIcon
import com.ms.assistantcore.util.rgbToComposeColor
import com.ms.assistantcore.util.toDomainUrl

@Composable
fun AssistantImage(
    iconImage: String,
    property: IconProperty?,
    size: Dp,
    fontSize: TextUnit,
    padding: Dp = 12.dp

) {
    // Only "far fa-" and "fas fa-" are stripped here, so a "fab fa-" prefix survives when the string
    // starts with "fa"; the other branch also strips "team-fa-icon ".
    var iconClass = if (iconImage.startsWith("fa"))
        iconImage.replace("far fa-", "")
            .replace("fas fa-", "")
    else
        iconImage.replace("team-fa-icon ", "")
            .trim()
            .replace("far fa-", "")
            .replace("fas fa-", "")


    var backColor: Color = defaultColor
    // Any iconImage without "fa-" is treated as an image URL; it gets a white circle and the same
    // test at the Box below picks AsyncImage for it.
    if (!iconImage.contains("fa-")) {
        iconClass = property?.iconClass ?: "fas fa-question"
        backColor = Color.White
    }

    val urlFont: Font


    // The brands font is chosen only when a "fab fa-" prefix is still present, e.g. "fab
    // fa-github" becomes the text "github" in fa_brands_400; every other name is drawn with
    // fa_regular_400.
    if (iconClass.contains("fab fa-")) {
        iconClass = iconClass.replace("fab fa-", "")
        urlFont = Font(R.font.fa_brands_400)
    } else {
        urlFont = Font(R.font.fa_regular_400)
    }

    var colorIcon = defaultColorIcon

    // This runs after both the default and the white URL background are set, so a backgroundColor
    // from property always wins, for glyphs and images alike.
    if (property != null) {
        property.backgroundColor?.let { backColor = rgbToComposeColor(it) }
    }

    Box(

        modifier = Modifier
            .size(size)
            .background(backColor, CircleShape),
        contentAlignment = Alignment.Center

    ) {

        // Same condition as above, so the glyph color from property is applied only to text icons;
        // URL images ignore property.color.
        if (iconImage.contains("fa-")) {

            if (property != null) {
                property.color?.let { colorIcon = rgbToComposeColor(it) }
            }

            val family = FontFamily(urlFont)

            Text(
                text = iconClass,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(padding)
                    .align(Alignment.Center),
                style = TextStyle(
                    color = colorIcon,
                    fontSize = fontSize,
                    fontWeight = FontWeight(300),
                    fontFamily = family
                )
            )


        } else {
            //the icon image type is url
            AsyncImage(
                model = iconImage.toDomainUrl(),
                contentDescription = "",
                modifier = Modifier.wrapContentSize()
                    .align(Alignment.Center)
                    .clip(CircleShape),

                )


        }

    }


}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AssistantItems(
    assistantModel: Assistant,
    handleNavigation: (Assistant) -> Unit
) {
    // Remembered per card, so each item has its own dialog flag and it survives recomposition
    // while the card stays in composition.
    val showDialog = remember { mutableStateOf(false) }
    // A tap passes this card's own model to handleNavigation; a long press only raises the dialog
    // flag and does not navigate.
    Card(
        modifier = Modifier
            .padding(
                horizontal = 10.dp,
                vertical = 5.dp
            )
            .fillMaxWidth()
            .combinedClickable(

                onClick = { handleNavigation(assistantModel) },
                onLongClick = remember { { showDialog.value = true } }

            ),

        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.whiteCard)
        ),

        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 1.dp),

        content = { AssistantCardContent(assistant = assistantModel).apply { invoke() } }
    )

    // The dialog exists in composition only while the flag is true; the callback handed to it
    // resets the flag, which removes the dialog on the next recomposition.
    if (showDialog.value) {
        ShowAssistantDialog(
            assistantModel = assistantModel,
            function = remember { { showDialog.value = false } }
        )
    }

}

@Preview(showBackground = true)
@Composable
fun AssistantProgress() {
    // An empty content block means this LazyColumn composes no items; it is also marked as a
    // preview.
    LazyColumn(content = {})
}

@Composable
fun EmptyVewAssistant() {

    // The box fills the screen and scrolls vertically, while its text is aligned to the centre,
    // overriding the TopStart default.
    Box(modifier = Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.str_no_assistant),
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
fun ShowAssistantDialog(assistantModel: Assistant, function: () -> Unit) {
    // Tapping outside or pressing back calls onDismissRequest, which forwards to function; the
    // lambda is remembered keyed on function so a new callback is picked up.
    // usePlatformDefaultWidth = false lets AssistantCard size itself instead of using the platform
    // dialog width.
    Dialog(
        onDismissRequest = remember(function) { { function() } },
        properties = DialogProperties(
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        ),
        content = { AssistantCard(assistant = assistantModel) }
    )
}
