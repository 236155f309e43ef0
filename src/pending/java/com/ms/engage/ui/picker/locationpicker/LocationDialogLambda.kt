package com.ms.engage.ui.picker.locationpicker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-invokes the location dialog with the captured arguments on recomposition
internal class LocationDialogLambda(
    val mode: Int,
    val changedFlags: Int,
    val defaultValue: String,
    val closeDialog: () -> Unit,
    val allowMultiple: Boolean,
    val isSingleSelect: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest changed bit before forwarding, so the dialog always gets this flag
        // whatever the caller passed.
        val changedInt = changedFlags or 0b0001
        // Arguments are reordered to match the dialog's parameter order, not this class's
        // constructor order.
        return LocationDialogUI(closeDialog, mode, allowMultiple, isSingleSelect, defaultValue, composer, updateChangedFlags(changedInt))
    }
}
