/*
 * Renders a lazy-list header whose label is the R.string.str_selected resource, passed straight to
 * HeaderUI.
 */
package com.ms.engage.ui.picker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ms.engage.R

object SelectedHeaderItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        HeaderUI(stringResource(R.string.str_selected))
    }
}
