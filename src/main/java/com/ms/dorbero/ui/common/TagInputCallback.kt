/*
 * Turns typed text into a tag when a trailing comma or newline, or the Done action, submits it and
 * isValidEmail accepts it.
 */
package com.ms.dorbero.ui.common

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

// Extracted lambda
internal class TagInputCallback(
    private val onTagsChange: (List<String>) -> Unit,
    private val tags: List<String>,
    private val textState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        // Only a comma or newline ending submits the text. When the tag is empty or invalid, the
        // field keeps its old text, so the separator is dropped.
        if (newValue.endsWith(",") || newValue.endsWith("\n")) {
            val tag = newValue.trim(',', '\n').takeIf { s -> s.isNotEmpty() }
            if (tag != null && isValidEmail(tag)) {
                onTagsChange(tags + tag)
                textState.value = ""
            }
        } else {
            textState.value = newValue
        }
    }
}

// Adds the typed text as a tag when the keyboard's done action fires.
internal class TagInputDoneAction(
    private val onTagsChange: (List<String>) -> Unit,
    private val tags: List<String>,
    private val textState: MutableState<String>
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        // Unlike the typing path, this trims all surrounding whitespace, and invalid text stays in
        // the field.
        val tag = textState.value.trim().takeIf { s -> s.isNotEmpty() }
        if (tag != null && isValidEmail(tag)) {
            onTagsChange(tags + tag)
            textState.value = ""
        }
    }
}
