/*
 * Takes up a lazy list slot with a fixed 500.dp tall area that shows a placeholder message in the
 * secondary text color, centered both ways.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.R

@Composable
internal fun LazyItemScope.ImageGenerationEmptyView() {
    // The horizontal padding comes before height, so the 16.dp insets sit outside the box; the box
    // stays 500.dp tall however short the message is.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(500.dp),
        contentAlignment = Alignment.Center,
    ) {
        // wrapContentSize keeps the text only as wide as it needs, so the Box can center it; its
        // own 16.dp padding keeps it at least 32.dp from the item edges, and TextAlign.Center
        // centers each wrapped line.
        Text(
            text = stringResource(R.string.image_generation_empty_view),
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 16.dp),
            color = colorResource(R.color.textColorSecondary),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }
}
