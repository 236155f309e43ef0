/*
 * Handles long presses for three kinds of target, with kind deciding how target is cast and which
 * reaction action runs.
 */
package com.ms.engage.ui

import android.app.Activity
import android.view.View
import com.ms.engage.utils.UiUtility

/**
 * Because target is cast per kind, pairing a kind with the wrong target type throws
 * ClassCastException.
 */
class ReactionLongClickListener(val target: Any?, val kind: Int) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        val target = target
        when (kind) {
            0 -> {
                (target as MessageListRecyclerView).isLongClicked = true
                // Returning false leaves the long press unconsumed, so other handlers still
                // receive it.
                return false
            }
            1 -> {
                val activity = target as NewReaderPostDetailActivity
                view!!
                val post = activity.post
                if (post != null) {
                    val relativePopupWindow = UiUtility.showAddaReactionDialog(post, activity.instance.get() as Activity?, activity)
                    activity.reactionPopup = relativePopupWindow
                    if (relativePopupWindow != null) {
                        // A popup that is already showing is dismissed and the press is consumed,
                        // so a second long press closes it.
                        if (relativePopupWindow.isShowing) {
                            activity.reactionPopup!!.dismiss()
                            return true
                        }
                    }
                    activity.reactionPopup?.showOnAnchor(view, 1, 3, false)
                }
                // The press is consumed even when post is null and no popup appears.
                return true
            }
            else -> {
                (target as PageDetailsFragment).showAddaReactionDialog(view!!)
                return true
            }
        }
    }
}
