/*
 * Draws the localized retry label inside a button row, taking the user's locale from the calendar
 * view model's color model. The label is black_dark, centered and padded 15 dp on each side.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.black_dark
import com.ms.dorbero.ui.utility.StringUtil

import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.str_retry

class RetryButtonText(val viewModel: CalenderViewModel) {
    @Composable
    operator fun RowScope.invoke() {
        // The explicit black_dark color overrides whatever content color the enclosing button
        // would otherwise supply.
        Text(
            text = StringUtil.getMAString(Res.string.str_retry, viewModel.colorModel.userLocale),
            modifier = Modifier.padding(horizontal = 15.dp),
            color = black_dark,
            textAlign = TextAlign.Center
        )
    }
}
