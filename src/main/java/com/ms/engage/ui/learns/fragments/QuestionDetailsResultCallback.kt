/*
 * Reloads the QuestionDetailsFragment list whenever the launched activity returns, whatever the
 * result code and whatever caseId is.
 */
package com.ms.engage.ui.learns.fragments

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class QuestionDetailsResultCallback(val fragment: QuestionDetailsFragment, val caseId: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (caseId) {
            0 -> {
                fragment.setListData()
            }
            else -> {
                fragment.setListData()
            }
        }
    }

}
