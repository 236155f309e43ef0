/*
 * Reacts to results returned to CourseDetailsActivity, with the constructor's type code choosing
 * which result this instance handles. Depending on that code, it reloads the current curriculum
 * fragment, resets the activity's stage and requests a reload, or flags a review change or
 * deletion before asking the activity to send a request again. It reads and writes the activity's
 * learnModel, stage, shouldReload, reviewChanged and reviewDeleted fields, so those must be
 * reachable from this class.
 */
package com.ms.engage.ui.learns

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ms.engage.ui.learns.fragments.CurriculumContentFragment
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import ms.imfusion.comm.ICacheModifiedListener

class CourseDetailsResultCallback(
    private val type: Int,
    private val activity: CourseDetailsActivity
) : ActivityResultCallback<ActivityResult> {
    /**
     * The result is acted on only inside the branch that matches type, so each branch reads only
     * the parts of ActivityResult it needs.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                val id = activity.getCurrentFragment()
                // The is-check both filters and smart-casts, so other fragment kinds are ignored
                // silently.
                if (id != null && id is CurriculumContentFragment) {
                    if (UiUtility.isActivityAlive(activity)) {
                        // The request flag is cleared before sendRequest, presumably so the
                        // fragment does not skip the request as one already sent.
                        id.setRequestSend(false)
                        id.sendRequest(activity, true)
                    }
                }
            }

            1 -> {
                val model = activity.learnModel
                // Example: resultCode 1 gives stage 1 even when a model exists; resultCode 0 with
                // a model copies model.stage; a null model also falls back to 1.
                val stage = if (result.resultCode != 1 && model != null) {
                    model.stage
                } else {
                    1
                }
                activity.stage = stage
                val model2 = activity.learnModel
                if (model2 != null) {
                    // A reload is requested here only for non-curriculum models; for curriculum
                    // models only the stage changes.
                    if (!model2.isCurriculum) {
                        activity.sendRequest(true)
                        activity.shouldReload = true
                    }
                }
            }

            2 -> {
                // The key must be present and true; an absent key or false leaves the activity's
                // flags untouched.
                if (result.data != null && result.data!!.getExtras() != null && result.data!!.extras!!.containsKey("isReviewDeletedFlag")) {
                    if (result.data!!.extras!!.getBoolean("isReviewDeletedFlag")) {
                        activity.reviewChanged = false
                        activity.reviewDeleted = true
                        activity.sendRequest(true)
                    }
                }
            }

            3 -> {
                // Only resultCode 1 marks the review as changed; other codes do nothing.
                if (result.resultCode == 1) {
                    activity.reviewChanged = true
                    activity.sendRequest(true)
                }
            }

            else ->
            {
                // Any type other than 0 to 3 ends here, and it runs on the mere presence of the
                // flag key, whether true or false.
                if (result.data != null && result.data!!.getExtras() != null &&
                    result.data!!.extras!!.containsKey("isReviewDeletedFlag")
                ) {
                    val curriculumFragment = activity.getCurrentFragment()
                    if (curriculumFragment is CurriculumContentFragment) {
                        RequestUtility.getCurriculumContent(activity.instance.get() as ICacheModifiedListener?, activity.curriculumId, true)
                    }
                }
            }
        }

    }

}
