/*
 * Opens a stage task's link on click by parsing stageTask.mLink into an ACTION_VIEW intent and
 * handing it to LinkifyWithMangoApps. Both caseIndex branches do the same thing.
 */
package com.ms.engage.ui.task

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ms.engage.widget.LinkifyWithMangoApps

class OnBoardingLinkClickAction(
    val context: Context,
    val stageTask: StageTask,
    val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // With any context other than an OnBoardingTaskListActivity, the click does
                // nothing.
                if (context is OnBoardingTaskListActivity) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(stageTask.mLink))
                    LinkifyWithMangoApps(context, intent).handleLinkifyText()
                }
            }
            else -> {
                if (context is OnBoardingTaskListActivity) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(stageTask.mLink))
                    LinkifyWithMangoApps(context, intent).handleLinkifyText()
                }
            }
        }
    }
}
