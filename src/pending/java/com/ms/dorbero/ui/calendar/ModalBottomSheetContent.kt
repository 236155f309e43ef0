/*
 * Builds the content of a modal bottom sheet for picking secret teams: a Dialog whose body is
 * ShowSecretTeamSelectionPopup. ModalBottomSheetContent's invoke opens the Dialog. Inside it, it
 * builds a SecretTeamDialogContent from the same constructor arguments in the same order and calls
 * it at once. That second class makes a LaunchSaveEventAction save handler and a remembered
 * dismiss callback. It then passes both, together with colorModel and the current team list, to
 * the popup. The same MutableState objects and Ref.ObjectRef holders are passed by reference
 * through both classes. A write made by the popup or the save handler therefore reaches the
 * composable that created those holders, and a state write there also recomposes the readers here.
 * Both invoke operators are composable, so they can only be called from inside a composition.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.Dialog

import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.ColorModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Sheet body for the secret-team flow; it holds every piece of team and event state so it can hand
 * the whole set on to the dialog content unchanged.
 */
class ModalBottomSheetContent(val sheetVisibleState: MutableState<Boolean>, val secretTeamPopupState: MutableState<Boolean>, val teamFilterState: MutableState<String>, val teamSearchState: MutableState<TextFieldValue>, val teamCheckedState: MutableState<Boolean?>, val teamLoadingState: MutableState<Boolean>, val teamErrorState: MutableState<String>, val teamCountState: MutableState<List<*>>, val teamSortState: MutableState<String>, val teamSelectionModeState: MutableState<String>, val teamDialogState: MutableState<String>, val teamNameState: MutableState<TextFieldValue>, val teamIdState: MutableState<String>, val teamColorState: MutableState<String>, val teamRoleState: MutableState<Int>, val teamPermissionState: MutableState<String>, val eventListState: MutableState<List<String>>, val eventTitleState: MutableState<String>, val eventStartState: MutableState<String>, val eventEndState: MutableState<String>, val eventAllDayState: MutableState<TextFieldValue>, val eventRepeatState: MutableState<String>, val eventLocationState: MutableState<String>, val eventNoteState: MutableState<TextFieldValue>, val eventColorState: MutableState<String>, val eventAlarmState: MutableState<String>, val eventGuestsState: MutableState<String>, val eventVisibilityState: MutableState<String>, val eventStatusState: MutableState<String>, val eventCalendarState: MutableState<String>, val eventPriorityState: MutableState<String>, val eventAttachmentState: MutableState<String>, val eventReminderState: MutableState<String>, val eventSubjectState: MutableState<String>, val eventUrlState: MutableState<String>, val eventTagState: MutableState<String>, val eventOwnerState: MutableState<String>, val eventTimeZoneState: MutableState<String>, val eventRecurrenceState: MutableState<String>, val eventAvailabilityState: MutableState<String>, val eventSharedState: MutableState<String>, val eventArchivedState: MutableState<String>, val eventFormState: MutableState<String>, val eventSaveState: MutableState<String>, val eventDeleteState: MutableState<String>, val eventEditState: MutableState<String>, val eventCancelState: MutableState<String>, val calendarViewModel: CalenderViewModel, val colorModel: ColorModel, val secretTeamTitle: String, val userTeamId: String, val userTeamName: String, val teamListRef: Ref.ObjectRef<List<*>>, val selectedTeamsRef: Ref.ObjectRef<List<String>?>, val coroutineScope: CoroutineScope) {
    // As an operator, invoke lets an instance be called as instance(scope) from the
    // ModalBottomSheet's column content. All the data it needs comes from the constructor fields,
    // not from the scope argument.
    @Composable
    operator fun invoke(`$this$ModalBottomSheet`: ColumnScope) {
        // Remembered dismiss callback, recreated when the sheet state changes; 16 here and 17 in
        // the dialog content are separate cases of StateAction.
        val dismissAction = remember(sheetVisibleState) { StateAction(sheetVisibleState, 16) }
        // Dialog shows its content in a separate window above the sheet. With the default dialog
        // properties, a back press or a tap outside calls onDismissRequest, which here is the
        // StateAction built on sheetVisibleState.
        Dialog(onDismissRequest = dismissAction) {
            // The trailing () calls the new SecretTeamDialogContent right away, and the object is
            // not kept. A new instance is built each time this Dialog content recomposes, which is
            // cheap because it only holds references. The arguments are positional and many share
            // a type, such as the many MutableState<String> values. A swapped pair would still
            // compile but would silently bind one state to another's role. Keep this order the
            // same as the constructor's parameter order.
            SecretTeamDialogContent(sheetVisibleState, secretTeamPopupState, teamFilterState, teamSearchState, teamCheckedState, teamLoadingState, teamErrorState, teamCountState, teamSortState, teamSelectionModeState, teamDialogState, teamNameState, teamIdState, teamColorState, teamRoleState, teamPermissionState, eventListState, eventTitleState, eventStartState, eventEndState, eventAllDayState, eventRepeatState, eventLocationState, eventNoteState, eventColorState, eventAlarmState, eventGuestsState, eventVisibilityState, eventStatusState, eventCalendarState, eventPriorityState, eventAttachmentState, eventReminderState, eventSubjectState, eventUrlState, eventTagState, eventOwnerState, eventTimeZoneState, eventRecurrenceState, eventAvailabilityState, eventSharedState, eventArchivedState, eventFormState, eventSaveState, eventDeleteState, eventEditState, eventCancelState, calendarViewModel, colorModel, secretTeamTitle, userTeamId, userTeamName, teamListRef, selectedTeamsRef, coroutineScope)()
        }
    }
}

