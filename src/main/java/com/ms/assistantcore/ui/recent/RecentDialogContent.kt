/*
 * Renders one of sixteen numbered dialog, picker, tab and calendar contents, or a calendar button
 * as the fallback, from one function object whose invoke switches on branch. Each branch casts
 * primary and secondary to the types it needs, so the branch number must be paired with matching
 * arguments or composition fails with a cast exception. Branch 0 and the fallback build click
 * actions inside remember keyed on primary, so the same action object survives recomposition until
 * primary changes.
 */
package com.ms.assistantcore.ui.recent

import android.R as AndroidR
import androidx.compose.material.Text
import androidx.compose.material3.Tab
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.navigation.compose.rememberNavController
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.GridData
import com.ms.engage.AppResources
import com.ms.engage.Engage
import com.ms.engage.EngageApp
import com.ms.engage.ui.feed.holder.TrackerEntryUI
import com.ms.engage.ui.feed.recognition.ExcludedUserList
import com.ms.engage.ui.learns.CourseRetakeHistoryListUI
import com.ms.engage.ui.learns.CourseRetakeHistoryViewModel
import com.ms.engage.ui.learns.TabSelectionAction
import com.ms.engage.ui.picker.DropDownDialogUI
import com.ms.engage.ui.picker.MilestoneDialogUI
import com.ms.engage.ui.picker.PeopleDialogUI
import com.ms.engage.ui.picker.ProjectDialogUI
import com.ms.engage.ui.picker.SelectDropDownDialog
import com.ms.engage.ui.picker.SelectMilestoneDialog
import com.ms.engage.ui.picker.SelectPeopleDialog
import com.ms.engage.ui.picker.SelectProjectDialog
import com.ms.engage.ui.picker.SelectTrackerDialog
import com.ms.engage.ui.picker.TrackerDialogUI
import com.ms.engage.ui.post.AssistantListCallback
import com.ms.engage.ui.post.AssistantListDialog
import com.ms.engage.ui.post.AssistantListDialogContent
import com.ms.engage.ui.schedule.CoworkerDialogUI
import com.ms.engage.ui.schedule.DisplayTeamShiftSummaryUI
import com.ms.engage.ui.schedule.LoadMoreAction
import com.ms.engage.ui.schedule.SelectCoworkerDialog
import com.ms.engage.ui.schedule.TeamSummaryDialog
import com.ms.engage.ui.trackers.TrackerEntryListView
import com.ms.engage.widget.LocalNavigationBranding
import com.ms.engage.widget.MenuBottomSheet
import com.ms.engage.widget.NavHostContent
import com.ms.engage.widget.NavigationBrandingColors
import com.ms.dorbero.ui.calendar.CalendarClickAction
import com.ms.dorbero.ui.calendar.CalendarLabelContent
import com.ms.dorbero.ui.calendar.EventOnlineModel
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.toComposeColor
import ms.imfusion.model.BaseGridModel
import app.composeui.CallbackDispatcher

/**
 * Composable content shared by several dialogs and sheets; [branch] selects which content
 * is shown and how [primary] and [secondary] are read.
 */
