/*
 * Handles the Done key in a flag dialog's text field: it dismisses the dialog, shows a progress
 * dialog and sends a flag request for a course review or a course answer, chosen by convoito. The
 * message comes from input and the flag category from the button checked in group. reviewId
 * identifies the flagged item in both cases.
 */
package app.click

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.learns.adapters.AllReviewsAdapter
import com.ms.engage.ui.learns.adapters.AnswerAdapter
import com.ms.engage.utils.RequestUtility

/**
 * adapter must be an AllReviewsAdapter when convoito is REVIEW and an AnswerAdapter otherwise, or
 * the cast in onEditorAction throws; group must be non-null once Done is pressed.
 */
class FlagEditorActionListener(
    val dialog: AppCompatDialog,
    val adapter: RecyclerView.Adapter<*>,
    val context: Context,
    val input: AppCompatEditText,
    val group: RadioGroup?,
    val reviewId: String,
    val convoito: Int
): TextView.OnEditorActionListener {
    companion object {
        /**
         * REVIEW is the only value tested; any other convoito takes the answer path.
         */
        const val REVIEW = 0
    }

    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Returning false for any action other than Done leaves that key event unconsumed, so the
        // system's default handling still applies.
        var handled = false

        if (convoito == REVIEW) {
            val reviewsAdapter = adapter as AllReviewsAdapter
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                dialog.dismiss()
                ProgressDialogHandler.show(reviewsAdapter.activity, context.getString(R.string.processing_str), true, false, "Flag Review")
                sendFlagReviewRequest(reviewsAdapter)
                handled = true
            }
            // Returning here keeps the review path from reaching the AnswerAdapter cast below.
            return handled
        }

        val answerAdapter = adapter as AnswerAdapter
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            dialog.dismiss()
            ProgressDialogHandler.show(answerAdapter.activity, context.getString(R.string.processing_str), true, false, "Flag Answer")
            sendFlagAnswerRequest(answerAdapter)
            handled = true
        }
        return handled
    }

    private fun sendFlagReviewRequest(reviewsAdapter: AllReviewsAdapter) {
        val message = input.text.toString()
        // Category "1" when the inappropriate button is checked, "2" for any other button or none;
        // for example, nothing checked sends "2".
        var type = "2"
        if(group!!.checkedRadioButtonId == AppResources.ViewIds.inappropriate) {
            type = "1"
        }
        RequestUtility.flagCourseReview(reviewsAdapter.activity, message, type, reviewId)
    }

    private fun sendFlagAnswerRequest(answerAdapter: AnswerAdapter) {
        val message = input.text.toString()
        var type = "2"
        if(group!!.checkedRadioButtonId == AppResources.ViewIds.inappropriate) {
            type = "1"
        }
        // For answers reviewId is sent as the flagged answer's id.
        RequestUtility.flagCourseAnswer(answerAdapter.activity, message, type, reviewId)
    }
}