/**
 * Dialog body that wires the save handler and the dismiss callback into
 * ShowSecretTeamSelectionPopup.
 */
class SecretTeamDialogContent(val sheetVisibleState: MutableState<Boolean>, val secretTeamPopupState: MutableState<Boolean>, val teamFilterState: MutableState<String>, val teamSearchState: MutableState<TextFieldValue>, val teamCheckedState: MutableState<Boolean?>, val teamLoadingState: MutableState<Boolean>, val teamErrorState: MutableState<String>, val teamCountState: MutableState<List<*>>, val teamSortState: MutableState<String>, val teamSelectionModeState: MutableState<String>, val teamDialogState: MutableState<String>, val teamNameState: MutableState<TextFieldValue>, val teamIdState: MutableState<String>, val teamColorState: MutableState<String>, val teamRoleState: MutableState<Int>, val teamPermissionState: MutableState<String>, val eventListState: MutableState<List<String>>, val eventTitleState: MutableState<String>, val eventStartState: MutableState<String>, val eventEndState: MutableState<String>, val eventAllDayState: MutableState<TextFieldValue>, val eventRepeatState: MutableState<String>, val eventLocationState: MutableState<String>, val eventNoteState: MutableState<TextFieldValue>, val eventColorState: MutableState<String>, val eventAlarmState: MutableState<String>, val eventGuestsState: MutableState<String>, val eventVisibilityState: MutableState<String>, val eventStatusState: MutableState<String>, val eventCalendarState: MutableState<String>, val eventPriorityState: MutableState<String>, val eventAttachmentState: MutableState<String>, val eventReminderState: MutableState<String>, val eventSubjectState: MutableState<String>, val eventUrlState: MutableState<String>, val eventTagState: MutableState<String>, val eventOwnerState: MutableState<String>, val eventTimeZoneState: MutableState<String>, val eventRecurrenceState: MutableState<String>, val eventAvailabilityState: MutableState<String>, val eventSharedState: MutableState<String>, val eventArchivedState: MutableState<String>, val eventFormState: MutableState<String>, val eventSaveState: MutableState<String>, val eventDeleteState: MutableState<String>, val eventEditState: MutableState<String>, val eventCancelState: MutableState<String>, val calendarViewModel: CalenderViewModel, val colorModel: ColorModel, val secretTeamTitle: String, val userTeamId: String, val userTeamName: String, val teamListRef: Ref.ObjectRef<List<*>>, val selectedTeamsRef: Ref.ObjectRef<List<String>?>, val coroutineScope: CoroutineScope) {
    // This invoke takes no parameters and works only from the fields captured at construction. The
    // flow is: build the save handler, remember the dismiss callback, then draw the popup with
    // both. teamListRef.element is typed List<*>, so the popup receives an untyped list.
    // selectedTeamsRef reaches only the save handler, not the popup itself.
    @Composable
    operator fun invoke() {
        // The save handler is rebuilt on every pass that is not skipped, since it is not
        // remembered; it captures all the team and event states together with the team list
        // and selected-teams refs.
        val eventSavedHandle = LaunchSaveEventAction(
            coroutineScope,
            teamListRef,
            calendarViewModel,
            sheetVisibleState,
            secretTeamPopupState,
            selectedTeamsRef,
            teamFilterState,
            teamSearchState,
            teamCheckedState,
            teamLoadingState,
            teamErrorState,
            teamCountState,
            teamSortState,
            teamSelectionModeState,
            teamDialogState,
            teamNameState,
            teamIdState,
            teamColorState,
            teamRoleState,
            teamPermissionState,
            eventListState,
            eventTitleState,
            eventStartState,
            eventEndState,
            eventAllDayState,
            eventRepeatState,
            eventLocationState,
            eventNoteState,
            eventColorState,
            eventAlarmState,
            eventGuestsState,
            eventVisibilityState,
            eventStatusState,
            eventCalendarState,
            eventPriorityState,
            eventAttachmentState,
            eventReminderState,
            eventSubjectState,
            eventUrlState,
            eventTagState,
            eventOwnerState,
            eventTimeZoneState,
            eventRecurrenceState,
            eventAvailabilityState,
            eventSharedState,
            eventArchivedState,
            eventFormState,
            eventSaveState,
            eventDeleteState,
            eventEditState,
            eventCancelState,
            secretTeamTitle,
            userTeamId,
            userTeamName,
        )
        // A new callback is made only on the first pass or when a different sheetVisibleState
        // object arrives.
        val dismissAction = remember(sheetVisibleState) { StateAction(sheetVisibleState, 17) }
        // teamListRef.element is read at composition time, so a later assignment to the ref
        // shows up only after the next recomposition.
        ShowSecretTeamSelectionPopup(colorModel,
            eventSavedHandle,
            dismissAction,
            teamListRef.element)
    }
}
