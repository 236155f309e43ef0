/*
 * Holds a popup's horizontal alignment, top flag and visibility. Each is backed by its own Compose
 * mutable state, so reading a property during composition subscribes to it and setting it triggers
 * recomposition.
 */
package com.ms.dorbero.ui.common

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment

@Stable
 internal class PopupState(isVisible: Boolean = false) {
    private val horizontalAlignmentState = mutableStateOf(Alignment.CenterHorizontally)
    var horizontalAlignment: Alignment.Horizontal
        get() = horizontalAlignmentState.value
        set(value) { horizontalAlignmentState.value = value }

    private val topState = mutableStateOf(false)
    var isTop: Boolean
        get() = topState.value
        set(value) { topState.value = value }

    /**
     * Seeded from the constructor argument, which defaults to hidden.
     */
    private val visibleState = mutableStateOf(isVisible)
    var isVisible: Boolean
        get() = visibleState.value
        set(value) { visibleState.value = value }
}
