/*
 * Handles taps in two ways, chosen by mode, reusing its four untyped fields for different objects
 * in each. In mode 0 they are the module model, the approval activity, a result launcher and the
 * view model. Posts only get a dialog saying editing is unavailable on mobile, while other objects
 * open UACEditRemoveActivity for a result. In any other mode the fields are a comment EditText, an
 * action string, a task ID and a Context. Those are used to update a task, then the keyboard is
 * hidden and actionCommentDialog is dismissed.
 */
package com.ms.engage.ui.uac.composeui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import com.ms.engage.R
import com.ms.engage.ui.uac.UACApprovalActionActivity
import com.ms.engage.ui.uac.UACEditRemoveActivity
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.ui.uac.viewmodel.UacApprovalsViewModel
import com.ms.engage.utils.UiUtility

class UacApprovalClickListener(
    val mode: Int,
    val model: Any?,
    val activity: Any?,
    val launcher: Any?,
    val viewModel: Any?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val model = model as UACModuleModel
                val activity = activity as UACApprovalActionActivity
                val launcher = launcher as ActivityResultLauncher<Intent>
                val viewModel = viewModel as UacApprovalsViewModel
                if (model.objectType == "post") UiUtility.showAlertDialogWithHtmlText(activity, activity.getString(R.string.str_edit_post_moderation), activity.getString(R.string.str_unavailable_on_mobile))
                else launcher.launch(Intent(activity, UACEditRemoveActivity::class.java).also { intent ->
                    model?.let { intent.putExtra("model", Gson().toJson(it)) }
                    intent.putExtra("feedDetails", Gson().toJson(viewModel.feedDetails))
                    intent.putExtra("isEditFlow", true)
                    intent.putExtra("requestCode", 1010)
                })
            }
            else ->  {
                val editTaskComment = model as EditText
                val action = activity as String
                val taskId = launcher as String
                val context = viewModel as Context
                // The task is updated with the typed comment before the keyboard is hidden and the
                // dialog dismissed, so the text is read while the field still exists.
                updateTaskAction(context, action, taskId, editTaskComment.text.toString(), false)
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(editTaskComment.windowToken, 0)
                actionCommentDialog.dismiss()
            }
        }
    }
}
