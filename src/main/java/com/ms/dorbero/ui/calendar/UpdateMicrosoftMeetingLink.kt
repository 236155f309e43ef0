/*
 * Requests a meeting link for the "microsoft" provider and turns the stored result into UI state.
 * The answer is read back from meetingLinkModel, so the suspend call must finish writing it before
 * the checks below run. A status of 200 shows the join message, clears the loading and login
 * flags, and copies the meeting fields into eventLink and meetingResponseJson. Any other status,
 * or a null model, stops loading and raises the login-required flag instead.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState
import com.ms.dorbero.model.MeetingLinkModel
import com.ms.dorbero.model.MeetingResponseJson
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel

suspend fun updateMicrosoftMeetingLink(
    viewModel: CalenderViewModel,
    meetingLinkModel: MutableState<MeetingLinkModel?>,
    joinMSFTMeetingMessage: MutableState<Boolean>,
    fetchingMSFTLink: MutableState<Boolean>,
    showMSFTLoginRequireMessage: MutableState<Boolean>,
    eventLink: MutableState<String>,
    meetingResponseJson: MutableState<MeetingResponseJson?>
) {
    getMicrosoftMeetingLink("microsoft", viewModel, meetingLinkModel)
    meetingLinkModel.value.let { response ->
        if (response != null) {
            if (response.status == 200) {
                joinMSFTMeetingMessage.value = true
                fetchingMSFTLink.value = false
                showMSFTLoginRequireMessage.value = false
                // If join_url is null, toString() stores the text "null" rather than a null value.
                eventLink.value = response.join_url.toString()
                meetingResponseJson.value = MeetingResponseJson(
                    meeting_type = response.meeting_type,
                    meeting_id = response.meeting_id,
                    organizer_id = response.organizer_id,
                    tenant_id = response.tenant_id,
                    thread_id = response.thread_id,
                    message_id = response.message_id,
                    join_url = response.join_url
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
