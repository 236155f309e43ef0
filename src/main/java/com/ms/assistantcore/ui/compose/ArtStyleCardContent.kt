/*
 * Builds the body of the art style card: a title, a description clipped to two lines, and the art
 * style selector underneath. ArtStyleCardItem places this inside a card, and the view model is
 * handed unchanged to ArtStyleSelector, so whatever state the selector reads or changes lives in
 * that shared view model.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.R

/**
 * As a ColumnScope extension it can only be called from inside a Column, such as a card's content
 * slot.
 */
@Composable
internal fun ColumnScope.ArtStyleCardContent(
    viewModel: MaGPTViewModel,
) {
    // This 10.dp padding adds to each text's own 10.dp horizontal padding, so the texts start
    // 20.dp from the left edge while the selector starts at 10.dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.art_style),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            color = colorResource(R.color.textColor),
            fontSize = 16.sp,
        )

        // With maxLines 2 and Ellipsis, a longer description is cut off with an ellipsis instead
        // of making the card taller.
        Text(
            text = stringResource(R.string.art_style_desc),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 10.dp),
            color = colorResource(R.color.textColorSecondary),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        ArtStyleSelector(viewModel = viewModel)
    }
}
