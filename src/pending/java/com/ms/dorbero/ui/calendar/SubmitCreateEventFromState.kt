/*
 * Collects the event form's current inputs and hands them to submitCreateEvent as one submission.
 * The caller passes Compose MutableState holders and Kotlin Ref holders, and this function unwraps
 * almost all of them by reading .value or .element once, at call time. Notes are resolved first
 * from the rich text editor, with a fallback to the plain notes state. Three inputs are not
 * unwrapped: RSVPOptionSelected, RSVPOptionSelectedIndex and showProgressAnimation are passed as
 * holders, so submitCreateEvent gets the live state objects instead of snapshots. The caller must
 * set eventTabObject to a non-null value before calling, because the function reads it with !!.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState
import com.mohamedrejeb.richeditor.model.RichTextState
import com.ms.dorbero.model.CompanyResourceModel
import com.ms.dorbero.model.CustomEventSettingItemModel
import com.ms.dorbero.model.LocationGroupModel
import com.ms.dorbero.model.MeetingResponseJson
import com.ms.dorbero.model.StreamingProviderItemModel
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.utility.TimeZoneInfo
import kotlin.jvm.internal.Ref

/**
 * Reads the current UI state and delegates to [submitCreateEvent].
 */
suspend fun submitCreateEventFromState(
    outlinedRichTextState: RichTextState,
    eventNotes: MutableState<String>,
    viewModel: CalenderViewModel,
    eventTabObject: MutableState<CustomEventSettingItemModel?>,
    eventTitle: MutableState<String>,
    selectedEventColor: MutableState<String>,
    selectedEventTypeOption: MutableState<String?>,
    selectedEventTypeOptionIndex: MutableState<Int>,
    selectedEventOnlineOption: MutableState<String>,
    selectedEventOnlineOptionIndex: MutableState<String?>,
    eventWhereLocation: MutableState<String?>,
    eventLink: MutableState<String?>,
    selectedEventLiveOption: MutableState<StreamingProviderItemModel?>,
    meetingResponseJson: MutableState<MeetingResponseJson?>,
    eventEmbedURL: MutableState<String>,
    eventStartDate: MutableState<String>,
    selectedStartTimeItem: MutableState<String?>,
    eventStartTimeForServer: MutableState<String>,
    eventEndDate: MutableState<String>,
    selectedEndTimeItem: MutableState<String?>,
    eventEndTimeForServer: MutableState<String>,
    isRecurring: MutableState<Boolean>,
    repeatEventInterval: MutableState<String>,
    repeatTypeValue: Ref.ObjectRef<String?>,
    endRecurrenceOptionValue: Ref.ObjectRef<String?>,
    eventAfterOccurrences: MutableState<String>,
    eventRecurrenceEndDate: MutableState<String>,
    weekDaysSelected: MutableState<List<String>>,
    monthlyRecurringOptionSelected: MutableState<String?>,
    monthlyRecurringOptionSelectedIndex: MutableState<Int>,
    isAllDay: MutableState<Boolean>,
    isAdvanceOptionExpanded: MutableState<Boolean>,
    notifyAllInvitees: MutableState<Boolean>,
    selectedNotifyTime: MutableState<String>,
    selectedNotifyUnit: MutableState<String>,
    selectedNotifyUnitIndex: MutableState<Int>,
    selectedTimeZoneItem: MutableState<TimeZoneInfo?>,
    selectedCompanyLocationResourceItem: MutableState<CompanyResourceModel?>,
    selectedOtherCategoryResourceItem: MutableState<CompanyResourceModel?>,
    selectedResourceReservationItem: MutableState<CompanyResourceModel?>,
    selectedLocationGroupItem: MutableState<LocationGroupModel?>,
    isRSVPLimitOptionExpanded: MutableState<Boolean>,
    rsvpLimitValue: MutableState<String>,
    RSVPOptionSelected: MutableState<String?>,
    RSVPOptionSelectedIndex: MutableState<Int>,
    emailTags: MutableState<List<String>>,
    memberIDList: List<String>,
    selectedTeamIDs: Ref.ObjectRef<String?>,
    showProgressAnimation: MutableState<Boolean>,
    shouldShowTypeField: MutableState<Boolean>,
    eventSuccessMessage: String,
    eventEditSuccessMessage: String,
    eventEditFailMessage: String
) {
    // HTML from the editor takes priority, and the plain eventNotes value is used only when
    // toHtml() returns an empty string. For example, "" from the editor plus eventNotes "Bring
    // laptop" gives "Bring laptop", while "<p>Hi</p>" from the editor is kept even if eventNotes
    // is set. The "<br>" check on the next line runs after this fallback, so a plain eventNotes
    // value of exactly "<br>" is also turned into empty notes.
    val notesHtml = outlinedRichTextState.toHtml().ifEmpty { eventNotes.value }
    // A lone "<br>" from the editor counts as empty notes
    val eventNotesText = if (notesHtml == "<br>") "" else notesHtml
    // Unwrapped values are read once here, so edits made to the form while submitCreateEvent is
    // suspended do not change this submission. The !! on eventTabObject throws a
    // NullPointerException before anything is submitted if no tab object is set. The three
    // parameters passed without .value are RSVPOptionSelected, RSVPOptionSelectedIndex and
    // showProgressAnimation. Any change the callee makes to them shows up in the caller's UI
    // state. memberIDList is already a plain list and goes in under the name attendeeIDListManual.
    // The Ref fields repeatTypeValue, endRecurrenceOptionValue and selectedTeamIDs are read
    // through .element and may be null.
    submitCreateEvent(
        viewModel = viewModel,
        eventTabObject = eventTabObject.value!!,
        eventTitle = eventTitle.value,
        selectedEventColor = selectedEventColor.value,
        selectedEventTypeOption = selectedEventTypeOption.value,
        selectedEventTypeOptionIndex = selectedEventTypeOptionIndex.value,
        selectedEventOnlineOption = selectedEventOnlineOption.value,
        selectedEventOnlineOptionIndex = selectedEventOnlineOptionIndex.value,
        eventWhereLocation = eventWhereLocation.value,
        eventLink = eventLink.value,
        selectedEventLiveOption = selectedEventLiveOption.value,
        meetingResponseJson = meetingResponseJson.value,
        eventEmbedURL = eventEmbedURL.value,
        eventNotesManual = eventNotesText,
        eventStartDate = eventStartDate.value,
        selectedStartTimeItem = selectedStartTimeItem.value,
        eventStartTimeForServer = eventStartTimeForServer.value,
        eventEndDate = eventEndDate.value,
        selectedEndTimeItem = selectedEndTimeItem.value,
        eventEndTimeForServer = eventEndTimeForServer.value,
        isRecurring = isRecurring.value,
        repeatEventInterval = repeatEventInterval.value,
        repeatTypeValue = repeatTypeValue.element,
        endRecurrenceOptionValue = endRecurrenceOptionValue.element,
        eventAfterOccurrences = eventAfterOccurrences.value,
        eventRecurrenceEndDate = eventRecurrenceEndDate.value,
        weekDaysSelected = weekDaysSelected.value,
        monthlyRecurringOptionSelected = monthlyRecurringOptionSelected.value,
        monthlyRecurringOptionSelectedIndex = monthlyRecurringOptionSelectedIndex.value,
        isAllDay = isAllDay.value,
        isAdvanceOptionExpanded = isAdvanceOptionExpanded.value,
        notifyAllInvitees = notifyAllInvitees.value,
        selectedNotifyTime = selectedNotifyTime.value,
        selectedNotifyUnit = selectedNotifyUnit.value,
        selectedNotifyUnitIndex = selectedNotifyUnitIndex.value,
        selectedTimeZoneItem = selectedTimeZoneItem.value,
        selectedCompanyLocationResourceItem = selectedCompanyLocationResourceItem.value,
        selectedOtherCategoryResourceItem = selectedOtherCategoryResourceItem.value,
        selectedResourceReservationItem = selectedResourceReservationItem.value,
        selectedLocationGroupItem = selectedLocationGroupItem.value,
        isRSVPLimitOptionExpanded = isRSVPLimitOptionExpanded.value,
        rsvpLimitValue = rsvpLimitValue.value,
        RSVPOptionSelected = RSVPOptionSelected,
        RSVPOptionSelectedIndex = RSVPOptionSelectedIndex,
        emailTags = emailTags.value,
        attendeeIDListManual = memberIDList,
        selectedTeamIDs = selectedTeamIDs.element,
        showProgressAnimation = showProgressAnimation,
        shouldShowTypeField = shouldShowTypeField.value,
        eventSuccessMessage = eventSuccessMessage,
        eventEditSuccessMessage = eventEditSuccessMessage,
        eventEditFailMessage = eventEditFailMessage
    )
}
