/*
 * Forwards a long press on a message row to the list's messageLongClickListener, using the row
 * view and position captured when the handler was built; nothing happens if no listener is set.
 */
package com.ms.engage.ui;

import android.view.View;

public final class MessageLongClickHandler implements View.OnLongClickListener {

    public final MessageListRecyclerView messageList;
    public final View itemView;
    public final int position;

    public MessageLongClickHandler(MessageListRecyclerView messageList, View itemView, int position) {
        this.messageList = messageList;
        this.itemView = itemView;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (messageList.messageLongClickListener != null)
            messageList.messageLongClickListener.onMessageLongClick(itemView, position);
        // Returns false, so the event is not reported as consumed.
        return false;
    }
}