class RecentDialogContent(
    val branch: Int,
    val primary: Any?,
    val secondary: Any?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Any value outside 0 to 15, including negatives, reaches the else branch, which expects
        // secondary to be a CalenderViewModel.
        when (branch) {
    0 -> {
        (@Suppress("UNCHECKED_CAST") run {
            // Despite the Any? type, the state must really hold a TextFieldValue, because
            // RecentPickerAction kind 0 casts it that way and reads its text only when the button
            // is clicked.
            val state = secondary as MutableState<Any?>
            // Keyed only on primary: if a new state arrives with the same handler, the remembered
            // action keeps reading the state captured at the earlier composition.
            TextButton(onClick = remember(primary) { RecentPickerAction(0, state, primary as (Any?) -> Unit) }) {
                Text(text = stringResource(AndroidR.string.ok))
            }
        })
    }
    1 -> run {
        val feed = primary as Feed
        (@Suppress("UNCHECKED_CAST") TrackerEntryUI(feed.extraPropertiesMap, secondary as String, true, feed))
    }
    // A null secondary passes the String? cast and then throws NullPointerException at the !!
    // check.
    2 -> CourseRetakeHistoryListUI(primary as CourseRetakeHistoryViewModel, Engage.felixId, (secondary as String?)!!)
    3 -> run {
        // The dialog object supplies the parameters, while primary is cast inside the lambda, so a
        // wrong type there fails only when the callback runs, not during composition.
        val action = (@Suppress("UNCHECKED_CAST") (secondary as SelectDropDownDialog)).action
        (@Suppress("UNCHECKED_CAST") DropDownDialogUI({ (primary as CallbackDispatcher)() }, action))
    }
    4 -> run {
        val projectId = (@Suppress("UNCHECKED_CAST") (secondary as SelectMilestoneDialog)).projectId
        (@Suppress("UNCHECKED_CAST") MilestoneDialogUI({ (primary as CallbackDispatcher)() }, projectId))
    }
    5 -> run {
        val h = (@Suppress("UNCHECKED_CAST") (secondary as SelectPeopleDialog))
        (@Suppress("UNCHECKED_CAST") PeopleDialogUI({ (primary as CallbackDispatcher)() }, h.projectID, h.singleChoice, h.removeSelfUser, h.removeGuestUser, h.tagValue, h.inviteFlow, h.chatInviteFlow, h.count))
    }
    6 -> run {
        val h = (@Suppress("UNCHECKED_CAST") (secondary as SelectProjectDialog))
        (@Suppress("UNCHECKED_CAST") ProjectDialogUI({ (primary as CallbackDispatcher)() }, h.team, h.action, h.ccTeam, h.projectID, h.myTeam, h.shareInIdea, h.serverSearchOn, h.maxSelectionCount, h.originalTeamIds, h.fromPost))
    }
    7 -> run {
        val h = (@Suppress("UNCHECKED_CAST") (secondary as SelectTrackerDialog))
        (@Suppress("UNCHECKED_CAST") TrackerDialogUI({ (primary as CallbackDispatcher)() }, h.action, h.url, h.type, h.columnId, h.isSingleChoice, h.defaultValue))
    }
    8 -> AssistantListDialogContent((primary as AssistantListDialog).assistants, secondary as AssistantListCallback)
    9 -> {
        (@Suppress("UNCHECKED_CAST") run {
            val numbers = primary as List<String>
            // Reading intValue during composition subscribes every tab to this shared state, so
            // all tabs recompose when the selection changes.
            val selectedTabIndex = secondary as MutableIntState
            numbers.forEachIndexed { index, title ->
                val select = remember(index) { TabSelectionAction(selectedTabIndex, index) }
                Tab(
                    selected = selectedTabIndex.intValue == index,
                    onClick = { select() },
                    text = {
                        // The selected tab's title takes the selected-tab colour, the others the default one.
                        Text(
                            text = title,
                            color = colorResource(
                                if (selectedTabIndex.intValue == index) AppResources.color.selected_tab_text_color
                                else AppResources.color.default_tab_text_color
                            )
                        )
                    },
                )
            }
        })
    }
    10 -> run {
        val h = (@Suppress("UNCHECKED_CAST") (secondary as SelectCoworkerDialog))
        (@Suppress("UNCHECKED_CAST") CoworkerDialogUI(primary as LoadMoreAction, h.userId, h.isSingleChoice, h.defaultValue, h.listener))
    }
    11 -> DisplayTeamShiftSummaryUI((primary as TeamSummaryDialog).date, secondary as LoadMoreAction)
    // secondary must be a FragmentActivity, not just any Context, or the cast fails.
    12 -> TrackerEntryListView(primary as ArrayList<*>, secondary as FragmentActivity)
    13 -> ExcludedUserList.ExcludedList(primary as String, @Suppress("UNCHECKED_CAST") (secondary as List<Nothing>))
    14 -> run {
        // Only top-level apps (without a parent) are listed.
        val homeItems = remember {
            // The remember block has no keys, so this list is built once while the content stays
            // in composition and later changes to the app grid are not picked up.
            val apps = GridData.getApps(EngageApp.getAppType(), 0)
            val list = ArrayList<BaseGridModel?>()
            for (model in apps) {
                // Example: models with parent IDs "-1", "5" and "-1" yield a list of the two "-1"
                // entries, in their original order.
                if (model.modelParentID == "-1") {
                    list.add(model)
                }
            }
            list
        }
        val navController = rememberNavController()
        // The branding colours from primary are provided to everything under NavHostContent, which
        // is built and invoked at once with the remembered navigation controller.
        CompositionLocalProvider(
            LocalNavigationBranding provides (primary as NavigationBrandingColors),
        ) { NavHostContent(secondary as MenuBottomSheet, navController, homeItems)() }
    }
    15 -> run {
        val h = (@Suppress("UNCHECKED_CAST") (primary as EventOnlineModel))
        // The label is drawn in the black_dark colour of the supplied ColorModel, converted for
        // Compose.
        Text(text = h.label, color = toComposeColor((@Suppress("UNCHECKED_CAST") (secondary as ColorModel)).black_dark))
    }
    else -> run {
        val h = (@Suppress("UNCHECKED_CAST") (secondary as CalenderViewModel))
        // The label content is invoked with the button's row scope as receiver; the click action
        // is remembered on primary, as in branch 0.
        TextButton(onClick = remember(primary) { CalendarClickAction(primary as () -> Unit, 6) }, content = { CalendarLabelContent(h)(this) })
    }
}
    }
}
