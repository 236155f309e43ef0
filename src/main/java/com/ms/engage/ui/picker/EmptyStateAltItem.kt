/*
 * Lazy-list item that passes the R.string.str_no_data_found text to EmptyView; it takes no
 * parameters and keeps no state.
 */
package com.ms.engage.ui.picker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ms.engage.R
import com.ms.engage.ui.task.EmptyView

object EmptyStateAltItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        EmptyView(stringResource(R.string.str_no_data_found))
    }
}
