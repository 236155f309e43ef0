package com.ms.engage.ui.picker

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ms.engage.Cache.Project
import com.ms.engage.ui.picker.viewmodel.SelectTrackerViewModel
import java.io.Serializable

/**
 * One class serves two composables; kind picks which, and the four untyped slots are cast back by
 * position in invoke.
 */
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
) : Function2<Composer, Int, Unit> {

    /**
     * List form: slots hold selectedList, other, viewModel and function, with kind 0.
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
     * Dialog form: slots hold closeDialog, url, columnId and defaultValue, with kind 1.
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

    /**
     * The changed argument is ignored; the flags captured at construction are passed on instead.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // For the list, flags is the changed mask and changedFlags the default-arguments mask
            0 -> {
                ShowListProjectUI(
                    first as ArrayList<Project>,
                    second as ArrayList<Project>,
                    enabled,
                    index,
                    third as SelectTrackerViewModel,
                    fourth as Function2<Project?, Int?, Unit>,
                    composer,
                    updateChangedFlags(flags or 1),
                    changedFlags
                )
            }

            else -> {
                // Here flags is a plain argument and changedFlags carries the changed mask, the
                // reverse of the list form.
                TrackerDialogUI(
                    first as Function0<Unit>,
                    index,
                    second as String,
                    flags,
                    third as String,
                    enabled,
                    fourth as String,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }
}
