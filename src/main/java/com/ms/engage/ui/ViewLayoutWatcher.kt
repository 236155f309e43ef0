/*
 * Reacts to every global layout pass of the tree it is registered on by checking
 * KUtility.keyboardShown against a root view taken from the target, then hiding the control while
 * the keyboard is up and showing it again otherwise. Each mode casts target to one specific type,
 * so a mismatched pair fails with a ClassCastException on the first layout pass instead of when
 * the watcher is constructed. The check repeats on every layout change, so the control follows the
 * keyboard for as long as the listener stays attached.
 */
package com.ms.engage.ui

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.ms.engage.R
import com.ms.engage.databinding.ActivityBlogSettingBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

/**
 * A [ViewTreeObserver.OnGlobalLayoutListener] that shows/hides a button or
 * bottom-nav based on whether the soft keyboard is visible.
 *
 * [mode] selects the set of actions & target class:
 *  - `0`  — [AdvancedTaskAddEdit]: hide/show `submitTaskBtn`
 *  - `1`  — [ActivityBlogSettingBinding]: hide/show `publishPostBtn`
 *  - `2`  — [FeedDetailsView]: hide/show bottom_navigation
 *  - `3`  — [GettingStartedActivity]: hide/show `llCardNext`
 *  - else — [PostCommentListView]: hide/show bottom_navigation
 */
class ViewLayoutWatcher(private val target: Any, private val mode: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (mode) {
            0 -> {
                val activity = target as AdvancedTaskAddEdit
                // The root view of the scroll layout is the view handed to the keyboard check.
                if (KUtility.keyboardShown(activity.binding.scrollViewRootLayout.rootView))
                    activity.binding.submitTaskBtn.hide()
                else
                    activity.binding.submitTaskBtn.show()
            }
            1 -> {
                val activity = target as ActivityBlogSettingBinding
                if (KUtility.keyboardShown(activity.publishPostBtn.rootView))
                    activity.publishPostBtn.hide()
                else
                    activity.publishPostBtn.show()
            }
            2 -> {
                val activity = target as FeedDetailsView
                // Views are looked up by id on each pass, so the layout must contain both
                // message_edit_text and bottom_navigation, or findViewById returns null and this
                // throws.
                if (KUtility.keyboardShown(activity.findViewById<View>(R.id.message_edit_text).rootView))
                    activity.findViewById<View>(R.id.bottom_navigation).visibility = View.GONE
                else
                    activity.findViewById<View>(R.id.bottom_navigation).visibility = View.VISIBLE
            }
            3 -> {
                val activity = target as GettingStartedActivity
                if (KUtility.keyboardShown(activity.binding.container.rootView))
                    activity.binding.llCardNext.hide()
                else
                    activity.binding.llCardNext.show()
            }
            else -> {
                val activity = target as PostCommentListView
                // Same id-based lookup as mode 2, so these ids must exist in this activity's
                // layout too.
                if (KUtility.keyboardShown(activity.findViewById<View>(R.id.message_edit_text).rootView))
                    activity.findViewById<View>(R.id.bottom_navigation).visibility = View.GONE
                else
                    activity.findViewById<View>(R.id.bottom_navigation).visibility = View.VISIBLE
            }
        }
    }
}
