package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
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
class ModalBottomSheetContent(val sheetVisibleState: MutableState<Boolean>, val secretTeamPopupState: MutableState<Boolean>, val teamFilterState: MutableState<String>, val teamSearchState: MutableState<TextFieldValue>, val teamCheckedState: MutableState<Boolean?>, val teamLoadingState: MutableState<Boolean>, val teamErrorState: MutableState<String>, val teamCountState: MutableState<List<*>>, val teamSortState: MutableState<String>, val teamSelectionModeState: MutableState<String>, val teamDialogState: MutableState<String>, val teamNameState: MutableState<TextFieldValue>, val teamIdState: MutableState<String>, val teamColorState: MutableState<String>, val teamRoleState: MutableState<Int>, val teamPermissionState: MutableState<String>, val eventListState: MutableState<List<String>>, val eventTitleState: MutableState<String>, val eventStartState: MutableState<String>, val eventEndState: MutableState<String>, val eventAllDayState: MutableState<TextFieldValue>, val eventRepeatState: MutableState<String>, val eventLocationState: MutableState<String>, val eventNoteState: MutableState<TextFieldValue>, val eventColorState: MutableState<String>, val eventAlarmState: MutableState<String>, val eventGuestsState: MutableState<String>, val eventVisibilityState: MutableState<String>, val eventStatusState: MutableState<String>, val eventCalendarState: MutableState<String>, val eventPriorityState: MutableState<String>, val eventAttachmentState: MutableState<String>, val eventReminderState: MutableState<String>, val eventSubjectState: MutableState<String>, val eventUrlState: MutableState<String>, val eventTagState: MutableState<String>, val eventOwnerState: MutableState<String>, val eventTimeZoneState: MutableState<String>, val eventRecurrenceState: MutableState<String>, val eventAvailabilityState: MutableState<String>, val eventSharedState: MutableState<String>, val eventArchivedState: MutableState<String>, val eventFormState: MutableState<String>, val eventSaveState: MutableState<String>, val eventDeleteState: MutableState<String>, val eventEditState: MutableState<String>, val eventCancelState: MutableState<String>, val calendarViewModel: CalenderViewModel, val colorModel: ColorModel, val secretTeamTitle: String, val userTeamId: String, val userTeamName: String, val teamListRef: Ref.ObjectRef<List<*>>, val selectedTeamsRef: Ref.ObjectRef<List<String>?>, val coroutineScope: CoroutineScope) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override operator fun invoke(
        `$this$ModalBottomSheet`: ColumnScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Skips only when the composer reports this group can be skipped and the changed bits mark
        // the inputs as unchanged; otherwise the dialog is rebuilt.
        if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // Remembered dismiss callback, recreated when the sheet state changes
            `$composer`.startReplaceGroup(550901277)
            val changed = `$composer`.changed(sheetVisibleState)
            var dismissAction = `$composer`.rememberedValue()
            // A new StateAction is built only on the first pass, when the slot is still
            // Composer.Empty, or when a different sheetVisibleState object is passed in; otherwise
            // the stored one is reused.
            if (changed || dismissAction === Composer.Empty) {
                // The second argument picks which action StateAction performs on
                // sheetVisibleState; 16 here and 17 in the dialog content are separate cases.
                dismissAction = StateAction(sheetVisibleState, 16)
                `$composer`.updateRememberedValue(dismissAction)
            }
            `$composer`.endReplaceGroup()
            // The remembered value comes back untyped, so it is cast to the Function0 that Dialog
            // takes as its dismiss request.
            @Suppress("UNCHECKED_CAST")
            Dialog(
                dismissAction as Function0<Unit>,
                null,
                rememberComposableLambda(
                    -445042956,
                    true,
                    SecretTeamDialogContent(sheetVisibleState, secretTeamPopupState, teamFilterState, teamSearchState, teamCheckedState, teamLoadingState, teamErrorState, teamCountState, teamSortState, teamSelectionModeState, teamDialogState, teamNameState, teamIdState, teamColorState, teamRoleState, teamPermissionState, eventListState, eventTitleState, eventStartState, eventEndState, eventAllDayState, eventRepeatState, eventLocationState, eventNoteState, eventColorState, eventAlarmState, eventGuestsState, eventVisibilityState, eventStatusState, eventCalendarState, eventPriorityState, eventAttachmentState, eventReminderState, eventSubjectState, eventUrlState, eventTagState, eventOwnerState, eventTimeZoneState, eventRecurrenceState, eventAvailabilityState, eventSharedState, eventArchivedState, eventFormState, eventSaveState, eventDeleteState, eventEditState, eventCancelState, calendarViewModel, colorModel, secretTeamTitle, userTeamId, userTeamName, teamListRef, selectedTeamsRef, coroutineScope),
                    `$composer`,
                    54
                ),
                `$composer`,
                384,
                2
            )
        }
    }
}

