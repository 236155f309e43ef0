/*
 * Handles clicks on acknowledgement chat rows in MessageListRecyclerView. In selection mode a
 * click toggles the message's selection and refreshes its row. In forward mode it forwards a
 * message. Otherwise it starts an acknowledgement, but only when the network is available and the
 * current user has not acknowledged yet. Cases 0 and 1 and the default branch hold the same steps,
 * so the type value does not change the behaviour.
 */
package com.ms.engage.ui;

import android.view.View;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.utils.Utility;

public final class MessageAckClickListener implements View.OnClickListener {
    public final int type;
    public final MessageListRecyclerView recyclerView;
    public final EngageMMessage message;
    public final MessageListRecyclerView.AckChatItemHolder holder;

    public MessageAckClickListener(MessageListRecyclerView recyclerView, EngageMMessage message,
                                   MessageListRecyclerView.AckChatItemHolder holder, int type) {
        this.type = type;
        this.recyclerView = recyclerView;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {

            case 0: {
                MessageListRecyclerView recyclerView = this.recyclerView;
                // The tag is cast without a check, so the clicked view must carry an
                // EngageMMessage as its tag; any other type throws ClassCastException.
                EngageMMessage chatMessage = (EngageMMessage) view.getTag();
                // Selection mode is checked first, so while the user is selecting, a click never
                // forwards or acknowledges.
                if (recyclerView.selectionMode) {
                    recyclerView.toggleSelection(chatMessage);
                    recyclerView.notifyListItemChanged(chatMessage);
                } else {
                    // Forwarding uses the message given to the constructor, while selection and
                    // acknowledgement use the message read from the view's tag.
                    if (recyclerView.forwardMode) {
                        recyclerView.forwardMessage(message);
                        return;
                    }
                    // Without a network connection the click does nothing, and no message is
                    // shown.
                    if (Utility.isNetworkAvailable(recyclerView.context)) {
                        // A message that is already acknowledged gets no second request.
                        if (!chatMessage.haveIAcked) {
                            Utility.hideKeyboard(recyclerView.activity);
                            // The row's progress view is made visible and started before the
                            // acknowledgement call is made.
                            holder.progressView.setVisibility(View.VISIBLE);
                            holder.progressView.startProgress();
                            recyclerView.acknowledgeMessage(chatMessage);
                        }
                    }
                }
            }
            return;

            // Same steps as case 0.
            case 1: {
                MessageListRecyclerView recyclerView = this.recyclerView;
                EngageMMessage chatMessage = (EngageMMessage) view.getTag();
                if (recyclerView.selectionMode) {
                    recyclerView.toggleSelection(chatMessage);
                    recyclerView.notifyListItemChanged(chatMessage);
                } else {
                    if (recyclerView.forwardMode) {
                        recyclerView.forwardMessage(message);
                        return;
                    }
                    if (Utility.isNetworkAvailable(recyclerView.context)) {
                        if (!chatMessage.haveIAcked) {
                            Utility.hideKeyboard(recyclerView.activity);
                            holder.progressView.setVisibility(View.VISIBLE);
                            holder.progressView.startProgress();
                            recyclerView.acknowledgeMessage(chatMessage);
                        }
                    }
                }
            }
            return;

            // Same steps as case 0.
            default: {
                MessageListRecyclerView recyclerView = this.recyclerView;
                EngageMMessage chatMessage = (EngageMMessage) view.getTag();
                if (recyclerView.selectionMode) {
                    recyclerView.toggleSelection(chatMessage);
                    recyclerView.notifyListItemChanged(chatMessage);
                } else {
                    if (recyclerView.forwardMode) {
                        recyclerView.forwardMessage(message);
                        return;
                    }
                    if (Utility.isNetworkAvailable(recyclerView.context)) {
                        if (!chatMessage.haveIAcked)// checking i have not acknowledged it
                        {
                            Utility.hideKeyboard(recyclerView.activity);
                            holder.progressView.setVisibility(View.VISIBLE);
                            holder.progressView.startProgress();
                            recyclerView.acknowledgeMessage(chatMessage);
                        }
                    }
                }
            }
            return;
        }
    }
}
