/*
 * Shows a dialog that adds, edits or removes a link in a RichTextState, opened and closed through
 * a shared MutableState flag that the style row's link button sets. The mode comes from the
 * editor's state: the cursor on a link, a selection that is not empty, or neither. Save applies
 * the change and clears the flag; Cancel and a dismiss only clear it.
 */
package com.ms.dorbero.ui.common.slack

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mohamedrejeb.richeditor.model.RichTextState
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.utility.StringUtil
import dorbero.shared.generated.resources.Res
import dorbero.shared.generated.resources.str_cancel
import dorbero.shared.generated.resources.str_save

/**
 * The link dialog of the rich-text toolbar, open while [openLinkDialog] is true. On a link it
 * edits that link's address (an emptied address removes the link); with text selected it links
 * the selection; otherwise it inserts the typed text as a link. New links need an address.
 */
@Composable
fun SlackDemoLinkDialog(state: RichTextState, openLinkDialog: MutableState<Boolean>, colorUtil: ColorModel) {
    // Returning before any remember while closed drops the remembered fields, so the next opening
    // fills them from the editor's state again.
    if (!openLinkDialog.value) return
    val onLink = state.isLink
    val hasSelection = !state.selection.collapsed
    // Remembered without keys: the link text and address are read once per opening, and later
    // selection changes do not refill them.
    val text = remember { mutableStateOf(if (onLink) state.selectedLinkText ?: "" else "") }
    val url = remember { mutableStateOf(if (onLink) state.selectedLinkUrl ?: "" else "") }
    val close = { openLinkDialog.value = false }
    AlertDialog(
        onDismissRequest = close,
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The text field appears only for an insertion at a collapsed cursor, because on a
                // link or a selection the text is already in the editor.
                if (!onLink && !hasSelection) {
                    OutlinedTextField(
                        value = text.value,
                        onValueChange = { text.value = it },
                        label = { Text("Text") },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                OutlinedTextField(
                    value = url.value,
                    onValueChange = { url.value = it },
                    label = { Text("URL") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
        confirmButton = {
            TextButton(onClick = {
                val address = url.value.trim()
                if (onLink && address.isEmpty()) {
                    // An emptied address removes the link only when the cursor is on one; for a
                    // new link an empty address matches neither branch and changes nothing.
                    state.removeLink()
                    close()
                } else if (address.isNotEmpty()) {
                    // A link comes before a selection, so a selection inside a link updates that
                    // link; for an insertion a blank text field makes the address its own text.
                    when {
                        onLink -> state.updateLink(address)
                        hasSelection -> state.addLinkToSelection(address)
                        else -> state.addLink(text.value.ifBlank { address }, address)
                    }
                    // Closes only after a change was applied, so Save with an empty address on a
                    // new link leaves the dialog open.
                    close()
                }
            }) { Text(StringUtil.getMAString(Res.string.str_save, colorUtil.userLocale), color = colorUtil.themeColor.toComposeColor()) }
        },
        dismissButton = {
            TextButton(onClick = close) { Text(StringUtil.getMAString(Res.string.str_cancel, colorUtil.userLocale)) }
        },
    )
}
