/*
 * Handles a tap on a delete action for a task comment by having the owning fragment send the
 * deletion and then closing its comment action dialog; each mode value takes the same two steps.
 */
package com.ms.engage.ui.task

import android.view.View
import com.ms.engage.Cache.Comment

class DeleteCommentClickListener(
    val fragment: TaskDetailCommentsFragment,
    val comment: Comment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when(mode) {
            0 -> {
                with(fragment) {
                    // The deletion request is sent before the dialog closes.
                    sendDeleteFeedComment(comment)
                    commentActionDialog?.dismiss()
                }
            }
            else -> {
                with(fragment) {
                    sendDeleteFeedComment(comment)
                    commentActionDialog?.dismiss()
                }
            }
        }
    }
}
