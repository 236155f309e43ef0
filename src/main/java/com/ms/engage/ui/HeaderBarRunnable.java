/*
 * A Runnable that adds or removes the header bar at position 0 of the message list and notifies
 * the adapter of that row change. Nothing happens while the RecyclerView is missing or is
 * computing a layout.
 */
package com.ms.engage.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderBarRunnable implements Runnable {
    public final MessageScrollListener composeHolder;
    public final int mode;

    public HeaderBarRunnable(MessageScrollListener composeHolder, int mode) {
        this.mode = mode;
        this.composeHolder = composeHolder;
    }

    @Override
    public final void run() {
        // mode 0 removes the header bar, other modes insert it
        switch (mode) {
            case 0: {
                RecyclerView recyclerViewCopy = composeHolder.screen.messageRecyclerView;
                // RecyclerView throws IllegalStateException if the adapter is notified while it
                // computes a layout, so the change is skipped then rather than deferred.
                if (recyclerViewCopy != null && !recyclerViewCopy.isComputingLayout()) {
                    MessageListRecyclerView adapter = composeHolder.screen.adapter;
                    if (adapter != null) {
                        adapter.setHeaderbar(false);
                        // After removing row 0, the row that moves into position 0 is also marked
                        // changed so it is bound again.
                        composeHolder.screen.adapter.notifyItemRemoved(0);
                        composeHolder.screen.adapter.notifyItemChanged(0);
                    }
                }
            }
            break;
            case 1: {
                // Unlike mode 0, this path and the default path do not check the adapter for null
                // before using it.
                RecyclerView recyclerViewCopy = composeHolder.screen.messageRecyclerView;
                if (recyclerViewCopy != null && !recyclerViewCopy.isComputingLayout()) {
                    composeHolder.screen.adapter.setHeaderbar(true);
                    composeHolder.screen.adapter.notifyItemInserted(0);
                    composeHolder.screen.adapter.notifyItemChanged(0);
                }
            }
            break;
            default: {
                RecyclerView holder = composeHolder.screen.messageRecyclerView;
                if (holder != null && !holder.isComputingLayout()) {
                    composeHolder.screen.adapter.setHeaderbar(true);
                    composeHolder.screen.adapter.notifyItemInserted(0);
                    composeHolder.screen.adapter.notifyItemChanged(0);
                }
            }
        }
    }
}
