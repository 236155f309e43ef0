/*
 * Routes a click to one of four task actions chosen by mode, casting primaryTarget and
 * secondaryTarget to the types that action expects, so a mismatched pairing throws a
 * ClassCastException only when clicked. Mode 0 finishes a task from the attachment dialog: it
 * checks required input, builds a JSON array of attachment ids, shows progress and records the
 * task id when the parent is the action center, then sends the Finish request and closes the
 * dialog. Modes 1 and 2 close dialogs, and any other mode switches a toolbar into search.
 */
package com.ms.engage.ui.task

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.runtime.MutableState
import com.ms.engage.R
import com.ms.engage.databinding.TaskAttachmentLayoutBinding
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.uac.UACRepoProvider
import com.ms.engage.ui.uac.UnifiedActionCenterActivity
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar
import ms.imfusion.comm.ICacheModifiedListener

/**
 * Click listener shared by several task screens; [mode] selects the action performed.
 */
class TaskActionClickListener(
    val mode: Int,
    val primaryTarget: Any,
    val secondaryTarget: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Mode 0 expects the attachment layout binding first and its attachment dialog
                // second.
                val binding = primaryTarget as TaskAttachmentLayoutBinding
                val dialog = secondaryTarget as TaskAttachmentDialog

                val comment = UiUtility.getTextFromSpan(binding.composeMessageEditText.text)
                // The check blocks completion when a required task has no attachments or an
                // empty comment.
                if (dialog.isCompletionRequired) {
                    if (dialog.attachments.isEmpty()) {
                        MAToast.makeText(
                            dialog.parentActivity,
                            dialog.getString(R.string.str_completion_required),
                            Toast.LENGTH_SHORT
                        )
                        // Returning before dismiss keeps the dialog open so the user can supply
                        // what is missing.
                        return
                    } else if (comment.isEmpty()) {
                        MAToast.makeText(
                            dialog.parentActivity,
                            dialog.getString(R.string.str_completion_required),
                            Toast.LENGTH_SHORT
                        )
                        return
                    }
                }

                // With no attachments ids stays empty and the value sent below is an empty string,
                // not an empty JSON array.
                var ids = ""
                val iterator = dialog.attachments.iterator()
                while (iterator.hasNext()) {
                    ids = ids + iterator.next().attachmemt.id + ","
                }

                // Quote each attachment id and wrap them as a JSON array
                val attachmentIdsJson = if (ids.isNotEmpty()) {
                    // Worked example: ids 5 and 9 give "5,9,", trimmed to "5,9", split into 5 and
                    // 9, quoted to "5","9", with the trailing comma cut again, then bracketed as
                    // ["5","9"].
                    val substring = ids.substring(0, ids.length - 1)
                    val arrayForIds: Array<String?> = TextUtils.split(substring, ",")
                    var idList = ""
                    for (id in arrayForIds) {
                        idList += "\"$id\","
                    }

                    "[" + idList.substring(0, idList.length - 1) + "]"
                } else {
                    ""
                }

                // Only the action center activity gets a progress dialog and has its repository
                // model id set to this task; other parent activities go straight to the request.
                if (dialog.parentActivity is UnifiedActionCenterActivity) {
                    ProgressDialogHandler.show(
                        dialog.context as BaseActivity,
                        dialog.requireContext().getString(R.string.processing_str), true, false, "3"
                    )
                    UACRepoProvider.uacModelID = dialog.taskId
                }

                // The parent activity is cast to ICacheModifiedListener and passed along, so it
                // must implement that interface or this call throws.
                RequestUtility.sendTaskActions(
                    "Finish",
                    dialog.taskId,
                    comment,
                    dialog.taskActionParam,
                    attachmentIdsJson,
                    dialog.parentActivity as ICacheModifiedListener
                )

                dialog.dismiss()
            }

            // Closes both the given dialog and the attachment dialog together.
            1 -> {
                val dialog = primaryTarget as AppCompatDialog
                val dialog2 = secondaryTarget as TaskAttachmentDialog
                dialog.dismiss()
                dialog2.dismiss()
            }

            2 -> {
                val fragment = primaryTarget as TaskDetailsFragment
                val editText = secondaryTarget as EditText

                val inputMethodManager: InputMethodManager =
                    fragment.parentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden using the edit text's window token before the fragment's
                // action comment dialog is closed.
                inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
                fragment.actionCommentDialog.dismiss()
                if (v != null) {
                    fragment.actionCommentDialog.dismiss()
                }
            }

            else -> {
                // The unchecked cast assumes the first target is a Boolean state; it is set to
                // true before the toolbar enters search mode.
                val searchActive = primaryTarget as MutableState<Boolean>
                (secondaryTarget as MAToolBar).run {
                    searchActive.value = true
                    activateSearch()
                }
            }
        }
    }
}
