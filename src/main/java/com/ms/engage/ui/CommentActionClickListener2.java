/*
 * Maps a tap in a comment action dialog to a PostCommentListView action by comparing the tapped
 * label with localized strings. The labels array must be the same one the dialog shows, since
 * which indexes into it.
 */
package com.ms.engage.ui;

import android.content.DialogInterface;

import com.ms.engage.Cache.Comment;
import com.ms.engage.R$string;

public final class CommentActionClickListener2 implements DialogInterface.OnClickListener {

    public final PostCommentListView listView;
    public final String[]            labels;
    public final Comment             comment;

    public CommentActionClickListener2( PostCommentListView listView, String[] labels, Comment comment){
        this.listView = listView;
        this.labels   = labels;
        this.comment  = comment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listView.isActivityPerformed = true;
        // Matching is by text, not position, so the label order does not matter. A label that
        // matches none of the five strings does nothing, although isActivityPerformed has already
        // been set.
        if (labels[which].equals(listView.getString(R$string.str_delete_reply)))
            listView.showDeleteCommentOrReplyDialog(comment);
        else if(labels[which].equals(listView.getString(R$string.str_view_link)))
            listView.showLinkDialog();
        else if (labels[which].equals(listView.getString(R$string.str_like)))
            listView.likeComment(comment);
        else if (labels[which].equals(listView.getString(R$string.str_view_like)))
            listView.showLikeList(comment);
        else if (labels[which].equals(listView.getString(R$string.str_edit)))
            listView.editComment(comment);

    }
}
