/*
 * Shows the bottom sheet by setting its state flag to true.
 */
package com.ms.engage.ui.schedule

import androidx.compose.runtime.MutableState

fun openBottomSheet(showBottomSheet: MutableState<Boolean>) {
    showBottomSheet.value = true
}
