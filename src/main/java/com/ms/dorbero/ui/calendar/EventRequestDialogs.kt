/*
 * Holds two confirmation dialogs, one asking to join an event and one cancelling an event, each
 * keeping the typed note in remembered state. Both trim the note before handing it to onConfirm,
 * and both show their texts in the user's locale through StringUtil.getMAString. Only the join
 * request refuses a blank note, by turning on an error flag that the next edit clears; the cancel
 * dialog accepts an empty note.
 */
package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ms.dorbero.model.EventDetailsHashModel
import com.ms.dorbero.model.MSEventDetails
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.utility.StringUtil
import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.str_cancel
import dorbero.shared.generated.resources.str_cancel_event_button1
import dorbero.shared.generated.resources.str_cancel_event_button2
import dorbero.shared.generated.resources.str_cancel_event_header
import dorbero.shared.generated.resources.str_cancel_event_note
import dorbero.shared.generated.resources.str_cancel_event_personal_note_title
import dorbero.shared.generated.resources.str_enter_note
import dorbero.shared.generated.resources.str_send_request
import dorbero.shared.generated.resources.str_shortnote
import dorbero.shared.generated.resources.str_shortnote_empty_error

/**
 * Asks to join [eventDetails] (an event one may only join on request): a short note to the
 * organiser, which may not be empty; Send hands the note to [onConfirm].
 */
@Composable
fun ShowSendJoinEventRequestDialog(
    colorUtil: ColorModel,
    eventDetails: MSEventDetails?,
    hashModel: EventDetailsHashModel?,
    onConfirm: (Any) -> Unit,
    onDismiss: () -> Unit,
) {
    // Kept only while the dialog is composed, so each new showing of the dialog starts with an
    // empty note.
    val note = remember { mutableStateOf("") }
    // Turned on only when Send is pressed with a blank note, and turned off again by any edit.
    val showError = remember { mutableStateOf(false) }
    // Send checks the note with isBlank, so a note of only spaces counts as empty; a note of "  hi
    // " is sent as "hi".
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(eventDetails?.title ?: "", fontWeight = FontWeight.Bold, color = colorUtil.black_dark.toComposeColor())
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(StringUtil.getMAString(Res.string.str_shortnote, colorUtil.userLocale))
                // Editing the note also clears the error, so the message goes away as soon as the
                // user types.
                OutlinedTextField(
                    value = note.value,
                    onValueChange = {
                        note.value = it
                        showError.value = false
                    },
                    placeholder = { Text(StringUtil.getMAString(Res.string.str_enter_note, colorUtil.userLocale)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                if (showError.value) {
                    // The error is shown in a fixed red, not in a theme colour.
                    Text(StringUtil.getMAString(Res.string.str_shortnote_empty_error, colorUtil.userLocale), color = "#D32F2F".toComposeColor())
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                if (note.value.isBlank()) showError.value = true else onConfirm(note.value.trim())
            }) { Text(StringUtil.getMAString(Res.string.str_send_request, colorUtil.userLocale), color = colorUtil.themeColor.toComposeColor()) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(StringUtil.getMAString(Res.string.str_cancel, colorUtil.userLocale)) }
        },
    )
}

/**
 * Confirms cancelling [eventDetails]: says the attendees are told, takes an optional personal
 * note for them, and hands the note to [onConfirm] on "cancel the event".
 */
@Composable
fun CancelEventDialog(
    colorUtil: ColorModel,
    eventDetails: MSEventDetails?,
    hashModel: EventDetailsHashModel?,
    onConfirm: (Any) -> Unit,
    onDismiss: () -> Unit,
) {
    // There is no error state here, because an empty personal note is allowed.
    val note = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(
                StringUtil.getMAString(Res.string.str_cancel_event_header, colorUtil.userLocale),
                fontWeight = FontWeight.Bold, color = colorUtil.black_dark.toComposeColor(),
            )
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // With no event details, the event title is shown as empty text.
                Text(eventDetails?.title ?: "")
                Text(StringUtil.getMAString(Res.string.str_cancel_event_note, colorUtil.userLocale))
                Text(StringUtil.getMAString(Res.string.str_cancel_event_personal_note_title, colorUtil.userLocale), fontWeight = FontWeight.Bold)
                OutlinedTextField(
                    value = note.value,
                    onValueChange = { note.value = it },
                    placeholder = { Text(StringUtil.getMAString(Res.string.str_enter_note, colorUtil.userLocale)) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
        confirmButton = {
            TextButton(onClick = { onConfirm(note.value.trim()) }) {
                // The confirming button uses the second button string and the dismiss button the
                // first; the trimmed note may be empty.
                Text(StringUtil.getMAString(Res.string.str_cancel_event_button2, colorUtil.userLocale), color = colorUtil.themeColor.toComposeColor())
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(StringUtil.getMAString(Res.string.str_cancel_event_button1, colorUtil.userLocale)) }
        },
    )
}
