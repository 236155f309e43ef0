/*
 * Supplies a lazy-list item that shows EmptyView, from the task UI package, with the
 * str_no_data_found string resource as its message.
 */
package com.ms.engage.ui.picker.locationpicker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ms.engage.R
import com.ms.engage.ui.task.EmptyView

internal object NoDataItem {

    @Composable
    fun LazyItemScope.Content() {
        EmptyView(stringResource(R.string.str_no_data_found))
    }
}
