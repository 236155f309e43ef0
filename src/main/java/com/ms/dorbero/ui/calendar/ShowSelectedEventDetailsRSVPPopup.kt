package com.ms.dorbero.ui.calendar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ms.dorbero.model.MSEventDetails
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.engage.R
import com.ms.engage.utils.Utility

/**
 * The event details' RSVP popup: the answers (attending, not attending, maybe; the event's own
 * answer picked at first), a note and Cancel ([closeDialog]) or Submit, which hands the picked
 * answer's letter ("Y", "N", "M") and the note to [onSubmit]; where the event allows it, the people the answer
 * is given for too are picked under "RSVP on behalf of". [actionFromNative] is the more-menu action that opened it.
 */
@Composable
fun ShowSelectedEventDetailsRSVPPopup(
    actionFromNative: String,
    viewModel: CalenderViewModel,
    model: MSEventDetails?,
    closeDialog: () -> Unit,
    onSubmit: (String?, String?) -> Unit
) {
    val context = LocalContext.current
    val selectedOption = remember(model?.id) { mutableStateOf(RSVPStatus.fromCode(model?.rsvp)) }
    val rsvpNote = remember(model?.id) { mutableStateOf("") }
    // outlined as well as raised: the card stands out from the screen it is drawn over
    Card(elevation = 8.dp, border = BorderStroke(1.dp, colorResource(R.color.chat_divider)),
        modifier = Modifier.fillMaxWidth().padding(15.dp)) {
        // scrolls where the screen is shorter than the answers, the note and the people picked
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(15.dp)) {
            BoldTitle(stringResource(R.string.str_select_RSVP))
            RSVPStatus.entries.forEach { option ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth().selectable(selectedOption.value == option) { selectedOption.value = option }
                ) {
                    RadioButton(selected = selectedOption.value == option, onClick = null)
                    Text(Utility.getMessageFromValue(option.code, context), modifier = Modifier.padding(start = 8.dp))
                }
            }
            OutlinedTextField(
                value = rsvpNote.value,
                onValueChange = { rsvpNote.value = it },
                label = { Text(stringResource(R.string.add_rsvp_note)) },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
            )
            // Where the event allows it, the answer is given for the people picked too (the view model's selectedTags).
            if (model?.is_rsvp_on_behalf_of_enabled == true) {
                val picking = remember(model.id) { mutableStateOf(false) }
                if (picking.value) {
                    AutoCompleteTagInput(model.id.toString(), viewModel) { picking.value = false }
                } else {
                    TextButton(onClick = { picking.value = true }) { RsvpOnBehalfOfText(viewModel).invoke(currentComposer, 0) }
                    viewModel.selectedTags.forEach { Text(it.name ?: it.email_id ?: "", modifier = Modifier.padding(start = 8.dp)) }
                }
            }
            Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
                TextButton(onClick = closeDialog) { Text(stringResource(R.string.str_cancel)) }
                TextButton(
                    onClick = RsvpSubmitCallback({ option, note -> onSubmit(option?.code, note) }, selectedOption, rsvpNote, 1),
                    enabled = selectedOption.value != null
                ) { Text(stringResource(R.string.str_submit)) }
            }
        }
    }
}
