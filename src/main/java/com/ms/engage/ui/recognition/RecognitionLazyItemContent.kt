package com.ms.engage.ui.recognition

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The rows the recognition lists show while they load: every index is a gray placeholder. */
object RecognitionLazyItemContent {
    val givenItemContent: @Composable LazyItemScope.(Int) -> Unit = { ShimmerPlaceholder() }
    val receivedItemContent: @Composable LazyItemScope.(Int) -> Unit = { ShimmerRecognitionItem() }
}

/** The retry button's label on the given list, the same as on the received list. */
val RecognitionRowContent: @Composable RowScope.() -> Unit = RetryButtonContent
