/*
 * Handles the confirm button of two dialogs, chosen by which constructor built it, and both
 * constructors fill one set of untyped fields. Each field holds a different kind of object per
 * mode, and onClick casts it back according to mode. One path validates the day count and passes
 * the Ref contents to a callback. The other closes the dialog, shows a progress dialog and sends a
 * flag request with the typed reason and a reason code.
 */
package com.ms.engage.utils

import android.content.Context
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.Cache.Comment
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ProgressDialogHandler
import ms.imfusion.comm.ICacheModifiedListener
import kotlin.jvm.internal.Ref

/**
 * Mode 0 confirms the auto-expire dialog, mode 1 submits the flag-comment dialog.
 */
class DialogConfirmClickListener : View.OnClickListener {
    private val mode: Int
    private val optionGroup: RadioGroup
    /**
     * These fields are Any? because their meaning depends on mode, so each constructor's
     * assignments must match the casts in onClick or the click throws a cast exception.
     */
    private val inputField: Any?
    private val layoutOrText: Any?
    private val activityOrListener: Any?
    private val callbackOrComment: Any?
    private val dateOptionOrCommentId: Any?
    private val dateSelectedOrInput: Any?
    private val dialog: AppCompatDialog?

    constructor(
        optionGroup: RadioGroup,
        expireDaysInput: TextInputEditText?,
        expireDaysLayout: TextInputLayout,
        activity: AppCompatActivity,
        callback: Function3<Any?, Any?, String?, Unit?>,
        dateOption: Ref.ObjectRef<String?>,
        dateSelected: Ref.ObjectRef<Any?>,
        dialog: AppCompatDialog,
    ) {
        mode = 0
        this.optionGroup = optionGroup
        inputField = expireDaysInput
        layoutOrText = expireDaysLayout
        activityOrListener = activity
        callbackOrComment = callback
        dateOptionOrCommentId = dateOption
        dateSelectedOrInput = dateSelected
        this.dialog = dialog
    }

    constructor(
        dialog: AppCompatDialog?,
        context: Context?,
        processingTitle: String?,
        listener: ICacheModifiedListener?,
        comment: Comment?,
        commentId: String?,
        reasonInput: AppCompatEditText?,
        optionGroup: RadioGroup,
    ) {
        mode = 1
        this.optionGroup = optionGroup
        // This slot is cast to a non-null BaseActivity at click time, so the context passed here
        // must be one.
        inputField = context
        layoutOrText = processingTitle
        activityOrListener = listener
        callbackOrComment = comment
        dateOptionOrCommentId = commentId
        dateSelectedOrInput = reasonInput
        this.dialog = dialog
    }

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val layout = layoutOrText as TextInputLayout
                val activity = activityOrListener as AppCompatActivity
                // The third callback argument is declared as a non-null String;
                // input?.text.toString() below always yields a String, so the cast holds.
                val callback = callbackOrComment as Function3<Any?, Any?, String, Unit>
                val dateOptionRef = dateOptionOrCommentId as Ref.ObjectRef<String?>
                val dateSelectedRef = dateSelectedOrInput as Ref.ObjectRef<Any?>
                val dialogRef = dialog
                val input = inputField as TextInputEditText?

                if (optionGroup.checkedRadioButtonId == AppResources.ViewIds.radioExpiresAfter) {
                    input?.let { hideKeyboard(it) }
                    // A missing or empty field sets the error and returns, leaving the dialog
                    // open.
                    if (input?.text.isNullOrEmpty()) {
                        layout.setErrorEnabled(true)
                        layout.setError(activity.getString(R.string.str_expires_after_days_error))
                        return
                    }
                    // A value of exactly "0" is rejected with the same message.
                    if (!input?.text.isNullOrEmpty() && input?.text.toString() == "0") {
                        layout.setErrorEnabled(true)
                        layout.setError(activity.getString(R.string.str_expires_after_days_error))
                        return
                    }
                }

                // Reads the Ref contents at click time, so changes made by the radio and date
                // listeners after this listener was built are passed on.
                callback.invoke(
                    dateOptionRef.element,
                    dateSelectedRef.element,
                    input?.text.toString(),
                )
                // Reached only on the success path; error returns above leave the dialog showing.
                dialogRef?.dismiss()
            }

            else -> {
                val dialogRef = dialog
                // The dialog is dismissed before the progress dialog appears; the progress title
                // falls back to an empty string when processingTitle is null.
                dialogRef?.dismiss()

                val context = inputField as BaseActivity
                val processingTitle = layoutOrText as String?
                ProgressDialogHandler.show(
                    context,
                    context.getString(R.string.processing_str),
                    true,
                    false,
                    processingTitle ?: "",
                )

                val inputView = dateSelectedOrInput as AppCompatEditText
                val reason = inputView.text.toString()
                // Picks one of two reason codes: the inappropriate option gives "IC", and any
                // other checked state, including none, gives "ACP".
                val flagReason =
                    if (optionGroup.checkedRadioButtonId == AppResources.ViewIds.inappropriate) {
                        "IC"
                    } else {
                        "ACP"
                    }

                // These casts follow the second constructor's order (listener, comment,
                // commentId), all nullable and handed unchanged to the request.
                val activity = activityOrListener as ICacheModifiedListener?
                val comment = callbackOrComment as Comment?
                val contentId = dateOptionOrCommentId as String?

                RequestUtility.sendFlagCommentReplyRequest(
                    activity,
                    comment,
                    contentId,
                    reason,
                    flagReason,
                )
            }
        }
    }
}
