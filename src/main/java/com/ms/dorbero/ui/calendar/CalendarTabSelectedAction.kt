/*
 * Resets and reconfigures the event-editor state when a calendar tab is selected, packaged as a
 * function object that fits any (Int) -> Unit callback. It first clears resource selections,
 * attendee options and link fields. It then looks up the tab's custom event settings and, by event
 * category, fills the colour, attendee choices, type fields and visibility flags. Every effect
 * goes through the shared state holders passed in, so anything observing those holders sees the
 * new configuration.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.AnnotatedString

import com.ms.dorbero.model.ColorItem
import com.ms.dorbero.model.CustomEventSettingItemModel
import com.ms.dorbero.model.EventDetailsHashModel
import com.ms.dorbero.ui.common.ColorModel

import kotlin.Unit
import kotlin.jvm.internal.Ref

/**
 * Holds references to the editor's state holders and the display strings it writes into them; it
 * creates none of them, so each write is seen by whoever shares the same holders.
 */
private class CalendarTabSelectedAction(
    private val tabs: ArrayList<CalendarTabModel>,
    private val tabIndex: MutableIntState,
    private val selectedCompanyLocationResourceItem: MutableState<Any?>,
    private val selectedOtherCategoryResourceItem: MutableState<Any?>,
    private val selectedResourceReservationItem: MutableState<Any?>,
    private val selectedLocationGroupItem: MutableState<Any?>,
    private val showOtherMailSection: MutableState<Boolean>,
    private val attendeesOptions: MutableState<ArrayList<String>>,
    private val selectedAddattendeesOption: MutableState<String>,
    private val str_more_options: String,
    private val shouldShowSpaceResourcePopupField: MutableState<Boolean>,
    private val shouldShowOtherResourcePopupField: MutableState<Boolean>,
    private val isAllDay: MutableState<Boolean>,
    private val meetingLinkModel: MutableState<CloseLoopModel?>,
    private val eventLink: MutableState<String>,
    private val eventTabObject: MutableState<CustomEventSettingItemModel?>,
    private val colorModel: ColorModel,
    private val eventAdditionalInfoDataObj: MutableState<EventAdditionalInfoDataModel?>,
    private val selectedEventColor: MutableState<String>,
    private val colorsList: ArrayList<ColorItem>,
    private val eventDetailsHashModelObj: MutableState<EventDetailsHashModel?>,
    private val str_invite_team: String,
    private val str_invite_by_email: String,
    private val shouldShowTypeField: MutableState<Boolean>,
    private val companyLocationResourceArray: SnapshotStateList<MeetingTypeModel?>,
    private val selectedEventTypeOption: MutableState<String>,
    private val str_eventtype_online: String,
    private val selectedEventTypeOptionIndex: MutableState<Int>,
    private val selectedEventOnlineOption: MutableState<String>,
    private val str_event_meeting_type_custom: String,
    private val selectedEventOnlineOptionIndex: MutableState<String>,
    private val str_invite_specific_team_members: String,
    private val attendeesOptionSelected: MutableState<String>,
    private val str_notify_only_few_members: String,
    private val showWhereField: MutableState<Boolean>,
    private val selectedAttendeesList: Ref.ObjectRef<ArrayList<String>>,
    private val selectedAttendeesTeamList: Ref.ObjectRef<ArrayList<String>>,
    private val emailTags: MutableState<List<AnnotatedString.Range<String>>>,
    private val refreshUIOnTabClick: MutableState<Boolean>,
    private val isResourceReservationEnabled: MutableState<Boolean>
) : (Int) -> Unit {
    // The tab is resolved through tabIndex.value, not through newTabIndex, so tabIndex must
    // already hold the selected index when this runs.
    override fun invoke(newTabIndex: Int) {
        // Skips all resets when there are no tabs or the stored index is past the end; a negative
        // index is not caught here and would throw at tabs[tabIndex.value].
        if (tabs.size > 0 && tabIndex.value < tabs.size) {
            selectedCompanyLocationResourceItem.value = null
            selectedOtherCategoryResourceItem.value = null
            selectedResourceReservationItem.value = null
            selectedLocationGroupItem.value = null
            showOtherMailSection.value = false
            // Clears the list in place rather than replacing it, so the branches below append to
            // the same list object the state already holds.
            attendeesOptions.value.clear()
            selectedAddattendeesOption.value = str_more_options
            shouldShowSpaceResourcePopupField.value = false
            shouldShowOtherResourcePopupField.value = false
            isAllDay.value = false
            meetingLinkModel.value = null
            eventLink.value = ""

            // Matches the tab's source against the custom event ids; the !! throws if nothing
            // matches, so every tab source must exist in customEventArray.
            eventTabObject.value = colorModel.customEventArray
                .firstOrNull { it.id == tabs[tabIndex.value].source }!!

            // Category "U" with non-empty additional info is parsed here, and "U" also reaches the
            // final else branch below, which clears and parses it again.
            if (eventTabObject.value!!.eventCategory == "U" && eventTabObject.value!!.additionalInfo.length > 0) {
                eventAdditionalInfoDataObj.value =
                    parseEventAdditionalInfoData(eventTabObject.value!!.additionalInfo)
            }

            // Both branches produce the same colour: the tab's default colour when it is
            // non-empty, otherwise the first palette entry. For example, an empty default with
            // colorsList[0].code "X" selects "X". colorsList must not be empty.
            if (!colorModel.userChangeEventColorSetting && !colorModel.isAdmin) {
                selectedEventColor.value = if (eventTabObject.value!!.eventDefaultColor.length > 0) {
                    eventTabObject.value!!.eventDefaultColor
                } else {
                    colorsList[0].code
                }
            } else {
                var tabEventColor = colorsList[0].code
                if (eventTabObject.value!!.eventDefaultColor.length > 0) {
                    tabEventColor = eventTabObject.value!!.eventDefaultColor
                }
                selectedEventColor.value = tabEventColor
            }

            // Categories "M", "A" and "C" offer invite-team, plus invite-by-email only when
            // canInviteOONUsersToEvent is set; "T" offers only the specific-members option.
            if (eventTabObject.value!!.eventCategory == "M") {
                eventAdditionalInfoDataObj.value = null
                eventDetailsHashModelObj.value = null
                if (!colorModel.canInviteOONUsersToEvent) {
                    attendeesOptions.value.add(str_invite_team)
                } else {
                    attendeesOptions.value.add(str_invite_team)
                    attendeesOptions.value.add(str_invite_by_email)
                }
                shouldShowTypeField.value = true
                companyLocationResourceArray.isEmpty()
                selectedEventTypeOption.value = str_eventtype_online
                selectedEventTypeOptionIndex.value = 0
                selectedEventOnlineOption.value = str_event_meeting_type_custom
                selectedEventOnlineOptionIndex.value = "custom_event"
            } else if (eventTabObject.value!!.eventCategory == "A") {
                eventAdditionalInfoDataObj.value = null
                eventDetailsHashModelObj.value = null
                if (!colorModel.canInviteOONUsersToEvent) {
                    attendeesOptions.value.add(str_invite_team)
                } else {
                    attendeesOptions.value.add(str_invite_team)
                    attendeesOptions.value.add(str_invite_by_email)
                }
                // An "A" tab hides the type field and marks the type and online options as
                // unselected with empty strings and index -1.
                shouldShowTypeField.value = false
                selectedEventTypeOption.value = ""
                selectedEventTypeOptionIndex.value = -1
                selectedEventOnlineOption.value = ""
                selectedEventOnlineOptionIndex.value = ""
            } else if (eventTabObject.value!!.eventCategory == "T") {
                eventAdditionalInfoDataObj.value = null
                eventDetailsHashModelObj.value = null
                attendeesOptions.value.add(str_invite_specific_team_members)
                shouldShowTypeField.value = true
                selectedEventTypeOption.value = str_eventtype_online
                selectedEventTypeOptionIndex.value = 0
                selectedEventOnlineOption.value = str_event_meeting_type_custom
                selectedEventOnlineOptionIndex.value = "custom_event"
                // A "T" tab preselects invite-team even though only the specific-members option is
                // listed.
                attendeesOptionSelected.value = str_invite_team
            } else if (eventTabObject.value!!.eventCategory == "C") {
                eventAdditionalInfoDataObj.value = null
                eventDetailsHashModelObj.value = null
                if (!colorModel.canInviteOONUsersToEvent) {
                    attendeesOptions.value.add(str_invite_team)
                } else {
                    attendeesOptions.value.add(str_invite_team)
                    attendeesOptions.value.add(str_invite_by_email)
                }
                shouldShowTypeField.value = true
                selectedEventTypeOption.value = str_eventtype_online
                selectedEventTypeOptionIndex.value = 0
                selectedEventOnlineOption.value = str_event_meeting_type_custom
                selectedEventOnlineOptionIndex.value = "custom_event"
            } else if (eventTabObject.value!!.eventCategory == "R") {
                eventAdditionalInfoDataObj.value = null
                eventDetailsHashModelObj.value = null
                // Replaces the list with a new empty one instead of clearing it in place, and
                // clears the attendee choice, so an "R" tab offers no attendee options.
                attendeesOptions.value = arrayListOf()
                attendeesOptionSelected.value = ""
            } else {
                // Other categories
                eventDetailsHashModelObj.value = null
                eventAdditionalInfoDataObj.value = null
                // Any other category starts with both parsed models null and fills each only from
                // a non-empty string, so an empty eventDetailHash leaves audience null and neither
                // audience branch below runs.
                if (eventTabObject.value!!.eventDetailHash.length > 0) {
                    eventDetailsHashModelObj.value =
                        parseEventDetailsHash(eventTabObject.value!!.eventDetailHash)
                }
                if (eventTabObject.value!!.additionalInfo.length > 0) {
                    eventAdditionalInfoDataObj.value =
                        parseEventAdditionalInfoData(eventTabObject.value!!.additionalInfo)
                }
                // Audience "G" lists the notify-few option and "T" lists the specific-members
                // option; both preselect invite-team and hide the type field.
                if (eventDetailsHashModelObj.value?.audience == "T" ||
                    eventDetailsHashModelObj.value?.audience == "G"
                ) {
                    if (eventDetailsHashModelObj.value?.audience == "G") {
                        attendeesOptions.value.add(str_notify_only_few_members)
                    } else {
                        attendeesOptions.value.add(str_invite_specific_team_members)
                    }
                    attendeesOptionSelected.value = str_invite_team
                    shouldShowTypeField.value = false
                    selectedEventTypeOption.value = ""
                    selectedEventTypeOptionIndex.value = -1
                    selectedEventOnlineOption.value = ""
                    selectedEventOnlineOptionIndex.value = ""
                } else {
                    // Audience "S" empties the options, while any other audience, or a null hash,
                    // keeps the list cleared at the start with nothing added.
                    if (eventDetailsHashModelObj.value?.audience == "S") {
                        attendeesOptions.value = arrayListOf()
                        attendeesOptionSelected.value = ""
                    }
                }
            }

            // This second pass runs after the category branches and overwrites the type and online
            // selections they set, so for "M", "C" and "T" these values are the ones that remain.
            // It also sets the popup and where-field visibility, which the first pass touches only
            // through the resets at the top.
            if (eventTabObject.value!!.eventCategory == "M" ||
                eventTabObject.value!!.eventCategory == "C" ||
                eventTabObject.value!!.eventCategory == "T"
            ) {
                shouldShowTypeField.value = true
                shouldShowSpaceResourcePopupField.value = true
                shouldShowOtherResourcePopupField.value = true
                selectedEventTypeOption.value = str_eventtype_online
                selectedEventTypeOptionIndex.value = 0
                selectedEventOnlineOption.value = str_event_meeting_type_custom
                selectedEventOnlineOptionIndex.value = "custom_event"
                showWhereField.value = false
            } else {
                if (eventTabObject.value!!.eventCategory == "A") {
                    shouldShowTypeField.value = false
                    shouldShowSpaceResourcePopupField.value = false
                    shouldShowOtherResourcePopupField.value = false
                    selectedEventTypeOption.value = ""
                    selectedEventTypeOptionIndex.value = -1
                    selectedEventOnlineOption.value = ""
                    selectedEventOnlineOptionIndex.value = ""
                    showWhereField.value = true
                } else if (eventTabObject.value!!.eventCategory == "R") {
                    shouldShowTypeField.value = false
                    shouldShowSpaceResourcePopupField.value = false
                    // An "R" tab shows only the other-resource popup here; the check after the
                    // guard may hide it again.
                    shouldShowOtherResourcePopupField.value = true
                    selectedEventTypeOption.value = ""
                    selectedEventTypeOptionIndex.value = -1
                    selectedEventOnlineOption.value = ""
                    selectedEventOnlineOptionIndex.value = ""
                    showWhereField.value = false
                } else {
                    shouldShowTypeField.value = false
                    shouldShowSpaceResourcePopupField.value = false
                    shouldShowOtherResourcePopupField.value = false
                    selectedEventTypeOption.value = ""
                    selectedEventTypeOptionIndex.value = -1
                    selectedEventOnlineOption.value = ""
                    selectedEventOnlineOptionIndex.value = ""
                    showWhereField.value = true
                }
            }

            // Selected attendees and email tags are cleared on every tab change, so no attendee
            // chosen under the previous tab carries over.
            selectedAttendeesList.element.clear()
            selectedAttendeesTeamList.element.clear()
            emailTags.value = emptyList()
            // Flipping the flag gives observers a state change on every call, even though the
            // in-place list edits above replace no state value.
            refreshUIOnTabClick.value = !refreshUIOnTabClick.value
        }

        // Runs outside the guard, using whatever eventTabObject holds. For an "R" tab with
        // resource reservation enabled, it reverses the true value set above, so the
        // other-resource popup ends up hidden.
        if (eventTabObject.value!!.eventCategory == "R" && isResourceReservationEnabled.value) {
            shouldShowOtherResourcePopupField.value = false
        }
    }
}
