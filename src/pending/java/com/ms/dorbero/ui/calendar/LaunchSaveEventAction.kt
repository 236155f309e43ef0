package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState

import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler that starts the save-event coroutine. It holds every piece of form state the save
 * needs, because the work runs later and outside composition.
 */
class LaunchSaveEventAction(
    coroutineScope         : CoroutineScope,
    selectedAttendeesTeamList      : Ref.ObjectRef<Any>,
    viewModel                  : CalenderViewModel,
    showBottomSheet           : MutableState<Any>,
    repeatType                 : MutableState<Any>,
    selectedAttendeesList      : Ref.ObjectRef<Any>,
    endRecurrenceOptionIndex  : MutableState<Any>,
    eventTabObject                 : MutableState<Any>,
    eventTitle                 : MutableState<Any>,
    selectedEventColor                : MutableState<Any>,
    selectedEventTypeOption            : MutableState<Any>,
    selectedEventTypeOptionIndex            : MutableState<Any>,
    selectedEventOnlineOption        : MutableState<Any>,
    selectedEventOnlineOptionIndex        : MutableState<Any>,
    eventWhereLocation                 : MutableState<Any>,
    eventLink                  : MutableState<Any>,
    selectedEventLiveOption                 : MutableState<Any>,
    meetingResponseJson                  : MutableState<Any>,
    eventEmbedURL                 : MutableState<Any>,
    eventNotes                 : MutableState<Any>,
    eventStartDate                 : MutableState<Any>,
    selectedStartTimeItem                 : MutableState<Any>,
    eventStartTimeForServer                 : MutableState<Any>,
    eventEndDate                 : MutableState<Any>,
    selectedEndTimeItem                 : MutableState<Any>,
    eventEndTimeForServer                 : MutableState<Any>,
    isRecurring                 : MutableState<Any>,
    repeatEventInterval                 : MutableState<Any>,
    eventAfterOccurrences                 : MutableState<Any>,
    eventRecurrenceEndDate                 : MutableState<Any>,
    weekDaysSelected                 : MutableState<Any>,
    monthlyRecurringOptionSelected                 : MutableState<Any>,
    monthlyRecurringOptionSelectedIndex                 : MutableState<Any>,
    isAllDay                 : MutableState<Any>,
    isAdvanceOptionExpanded                 : MutableState<Any>,
    notifyAllInvitees                 : MutableState<Any>,
    selectedNotifyTime                 : MutableState<Any>,
    selectedNotifyUnit                 : MutableState<Any>,
    selectedNotifyUnitIndex                 : MutableState<Any>,
    selectedTimeZoneItem                     : MutableState<Any>,
    selectedCompanyLocationResourceItem : MutableState<Any>,
    selectedOtherCategoryResourceItem    : MutableState<Any>,
    selectedResourceReservationItem         : MutableState<Any>,
    selectedLocationGroupItem               : MutableState<Any>,
    isRSVPLimitOptionExpanded           : MutableState<Any>,
    rsvpLimitValue                      : MutableState<Any>,
    RSVPOptionSelected                  : MutableState<Any>,
    RSVPOptionSelectedIndex      : MutableState<Any>,
    emailTags                      : MutableState<Any>,
    showProgressAnimation          : MutableState<Any>,
    shouldShowTypeField                  : MutableState<Any>,
    eventSuccessMessage : String,
    eventEditSuccessMessage : String,
    eventEditFailMessage : String,
) : () -> Unit {

    // These fields are the constructor arguments kept as they were passed in. The MutableState and
    // ObjectRef holders are stored as references, not copies, so the coroutine reads whatever
    // values they contain when it runs.
    val coroutineScope                    : CoroutineScope = coroutineScope
    // Ref.ObjectRef is a mutable box; its element can be replaced after this action is created,
    // and the save then sees the replacement.
    val selectedAttendeesTeamList         : Ref.ObjectRef<Any> = selectedAttendeesTeamList
    val viewModel                         : CalenderViewModel = viewModel
    val showBottomSheet                          : MutableState<Any> = showBottomSheet
    val repeatType                                : MutableState<Any> = repeatType
    val selectedAttendeesList                     : Ref.ObjectRef<Any> = selectedAttendeesList
    val endRecurrenceOptionIndex                 : MutableState<Any> = endRecurrenceOptionIndex
    val eventTabObject                                : MutableState<Any> = eventTabObject
    val eventTitle                                : MutableState<Any> = eventTitle
    val selectedEventColor                             : MutableState<Any> = selectedEventColor
    val selectedEventTypeOption                           : MutableState<Any> = selectedEventTypeOption
    val selectedEventTypeOptionIndex                           : MutableState<Any> = selectedEventTypeOptionIndex
    val selectedEventOnlineOption                       : MutableState<Any> = selectedEventOnlineOption
    val selectedEventOnlineOptionIndex                       : MutableState<Any> = selectedEventOnlineOptionIndex
    val eventWhereLocation                                : MutableState<Any> = eventWhereLocation
    val eventLink                                 : MutableState<Any> = eventLink
    val selectedEventLiveOption                           : MutableState<Any> = selectedEventLiveOption
    val meetingResponseJson                                 : MutableState<Any> = meetingResponseJson
    val eventEmbedURL                                : MutableState<Any> = eventEmbedURL
    val eventNotes                                : MutableState<Any> = eventNotes
    val eventStartDate                                : MutableState<Any> = eventStartDate
    val selectedStartTimeItem                                : MutableState<Any> = selectedStartTimeItem
    // The server-formatted start and end times are kept next to the selected display items, so
    // both forms have to be updated together before the save runs.
    val eventStartTimeForServer                                : MutableState<Any> = eventStartTimeForServer
    val eventEndDate                                : MutableState<Any> = eventEndDate
    val selectedEndTimeItem                                : MutableState<Any> = selectedEndTimeItem
    val eventEndTimeForServer                                : MutableState<Any> = eventEndTimeForServer
    // The recurrence fields below are all passed on every time, even when isRecurring is off, so
    // the save step must decide which of them apply.
    val isRecurring                                : MutableState<Any> = isRecurring
    val repeatEventInterval                                : MutableState<Any> = repeatEventInterval
    val eventAfterOccurrences                                : MutableState<Any> = eventAfterOccurrences
    val eventRecurrenceEndDate                                : MutableState<Any> = eventRecurrenceEndDate
    val weekDaysSelected                                : MutableState<Any> = weekDaysSelected
    val monthlyRecurringOptionSelected                                : MutableState<Any> = monthlyRecurringOptionSelected
    val monthlyRecurringOptionSelectedIndex                                : MutableState<Any> = monthlyRecurringOptionSelectedIndex
    val isAllDay                                : MutableState<Any> = isAllDay
    val isAdvanceOptionExpanded                                : MutableState<Any> = isAdvanceOptionExpanded
    val notifyAllInvitees                                : MutableState<Any> = notifyAllInvitees
    val selectedNotifyTime                                : MutableState<Any> = selectedNotifyTime
    val selectedNotifyUnit                                : MutableState<Any> = selectedNotifyUnit
    val selectedNotifyUnitIndex                                : MutableState<Any> = selectedNotifyUnitIndex
    val selectedTimeZoneItem                                    : MutableState<Any> = selectedTimeZoneItem
    val selectedCompanyLocationResourceItem                : MutableState<Any> = selectedCompanyLocationResourceItem
    val selectedOtherCategoryResourceItem                   : MutableState<Any> = selectedOtherCategoryResourceItem
    val selectedResourceReservationItem                        : MutableState<Any> = selectedResourceReservationItem
    val selectedLocationGroupItem                              : MutableState<Any> = selectedLocationGroupItem
    val isRSVPLimitOptionExpanded                          : MutableState<Any> = isRSVPLimitOptionExpanded
    val rsvpLimitValue                                     : MutableState<Any> = rsvpLimitValue
    // The RSVP option is carried both as a value and as an index; the two are separate states and
    // can disagree if only one of them is updated.
    val RSVPOptionSelected                                  : MutableState<Any> = RSVPOptionSelected
    val RSVPOptionSelectedIndex                                  : MutableState<Any> = RSVPOptionSelectedIndex
    val emailTags                                     : MutableState<Any> = emailTags
    // This progress flag is passed to the coroutine, so the progress indicator can be switched
    // from there while the save is underway.
    val showProgressAnimation                         : MutableState<Any> = showProgressAnimation
    val shouldShowTypeField                                 : MutableState<Any> = shouldShowTypeField
    // These three message strings are fixed when the action is built; if they depend on the
    // locale, a locale change calls for building a new action.
    val  eventSuccessMessage = eventSuccessMessage
    val eventEditSuccessMessage = eventEditSuccessMessage
    val eventEditFailMessage = eventEditFailMessage


    // Every click launches a separate coroutine in the given scope, so repeated taps can start
    // overlapping saves; cancelling the scope stops any save still in progress.
    override fun invoke() {
        // The argument order must follow saveEventCoroutine's parameter list exactly. Nearly every
        // argument shares the type MutableState<Any>, so a swapped pair would still compile.
        coroutineScope.launch(
            block = saveEventCoroutine(
                selectedAttendeesTeamList,
                viewModel,
                showBottomSheet,
                repeatType,
                selectedAttendeesList,
                endRecurrenceOptionIndex,
                eventTabObject,
                eventTitle,
                selectedEventColor,
                selectedEventTypeOption,
                selectedEventTypeOptionIndex,
                selectedEventOnlineOption,
                selectedEventOnlineOptionIndex,
                eventWhereLocation,
                eventLink,
                selectedEventLiveOption,
                meetingResponseJson,
                eventEmbedURL,
                eventNotes,
                eventStartDate,
                selectedStartTimeItem,
                eventStartTimeForServer,
                eventEndDate,
                selectedEndTimeItem,
                eventEndTimeForServer,
                isRecurring,
                repeatEventInterval,
                eventAfterOccurrences,
                eventRecurrenceEndDate,
                weekDaysSelected,
                monthlyRecurringOptionSelected,
                monthlyRecurringOptionSelectedIndex,
                isAllDay,
                isAdvanceOptionExpanded,
                notifyAllInvitees,
                selectedNotifyTime,
                selectedNotifyUnit,
                selectedNotifyUnitIndex,
                selectedTimeZoneItem,
                selectedCompanyLocationResourceItem,
                selectedOtherCategoryResourceItem,
                selectedResourceReservationItem,
                selectedLocationGroupItem,
                isRSVPLimitOptionExpanded,
                rsvpLimitValue,
                RSVPOptionSelected,
                RSVPOptionSelectedIndex,
                emailTags,
                showProgressAnimation,
                shouldShowTypeField,
                eventSuccessMessage,
                eventEditSuccessMessage,
                eventEditFailMessage

            ))
    }
}
