package com.ms.engage.ui.uac

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.ms.engage.R

// Enables the post button for non-empty text and marks the screen dirty when the text differs from the default.
class SearchTextChangeListener(
    private val activity: UACEditRemoveActivity,
    private val searchTextFieldValue: MutableState<TextFieldValue>,
    private val defaultMessage: String
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The post button is looked up by its label resource; if no such button is found, the
        // change is skipped.
        activity.headerBar.getActionBtnTextByTag(R.string.str_post_response)?.isEnabled =
            it.isNotEmpty()
        // This compares the stored field value, not the new text, so it depends on the field
        // having been updated first.
        activity.setDirty(searchTextFieldValue.value.text != defaultMessage)
    }
}
