/*
 * Runs the entry a user picks in a comment's actions chooser. The picked label is matched against
 * localized strings, and the matching PostCommentListView method is called with the comment found
 * by selectedCommentId.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;

import com.ms.engage.Cache.Comment;
import com.ms.engage.R;

/**
 * The chooser of a comment's actions in PostCommentListView: the picked label runs its action on
 * the comment the chooser was opened for (selectedCommentId).
 */
public final class ActionsDialogClickListener implements DialogInterface.OnClickListener {
    public final PostCommentListView view;
    public final String[] items;

    public ActionsDialogClickListener(PostCommentListView view, String[] items) {
        this.view = view;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // which is the index of the tapped entry, so items must be the same array the chooser was
        // built from.
        String item = items[which];
        // Looked up once for all branches and may be null.
        Comment comment = (Comment) view.commentList.getElement(view.selectedCommentId);
        if (view.getString(R.string.str_view_link).equals(item)) {
            view.showLinkDialog();
        } else if (view.getString(R.string.str_view_attachments).equals(item)) {
            // Only the id is needed here, so attachments open even when the comment is not found;
            // selectedCommentId must be a decimal number.
            view.showAttachments(Long.parseLong(view.selectedCommentId), false, view.feedId);
        } else if (view.getString(R.string.str_view_file_references).equals(item)) {
            view.showAttachments(Long.parseLong(view.selectedCommentId), true, view.feedId);
        } else if (comment == null) {
            return;
        } else if (view.getString(R.string.str_delete_comment).equals(item) || view.getString(R.string.str_delete_answer).equals(item)) {
            view.showDeleteCommentDialog(comment);
        } else if (view.getString(R.string.str_view_like).equals(item)) {
            view.showLikeList(comment);
        } else if (view.getString(R.string.str_like).equals(item)) {
            view.likeComment(comment);
        } else if (view.getString(R.string.str_edit).equals(item)) {
            view.editComment(comment);
        }
    }
}
