/*
 * Holds four fixed composable item lambdas for a lazy list: the selected header, and the Content
 * of AlreadyFetchingItem, LocationsHeaderItem and NoDataItem, each run in the item's
 * LazyItemScope.
 */
package com.ms.engage.ui.picker.locationpicker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLocationDialogUIKt {
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit =
        { HeaderItemContent() }
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit =
        { with(AlreadyFetchingItem) { Content() } }
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit =
        { with(LocationsHeaderItem) { Content() } }
    internal val `lambda-4`: @Composable LazyItemScope.() -> Unit =
        { with(NoDataItem) { Content() } }
}
