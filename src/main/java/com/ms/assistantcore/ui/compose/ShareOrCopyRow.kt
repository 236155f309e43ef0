/*
 * Builds the share-or-copy action row for a chat message: a short word in the caller's font,
 * followed by a localised label. When the view model is in image-generator mode and the message
 * has at least one image, the row offers sharing. Otherwise it offers copying to the clipboard.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.assistantcore.R
import com.ms.assistantcore.nw.model.Message

@Composable
fun ShareOrCopyRow(viewModel: MaGPTViewModel, message: Message, fontFamily: FontFamily) {
    val value: String
    val weight: String

    // Generated images are shared; anything else is copied to the clipboard
    value = if (viewModel.isImageGenerator.value && !message.imageList.isNullOrEmpty()) {
        "share"
    } else {
        "copy"
    }

    // Same test as above, so the label always matches the word. For example, image-generator mode
    // with a null or empty imageList falls back to "copy" and the copy_to_clipboard text.
    weight = if (viewModel.isImageGenerator.value && !message.imageList.isNullOrEmpty()) {
        stringResource(id = R.string.share)
    } else {
        stringResource(id = R.string.copy_to_clipboard)
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The word is drawn at 20 sp and centred, with 10 dp of space before the label.
        Text(
            text = value, modifier = Modifier
                .padding(end = 10.dp),
            style = TextStyle(
                color = colorResource(id = R.color.textColor),
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                fontFamily = fontFamily
            )
        )

        Text(
            text = weight,
            fontWeight = FontWeight.Normal, color = colorResource(id = R.color.textColor)
        )
    }
}
