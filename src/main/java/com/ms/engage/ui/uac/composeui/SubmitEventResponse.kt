package com.ms.engage.ui.uac.composeui

import android.content.Context
import android.widget.Toast
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.communication.RepoProvider
import com.ms.engage.widget.MAToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Sends the answer chosen in the events list's change-RSVP dialog for the signed-in user:
 * [response] 0 is attending ("Y"), 1 is not attending ("N"). The server's message, or its error,
 * is shown as a toast once the answer is back.
 */
fun submitEventResponse(context: Context, response: Int, eventId: String) {
    val rsvp = if (response == 0) "Y" else "N"
    val repo = RepoProvider.getCalendarRepo()
    CoroutineScope(Dispatchers.Main).launch {
        val result = withContext(Dispatchers.IO) {
            repo.sendRSVPNow(eventId, Engage.felixId ?: "", rsvp, "", emptyList(), "showRSVPButtonPopup")
        }
        val message = result?.ms_response?.success?.message?.takeIf { it.isNotEmpty() }
            ?: result?.ms_errors?.error?.message?.takeIf { it.isNotEmpty() }
            ?: context.getString(R.string.reminder_str_error)
        MAToast.makeText(context, message, Toast.LENGTH_SHORT)
    }
}
