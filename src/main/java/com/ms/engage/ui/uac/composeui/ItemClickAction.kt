/*
 * Turns a tap on an action-center item into navigation: the kind code picks a detail screen, the
 * item id goes in as an intent extra, and the shared launcher starts the screen so its result
 * returns to the composable that registered the launcher. Most branches also store the id in
 * UACRepoProvider.uacModelID and, when the host is UnifiedActionCenterActivity, set its
 * isActivityPerformed flag. The quiz and survey codes hand off to openQuizDetails and
 * openSurveyDetails instead.
 */
package com.ms.engage.ui.uac.composeui

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import com.ms.engage.ui.FeedDetailsView
import com.ms.engage.ui.NewReaderPostDetailActivity
import com.ms.engage.ui.calendar.CalendarActivity
import com.ms.engage.ui.task.NewAdvancedTaskDetails
import com.ms.engage.ui.uac.UACRepoProvider
import com.ms.engage.ui.uac.UnifiedActionCenterActivity
import com.ms.engage.ui.uac.viewmodel.UACModuleModel
import com.ms.engage.utils.KUtility

/** Item click handlers: launch detail activities for the tapped item. */
internal class ItemClickAction(
    private val kind: Int,
    private val context: Context,
    private val model: UACModuleModel,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : () -> Unit {
    /**
     * Sets kind to 0, so a click built through this constructor always opens course detail.
     */
    constructor(context: Context, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, model: UACModuleModel) :
        this(0, context, model, launcher)
    override fun invoke() {
        // Quiz uses codes 4 and 5 and survey uses 6 and 7, so they come in pairs; any other value,
        // such as 8 or -1, opens task details.
        when (kind) {
            0 -> {
                UACRepoProvider.uacModelID = model.id
                KUtility.openCourseDetailFromUAC(model, context, false, false, false, launcher)
            }
            1 -> {
                val intent = Intent(context, CalendarActivity::class.java)
                intent.putExtra("eventID", model.id)
                intent.putExtra("screenType", "showeventdetails")
                intent.putExtra("SHOW_EVENT_DETAILS_SCREEN", true)
                intent.putExtra("OrganizerName", "")
                UACRepoProvider.uacModelID = model.id
                launcher.launch(intent)
                // The is-check smart-casts context, so the flag is set only when the action center
                // hosts the list; other contexts launch without it.
                if (context is UnifiedActionCenterActivity) context.isActivityPerformed = true
            }
            2 -> {
                val feedIntent = Intent(context, FeedDetailsView::class.java)
                feedIntent.putExtra("feedId", model.id)
                feedIntent.putExtra("focusComments", false)
                feedIntent.putExtra("fromTab", "")
                UACRepoProvider.uacModelID = model.id
                launcher.launch(feedIntent)
                if (context is UnifiedActionCenterActivity) context.isActivityPerformed = true
            }
            3 -> {
                val postIntent = Intent(context, NewReaderPostDetailActivity::class.java)
                postIntent.putExtra("id", model.id)
                postIntent.putExtra("post_type", "P")
                launcher.launch(postIntent)
                UACRepoProvider.uacModelID = model.id
                if (context is UnifiedActionCenterActivity) context.isActivityPerformed = true
            }
            // Both quiz codes share one handler, so openQuizDetails alone decides which screen
            // opens.
            4 -> openQuizDetails(context, launcher, model)
            5 -> openQuizDetails(context, launcher, model)
            6 -> openSurveyDetails(context, launcher, model)
            7 -> openSurveyDetails(context, launcher, model)
            else -> {
                val intent = Intent(context, NewAdvancedTaskDetails::class.java)
                intent.putExtra("task_id", model.id)
                // Task details get the feed id as well as the task id.
                intent.putExtra("feed_id", model.feedId)
                UACRepoProvider.uacModelID = model.id
                launcher.launch(intent)
                if (context is UnifiedActionCenterActivity) context.isActivityPerformed = true
            }
        }
    }
}
