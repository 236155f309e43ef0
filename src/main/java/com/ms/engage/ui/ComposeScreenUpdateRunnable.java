/*
 * Carries one of many UI updates for the compose screen as a Runnable, chosen by the action code
 * given at construction. run switches on that code to refresh the message adapter, insert or
 * remove the header row, scroll the message list, show a reaction dialog, apply conversation
 * changes or start the special effect animation. Most branches first check that the adapter and
 * RecyclerView exist and that the RecyclerView is not computing layout, because RecyclerView
 * rejects adapter notifications during layout. When that check fails, the update is dropped
 * without retry. All state it reads and writes lives on the MAComposeScreen passed in.
 */
package com.ms.engage.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.Cache;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.UiUtility;

import ms.imfusion.model.MConversation;

public final class ComposeScreenUpdateRunnable implements Runnable {
    @Override
    public void run() {
        // Codes 0 to 16 have their own branches; any other value falls to the default, which
        // starts the special effect animation.
        switch (this.action) {
            case 0:
                // Case 0 requests office card data for colleagueFelixID, passing the screen's
                // activity twice and Cache.responseHandler.
                RequestUtility.sendOfficeCardRequest(this.screen._instance.get(), this.screen.colleagueFelixID, false, false, Cache.responseHandler, this.screen._instance.get());
                return;
            case 1:
                if (this.screen.adapter != null) {
                    MAComposeScreen composeScreen = this.screen;
                    if (composeScreen.messageRecyclerView != null && !composeScreen.messageRecyclerView.isComputingLayout()) {
                        // Case 1 switches the header row off and redraws the whole list.
                        this.screen.adapter.setHeaderbar(false);
                        this.screen.adapter.notifyDataSetChanged();
                    }
                }
                return;
            case 2:
                // Case 2 has no null checks, so messageRecyclerView, its layout manager and
                // adapter must all exist. The layout manager is stored on the screen, where cases
                // 8 and 10 reuse it without fetching it again.
                this.screen.linearLayoutManager = (LinearLayoutManager) this.screen.messageRecyclerView.getLayoutManager();
                this.screen.linearLayoutManager.scrollToPosition(this.screen.adapter.getItemCount() - 1);
                return;
            case 3:
                if (this.screen.adapter != null) {
                    MAComposeScreen composeScreen = this.screen;
                    if (composeScreen.messageRecyclerView != null && !composeScreen.messageRecyclerView.isComputingLayout()) {
                        // Case 3 adds the header row at position 0 and reports only that one
                        // insertion instead of a full refresh.
                        this.screen.adapter.setHeaderbar(true);
                        this.screen.adapter.notifyItemInserted(0);
                        return;
                    }
                    return;
                }
                return;
            case 4: {
                MessageListRecyclerView recyclerView = this.screen.adapter;
                if (recyclerView != null) {
                    recyclerView.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 5:
                // Case 5 reads the count from the RecyclerView's own adapter.
                // scrollToBottomPending is cleared only once the scroll is issued, so the flag
                // stays set while the list is not ready.
                if (this.screen.messageRecyclerView != null && this.screen.messageRecyclerView.getAdapter() != null) {
                    this.screen.linearLayoutManager = (LinearLayoutManager) this.screen.messageRecyclerView.getLayoutManager();
                    this.screen.linearLayoutManager.scrollToPosition(this.screen.messageRecyclerView.getAdapter().getItemCount() - 1);
                    this.screen.scrollToBottomPending = false;
                    return;
                }
                return;
            case 6: {
                // Case 6 needs the row at reactionItemPosition to be laid out; when it is off
                // screen, findViewByPosition returns null and no dialog appears.
                View anchorView = ((LinearLayoutManager) this.screen.messageRecyclerView.getLayoutManager()).findViewByPosition(this.screen.reactionItemPosition);
                if (anchorView != null) {
                    this.screen.reactionDialog = UiUtility.showAddaReactionDialog(this.screen.reactionItem, this.screen._instance.get(), this.screen);
                    // If the returned dialog is already showing, this call dismisses it; otherwise
                    // it is shown anchored to the row.
                    if (this.screen.reactionDialog.isShowing()) {
                        this.screen.reactionDialog.dismiss();
                        return;
                    } else {
                        this.screen.reactionDialog.showOnAnchor(anchorView, 1, 0, 0, 60, true);
                        return;
                    }
                }
                return;
            }
            case 7: {
                MessageListRecyclerView messageListRecyclerView = this.screen.adapter;
                // Case 7 acts only while the header is on. It reports removal at 0 and then a
                // change at 0, so the item now at the top is redrawn too.
                if (messageListRecyclerView != null && messageListRecyclerView.getHeaderbar()) {
                    MAComposeScreen composeScreen = this.screen;
                    if (composeScreen.messageRecyclerView != null && !composeScreen.messageRecyclerView.isComputingLayout()) {
                        this.screen.adapter.setHeaderbar(false);
                        this.screen.adapter.notifyItemRemoved(0);
                        this.screen.adapter.notifyItemChanged(0);
                        return;
                    }
                    return;
                }
                return;
            }
            case 8:
                // Case 8 aligns item index - 1 with the top edge and no offset: for example, index
                // 5 puts position 4 at the top. It relies on linearLayoutManager having been set
                // earlier, for example by case 2 or 5.
                this.screen.linearLayoutManager.scrollToPositionWithOffset(this.screen.index - 1, 0);
                return;
            case 9:
                if (this.screen.adapter != null) {
                    MAComposeScreen composeScreen = this.screen;
                    if (composeScreen.messageRecyclerView != null && !composeScreen.messageRecyclerView.isComputingLayout()) {
                        // Case 9 does what case 3 does, but also sets isErrorInApiCalling and
                        // sends an extra change notice at 0 so the header row is bound again.
                        this.screen.isErrorInApiCalling = true;
                        this.screen.adapter.setHeaderbar(true);
                        this.screen.adapter.notifyItemInserted(0);
                        this.screen.adapter.notifyItemChanged(0);
                        return;
                    }
                    return;
                }
                return;
            case 10: {
                RecyclerView recyclerView = this.screen.messageRecyclerView;
                if (recyclerView != null && !recyclerView.isComputingLayout()) {
                    LinearLayoutManager linearLayoutManager = this.screen.linearLayoutManager;
                    MAComposeScreen composeScreen = this.screen;
                    // The target is the top (0) only when scrollToTopRequested is set and
                    // forceScrollToBottom is not. Otherwise it is the last item, or 0 when there
                    // is no adapter; for example, forceScrollToBottom with 30 items gives 29.
                    linearLayoutManager.scrollToPosition(!composeScreen.forceScrollToBottom && composeScreen.scrollToTopRequested ? 0 : this.screen.adapter != null ? this.screen.adapter.getItemCount() - 1 : 0);
                    return;
                }
                return;
            }
            case 11: {
                MAComposeScreen composeScreen = this.screen;
                if (composeScreen.messageRecyclerView != null && !composeScreen.messageRecyclerView.isComputingLayout()) {
                    // Cases 11 and 13 hand the adapter the current conversation and report an
                    // insert at the count taken after setMessageData. Case 11 skips the adapter
                    // null check, so it needs the adapter to be set.
                    this.screen.adapter.setMessageData(this.screen.conv);
                    this.screen.adapter.notifyItemInserted(this.screen.adapter.getItemCount());
                    return;
                }
                return;
            }
            case 12: {
                int resultCode = MAComposeScreen.RESULT_SPECIAL_EFFECT_PREVIEW;
                this.screen.getClass();
                try {
                    if (this.screen.adapter != null) {
                        MAComposeScreen composeScreen = this.screen;
                        if (composeScreen.messageRecyclerView != null && !composeScreen.messageRecyclerView.isComputingLayout()) {
                            this.screen.adapter.setMessageData(this.screen.conv);
                            this.screen.adapter.notifyItemInserted(this.screen.adapter.getItemCount());
                            this.screen.messageInserted = true;
                            // The list is smooth-scrolled only while scrollState is 0
                            // (RecyclerView's idle value) or -1, so a list being dragged or
                            // settling is left where it is.
                            if (this.screen.scrollState == 0 || this.screen.scrollState == -1) {
                                // An empty adapter would give -1 as the target, so position 0 is
                                // used instead.
                                if (this.screen.messageRecyclerView != null && this.screen.adapter.getItemCount() - 1 < 0) {
                                    this.screen.messageRecyclerView.smoothScrollToPosition(0);
                                    return;
                                } else {
                                    this.screen.messageRecyclerView.smoothScrollToPosition(this.screen.adapter.getItemCount() - 1);
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Any exception in this branch is swallowed and the update is dropped.
                    return;
                }
            }
            case 13:
                if (this.screen.adapter != null) {
                    MAComposeScreen composeScreen = this.screen;
                    if (composeScreen.messageRecyclerView != null && !composeScreen.messageRecyclerView.isComputingLayout()) {
                        this.screen.adapter.setMessageData(this.screen.conv);
                        this.screen.adapter.notifyItemInserted(this.screen.adapter.getItemCount());
                        return;
                    }
                    return;
                }
                return;
            case 14: {
                // Case 14 routes the conversation to the group or single update path based on
                // isGroup, then calls onConversationUpdated; a null conv does nothing.
                MConversation conversation = this.screen.conv;
                if (conversation != null) {
                    if (conversation.isGroup) {
                        this.screen.updateGroupConversation(conversation);
                    } else {
                        this.screen.updateSingleConversation(conversation);
                    }
                    if (this.screen.conv != null) {
                        boolean isDelete = this.screen.isDelete;
                    }
                    this.screen.onConversationUpdated();
                    return;
                }
                return;
            }
            case 15:
                // Case 15 scrolls to the last item only when the list is idle, both views exist
                // and there is at least one item.
                if ((this.screen.scrollState == 0 || this.screen.scrollState == -1) && this.screen.messageRecyclerView != null && this.screen.adapter != null && this.screen.adapter.getItemCount() - 1 >= 0) {
                    this.screen.messageRecyclerView.smoothScrollToPosition(this.screen.adapter.getItemCount() - 1);
                    return;
                }
                return;
            case 16: {
                int resultCode = MAComposeScreen.RESULT_SPECIAL_EFFECT_PREVIEW;
                // Case 16 hands the work to handleDelayedUpdate.
                this.screen.handleDelayedUpdate();
                return;
            }
            default: {
                int resultCode = MAComposeScreen.RESULT_SPECIAL_EFFECT_PREVIEW;
                this.screen.getClass();
                try {
                    // The default branch locks the orientation to the current one (portrait, or
                    // user-controlled landscape) so it cannot change while the effect plays. It
                    // then starts the start animator, posts effectRunnable 100 ms later and starts
                    // the main animator.
                    if (this.screen.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        this.screen.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else {
                        this.screen.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                    }
                    this.screen.effectStartAnimator.start();
                    this.screen.effectHandler.postDelayed(this.screen.effectRunnable, 100L);
                    this.screen.effectAnimator.start();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // If any of these steps throws, resetEffectAnimation is called after the trace
                    // is printed.
                    this.screen.resetEffectAnimation();
                    return;
                }
            }
        }
    }

    public ComposeScreenUpdateRunnable(MAComposeScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    public final int action;
    public final MAComposeScreen screen;
}
