/*
 * Filters text field edits before they reach RichTextState: an edit is dropped when the field is
 * read-only or the new text is longer than maxLength, and otherwise it is passed to
 * onTextFieldValueChange.
 */
package com.mohamedrejeb.richeditor.ui

import androidx.compose.ui.text.input.TextFieldValue
import com.mohamedrejeb.richeditor.model.RichTextState

internal class RichTextFieldValueHandler(
    private val readOnly: Boolean,
    private val maxLength: Int,
    private val richTextState: RichTextState,
) : (TextFieldValue) -> Unit {
    override fun invoke(textFieldValue: TextFieldValue) {
        if (readOnly) {
            return
        }

        // Check if max length is reached
        if (textFieldValue.text.length > maxLength) {
            // The whole edit is discarded rather than cut short, so the state keeps its previous
            // text. A text of exactly maxLength is still accepted.
            return
        }

        richTextState.onTextFieldValueChange(textFieldValue)
    }
}
