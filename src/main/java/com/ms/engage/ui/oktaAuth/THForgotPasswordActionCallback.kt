/*
 * A no-argument action whose behaviour is fixed by an index at construction. Target and extra are
 * untyped and are cast inside each branch, so the index must match the argument types passed, or
 * invoke throws ClassCastException. Index 0 sets the header title of the hosting
 * QuestionReviewActivity, index 6 opens a feed link, and every other index reports extra, cast to
 * a model type, as a selection. The flag has three roles: it picks the title string, it blocks the
 * selection report when true, and it travels in the link's intent extras.
 */
package com.ms.engage.ui.oktaAuth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.compose.ui.platform.ComposeView

import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.Project
import com.ms.engage.R
import com.ms.engage.model.OfficeLocationModelLite
import com.ms.engage.model.TaskMileStone
import com.ms.engage.model.TrackerChoiceModel
import com.ms.engage.ui.learns.QuestionReviewActivity
import com.ms.engage.widget.LinkifyWithMangoApps
import com.ms.dorbero.model.CoWorker

/**
 * Updates the header title, reports a picker selection or opens a feed link, chosen by [switching_field].
 */
class THForgotPasswordActionCallback : Function0<Unit> {
    val switching_field: Int
    val target: Any
    val isTrackerApprovalFlow: Boolean
    val extra: Any

    /**
     * Used where target is the forgot-password fragment (index 0) or a Feed (index 6), with extra
     * holding a ComposeView or a Context.
     */
    constructor(target: Any, index: Int, extra: Any, isTrackerApprovalFlow: Boolean) {
        this.switching_field = index
        this.target = target
        this.isTrackerApprovalFlow = isTrackerApprovalFlow
        this.extra = extra
    }

    /**
     * Used for the selection branches: the two-argument function becomes the target, and extra
     * holds the item to report.
     */
    constructor(isTrackerApprovalFlow: Boolean, function: Function2<*, *, *>, index: Int, extra: Any) {
        this.switching_field = index
        this.isTrackerApprovalFlow = isTrackerApprovalFlow
        this.target = function
        this.extra = extra
    }

    private fun updateHeaderTitle() {
        val fragment = target as THForgotPasswordViaAPI
        val view = extra as ComposeView
        val activity = fragment.activity as QuestionReviewActivity
        // A true flag shows the set-password title, and false shows the reset-password title.
        val title = view.resources.getString(if (isTrackerApprovalFlow) R.string.set_password else R.string.str_reset_pwd)
        activity.setHeaderTitle(title, true)
    }

    // Reports the item as selected unless the flag is set.
    @Suppress("UNCHECKED_CAST")
    private fun selectItem(item: Any) {
        // The cast is unchecked, so a function with other parameter types fails only when it is
        // called, not here.
        val function = target as Function2<Boolean, Any, Unit>
        if (!isTrackerApprovalFlow) {
            function.invoke(true, item)
        }
    }

    private fun openFeedLink() {
        val feed = target as Feed
        val context = extra as Context
        // The action string is the standard view action, and the URI comes from the feed's
        // additional-info URL.
        val intent = Intent("android.intent.action.VIEW", Uri.parse(feed.feedAdditionalInfoUrl))
        val bundle = Bundle()
        bundle.putString("feedID", feed.feedId)
        bundle.putBoolean("isTrackerApprovalFlow", isTrackerApprovalFlow)
        intent.putExtras(bundle)
        // The link handler gets the intent with the feed id and the flag in its extras.
        LinkifyWithMangoApps(context, intent).handleLinkifyText()
    }

    override fun invoke() {
        when (this.switching_field) {
            0 -> {
                updateHeaderTitle()
            }
            1 -> {
                selectItem(extra as TrackerChoiceModel)
            }
            2 -> {
                selectItem(extra as TaskMileStone)
            }
            3 -> {
                selectItem(extra as EngageUser)
            }
            4 -> {
                selectItem(extra as Project)
            }
            5 -> {
                selectItem(extra as OfficeLocationModelLite)
            }
            6 -> {
                openFeedLink()
            }
            else -> {
                // Covers every index other than 0..6, including negative ones, and expects a
                // CoWorker.
                selectItem(extra as CoWorker)
            }
        }
    }
}
