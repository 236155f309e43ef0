/*
 * Handles a dialog button click for one answer. Variant 0 accepts it and any other variant deletes
 * it; both close the dialog, show a progress dialog and then send the request through
 * RequestUtility.
 */
package app.click

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.ms.engage.R
import com.ms.engage.model.AnswersModel
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.learns.adapters.AnswerAdapter
import com.ms.engage.utils.RequestUtility

// variant 0 accepts the answer, anything else deletes it
class AnswerActionDialogListener(private val adapter: AnswerAdapter, private val model: AnswersModel, private val variant: Int) : DialogInterface.OnClickListener {

    /**
     * Requires the adapter's context to be a non-null FragmentActivity, or the cast or the !!
     * throws before any request is sent. The which argument is not used.
     */
    override fun onClick(di: DialogInterface?, which: Int) {

        when (variant) {
            0 -> {
                di?.dismiss()
                ProgressDialogHandler.show(adapter.context as FragmentActivity, adapter.context!!.getString(R.string.processing_str), true, false, "Accept Answer")
                RequestUtility.acceptCourseAnswer(adapter.activity, adapter.courseId, model.id)
            }

            else -> {
                di?.dismiss()
                ProgressDialogHandler.show(adapter.context as FragmentActivity, adapter.context!!.getString(R.string.processing_str), true, false, "Delete Answer")
                // Deletion also sends the adapter's questionId, which the accept request does not
                // take.
                RequestUtility.deleteCourseAnswer(adapter.activity, adapter.questionId, adapter.courseId, model.id)
            }
        }

    }
}
