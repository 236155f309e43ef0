/*
 * Reacts to focus changes on several screens by casting the single stored target to the type
 * expected for the call id. Depending on the id, it then shows the keyboard, moves the cursor,
 * clears or requests focus, or closes an editor menu. The id and target must match, since a
 * mismatched pair throws ClassCastException on the first focus event.
 */
package com.ms.engage.ui

import android.view.View
import android.view.WindowManager

import com.google.android.material.textfield.TextInputEditText
import com.ms.engage.databinding.ActivityBlogSettingBinding
import com.ms.engage.utils.KUtility

/**
 * Focus listener shared by several screens; [mCallId] selects the behaviour for the screen held in [mTarget].
 */
class FocusChangeHandler(private val mTarget: Any, private val mCallId: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(view : View?, hasFocus : Boolean) {
        when (mCallId) {
            0 -> {
                val binding = mTarget as ActivityBlogSettingBinding
                if (hasFocus) {
                    val acknowledgementEditText: TextInputEditText = binding.acknowledgementEditText
                    // Puts the cursor at the end of the existing acknowledgement text when the
                    // field gains focus.
                    acknowledgementEditText.setSelection(acknowledgementEditText.text?.length!!)
                }
            }
            1 -> {
                val screen = mTarget as ChangePasswordScreen
                // When the watched view gains focus while the confirm field is both empty and
                // disabled, focus is cleared from the confirm field.
                if (hasFocus && screen.binding.confirmPwdEdit.text.toString().isEmpty() && !screen.binding.confirmPwdEdit.isEnabled) {
                    screen.binding.confirmPwdEdit.clearFocus()
                }
            }
            2 -> {
                val feedDetailsView = mTarget as FeedDetailsView
                if (hasFocus) {
                    if (feedDetailsView.commentEditText.visibility == View.VISIBLE) {
                        KUtility.showKeyboard(feedDetailsView.commentEditText)
                    }
                }
            }
            3 -> {
                val screen = mTarget as MAComposeScreen
                if (hasFocus) {
                    KUtility.showKeyboard(screen.messageEditText)
                }
            }
            4 -> {
                val activity = mTarget as NewReaderPostDetailActivity
                if (hasFocus && activity.binding.commentBottomLayout.composeMessageEditText.visibility == View.VISIBLE) {
                    activity.binding.commentBottomLayout.composeMessageEditText.requestFocus()
                }
            }
            5 -> {
                val notesView = mTarget as NotesDetailsViewKt
                // Runs on focus loss, not gain, and tells the editor page in the web view to close
                // its context menu.
                if (!(hasFocus)) {
                    notesView.binding.noteLayout.webView.evaluateJavascript("ckeditorNotesModule.closeContextMenu()",null)
                }
            }
            6 -> {
                val projects = mTarget as SelectProjects
                if (hasFocus) {
                    KUtility.showKeyboard(projects.searchEditText)
                }
            }
            7 -> {
                val fragment = mTarget as SetPasswordFragment
                // Same rule as case 1, read from the fragment's binding instead of the screen's.
                if (hasFocus && fragment.binding.confirmPwdEdit.text.toString().isEmpty() && !fragment.binding.confirmPwdEdit.isEnabled) {
                    fragment.binding.confirmPwdEdit.clearFocus()
                }
            }
            else -> {
                // Any id other than 0 to 7 lands here, so the target must then be a ShareScreen;
                // on focus the host window is asked to keep the soft keyboard visible.
                val screen = mTarget as ShareScreen
                if (hasFocus) {
                    screen.hostActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                }
            }
        }
    }
}
