/*
 * Routes one parameterless click to one of two behaviours, chosen by which constructor built the
 * instance. Both constructors store differently typed arguments in shared untyped fields, and
 * invoke casts them back according to mode. An instance is passed directly wherever a () -> Unit
 * click callback is expected.
 */
package com.ms.engage.ui.dashboard.ui

import android.content.Context

import androidx.compose.runtime.MutableState

import com.ms.engage.ui.dashboard.viewmodels.GovernanceItem
import com.ms.engage.ui.picker.viewmodel.SelectTrackerCallBack
import com.ms.engage.ui.picker.viewmodel.SelectTrackerViewModel

/**
 * Click handler shared by two screens: mode 0 handles the governance dialog actions,
 * mode 1 hands the selected trackers back to the hosting context and closes the dialog.
 */
class GovernanceClickHandler : () -> Unit {

    /**
     * The governance constructor sets this to 0 and the tracker constructor sets it to 1; invoke
     * treats every nonzero value as the tracker path.
     */
    val mode: Int
    val valueHolder: Any
    val index: Int
    val context: Context
    /**
     * This holds a MutableState<Boolean> in mode 0 and a String in mode 1; the next field likewise
     * holds a MutableState<Boolean> or a () -> Unit.
     */
    val stateOrColumnId: Any
    val stateOrCloseDialog: Any

    constructor(
        index: Int,
        selectedGovernanceItemState: MutableState<GovernanceItem?>,
        context: Context,
        unverifiedDialogState: MutableState<Boolean>,
        markAsVerifiedDialogState: MutableState<Boolean>,
    ) {
        mode = 0
        this.index = index
        this.valueHolder = selectedGovernanceItemState
        this.context = context
        this.stateOrColumnId = unverifiedDialogState
        this.stateOrCloseDialog = markAsVerifiedDialogState
    }

    constructor(
        context: Context,
        viewModel: SelectTrackerViewModel,
        columnIndex: Int,
        columnId: String,
        closeDialog: () -> Unit,
    ) {
        mode = 1
        this.context = context
        this.valueHolder = viewModel
        this.index = columnIndex
        this.stateOrColumnId = columnId
        this.stateOrCloseDialog = closeDialog
    }

    /**
     * The suppression covers the casts to MutableState<Boolean> and () -> Unit, whose type
     * arguments are erased and cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val selectedGovernanceItemState = valueHolder as MutableState<*>
                val context = context
                val unverifiedDialogState = stateOrColumnId as MutableState<Boolean>
                val markAsVerifiedDialogState = stateOrCloseDialog as MutableState<Boolean>
                // Index 1 flips both flags, so an open unverified dialog closes as the
                // mark-as-verified dialog opens; any index other than 0 or 1 does nothing.
                when (index) {
                    0 -> {
                        val governance = selectedGovernanceItemState.value
                        // A null or non-GovernanceItem selection skips opening the link, but the
                        // unverified dialog is still toggled.
                        if (governance is GovernanceItem) {
                            GovernanceListUi.viewPost(context, governance.mLink)
                        }
                        unverifiedDialogState.value = !unverifiedDialogState.value
                    }
                    1 -> {
                        unverifiedDialogState.value = !unverifiedDialogState.value
                        markAsVerifiedDialogState.value = !markAsVerifiedDialogState.value
                    }
                }
            }
            else -> {
                val context = context
                val viewModel = valueHolder as SelectTrackerViewModel
                val columnId = stateOrColumnId as String
                val closeDialog = stateOrCloseDialog as () -> Unit
                // The tracker list is delivered only when the hosting context implements the
                // callback, but the dialog closes either way.
                if (context is SelectTrackerCallBack) {
                    (context as SelectTrackerCallBack).setSelectedTrackerList(
                        viewModel.selectedTracker, index, columnId
                    )
                }
                closeDialog()
            }
        }
    }
}
