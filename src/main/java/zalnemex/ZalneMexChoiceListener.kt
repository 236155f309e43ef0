/*
 * Applies a choice made in a single-choice dialog. For kinds 0 to 2 the dialog belongs to
 * ZalneMexScreen and is built as ZalneMexClickListener does it, with the preselected row passed in
 * as selected; tapping a different row writes the new value to ConfigurationCache, Engage or the
 * cached settings map and updates the screen, and kinds 0 and 2 also save it through
 * RequestUtility. Any other kind treats activity as CourseDetailsActivity and enrolls in or leaves
 * the chosen session. Every branch dismisses the dialog at the end.
 */
package zalnemex

import android.content.Context
import android.content.DialogInterface
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Engage
import com.ms.engage.storage.ConfigurationPreferencesManager
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.feed.setting.ZalneMexScreen
import com.ms.engage.ui.learns.CourseDetailsActivity
import com.ms.engage.utils.RequestUtility
import ms.imfusion.comm.ICacheModifiedListener

/**
 * Dialog choice listener for the feed settings and course session dialogs.
 * [kind] selects the dialog, [selected] is the choice shown as selected
 * (for the course session dialog, the requested action).
 */
class ZalneMexChoiceListener : DialogInterface.OnClickListener {
    @JvmField
    val kind: Int

    /**
     * Row checked when the dialog opened; for the course kind it instead picks the action, where 1
     * and 3 enroll and 2 leaves the session.
     */
    @JvmField
    val selected: Int

    @JvmField
    val activity: EngageBaseActivity

    constructor(selected: Int, activity: EngageBaseActivity, kind: Int) {
        this.kind = kind
        this.selected = selected
        this.activity = activity
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val activity = activity as ZalneMexScreen
                // Tapping the row that is already checked only dismisses the dialog, so nothing is
                // rewritten or resent.
                if (which != selected) {
                    // Row 0 stores ALL_PRIMARY_SECONDARY_FEEDS and any other row
                    // ALL_PRIMARY_FEEDS; ZalneMexClickListener reads this value back to choose the
                    // checked row.
                    ConfigurationCache.unreadFeedAppear =
                        if (which == 0) "ALL_PRIMARY_SECONDARY_FEEDS" else "ALL_PRIMARY_FEEDS"
                    activity.updateCommentOrderText()
                    RequestUtility.saveUnreadTabConfiguration(
                        activity.instance.get() as ICacheModifiedListener?,
                        ConfigurationCache.unreadFeedAppear
                    )
                }
                dialog.dismiss()
            }

            1 -> {
                val activity = activity as ZalneMexScreen
                if (which != selected) {
                    // Row 1 turns the recommended view on and row 0 turns it off, for example
                    // which = 0 stores false.
                    ConfigurationCache.isFeedRecommendedView = which == 1
                    // Both the cached settings map and the screen are marked dirty; zalneMex
                    // must be non-null or this throws.
                    Cache.zalneMex!!["isDirty"] = true
                    activity.isDirty = true
                    activity.showFeedMode()
                }
                dialog.dismiss()
            }

            2 -> {
                val activity = activity as ZalneMexScreen
                if (which != selected) {
                    // Row 0 stores NTO and row 1 OTN, the inverse of how ZalneMexClickListener
                    // turns commentsOrder into a checked row.
                    Engage.commentsOrder = if (which == 0) "NTO" else "OTN"
                    activity.updateCommentOrderText()
                    RequestUtility.saveCommentOrderConfiguration(
                        activity.instance.get() as ICacheModifiedListener?,
                        Engage.commentsOrder
                    )
                    // Besides the request, the order is kept in the comments_order preference, and
                    // isCommentOrderChange records the change on the screen.
                    ConfigurationPreferencesManager.getInstance(activity.instance.get() as Context?)
                        .setValue("comments_order", Engage.commentsOrder)
                    activity.isCommentOrderChange = true
                }
                dialog.dismiss()
            }

            else -> {
                val activity = activity as CourseDetailsActivity
                // The action comes from selected, not from the tapped row, so any tap runs it; a
                // selected value other than 1, 2 or 3 only dismisses.
                when (selected) {
                    1 -> {
                        RequestUtility.enrollUnerollSession(
                            activity.getInstance().get() as ICacheModifiedListener?,
                            activity.courseId,
                            activity.selectedSession!!.iltSessionId,
                            true
                        )
                    }
                    2 -> {
                        // When the course's own session is enrolled, it replaces selectedSession
                        // so the leave request targets that session; selectedSession must be
                        // non-null after this step or the call throws.
                        if (activity.learnModel!!.iltSessionModel.isSessionEnrolled) {
                            activity.selectedSession = activity.learnModel!!.iltSessionModel
                        }
                        RequestUtility.enrollUnerollSession(
                            activity.getInstance().get() as ICacheModifiedListener?,
                            activity.courseId,
                            activity.selectedSession!!.iltSessionId,
                            false
                        )
                    }
                    3 -> {
                        RequestUtility.enrollUnerollSession(
                            activity.getInstance().get() as ICacheModifiedListener?,
                            activity.courseId,
                            activity.selectedSession!!.iltSessionId,
                            true
                        )
                    }
                }

                dialog.dismiss()
            }
        }
    }
}
