/*
 * Passes each edit in the comment box to the activity's updateSendBtn, both while the text changes
 * and after the change completes, so the send button follows the current text.
 */
package com.ms.engage.ui

import android.text.Editable
import android.text.TextWatcher

class CommentTextWatcher(private val activity: NewReaderPostDetailActivity) :
    TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        activity.updateSendBtn(editable)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        activity.updateSendBtn(activity.binding.commentBottomLayout.composeMessageEditText.text)
    }
}
