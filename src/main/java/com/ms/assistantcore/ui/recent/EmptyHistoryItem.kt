/*
 * Shows the placeholder for a recent-session list with no entries: a large label in an icon font
 * above the localized no-recent-session message, both centred in a tall full-width box. It extends
 * LazyItemScope, so it is meant to be emitted as a single item of a lazy list.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.R

// 查询历史空白页
internal val EmptyHistoryItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(650.dp),
        contentAlignment = Alignment.Center
    ) {
        // The box's fixed 650dp height gives the centring a finite area, because a lazy list item
        // is otherwise measured with unbounded height. This column centres its two texts
        // horizontally within that area.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = "history",
                modifier = Modifier.padding(8.dp),
                style = TextStyle(
                    fontSize = 35.sp,
                    fontFamily = FontFamily(Font(R.font.fa_regular_400)),
                    fontWeight = FontWeight(300),
                    color = colorResource(R.color.textColorSecondary),
                    textAlign = TextAlign.Center,
                ),
            )
            // Shares textColorSecondary with the label above, so both read as one muted block.
            Text(
                text = stringResource(R.string.str_no_recent_session),
                color = colorResource(R.color.textColorSecondary)
            )
        }
    }
}
