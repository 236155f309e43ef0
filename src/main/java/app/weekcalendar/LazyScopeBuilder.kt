/*
 * Builds the rows of a lazy list from four loosely typed captured values and a footer flag,
 * casting them according to caseIndex each time the list scope invokes it. Case 1 emits keyed
 * governance rows and an optional loading footer. Case 2 emits a selected section, then either a
 * progress row or an all-items section. Every other index emits keyed attendance rows with a
 * footer, or marks the view model empty. The casts throw ClassCastException at invoke time if the
 * values passed in do not match the chosen case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.weekcalendar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.ms.assistantcore.ui.recent.ComposeLambdaSwitch
import com.ms.engage.Cache.Project
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.assistant.SwitchableNavLambda
import com.ms.engage.ui.recognition.FetchingOlderFooter
import com.ms.engage.ui.dashboard.ui.GovernanceItemLinkLookup
import com.ms.engage.ui.dashboard.ui.GovernanceListUi
import com.ms.engage.ui.dashboard.viewmodels.GovernanceItem
import androidx.compose.ui.res.stringResource
import com.ms.engage.R
import com.ms.engage.ui.picker.EmptyStateItem
import com.ms.engage.ui.picker.HeaderUI
import com.ms.engage.ui.picker.SearchingProgressItem
import com.ms.engage.ui.picker.ProjectItemContent
import com.ms.engage.ui.schedule.AttendanceItemContent
import com.ms.engage.ui.schedule.viewmodel.MyAttendanceListState
import com.ms.engage.ui.schedule.viewmodel.MyAttendanceViewModel
import androidx.compose.runtime.Composable

// Fills a lazy list for one of several screens; caseIndex picks which one and how the captured values are read.
class LazyScopeBuilder(
    val firstValue: Any?,
    val showFooter: Boolean,
    val secondValue: Any?,
    val thirdValue: Any?,
    val fourthValue: Any?,
    val caseIndex: Int
) : (LazyListScope) -> Unit {
    /**
     * Generic casts such as ArrayList<Project?> are unchecked, so a list with the wrong element
     * type passes here and fails only when one of its elements is used.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(scope: LazyListScope) {
        // Any value other than 1 or 2, including 0 or a negative number, falls through to the else
        // branch.
        when (caseIndex) {
            1 -> {
                val list = firstValue as ArrayList<*>
                val unverifiedDialogState = secondValue as MutableState<Boolean>
                val selectedGovernanceItemState = thirdValue as MutableState<*>
                val function = fourthValue as () -> Unit
                // The key lookup and the row content both index into the same list, so each
                // position gets its key and its item from one source, and the row count equals
                // list.size.
                scope.items(
                    count = list.size,
                    key = GovernanceItemLinkLookup(list, 0),
                    itemContent = { index ->
                        GovernanceListUi.GovernanceItem(
                            list[index] as GovernanceItem,
                            selectedGovernanceItemState as MutableState<GovernanceItem?>,
                            unverifiedDialogState
                        )
                    }
                )
                // Here a true flag adds the footer after the rows, while the else branch below
                // uses the opposite sense and adds its footer only when the flag is false.
                if (showFooter) {
                    scope.item(content = FetchingOlderFooter(function))
                }
            }

            2 -> {
                val selectedList = firstValue as ArrayList<Project?>
                val other = secondValue as ArrayList<Project?>
                val originalTeamIDsSelected = thirdValue as String
                val function = fourthValue as (Project?, Int?) -> Unit
                // The selected section, header included, is left out entirely when nothing is
                // selected. Example: two selected, no others, showFooter false gives a header, two
                // rows, a header and an empty-state row, five entries in all.
                if (!selectedList.isEmpty()) {
                    scope.item { HeaderUI(stringResource(R.string.str_selected)) }
                    // The trailing 0 here and 1 below are the only difference between the row
                    // content of the two sections.
                    scope.items(
                        count = selectedList.size,
                        itemContent = ProjectItemContent(
                            selectedList,
                            originalTeamIDsSelected,
                            function,
                            0
                        ) as @Composable LazyItemScope.(Int) -> Unit
                    )
                }
                if (showFooter) {
                    // The server search is still running.
                    scope.item { with(SearchingProgressItem) { invoke() } }
                } else {
                    // When no search is running, the all section always gets its header, even when
                    // it has no entries.
                    scope.item { HeaderUI(stringResource(R.string.all)) }
                    if (other.isEmpty()) {
                        scope.item { with(EmptyStateItem) { invoke() } }
                    } else {
                        scope.items(
                            count = other.size,
                            itemContent = ProjectItemContent(
                                other,
                                originalTeamIDsSelected,
                                function,
                                1
                            ) as @Composable LazyItemScope.(Int) -> Unit
                        )
                    }
                }
            }

            else -> {
                val list = firstValue as ArrayList<*>
                val viewModel = secondValue as MyAttendanceViewModel
                val mActivity = thirdValue as BaseActivity
                val showTranslatedText = fourthValue as MutableState<Boolean>
                // Rows and the footer are emitted only for a nonempty list.
                if (list.size > 0) {
                    scope.items(
                        list.size,
                        key = SwitchableNavLambda(
                            2
                        ) as (Int) -> Any,
                        itemContent = AttendanceItemContent(
                            list,
                            mActivity,
                            showTranslatedText,
                            0
                        )
                    )
                    // The footer uses the fixed key "Footer", so at most one such entry can appear
                    // in the list.
                    if (!showFooter) {
                        scope.item(key = "Footer", content = ComposeLambdaSwitch(viewModel, 4) as @Composable LazyItemScope.() -> Unit)
                    }
                } else {
                    // An empty list emits no items. Instead it switches the view model's state to
                    // Empty with an empty message, so the empty look comes from whatever observes
                    // that state.
                    viewModel._state.value = MyAttendanceListState.Empty("")
                }
            }
        }
    }
}
