/*
 * Runs one of three deferred UI updates, chosen by kind, after casting target, first and second to
 * the types that kind expects. Kind 0 passes a feed and a comment to a BaseFeedHolder's comment
 * attachment layout, kind 1 renders markdown into a TextView, and kind 2 hands UAC approval
 * details to Utility.filterAttachments. Any other kind does nothing, and arguments of the wrong
 * type throw ClassCastException in run.
 */
package com.ms.engage.ui.feed.holder

import android.widget.LinearLayout
import android.widget.TextView
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.Feed
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.uac.viewmodel.UACApprovalFeedDetails
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.Utility
import io.noties.markwon.Markwon
import kotlin.jvm.internal.Ref

class FeedTaskRunnable(val target: Any, val kind: Int, val first: Any, val second: Any) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val baseFeedHolder = target as BaseFeedHolder
                val feed = first as Feed
                // The comment is read from the Ref holder only when run executes, so a value
                // assigned to it after construction is the one used.
                val objectRef = second as Ref.ObjectRef<Comment>
                baseFeedHolder.setCommentAttachments(
                    baseFeedHolder.footerBinding.feedCommentItemNew.commentAttachmentLayout,
                    feed,
                    objectRef.element
                )
            }
            1 -> {
                (target as TextView).text = (first as Markwon).toMarkdown(KUtility.updateFontTag(second as String))

            }
            2 -> {
                val linearLayout = target as LinearLayout
                val model = first as UACApprovalFeedDetails
                val notificationActivity = second as BaseActivity
                val context = notificationActivity
                val mHandler = notificationActivity.mHandler
                Utility.filterAttachments(linearLayout, model, context, mHandler, model.feedId, null)
            }
        }
    }
}
