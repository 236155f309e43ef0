/*
 * Drives paging and scroll-related UI for MAComposeScreen's chat list, reading and writing the
 * screen's loading flags. onScrollStateChanged stores the scroll state and tells ExoPlayerUtil
 * whether the list is being dragged. onScrolled compares visible positions with the item count to
 * request older chats, start a load task, post header bar updates and hide the scroll-down button.
 * isLoadingOlderChats and isLoadingMore are set before a request starts and block repeats while
 * true.
 */
package com.ms.engage.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.utils.ExoPlayerUtil;
import com.ms.engage.utils.RequestUtility;

public final class MessageScrollListener extends RecyclerView.OnScrollListener {
    public final MAComposeScreen screen;

    public MessageScrollListener(MAComposeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        screen.scrollState = newState;

        // Only IDLE and DRAGGING reach ExoPlayerUtil; SETTLING after a fling makes no call.
        if (newState == RecyclerView.SCROLL_STATE_IDLE){
            ExoPlayerUtil.INSTANCE.updatedVideoPlayStateChat(recyclerView,false);
        }else if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
            ExoPlayerUtil.INSTANCE.updatedVideoPlayStateChat(recyclerView,true);
        }
    }

    @Override
    public void onScrolled(RecyclerView list, int dx, int dy) {
        super.onScrolled(list, dx, dy);

        final int totalItemCount = screen.linearLayoutManager.getItemCount();
        final int lastVisibleItem = screen.linearLayoutManager
                .findLastVisibleItemPosition();
        final int firstVisibleItem = screen.linearLayoutManager
                .findFirstVisibleItemPosition();
        // Once the first visible item is past position 0, a pending error flag is cleared and a
        // header update is queued on the list's message queue.
        if (firstVisibleItem != 0) {
            if (screen.isErrorInApiCalling) {
                screen.isErrorInApiCalling = false;
                if (screen.adapter != null)
                    screen.chatListView.post(new HeaderBarRunnable(this, 0));
            }
        }
        // request older chats once the last item is reached
        if (screen.hasMoreOlderChats && !screen.isLoadingOlderChats) {
            // Only an upward scroll (negative dy) that brings the last item into view counts; with
            // 30 items, the request fires when position 29 is the last visible one.
            if (!screen.skipOlderChatsLoad && dy < 0) {
                if (totalItemCount == lastVisibleItem + 1) {
                    if (screen.conv != null) {
                        screen.showLoader();
                        screen.olderChatsOffset = "0";
                        screen.conv.isDataStale = false;

                        screen.findViewById(AppResources.ViewIds.messenger_empty_list_label)
                                .setVisibility(View.GONE);
                        // Set before the request is sent, so further scroll events can't send a
                        // second one while it is pending.
                        screen.isLoadingOlderChats = true;

                        // The id of the last message currently held is the anchor, and the page
                        // size is "50" (the list's count also holds the adapter's loader row).
                        RequestUtility.sendOlderChatsRequest(screen._instance.get(), screen.convId,
                                screen.adapter.messageList.get(screen.adapter.messageList.size() - 1).id, "50",
                                screen._instance.get(), screen.getIHttpTransactionListener(),
                                screen.hasMoreOlderChats);
                    }
                }

            }
        }

        // A second paging path: an upward scroll showing position 0 of a non-empty list starts
        // AdvanceTaskLoadTask once, guarded by isLoadingMore and isLoadMoreDisabled.
        if (dy < 0 && firstVisibleItem == 0 && totalItemCount != 0 && !screen.isLoadingMore
                && !screen.isLoadMoreDisabled) {

            screen.isLoadingMore = true;

            new AdvanceTaskLoadTask(screen, 4)
                    .execute();

            screen.showLoader();
            if (screen.adapter != null)
                screen.chatListView.post(new HeaderBarRunnable(this, 1));

        } else if (firstVisibleItem == 0 && totalItemCount - 1 == lastVisibleItem
                && 11 <= totalItemCount) {
            if (screen.adapter != null) {
                screen.isErrorInApiCalling = true;
                screen.chatListView.post(new HeaderBarRunnable(this, 2));
            }
        }
        // Reaching the last item hides the scroll-down button with a 700 ms animation and detaches
        // its click listener.
        if (lastVisibleItem == totalItemCount - 1
                && screen.scrollDownButton.getVisibility() == View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(screen._instance.get(),
                    AppResources.anim.bottom_down);
            anim.setDuration(700);
            screen.scrollDownButton.startAnimation(anim);
            screen.scrollDownButton.setVisibility(View.GONE);
            screen.scrollDownButton.setOnClickListener(null);
        }
    }
}
