package com.ms.engage.ui.task

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * OK of the note dialog that precedes a task action (accept, reject, reopen...): sends the action
 * with the typed note; the dialog closes once the request is sent.
 */
class CommentConfirmListener(
    private val noteText: EditText,
    private val fragment: TaskDetailsFragment,
    private val action: String,
    private val taskId: String,
    private val bucket: String,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val imm = noteText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(noteText.windowToken, 0)
        fragment.performTaskAction(action, taskId, noteText.text.toString().trim(), bucket, false)
    }
}
