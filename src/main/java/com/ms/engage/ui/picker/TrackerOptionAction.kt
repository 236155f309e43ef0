/*
 * Turns a selection tap into a state change for one of two pickers. Kind 0 reports a newly
 * selected tracker form option and adds it to the cached option list for the view model's column.
 * It picks the user, team or general cache by tracker type. Kind 1 builds a new week-day list with
 * the tapped day added or removed and hands it to the callback. The constructor used fixes kind
 * and how the untyped fields are cast back.
 */
package com.ms.engage.ui.picker

import com.ms.engage.Cache.Cache
import com.ms.engage.model.TrackerFormOptionsModel
import com.ms.engage.ui.picker.viewmodel.SelectTrackerViewModel
import com.ms.dorbero.model.WeekDayModel

class TrackerOptionAction private constructor(
    val function: Any,
    val model: Any,
    val viewModel: Any?,
    val selected: Boolean,
    val kind: Int
) : Function0<Unit> {

    /**
     * Kind 0 stores the callback in function, the option in model and the optional view model in
     * viewModel.
     */
    constructor(
        selected: Boolean,
        onSelection: Function2<Boolean, TrackerFormOptionsModel?, Unit>,
        fOptionModel: TrackerFormOptionsModel,
        viewModel: SelectTrackerViewModel?
    ) : this(onSelection, fOptionModel, viewModel, selected, 0)

    /**
     * Kind 1 reuses the slots differently: function holds the current selection, model the
     * callback and viewModel the week day.
     */
    constructor(
        selectedOptions: List<String?>,
        onSelectionChanged: Function1<List<String?>?, Unit>,
        isSelected: Boolean,
        weekDay: WeekDayModel
    ): this(selectedOptions, onSelectionChanged, weekDay, isSelected, 1)

    override operator fun invoke() {
        when (kind) {
            0 -> {
                val onSelection: Function2<Boolean?, TrackerFormOptionsModel?, Unit> = function
                        as Function2<Boolean?, TrackerFormOptionsModel?, Unit>
                val fOptionModel = model as TrackerFormOptionsModel
                // Only a not-yet-selected option triggers anything; tapping a selected option does
                // nothing in this branch.
                if (!selected) {
                    onSelection.invoke(
                        true,
                        fOptionModel
                    )
                    val viewModel = viewModel as SelectTrackerViewModel?
                    if (viewModel != null && viewModel.columnId.length > 0) {
                        // trackerType 0 selects user options, 1 team options and 2 general
                        // options. Any other value skips caching, though the callback has already
                        // run.
                        when (viewModel.trackerType) {
                            0 -> {
                                var fOptionList = Cache.trackerUserOptions
                                    .get(viewModel.columnId)
                                // The contains check, which relies on equals, keeps a repeated
                                // selection from adding the same option twice.
                                if (fOptionList != null && !fOptionList.contains(fOptionModel)) {
                                    fOptionList.add(fOptionModel)
                                }
                                // The list is written back under the same key, whatever get
                                // returned.
                                Cache.trackerUserOptions.put(
                                    viewModel.columnId,
                                    fOptionList
                                )
                            }

                            1 -> {
                                var fOptionList = Cache.trackerTeamOptions
                                    .get(viewModel.columnId)
                                if (fOptionList != null && !fOptionList.contains(fOptionModel)) {
                                    fOptionList.add(fOptionModel)
                                }
                                Cache.trackerTeamOptions.put(
                                    viewModel.columnId,
                                    fOptionList
                                )
                            }

                            2 -> {
                                val fOptionList = Cache.trackerOptions.get(viewModel.columnId)
                                if (fOptionList != null &&
                                    !fOptionList.contains(fOptionModel)
                                )
                                    fOptionList.add(fOptionModel)
                                Cache.trackerOptions.put(
                                    viewModel.columnId, fOptionList
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                val selectedOptions: List<String?> = function as List<String?>
                val onSelectionChanged: Function1<List<String?>, Unit> = model
                        as Function1<List<String?>?, Unit>
                val weekDay = viewModel as WeekDayModel
                // Works on a copy, so the caller's selectedOptions list is left untouched.
                val newSelectedOptions = selectedOptions.toMutableList()
                if (selected) {
                    // remove drops only the first entry equal to the day's value.
                    newSelectedOptions.remove(weekDay.value)
                } else {
                    // Adding requires the day value to be non-null and throws otherwise.
                    newSelectedOptions.add(weekDay.value!!)
                }
                // Nulls are dropped before reporting. For example, ["a", null] with "b" added is
                // reported as ["a", "b"].
                onSelectionChanged(newSelectedOptions.filterNotNull())
            }
        }
    }
}
