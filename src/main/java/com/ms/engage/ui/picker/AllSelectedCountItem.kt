/*
 * Shows one lazy-list row through EmptyView, whose text joins the R.string.all and
 * R.string.str_selected strings in that order with a single space.
 */
package com.ms.engage.ui.picker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.ms.engage.R
import com.ms.engage.ui.task.EmptyView

object AllSelectedCountItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        EmptyView(stringResource(R.string.all) + " " + stringResource(R.string.str_selected))
    }
}
