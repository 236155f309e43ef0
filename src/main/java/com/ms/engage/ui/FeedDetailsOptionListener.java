/*
 * Turns a tap in a FeedDetailsView "more options" list into the matching action on that view,
 * identifying the option by the string resource id stored in the tapped row's tag. The listener
 * works in one of three modes. When built with a comment, it handles comment actions such as
 * votes, vote lists and accepted answers, and only while the network is available. Otherwise, if
 * the view shows a direct message, it handles conversation actions. If neither holds, it handles
 * feed actions. Each matched branch first dismisses commentOptionsDialog or feedOptionsDialog,
 * then hands off to a FeedDetailsView method or a RequestUtility request; a tag that matches no
 * branch leaves the dialog open.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Comment;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.AppResources;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import ms.imfusion.model.MModel;

public final class FeedDetailsOptionListener implements AdapterView.OnItemClickListener {

    /**
     * The screen whose dialogs, selected comment, feed and helper methods every branch reads and
     * drives.
     */
    public final FeedDetailsView feedDetailsView;
    /**
     * Non-null only through the two-argument constructor; it alone switches onItemClick into
     * comment mode.
     */
    public final Comment comment;

    public FeedDetailsOptionListener(FeedDetailsView feedDetailsView) {
        this.feedDetailsView = feedDetailsView;
        this.comment = null;
    }

    public FeedDetailsOptionListener(FeedDetailsView feedDetailsView, Comment comment) {
        this.feedDetailsView = feedDetailsView;
        this.comment = comment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Taps from any list whose id is not more_option_list are ignored, whichever mode the
        // listener is in.
        if (adapterView.getId() != AppResources.ViewIds.more_option_list) {
            return;
        }

        Comment c = comment;
        FeedDetailsView feedDetailsView = this.feedDetailsView;
        if (c != null) {
            // The tag must hold an Integer; a null tag fails when unboxed to int.
            int optionValue = ((Integer) view.getTag());
            // When offline, every comment option just closes the dialog (see the else branch
            // below) and no request is made.
            if (Utility.isNetworkAvailable(feedDetailsView.activityRef.get()))
            {
                if (optionValue == R.string.str_downvote) {

                    feedDetailsView.commentOptionsDialog.dismiss();

                    // The local flag and count change before the request is sent, and the comment
                    // list is redrawn right after from feed.comments, so the new count shows from
                    // local values.
                    c.iDisLiked = true;
                    c.disLikeCount++;
                    RequestUtility.sendDownvoteRequest( feedDetailsView.activityRef.get(), c.id, c);
                    feedDetailsView.updateComments(feedDetailsView.feed.comments);

                } else if (optionValue == R.string.str_view_downvote) {

                    feedDetailsView.commentOptionsDialog.dismiss();

                    // The vote-list options read feedDetailsView.selectedComment rather than the
                    // comment given to this listener.
                    MModel p = feedDetailsView.selectedComment;
                    // Cache.likeList is shared static state; it is emptied before
                    // LikeMembersListView opens so entries from an earlier lookup are not carried
                    // over.
                    Cache.likeList.clear();
                    Intent intent = new Intent(feedDetailsView.activityRef.get(), LikeMembersListView.class);
                    intent.putExtra("commentId", p.id);
                    intent.putExtra("feedId", feedDetailsView.currentFeedId);
                    // The "from" extra holds a string resource id that marks the kind of list; the
                    // upvote path below sends str_upvote or 0 in the same extra.
                    intent.putExtra("from", R.string.str_downvote);
                    feedDetailsView.isActivityPerformed=true;
                    feedDetailsView.startActivity(intent);

                } else if (optionValue == R.string.str_upvote) {

                    feedDetailsView.commentOptionsDialog.dismiss();
                    // Upvoting is left wholly to the view, unlike the downvote branch, which edits
                    // the comment here.
                    feedDetailsView.upvoteComment(feedDetailsView.selectedComment);

                } else if (optionValue == R.string.str_view_upvotes) {

                    feedDetailsView.commentOptionsDialog.dismiss();
                    Comment p = feedDetailsView.selectedComment;

                    Vector<EngageUser> userList = Cache.likeList;
                    // If the shared like list is null, nothing opens, although the dialog has
                    // already been dismissed.
                    if (userList != null) {
                        userList.clear();
                        feedDetailsView.isActivityPerformed = true;
                        Intent intent = new Intent(feedDetailsView.activityRef.get(), LikeMembersListView.class);
                        intent.putExtra("commentId", p.id);
                        intent.putExtra("feedId", feedDetailsView.currentFeedId);
                        intent.putExtra("parentCommentId", p.parentID);

                        // The six counts go in as bare strings in the fixed order like, superlike,
                        // haha, yay, wow, sad, so position is the only key. For example, likeCount
                        // 3 and sadCount 1 with the rest zero gives ["3","0","0","0","0","1"].
                        ArrayList<String> reactionCount = new ArrayList<>();
                        reactionCount.add(String.valueOf(p.likeCount));
                        reactionCount.add(String.valueOf(p.superlikeCount));
                        reactionCount.add(String.valueOf(p.hahaCount));
                        reactionCount.add(String.valueOf(p.yayCount));
                        reactionCount.add(String.valueOf(p.wowCount));
                        reactionCount.add(String.valueOf(p.sadCount));

                        intent.putExtra("reactionCount", reactionCount);

                        // Only commentType 1 marks the list as an upvote list; any other type
                        // sends 0.
                        intent.putExtra("from", (p.commentType == 1) ? R.string.str_upvote : 0);
                        intent.putExtra("inital_reaction_type", "Like");
                        feedDetailsView.activityRef.get().startActivity(intent);
                    }
                } else if (optionValue == R.string.str_delete_answer) {

                    feedDetailsView.commentOptionsDialog.dismiss();
                    // Deleting, undoing and accepting an answer act on the listener's own comment,
                    // not on selectedComment.
                    feedDetailsView.deleteAnswer(c);

                } else if (optionValue == R.string.str_undo_answer) {  // Undo accepted answer

                    feedDetailsView.commentOptionsDialog.dismiss();
                    feedDetailsView.undoAcceptedAnswer(c);

                } else if (optionValue == R.string.str_accept_answer) {

                    feedDetailsView.commentOptionsDialog.dismiss();
                    feedDetailsView.acceptAnswer(c);
                }
            } else {
                feedDetailsView.commentOptionsDialog.dismiss();
            }
        } else if (feedDetailsView.isDirectMessage)// direct msgs
        {
            // Conversation mode reads the same Integer tag; no network check is made here.
            int optionCode = ((Integer) view.getTag());
            if (optionCode == R.string.copy_link_conv) {

                feedDetailsView.feedOptionsDialog.dismiss();
                FeedDetailsView.copyLink(feedDetailsView);

            } else if ((optionCode == R.string.str_watch) || (optionCode == R.string.str_unwatch)) {

                feedDetailsView.feedOptionsDialog.dismiss();
                // Watch and unwatch share one toggle: the feed's current isWatched picks "U" (not
                // yet watched) or "N" (already watched), whichever option was tapped, and
                // updateWatchStatus acts on that code.
                if (!feedDetailsView.feed.isWatched) {
                    feedDetailsView.watchCategory = "U";
                } else {
                    feedDetailsView.watchCategory = "N";
                }
                feedDetailsView.updateWatchStatus();

            } else if (optionCode == R.string.str_delete) {

                feedDetailsView.feedOptionsDialog.dismiss();
                FeedDetailsView.deleteFeed(feedDetailsView);

            } else if (optionCode == R.string.add_colleagues_btn) {

                feedDetailsView.feedOptionsDialog.dismiss();
                feedDetailsView.addColleagues();

            } else if (optionCode == R.string.str_view_recipient_list) {

                feedDetailsView.feedOptionsDialog.dismiss();
                feedDetailsView.showRecipientList();

            } else if (optionCode == R.string.str_edit) {

                feedDetailsView.feedOptionsDialog.dismiss();
                FeedDetailsView.editFeed(feedDetailsView);

            } else if (optionCode == R.string.copy_feed_text) {

                feedDetailsView.feedOptionsDialog.dismiss();
                FeedDetailsView.copyFeedText(feedDetailsView);

            } else if (optionCode == R.string.str_dm_mute) {

                feedDetailsView.feedOptionsDialog.dismiss();
                // Mute and unmute both call toggleMute, so the view's own state decides the
                // direction.
                feedDetailsView.toggleMute();

            } else if (optionCode == R.string.str_dm_unmute) {

                feedDetailsView.feedOptionsDialog.dismiss();
                feedDetailsView.toggleMute();

            } else if (optionCode == R.string.str_dm_archive_conversation) {

                feedDetailsView.feedOptionsDialog.dismiss();
                // The archive and unarchive requests take identical arguments, so isArchiveAction,
                // set before the call, is the only thing marking the direction.
                feedDetailsView.isArchiveAction = true;
                RequestUtility.sendArchiveUnarchiveDirectMessageRequest(feedDetailsView.activityRef.get(), feedDetailsView.feed, feedDetailsView.activityRef.get());

            } else if (optionCode == R.string.str_dm_unarchive_conversation) {

                feedDetailsView.feedOptionsDialog.dismiss();
                feedDetailsView.isArchiveAction = false;
                RequestUtility.sendArchiveUnarchiveDirectMessageRequest(feedDetailsView.activityRef.get(), feedDetailsView.feed, feedDetailsView.activityRef.get());

            } else if (optionCode == R.string.str_mark_as_unread) {

                feedDetailsView.feedOptionsDialog.dismiss();
                feedDetailsView.markAsUnread();

            }
        } else {
            // Feed mode is used for any feed that is not a direct message and when no comment was
            // given.
            int optionCode = (Integer) view.getTag();
            if (optionCode == R.string.str_get_link){

                feedDetailsView.feedOptionsDialog.dismiss();
                FeedDetailsView.copyLink(feedDetailsView);

            } else if (optionCode == R.string.str_add_a_task) {

                feedDetailsView.feedOptionsDialog.dismiss();

                // Guest users get a not-authorized toast and never reach the task screen.
                if (Engage.isGuestUser) {
                    MAToast.makeText(feedDetailsView.activityRef.get(), feedDetailsView.getString(R.string.not_authorized), Toast.LENGTH_SHORT);
                } else {
                    if (feedDetailsView.feed != null) {
                        // The task screen opens only for app type 1 or when
                        // AppManager.isMangoTasks is set; otherwise the tap just closes the
                        // dialog.
                        if (EngageApp.getAppType() == 1 || AppManager.isMangoTasks) {

                            Intent i = new Intent(feedDetailsView.activityRef.get(), Utility.openAdvancedTaskAddEditActivity(feedDetailsView.activityRef.get()));
                            i.putExtra("feed_to_task", true);
                            i.putExtra("feed_title", feedDetailsView.feed.feedMessage);
                            i.putExtra("feed_id", feedDetailsView.feed.id);

                            // The project id is attached only when convId has non-blank text; a
                            // value such as "  " is skipped.
                            if (feedDetailsView.feed.convId != null && feedDetailsView.feed.convId.trim().length() > 0) {
                                i.putExtra("createTaskForProjectID", feedDetailsView.feed.convId);
                            }

                            feedDetailsView.isActivityPerformed = true;
                            feedDetailsView.startActivity(i);
                        }
                    }
                }
            } else if (optionCode == R.string.view_task){

                feedDetailsView.feedOptionsDialog.dismiss();
                feedDetailsView.viewTask();

            } else if (optionCode == R.string.str_like){ // Feed conversation like

                feedDetailsView.feedOptionsDialog.dismiss();
                // An already liked feed is left as is. likedFeedId is stored before likeFeed runs,
                // with reaction "ALL", and the view is then told the feed's category.
                if(!feedDetailsView.feed.isLiked) {
                    feedDetailsView.likedFeedId = feedDetailsView.feed.id;
                    feedDetailsView.likeFeed(feedDetailsView.feed, "ALL");
                    feedDetailsView.onFeedLiked(feedDetailsView.feed.category);
                }

            } else if ((optionCode == R.string.str_watch) || (optionCode == R.string.unwatch)|| (optionCode == R.string.str_dm_unwatch_it)){

                feedDetailsView.feedOptionsDialog.dismiss();

                // Two watch flows: a category picker dialog, or, when useSimpleWatch is set, the
                // same U/N toggle used for direct messages.
                if (!feedDetailsView.useSimpleWatch) {
                    // The feed's current subcategory seeds watchCategory, so the picker opens with
                    // that entry highlighted.
                    feedDetailsView.watchCategory = feedDetailsView.feed.watchedSubCategory;
                    String title = feedDetailsView.getString(R.string.str_watch);
                    ArrayList<String> _categoryList = new ArrayList<>(Arrays.asList(feedDetailsView.getResources().getStringArray(AppResources.array.bookmark_category_types)));
                    // The first entry of bookmark_category_types is dropped, and for a watched
                    // feed an unwatch entry is added at the end. For example, a four-entry array
                    // gives three choices for an unwatched feed and four for a watched one.
                    _categoryList.remove(0);

                    if (feedDetailsView.feed.isWatched) {
                        title = feedDetailsView.getString(R.string.unwatch);
                        _categoryList.add(feedDetailsView.getString(R.string.str_unwatch));
                    }

                    String[] items = _categoryList.toArray(new String[0]);
                    // The same index both highlights the row in the adapter and scrolls the list
                    // to it.
                    int selectedIndex = Utility.getBookmarkedCategoryIndex(feedDetailsView.watchCategory);
                    AlertDialog.Builder builder = new AlertDialog.Builder(feedDetailsView.activityRef.get(), AppResources.style.AppCompatAlertDialogStyle);
                    BookmarkCategoryAdapter adapter = new BookmarkCategoryAdapter(feedDetailsView.activityRef.get(), AppResources.layout.bookmark_category_item_layout, items, selectedIndex);

                    ListView listView = new ListView(feedDetailsView.activityRef.get());
                    listView.setAdapter(adapter);
                    listView.setClickable(true);
                    listView.setItemsCanFocus(false);
                    listView.setSelection(selectedIndex);
                    // Mode 1 and the same items array go to ItemClickListener, so a pick is
                    // resolved against exactly the choices shown.
                    listView.setOnItemClickListener(new ItemClickListener(1, feedDetailsView, items));
                    listView.setDivider(null);
                    listView.setPadding(0, Utility.convertPixelsToDP(10,feedDetailsView.activityRef.get()),0,0);
                    builder.setView(listView);
                    // The dialog is kept on the view rather than in a local, and it gets its title
                    // before the theme helper and show() are called.
                    feedDetailsView.bookmarkDialog = builder.create();
                    feedDetailsView.bookmarkDialog.setTitle(title);
                    UiUtility.showThemeAlertDialog(feedDetailsView.bookmarkDialog,feedDetailsView.activityRef.get(), title);
                    feedDetailsView.bookmarkDialog.show();
                } else {
                    if (!feedDetailsView.feed.isWatched){
                        feedDetailsView.watchCategory = "U";
                    } else{
                        feedDetailsView.watchCategory = "N";
                    }
                    feedDetailsView.updateWatchStatus();
                }
            } else if (optionCode == R.string.str_delete){ // Delete feed

                feedDetailsView.feedOptionsDialog.dismiss();
                FeedDetailsView.deleteFeed(feedDetailsView);

            } else if (optionCode == R.string.cancel_txt){ // Cancel

                feedDetailsView.feedOptionsDialog.dismiss();

            } else if (optionCode == R.string.str_hide_feed) {

                feedDetailsView.feedOptionsDialog.dismiss();
                // A progress dialog opens, and the feed is flagged as updating in FeedsCache
                // before the hide request. If the cache update throws, the error is printed and
                // the request is still sent.
                ProgressDialogHandler.show(feedDetailsView.activityRef.get(),feedDetailsView.getString(R.string.processing_str),true,false,"1");
                try {
                    FeedsCache.getInstance().updateIsUpdatingFlag(feedDetailsView.feed.feedId, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                RequestUtility.sendHideFeedReedRequest(feedDetailsView.feed, feedDetailsView.activityRef.get());

            } else if (optionCode == R.string.str_visibility) {

                feedDetailsView.feedOptionsDialog.dismiss();
                feedDetailsView.showVisibility();

            } else if (optionCode == R.string.copy_feed_text) {

                feedDetailsView.feedOptionsDialog.dismiss();
                FeedDetailsView.copyFeedText(feedDetailsView);

            } else if (optionCode == R.string.str_edit) {

                feedDetailsView.feedOptionsDialog.dismiss();
                FeedDetailsView.editFeed(feedDetailsView);

            } else if (optionCode == R.string.str_flag_this_feed) {

                feedDetailsView.feedOptionsDialog.dismiss();
                UiUtility.handleFlagThisFeed(feedDetailsView.activityRef.get(),"1", feedDetailsView.feed.feedId,feedDetailsView.activityRef.get(),feedDetailsView.feed.convId);

            } else if (optionCode == R.string.str_mark_as_unread) {

                feedDetailsView.feedOptionsDialog.dismiss();
                // isUnseen is set locally before the mark-unread request; the last argument is
                // null.
                feedDetailsView.feed.isUnseen = true;
                RequestUtility.sendMarkFeedAsUnreadRequest(feedDetailsView.activityRef.get(), feedDetailsView.activityRef.get(), feedDetailsView.feed.id, null);

            } else if (optionCode == R.string.str_dm_archive_conversation) {

                feedDetailsView.feedOptionsDialog.dismiss();
                feedDetailsView.isArchiveAction = true;
                String subHeader=feedDetailsView.getString(R.string.update_str);
                // A category of "Q" switches the archive dialog's subheader to the question label.
                // Archive starts from update_str; unarchive starts from str_feed.
                if(feedDetailsView.feed.category.equals("Q"))
                {
                    subHeader=feedDetailsView.getString(R.string.str_question);
                }

                // The dialog gets the feed's current archived state and a FeedArchiveCallback that
                // carries this listener and code 0 here, against 1 in the unarchive branch.
                KUtility.INSTANCE.showFeedArchive(feedDetailsView.feed.isFeedArchived ,subHeader,feedDetailsView.activityRef.get(), new FeedArchiveCallback(this, 0));

            } else if (optionCode == R.string.str_dm_unarchive_conversation) {

                feedDetailsView.feedOptionsDialog.dismiss();
                feedDetailsView.isArchiveAction = true;
                String subHeader=feedDetailsView.getString(R.string.str_feed);
                if(feedDetailsView.feed.category.equals("Q"))
                {
                    subHeader=feedDetailsView.getString(R.string.str_question);
                }
                KUtility.INSTANCE.showFeedArchive(feedDetailsView.feed.isFeedArchived,subHeader,feedDetailsView.activityRef.get(), new FeedArchiveCallback(this, 1));
            }

        }
    }
}
