/*
 * Handles results of activities started from PageDetailsFragment, with the constructor index
 * deciding which count the result carries. Each branch acts only on RESULT_OK, writes any returned
 * count into the fragment's model.currentParent and refreshes the bottom bar. The bottom bar is
 * reached through the hosting activity, and only when that activity implements IPageDetailHandler.
 * Index 1 handles view counts, index 2 comment counts, and any other index like counts.
 */
package com.ms.engage.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

/** Activity result callbacks for [PageDetailsFragment], selected by the action index. */
class PageDetailsResultCallback(private val fragment: PageDetailsFragment, private val actionIndex: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (actionIndex) {
            0 -> {
                // No update is made for this result.
            }
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val count = result.data?.getIntExtra("view_count", 0)
                    // count is null when no data came back, and null is not 0, so the layout is
                    // still refreshed in that case; only zero versus non-zero matters, since the
                    // value itself is not passed on.
                    if (count == 0) {
                        // Skip the layout refresh.
                    } else if (fragment.requireActivity() is IPageDetailHandler) {
                        fragment.updateViewCountLayout((fragment.requireActivity() as IPageDetailHandler).bottomBinding)
                    }
                }
            }
            2 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    if (result.data?.extras != null) {
                        if (result.data?.extras?.containsKey("comment_count") == true) {
                            val count = result.data?.getIntExtra("comment_count", 0) ?: 0
                            // The comment count is stored only for postType 4 with an initialized
                            // parent that has an assocFeedID; other posts skip straight to the
                            // flag reset below.
                            if (fragment.postType == 4 &&
                                    fragment.model.isCurrentParentInitialized() &&
                                    fragment.model.currentParent.assocFeedID != null) {
                                fragment.model.currentParent.commentCount = count
                                if (fragment.requireActivity() is IPageDetailHandler) {
                                    val layout = (fragment.requireActivity() as IPageDetailHandler).bottomBinding
                                    // Comment controls are shown only when the parent allows
                                    // comments; the count text is empty for zero, so 3 shows "3"
                                    // and 0 shows nothing.
                                    if (fragment.model.isCurrentParentInitialized() && fragment.model.currentParent.canComment &&
                                            fragment.model.currentParent.assocFeedID != null) {
                                        show(layout.commentCountTxt)
                                        show(layout.commentBtn)
                                        layout.commentBtn.setOnClickListener(PageDetailsClickListener(fragment, 0))
                                        layout.commentCountTxt.setOnClickListener(PageDetailsClickListener(fragment, 1))
                                        layout.commentCountTxt.text = if (fragment.model.currentParent.commentCount == 0) "" else fragment.model.currentParent.commentCount.toString()

                                        // fromComment is cleared after the list opens, so a later
                                        // result won't reopen it.
                                        if (fragment.fromComment) {
                                            fragment.openCommentList()
                                            fragment.fromComment = false
                                        }
                                    } else {
                                        hide(layout.commentCountTxt)
                                        hide(layout.commentBtn)
                                    }
                                }
                            }
                            // Reset whenever the result carries comment_count, whatever the post
                            // type.
                            fragment.isPostRefreshed = false
                        }
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val count = result.data?.getIntExtra("like_count", 0) ?: 0
                    // A like_count of 0, or a missing one, leaves the stored likeCount unchanged,
                    // but the reaction layout below is still refreshed for every OK result.
                    if (count != 0) {
                        if (fragment.postType == 4) fragment.model.currentParent.likeCount = count
                    }

                    if (fragment.requireActivity() is IPageDetailHandler) fragment.updateReactionLayout((fragment.requireActivity() as IPageDetailHandler).bottomBinding)
                }
            }
        }
    }
}
