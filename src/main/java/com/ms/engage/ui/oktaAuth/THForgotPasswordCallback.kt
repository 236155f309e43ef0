/*
 * Runs one of two actions on the activity hosting the forgot-password fragment. Index 0 marks the
 * QuestionReviewActivity as performed, sets RESULT_OK and finishes it. Any other index hides the
 * header bar's progress loader. The host must be a QuestionReviewActivity, or the casts throw.
 */
package com.ms.engage.ui.oktaAuth

import android.app.Activity
import com.ms.engage.ui.learns.QuestionReviewActivity

class THForgotPasswordCallback(
    val fragment: THForgotPasswordViaAPI,
    val switching_field: Int
) : Function0<Unit> {
    private fun finishWithResult(screen: THForgotPasswordViaAPI) {
        val questionReviewActivity = screen.activity as QuestionReviewActivity
        // The flag is set before finish, so it is already true when the activity closes.
        questionReviewActivity.isActivityPerformed = true
        val questionReviewActivity2 = screen.activity as QuestionReviewActivity
        // Reports RESULT_OK before finishing the activity.
        questionReviewActivity2.setResult(Activity.RESULT_OK)
        val questionReviewActivity3 = screen.activity as QuestionReviewActivity
        questionReviewActivity3.finish()
    }

    private fun hideProgressLoader(screen: THForgotPasswordViaAPI) {
        val questionReviewActivity = screen.activity as QuestionReviewActivity
        questionReviewActivity.getHeaderBar().hideProgressLoaderInUI()
    }

    override fun invoke() {
        when (this.switching_field) {
            0 -> {
                finishWithResult(this.fragment)
            }
            else -> {
                hideProgressLoader(this.fragment)
            }
        }
    }
}
