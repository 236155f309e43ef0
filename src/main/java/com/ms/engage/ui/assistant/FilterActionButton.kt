/*
 * Renders the filter glyph in the header colour and, on tap, hands control to the recent-session
 * view model's filter handler. It is a composable that takes a RowScope so it fits a row of
 * top-bar actions, though the scope itself is never read. The click also writes the caller-owned
 * recentState flag, so any composable reading that state recomposes.
 */
package com.ms.engage.ui.assistant

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.ui.recent.RecentSessionViewModel
import com.ms.engage.R

class FilterActionButton(
    val viewModel: RecentSessionViewModel,
    val recentState: MutableState<Boolean>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: androidx.compose.foundation.layout.RowScope) {
            Text(
                text = stringResource(R.string.far_fa_filter),
                fontFamily = FontFamily(Font(R.font.fa_regular_400)),
                fontSize = 20.sp,
                color = colorResource(R.color.header_bar_title_txt_color),
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 6.dp)
                    .clickable {
                        // The shared flag is set to false before the view model is notified, so
                        // the reset has already happened when onFilterClicked runs.
                        recentState.value = false
                        viewModel.onFilterClicked()
                    },
            )
    }
}
