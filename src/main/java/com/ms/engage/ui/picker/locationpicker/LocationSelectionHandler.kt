/*
 * Turns a two-argument callback, taking a selected flag and an OfficeLocationModelLite, into a
 * call to LocationPickerActions.handleLocationSelection. The context, selected id, close callback,
 * text field state and view model are captured at construction and forwarded with every call.
 */
package com.ms.engage.ui.picker.locationpicker

import android.content.Context

import androidx.compose.runtime.MutableState

import com.ms.engage.model.OfficeLocationModelLite

internal class LocationSelectionHandler(
    val allowMultiple: Boolean,
    val current: Context,
    val selectedId: Int,
    val closeDialog: () -> Unit,
    val textField: MutableState<String>,
    val viewModel: SelectLocationPickerViewModel,
    val branch: Int
) : Function2<Boolean, OfficeLocationModelLite, Unit> {
    /**
     * Whatever value branch holds, the call and its arguments are the same, with selected and lite
     * passed after the captured values.
     */
    override fun invoke(selected: Boolean, lite: OfficeLocationModelLite) {
        // Both branches run the same selection handling
        when (branch) {
            0 -> {
                LocationPickerActions.handleLocationSelection(allowMultiple, current, selectedId, closeDialog, textField, viewModel, selected, lite)
            }
            else -> LocationPickerActions.handleLocationSelection(allowMultiple, current, selectedId, closeDialog, textField, viewModel, selected, lite)
        }
    }
}