/**
 * Dialog body that wires the save handler and the dismiss callback into
 * ShowSecretTeamSelectionPopup.
 */
class SecretTeamDialogContent(val sheetVisibleState: MutableState<Boolean>, val secretTeamPopupState: MutableState<Boolean>, val teamFilterState: MutableState<String>, val teamSearchState: MutableState<TextFieldValue>, val teamCheckedState: MutableState<Boolean?>, val teamLoadingState: MutableState<Boolean>, val teamErrorState: MutableState<String>, val teamCountState: MutableState<List<*>>, val teamSortState: MutableState<String>, val teamSelectionModeState: MutableState<String>, val teamDialogState: MutableState<String>, val teamNameState: MutableState<TextFieldValue>, val teamIdState: MutableState<String>, val teamColorState: MutableState<String>, val teamRoleState: MutableState<Int>, val teamPermissionState: MutableState<String>, val eventListState: MutableState<List<String>>, val eventTitleState: MutableState<String>, val eventStartState: MutableState<String>, val eventEndState: MutableState<String>, val eventAllDayState: MutableState<TextFieldValue>, val eventRepeatState: MutableState<String>, val eventLocationState: MutableState<String>, val eventNoteState: MutableState<TextFieldValue>, val eventColorState: MutableState<String>, val eventAlarmState: MutableState<String>, val eventGuestsState: MutableState<String>, val eventVisibilityState: MutableState<String>, val eventStatusState: MutableState<String>, val eventCalendarState: MutableState<String>, val eventPriorityState: MutableState<String>, val eventAttachmentState: MutableState<String>, val eventReminderState: MutableState<String>, val eventSubjectState: MutableState<String>, val eventUrlState: MutableState<String>, val eventTagState: MutableState<String>, val eventOwnerState: MutableState<String>, val eventTimeZoneState: MutableState<String>, val eventRecurrenceState: MutableState<String>, val eventAvailabilityState: MutableState<String>, val eventSharedState: MutableState<String>, val eventArchivedState: MutableState<String>, val eventFormState: MutableState<String>, val eventSaveState: MutableState<String>, val eventDeleteState: MutableState<String>, val eventEditState: MutableState<String>, val eventCancelState: MutableState<String>, val calendarViewModel: CalenderViewModel, val colorModel: ColorModel, val secretTeamTitle: String, val userTeamId: String, val userTeamName: String, val teamListRef: Ref.ObjectRef<List<*>>, val selectedTeamsRef: Ref.ObjectRef<List<String>?>, val coroutineScope: CoroutineScope) :
    Function2<Composer, Int, Unit> {
    override operator fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Uses a different mask from the sheet because this lambda has no receiver parameter, only
        // the composer and changed flags.
        if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // The save handler is rebuilt on every pass that is not skipped, since it is not
            // remembered; it captures all the team and event states together with the team list
            // and selected-teams refs.
            val eventSavedHandle = launchSaveEventAction(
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
            // Separate group key from the sheet's, so each remembered dismiss callback has its own
            // slot.
            `$composer`.startReplaceGroup(227688186)
            val changed = `$composer`.changed(sheetVisibleState)
            var dismissAction = `$composer`.rememberedValue()
            // Same rule as in the sheet: a new callback is made only on the first pass or when a
            // different sheetVisibleState object arrives.
            if (changed || dismissAction === Composer.Empty) {
                dismissAction = StateAction(sheetVisibleState, 17)
                `$composer`.updateRememberedValue(dismissAction)
            }
            `$composer`.endReplaceGroup()
            // teamListRef.element is read at composition time, so a later assignment to the ref
            // shows up only after the next recomposition.
            @Suppress("UNCHECKED_CAST")
            ShowSecretTeamSelectionPopup(colorModel,
                eventSavedHandle,
                dismissAction as Function0<Unit>,
                teamListRef.element,
                `$composer`,
                4104)
        }
    }
}
