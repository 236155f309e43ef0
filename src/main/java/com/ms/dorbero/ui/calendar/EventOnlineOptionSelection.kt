/*
 * Handles a pick from the online-meeting option list and resets the shared meeting state that the
 * option needs. While fetchingMSFTLink is true, every pick is ignored. For "microsoft_team_event"
 * and "zoom_event", that flag is raised before a coroutine in the view model's scope fetches a
 * link through the update functions. Both sources share the same message, link and response
 * states.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope

import com.ms.dorbero.model.MeetingLinkModel
import com.ms.dorbero.model.MeetingResponseJson
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel

import kotlinx.coroutines.launch

class EventOnlineOptionSelection(
    val fetchingMSFTLink: MutableState<Boolean>,
    val expandedEventOnlineOption: MutableState<Boolean>,
    val selectedEventOnlineOption: MutableState<String?>,
    val option: EventOnlineModel,
    val selectedEventOnlineOptionIndex: MutableState<String?>,
    val selectedEventLiveOptionName: MutableState<String?>,
    val str_select: String,
    val selectedEventLiveOption: MutableState<String?>,
    val showMSFTLoginRequireMessage: MutableState<Boolean>,
    val joinMSFTMeetingMessage: MutableState<Boolean>,
    val meetingResponseJson: MutableState<MeetingResponseJson?>,
    val eventLink: MutableState<String>,
    val meetingLinkModel: MutableState<MeetingLinkModel?>,
    val viewModel: CalenderViewModel
) : () -> Unit
{
    override fun invoke() {
        /* Prevent changing option while link is being fetched */
        if (!fetchingMSFTLink.value) {
            // The list closes and the label and source are recorded for any option, even one that
            // matches none of the branches below.
            expandedEventOnlineOption.value = false
            selectedEventOnlineOption.value = option.label
            // The field named Index holds the option's source string, not a number, and the
            // branches below compare it.
            selectedEventOnlineOptionIndex.value = option.source
            if (selectedEventOnlineOptionIndex.value == "custom_event") {
                // For a custom event, the live-option name returns to the "select" text, and every
                // link, response, message and fetch flag is cleared, so that no earlier meeting
                // link is kept.
                selectedEventLiveOptionName.value = str_select
                selectedEventLiveOption.value = null
                fetchingMSFTLink.value = false
                showMSFTLoginRequireMessage.value = false
                joinMSFTMeetingMessage.value = false
                meetingResponseJson.value = null
                eventLink.value = ""
                meetingLinkModel.value = null
            } else if (selectedEventOnlineOptionIndex.value == "microsoft_team_event" || selectedEventOnlineOptionIndex.value == "zoom_event") {
                // Set before the launch, so that repeated taps return early until another part of
                // the code lowers the flag again.
                fetchingMSFTLink.value = true
                showMSFTLoginRequireMessage.value = false
                joinMSFTMeetingMessage.value = false
                eventLink.value = ""
                meetingLinkModel.value = null
                if (selectedEventOnlineOptionIndex.value == "microsoft_team_event") {
                    // The launch uses viewModelScope rather than a composition scope, so the fetch
                    // goes on after this composable leaves the screen.
                    viewModel.viewModelScope.launch {
                        updateMicrosoftMeetingLink(viewModel,
                            meetingLinkModel,
                            joinMSFTMeetingMessage,
                            fetchingMSFTLink,
                             showMSFTLoginRequireMessage ,
                            eventLink, meetingResponseJson)
                    }
                } else if (selectedEventOnlineOptionIndex.value == "zoom_event") {
                    viewModel.viewModelScope.launch {
                        updateZoomMeetingLink(viewModel,
                            meetingLinkModel,
                            joinMSFTMeetingMessage,
                            fetchingMSFTLink,
                             showMSFTLoginRequireMessage ,
                            eventLink, meetingResponseJson)
                    }
                }
            }
        }
    }
}
