/*
 * Runs one of three deferred actions, chosen by actionIndex, on the target, argument and flag
 * captured at construction. Index 0 hands a completer to a FutureCompletion, index 1 passes a
 * RecordingEntry to Recorder.updateRecording, and any other index handles course completion in
 * LearnDetailsWebView. That last path sets shared Cache and UACRepoProvider flags and an OK
 * result, then either opens RatingActivity or finishes the activity. The casts are not checked
 * against actionIndex, so a target or argument of the wrong type throws ClassCastException when
 * the runnable runs.
 */
package androidx.camera.camera2.internal

import android.content.Intent
import androidx.camera.video.Recorder
import androidx.camera.video.RecordingEntry
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.ui.learns.LearnDetailsWebView
import com.ms.engage.ui.learns.RatingActivity
import com.ms.engage.ui.uac.UACRepoProvider

class ActionRunnable(@JvmField val target: Any, @JvmField val actionIndex: Int, @JvmField val argument: Any, @JvmField val flag: Boolean) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when(actionIndex){
            0 -> (target as FutureCompletion).complete(argument as CallbackToFutureAdapter.Completer<Void>, flag)
            1 -> Recorder.updateRecording(target as Recorder, argument as RecordingEntry, flag)
            else -> {
                val learnDetailsWebView : LearnDetailsWebView = target as LearnDetailsWebView
                val javaScriptInterface = argument as LearnDetailsWebView.WebViewJavaScriptInterface
                // The task refresh is forced only when the activity was started with the fromTask
                // extra.
                if (learnDetailsWebView.intent.hasExtra("fromTask")) {
                    Cache.forceTaskRefresh = true
                }
                UACRepoProvider.uacActionIsDirty = true
                if (UACRepoProvider.uacActionIsDirty) {
                    // -1 is Activity.RESULT_OK, so whatever started this activity receives a
                    // success result.
                    learnDetailsWebView.setResult(-1)
                }
                // A null model, an instructor, or review rating turned off all end the same way,
                // marking the activity performed and finishing it.
                val learns = learnDetailsWebView.learnModel
                if (learns != null) {
                    if (!learns.isInstructor) {
                        if (ConfigurationCache.isLMSReviewRatingShown) {
                            // The rating screen is built from the script interface's context and
                            // is sent ratingDone false and isCourseDone true.
                            val intent = Intent(javaScriptInterface.context, RatingActivity::class.java)
                            intent.putExtra("courseId", learnDetailsWebView.courseId)
                            intent.putExtra("ratingDone", false)
                            intent.putExtra("isCourseDone", true)
                            // learnModel is read again here, and isAlreadyRated is sent only while
                            // it is still non-null.
                            val ratedModel = learnDetailsWebView.learnModel
                            if (ratedModel != null) {
                                intent.putExtra("isAlreadyRated", ratedModel.isRated)
                            }
                            val mainCurriculumCourseId = learnDetailsWebView.mainCurriculumCourseId
                            // A null or empty curriculum id adds no extra.
                            if (mainCurriculumCourseId != null && mainCurriculumCourseId.isNotEmpty()) {
                                intent.putExtra("mainCurriculumCourseId", learnDetailsWebView.mainCurriculumCourseId)
                            }
                            // isActivityPerformed is set before leaving in every branch of this
                            // path.
                            learnDetailsWebView.isActivityPerformed = true
                            // When flag is false the intent goes through startRating's launch,
                            // when true it goes to startActivity, and the activity is not finished
                            // in either case.
                            if (!flag) {
                                learnDetailsWebView.startRating.launch(intent)
                            } else {
                                learnDetailsWebView.startActivity(intent)
                            }
                        } else {
                            learnDetailsWebView.isActivityPerformed = true
                            learnDetailsWebView.finish()
                        }
                    } else {
                        learnDetailsWebView.isActivityPerformed = true
                        learnDetailsWebView.finish()
                    }
                } else {
                    learnDetailsWebView.isActivityPerformed = true
                    learnDetailsWebView.finish()
                }
            }
        }
    }
}
