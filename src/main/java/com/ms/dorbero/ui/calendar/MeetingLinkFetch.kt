package com.ms.dorbero.ui.calendar

import androidx.compose.runtime.MutableState
import com.ms.dorbero.model.MeetingLinkModel
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel

/**
 * Asks the server for a meeting of [provider] ("microsoft" or "zoom") and puts the answer in
 * [meetingLinkModel]; an error or no repository leaves it null.
 */
suspend fun getMicrosoftMeetingLink(
    provider: String,
    viewModel: CalenderViewModel,
    meetingLinkModel: MutableState<MeetingLinkModel?>
) {
    val response = viewModel.repo?.getMeetingLink(provider)
    meetingLinkModel.value = if (response?.ms_errors?.error == null) response?.ms_response else null
}
