/*
 * Runs the same flow for the "zoom" provider, still through getMicrosoftMeetingLink and the
 * MSFT-named flags. The result is read back from meetingLinkModel after the call. A status of 200
 * shows the join message with the URL in eventLink. Anything else, or a null model, stops loading
 * and raises the login-required flag.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState
import com.ms.dorbero.model.MeetingLinkModel
import com.ms.dorbero.model.MeetingResponseJson
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel

suspend fun updateZoomMeetingLink(
    viewModel: CalenderViewModel,
    meetingLinkModel: MutableState<MeetingLinkModel?>,
    joinMSFTMeetingMessage: MutableState<Boolean>,
    fetchingMSFTLink: MutableState<Boolean>,
    showMSFTLoginRequireMessage: MutableState<Boolean>,
    eventLink: MutableState<String>,
    meetingResponseJson: MutableState<MeetingResponseJson?>
) {
    getMicrosoftMeetingLink("zoom", viewModel, meetingLinkModel)
    meetingLinkModel.value.let { response ->
        if (response != null) {
            if (response.status == 200) {
                joinMSFTMeetingMessage.value = true
                fetchingMSFTLink.value = false
                showMSFTLoginRequireMessage.value = false
                eventLink.value = response.join_url.toString()
                // Only join_url and meeting_type are passed here, so the other MeetingResponseJson
                // fields keep their constructor defaults.
                meetingResponseJson.value = MeetingResponseJson(
                    join_url = response.join_url,
                    meeting_type =  response.meeting_type
                )
            } else {
                fetchingMSFTLink.value = false
                showMSFTLoginRequireMessage.value = true
                joinMSFTMeetingMessage.value = false
            }
        } else {
            fetchingMSFTLink.value = false
            showMSFTLoginRequireMessage.value = true
            joinMSFTMeetingMessage.value = false
        }
    }
}
