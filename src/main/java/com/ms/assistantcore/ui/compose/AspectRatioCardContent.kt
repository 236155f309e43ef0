/*
 * Builds the body of the aspect ratio card: a title, a description of at most two lines, and the
 * aspect ratio selector below them. It mirrors ArtStyleCardContent in layout and styling.
 * AspectRatioCardItem puts it inside a card, and the view model passes through untouched to
 * AspectRatioSelector, which holds or changes any selection state.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.R

@Composable
internal fun ColumnScope.AspectRatioCardContent(
    viewModel: MaGPTViewModel,
) {
    // The outer 10.dp padding plus each text's 10.dp horizontal padding puts the texts 20.dp in
    // from the left edge, while the selector sits only 10.dp in.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.aspect_ration),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            color = colorResource(R.color.textColor),
            fontSize = 16.sp,
        )

        // Descriptions that run past two lines are truncated with an ellipsis, which keeps the
        // card height bounded.
        Text(
            text = stringResource(R.string.aspect_ration_desc),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 10.dp),
            color = colorResource(R.color.textColorSecondary),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        AspectRatioSelector(viewModel = viewModel)
    }
}
