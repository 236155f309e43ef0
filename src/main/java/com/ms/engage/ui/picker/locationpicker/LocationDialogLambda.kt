/*
 * Wraps the location dialog as a plain composable lambda object that holds the arguments the
 * dialog needs.
 */
package com.ms.engage.ui.picker.locationpicker

import androidx.compose.runtime.Composable

// Re-invokes the location dialog with the captured arguments on recomposition
internal class LocationDialogLambda(
    val mode: Int,
    val changedFlags: Int,
    val defaultValue: String,
    val closeDialog: () -> Unit,
    val allowMultiple: Boolean,
    val isSingleSelect: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are positional, with closeDialog first and mode second, so this order must
        // match LocationDialogUI's parameter list.
        return LocationDialogUI(closeDialog, mode, allowMultiple, isSingleSelect, defaultValue)
    }
}
