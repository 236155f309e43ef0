/*
 * Adapts the dialog's option-selection callback, (Boolean, TrackerFormOptionsModel) -> Unit, to
 * handleOptionSelected. The context, position, column id, close callback, text field state and
 * view model are captured once at construction. Each selection then passes only its selected flag
 * and option.
 */
package com.ms.engage.ui.picker

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ms.engage.model.TrackerFormOptionsModel
import com.ms.engage.ui.picker.viewmodel.SelectTrackerViewModel

/**
 * Because the class implements a function type, an instance can be passed anywhere a lambda of
 * that shape is expected.
 */
class TrackerOptionSelectHandler(
    private val isMultiSelect: Boolean,
    private val context: Context,
    private val position: Int,
    private val columnId: String,
    private val closeDialog: () -> Unit,
    private val textFieldState: MutableState<String>,
    private val viewModel: SelectTrackerViewModel,
    // Selects the variant; every variant runs the same handler.
    private val mode: Int
) : (Boolean, TrackerFormOptionsModel) -> Unit {
    /**
     * Each call forwards the seven captured values first, then isSelected and option, in that
     * order.
     */
    override fun invoke(isSelected: Boolean, option: TrackerFormOptionsModel) {
        when (mode) {
            0 -> handleOptionSelected(
                isMultiSelect,
                context,
                position,
                columnId,
                closeDialog,
                textFieldState,
                viewModel,
                isSelected,
                option
            )
            else -> handleOptionSelected(
                isMultiSelect,
                context,
                position,
                columnId,
                closeDialog,
                textFieldState,
                viewModel,
                isSelected,
                option
            )
        }
    }
}
