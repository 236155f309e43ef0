/*
 * Gathers every piece of event form state into one no-argument action: title, color, type and
 * online option, dates, recurrence, notification, time zone, resources, RSVP, email tags, and the
 * sheet and progress flags. It also holds a coroutine scope, a view model and three message
 * strings. Invoking it calls saveEventCoroutine with all of these and launches the returned block
 * in the held scope, so the save work itself lives in that function. State holders are kept rather
 * than their current values, so a change made to a state after construction is still visible
 * through the holder that is passed on.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState

import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements () -> Unit, so an instance can be handed directly to anything that expects a callback
 * lambda. Each constructor parameter is copied into a property of the same name below, so adding
 * an input means changing the parameter list, the property list and the call in invoke.
 */
class LaunchSaveEventAction(
    coroutineScope         : CoroutineScope,
    selectedAttendeesTeamList      : Ref.ObjectRef<*>,
    viewModel                  : CalenderViewModel,
    showBottomSheet           : MutableState<*>,
    repeatType                 : MutableState<*>,
    selectedAttendeesList      : Ref.ObjectRef<*>,
    endRecurrenceOptionIndex  : MutableState<*>,
    eventTabObject                 : MutableState<*>,
    eventTitle                 : MutableState<*>,
    selectedEventColor                : MutableState<*>,
    selectedEventTypeOption            : MutableState<*>,
    selectedEventTypeOptionIndex            : MutableState<*>,
    selectedEventOnlineOption        : MutableState<*>,
    selectedEventOnlineOptionIndex        : MutableState<*>,
    eventWhereLocation                 : MutableState<*>,
    eventLink                  : MutableState<*>,
    selectedEventLiveOption                 : MutableState<*>,
    meetingResponseJson                  : MutableState<*>,
    eventEmbedURL                 : MutableState<*>,
    eventNotes                 : MutableState<*>,
    eventStartDate                 : MutableState<*>,
    selectedStartTimeItem                 : MutableState<*>,
    eventStartTimeForServer                 : MutableState<*>,
    eventEndDate                 : MutableState<*>,
    selectedEndTimeItem                 : MutableState<*>,
    eventEndTimeForServer                 : MutableState<*>,
    isRecurring                 : MutableState<*>,
    repeatEventInterval                 : MutableState<*>,
    eventAfterOccurrences                 : MutableState<*>,
    eventRecurrenceEndDate                 : MutableState<*>,
    weekDaysSelected                 : MutableState<*>,
    monthlyRecurringOptionSelected                 : MutableState<*>,
    monthlyRecurringOptionSelectedIndex                 : MutableState<*>,
    isAllDay                 : MutableState<*>,
    isAdvanceOptionExpanded                 : MutableState<*>,
    notifyAllInvitees                 : MutableState<*>,
    selectedNotifyTime                 : MutableState<*>,
    selectedNotifyUnit                 : MutableState<*>,
    selectedNotifyUnitIndex                 : MutableState<*>,
    selectedTimeZoneItem                     : MutableState<*>,
    selectedCompanyLocationResourceItem : MutableState<*>,
    selectedOtherCategoryResourceItem    : MutableState<*>,
    selectedResourceReservationItem         : MutableState<*>,
    selectedLocationGroupItem               : MutableState<*>,
    isRSVPLimitOptionExpanded           : MutableState<*>,
    rsvpLimitValue                      : MutableState<*>,
    RSVPOptionSelected                  : MutableState<*>,
    RSVPOptionSelectedIndex      : MutableState<*>,
    emailTags                      : MutableState<*>,
    showProgressAnimation          : MutableState<*>,
    shouldShowTypeField                  : MutableState<*>,
    eventSuccessMessage : String,
    eventEditSuccessMessage : String,
    eventEditFailMessage : String,
) : () -> Unit {

    // The launched save belongs to this scope, so cancelling the scope cancels a save that is
    // still running, and an exception thrown by the block propagates to the scope's job.
    val coroutineScope                    : CoroutineScope = coroutineScope
    // Ref.ObjectRef is a mutable box whose element field can be reassigned; because the box is
    // passed rather than its element, the save sees whatever list the box holds when it reads it.
    val selectedAttendeesTeamList         : Ref.ObjectRef<*> = selectedAttendeesTeamList
    val viewModel                         : CalenderViewModel = viewModel
    // MutableState<*> is star-projected, so through these properties a value reads as Any? and
    // cannot be written without a cast; this class only passes the holders on.
    val showBottomSheet                          : MutableState<*> = showBottomSheet
    val repeatType                                : MutableState<*> = repeatType
    // Uses the same box arrangement as selectedAttendeesTeamList, here for the individual attendee
    // list.
    val selectedAttendeesList                     : Ref.ObjectRef<*> = selectedAttendeesList
    // repeatType and endRecurrenceOptionIndex are forwarded ahead of the other recurrence fields
    // further down, which matches where they sit in saveEventCoroutine's parameter list.
    val endRecurrenceOptionIndex                 : MutableState<*> = endRecurrenceOptionIndex
    val eventTabObject                                : MutableState<*> = eventTabObject
    val eventTitle                                : MutableState<*> = eventTitle
    val selectedEventColor                             : MutableState<*> = selectedEventColor
    // Several selections come as an option and index pair: here, and for the online option,
    // monthly recurrence, notify unit and RSVP option. Each pair is passed with the option first.
    val selectedEventTypeOption                           : MutableState<*> = selectedEventTypeOption
    val selectedEventTypeOptionIndex                           : MutableState<*> = selectedEventTypeOptionIndex
    val selectedEventOnlineOption                       : MutableState<*> = selectedEventOnlineOption
    val selectedEventOnlineOptionIndex                       : MutableState<*> = selectedEventOnlineOptionIndex
    val eventWhereLocation                                : MutableState<*> = eventWhereLocation
    val eventLink                                 : MutableState<*> = eventLink
    val selectedEventLiveOption                           : MutableState<*> = selectedEventLiveOption
    val meetingResponseJson                                 : MutableState<*> = meetingResponseJson
    val eventEmbedURL                                : MutableState<*> = eventEmbedURL
    val eventNotes                                : MutableState<*> = eventNotes
    // Start and end are each held as three states (date, selected time item and a time for the
    // server), and they are forwarded start first, each in that order.
    val eventStartDate                                : MutableState<*> = eventStartDate
    val selectedStartTimeItem                                : MutableState<*> = selectedStartTimeItem
    val eventStartTimeForServer                                : MutableState<*> = eventStartTimeForServer
    val eventEndDate                                : MutableState<*> = eventEndDate
    val selectedEndTimeItem                                : MutableState<*> = selectedEndTimeItem
    val eventEndTimeForServer                                : MutableState<*> = eventEndTimeForServer
    // The recurrence settings travel together after the end time: the recurring flag, interval,
    // occurrence count, end date, selected weekdays and the monthly option pair.
    val isRecurring                                : MutableState<*> = isRecurring
    val repeatEventInterval                                : MutableState<*> = repeatEventInterval
    val eventAfterOccurrences                                : MutableState<*> = eventAfterOccurrences
    val eventRecurrenceEndDate                                : MutableState<*> = eventRecurrenceEndDate
    val weekDaysSelected                                : MutableState<*> = weekDaysSelected
    val monthlyRecurringOptionSelected                                : MutableState<*> = monthlyRecurringOptionSelected
    val monthlyRecurringOptionSelectedIndex                                : MutableState<*> = monthlyRecurringOptionSelectedIndex
    val isAllDay                                : MutableState<*> = isAllDay
    val isAdvanceOptionExpanded                                : MutableState<*> = isAdvanceOptionExpanded
    val notifyAllInvitees                                : MutableState<*> = notifyAllInvitees
    val selectedNotifyTime                                : MutableState<*> = selectedNotifyTime
    val selectedNotifyUnit                                : MutableState<*> = selectedNotifyUnit
    val selectedNotifyUnitIndex                                : MutableState<*> = selectedNotifyUnitIndex
    val selectedTimeZoneItem                                    : MutableState<*> = selectedTimeZoneItem
    val selectedCompanyLocationResourceItem                : MutableState<*> = selectedCompanyLocationResourceItem
    val selectedOtherCategoryResourceItem                   : MutableState<*> = selectedOtherCategoryResourceItem
    val selectedResourceReservationItem                        : MutableState<*> = selectedResourceReservationItem
    val selectedLocationGroupItem                              : MutableState<*> = selectedLocationGroupItem
    val isRSVPLimitOptionExpanded                          : MutableState<*> = isRSVPLimitOptionExpanded
    val rsvpLimitValue                                     : MutableState<*> = rsvpLimitValue
    val RSVPOptionSelected                                  : MutableState<*> = RSVPOptionSelected
    val RSVPOptionSelectedIndex                                  : MutableState<*> = RSVPOptionSelectedIndex
    val emailTags                                     : MutableState<*> = emailTags
    // Together with showBottomSheet, this is one of the UI flags handed to the save; whether and
    // when either one changes is decided inside saveEventCoroutine.
    val showProgressAnimation                         : MutableState<*> = showProgressAnimation
    val shouldShowTypeField                                 : MutableState<*> = shouldShowTypeField
    // The three message strings, unlike the states above, are plain values fixed at construction,
    // so different text needs a newly built action.
    val  eventSuccessMessage = eventSuccessMessage
    val eventEditSuccessMessage = eventEditSuccessMessage
    val eventEditFailMessage = eventEditFailMessage


    // Each call builds a fresh block from saveEventCoroutine and launches a separate coroutine
    // without waiting for it, so two quick calls start two independent saves in the same scope.
    override fun invoke() {
        // The argument order must follow saveEventCoroutine's parameter list exactly. Nearly every
        // argument shares the type MutableState<*>, so a swapped pair would still compile.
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
