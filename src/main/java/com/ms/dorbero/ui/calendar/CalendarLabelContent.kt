package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel

/**
 * A calendar text button's label: the retry text in the user's language, as [RetryButtonText]
 * draws it.
 */
class CalendarLabelContent(val viewModel: CalenderViewModel) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        with(RetryButtonText(viewModel)) { scope.invoke() }
    }
}
