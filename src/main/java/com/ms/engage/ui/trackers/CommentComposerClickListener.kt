/*
 * Handles taps in a comment composer in one of two modes, and the mode is fixed by which
 * constructor built the listener. In the share mode it opens ShareScreen through the host's
 * shareScreenLauncher, passing the feed identifiers and any draft text, and then clears the draft.
 * In the post mode it builds a local placeholder Comment from the typed text and places it in both
 * commentListView.commentsList and Cache.tempCommentList, in the position set by
 * Engage.commentsOrder. It then hands the text and the placeholder to the view model's
 * sendComment, refreshes the list, clears the field and hides the keyboard.
 */
package com.ms.engage.ui.trackers

import android.content.Intent
import android.view.View
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Comment
import com.ms.engage.Engage
import com.ms.engage.communication.FeedCommentCreator
import com.ms.engage.databinding.ChatMessageLayoutBinding
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ShareScreen
import com.ms.engage.utils.Constants
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hideKeyboard

class CommentComposerClickListener : View.OnClickListener {
    private val binding: ChatMessageLayoutBinding
    /**
     * 0 selects the ShareScreen branch and any other value selects posting; it is set only by the
     * constructors and never changes afterwards.
     */
    private val action: Int
    private val commentListView: CommentListView

    /**
     * Passing the binding first builds a listener that posts the comment (action 1).
     */
    constructor(binding: ChatMessageLayoutBinding, commentListView: CommentListView) {
        this.action = 1
        this.binding = binding
        this.commentListView = commentListView
    }

    /**
     * Passing the list view first builds a listener that opens ShareScreen (action 0).
     */
    constructor(commentListView: CommentListView, binding: ChatMessageLayoutBinding) {
        this.action = 0
        this.commentListView = commentListView
        this.binding = binding
    }

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fileSelect = Intent(
                    commentListView.requireContext(),
                    ShareScreen::class.java
                )
                fileSelect.putExtra(
                    "shareValue", 207
                )
                val feedId = commentListView.feedId
                fileSelect.putExtra(
                    "feedId",
                    if (feedId.isEmpty()) "" else feedId
                )
                fileSelect.putExtra("fromReader", true)
                // projectId is added only when the list view has a feed, and the value is that
                // feed's convId.
                commentListView.feed?.let {
                    fileSelect.putExtra("projectId", commentListView.feed?.convId)
                }
                // Any draft is carried to ShareScreen trimmed under "data" and then cleared, so
                // the same text is not left behind in the composer.
                if (binding.composeMessageEditText.text.isNotEmpty()) {
                    fileSelect.putExtra(
                        "data", binding.composeMessageEditText
                            .text.toString().trim()
                    )
                    binding.composeMessageEditText
                        .setText("")
                }

                // The flag is set before the launch and only when the host activity is a
                // BaseActivity; other hosts launch without it.
                if (commentListView.requireActivity() is BaseActivity) {
                    (commentListView.requireActivity() as BaseActivity).isActivityPerformed = true
                }
                commentListView.shareScreenLauncher.launch(fileSelect)
            }

            else -> {
                // The text is read through UiUtility.getTextFromSpan, not with a plain toString of
                // the editable.
                val msgToPost: String =
                    UiUtility.getTextFromSpan(binding.composeMessageEditText.text)
                // The comment uses Constants.tempId as its id and the current time in milliseconds
                // as its timestamp, with the signed-in user's name, felixId and image, so it can
                // be listed before the send completes.
                val comment: Comment = FeedCommentCreator().createComment(
                    Constants.tempId.toString(),
                    msgToPost,
                    Engage.myFullName,
                    "Android",
                    System.currentTimeMillis().toString(),
                    Engage.felixId,
                    Engage.myUser.imageUrl,
                    false,
                    0,
                    false
                )
                comment.msgContentType = "PLAIN"
                // When commentsOrder equals "NTO" in any letter case, the new comment goes to
                // index 0 of both lists. Otherwise it is appended to both, so the screen list and
                // the temp cache keep the same order.
                if (Engage.commentsOrder.equals("NTO", ignoreCase = true)) {
                    commentListView.commentsList.insertElementAt(comment, 0)
                    Cache.tempCommentList.add(
                        0,
                        comment
                    ) // update temp cache list
                } else {
                    commentListView.commentsList.add(comment)
                    Cache.tempCommentList.add(
                        comment
                    ) // update temp cache list
                }
                // The placeholder object itself goes with the text to sendComment, together with
                // the current feedId.
                commentListView.viewModel.sendComment(
                    msgToPost,
                    commentListView.feedId,
                    comment
                )
                // The refresh runs after the insert, so the placeholder shows at once.
                commentListView.refreshList()
                binding.composeMessageEditText.setText("")
                binding.sendBtnLyt.hideKeyboard()
            }
        }
    }
}
