/*
 * Handles a tap on a message row by either toggling the message's selection or downloading its
 * attached file. The adapter's selection mode decides which. actionType 0 and 1 take identical
 * paths. Any other value only toggles selection, and it does nothing outside selection mode.
 */
package com.ms.engage.ui;

import android.view.View;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.utils.Utility;

public final class MessageActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final MessageListHolder listHolder;
    public final EngageMMessage message;

    public MessageActionClickListener(MessageListHolder listHolder, EngageMMessage message, int actionType) {
        this.actionType = actionType;
        this.listHolder = listHolder;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is read from the holder on each click rather than stored, so it reflects
        // whatever adapter the holder has when the tap happens.
        switch (actionType) {
            case 0:
                MessageListAdapter adapter = (MessageListAdapter) listHolder.adapter;
                // In selection mode a tap toggles the message's membership, and
                // notifyDataSetChanged redraws every row so the change shows at once.
                if (adapter.selectionMode) {
                    MessageListAdapter.toggleSelection(adapter, message);
                    ((MessageListAdapter) listHolder.adapter).notifyDataSetChanged();
                } else {
                    // Outside selection mode the download gets the message text passed through
                    // Utility.decodeTags and the attached file's name, so message.mfile must be
                    // non-null here.
                    MessageListAdapter.downloadFile(adapter,
                            Utility.decodeTags(message.toString()),
                            message.mfile.name);
                }
                break;
            case 1:
                adapter = (MessageListAdapter) listHolder.adapter;
                if (adapter.selectionMode) {
                    MessageListAdapter.toggleSelection(adapter, message);
                    ((MessageListAdapter) listHolder.adapter).notifyDataSetChanged();
                } else {
                    MessageListAdapter.downloadFile(adapter,
                            Utility.decodeTags(message.toString()),
                            message.mfile.name);
                }
                break;
            default:
                adapter = (MessageListAdapter) listHolder.adapter;
                if (adapter.selectionMode) {
                    MessageListAdapter.toggleSelection(adapter, message);
                    ((MessageListAdapter) listHolder.adapter).notifyDataSetChanged();
                }
                break;
        }
    }
}
