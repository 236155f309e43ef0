/*
 * Packs the arguments of one of two dialog composables into four untyped slots plus shared ints
 * and a flag, then casts them back when invoked. The constructor that was called fixes kind and so
 * the meaning of each slot. Invoking relies on that pairing, so a mismatched kind would surface as
 * a ClassCastException.
 */
package com.ms.engage.ui.picker

import androidx.compose.runtime.Composable
import com.ms.engage.Cache.Project
import com.ms.engage.ui.picker.viewmodel.SelectTrackerViewModel
import java.io.Serializable

class TrackerDialogComposable private constructor(
    val first: Any,
    val second: Serializable,
    val third: Any,
    val fourth: Any,
    val index: Int,
    val flags: Int,
    val enabled: Boolean,
    val changedFlags: Int,
    val kind: Int
) : @Composable () -> Unit {

    /**
     * Kind 0: the slots hold the selected list, the other list, the view model and the selection
     * callback, in that order.
     */
    constructor(
        selectedList: ArrayList<Project>,
        other: ArrayList<Project>,
        enabled: Boolean,
        index: Int,
        viewModel: SelectTrackerViewModel,
        function: Function2<Project?, Int?, Unit>,
        flags: Int,
        changedFlags: Int
    ) : this(selectedList, other, viewModel, function, index, flags, enabled, changedFlags, 0)

    /**
     * Kind 1: the slots hold the close callback, url, column id and default value, in that order.
     */
    constructor(
        closeDialog: Function0<Unit>,
        index: Int,
        url: String,
        flags: Int,
        columnId: String,
        enabled: Boolean,
        defaultValue: String,
        changedFlags: Int
    ) : this(closeDialog, url, columnId, defaultValue, index, flags, enabled, changedFlags, 1)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override operator fun invoke() {
        // Each branch casts the slots back to exactly the types its constructor stored there.
        when (kind) {
            0 -> {
                ShowListProjectUI(
                    first as ArrayList<Project>,
                    second as ArrayList<Project>,
                    enabled,
                    index,
                    third as SelectTrackerViewModel,
                    fourth as Function2<Project?, Int?, Unit>
                )
            }

            else -> {
                TrackerDialogUI(
                    first as Function0<Unit>,
                    index,
                    second as String,
                    flags,
                    third as String,
                    enabled,
                    fourth as String
                )
            }
        }
    }
}
