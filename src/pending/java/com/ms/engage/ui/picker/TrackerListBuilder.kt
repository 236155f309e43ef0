package com.ms.engage.ui.picker

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ms.engage.ui.picker.viewmodel.SelectTrackerViewModel

class TrackerListBuilder(
    val selectedList: ArrayList<String>,
    val showEmptyState: Boolean,
    val otherList: ArrayList<String>,
    val onSelect: Function2<String?, Int?, Unit>,
    val trackerType: Int,
    val viewModel: SelectTrackerViewModel
) : Function1<LazyListScope, Unit> {
    override operator fun invoke(listScope: LazyListScope) {
        // The selected section, its header and rows, appears only when something is selected.
        if (!selectedList.isEmpty()) {
            listScope.item(
                content = `ComposableSingletons$TrackerDialogUIKt`.INSTANCE.`getLambda_1$Engage_release`()
            )
            // The final argument 0 tells the row renderer it is drawing the selected list; 1 is
            // used for the other list.
            listScope.items(
                count = selectedList.size,
                itemContent = composableLambdaInstance(
                    -1325791477,
                    true,
                    SendMessageRunnable(selectedList, onSelect, trackerType, viewModel, 0)
                )
            )
        }
        // The empty state replaces the whole second section, so otherList is never read while it
        // is shown.
        if (showEmptyState) {
            listScope.item(
                content = `ComposableSingletons$TrackerDialogUIKt`.INSTANCE.`getLambda_2$Engage_release`()
            )
        } else {
            listScope.item(
                content = `ComposableSingletons$TrackerDialogUIKt`.INSTANCE.`getLambda_3$Engage_release`()
            )
            // An empty otherList gets a single placeholder item instead of zero rows.
            if (otherList.isEmpty()) {
                listScope.item(
                    content = `ComposableSingletons$TrackerDialogUIKt`.INSTANCE.`getLambda_4$Engage_release`()
                )
            } else {
                listScope.items(
                    count = otherList.size,
                    itemContent = composableLambdaInstance(
                        161316399,
                        true,
                        SendMessageRunnable(otherList, onSelect, trackerType, viewModel, 1)
                    )
                )
            }
        }
    }

}
