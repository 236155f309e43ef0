/*
 * Handles a tap on a message view in the message list: the message comes from the view's tag and
 * the list from the holder's host. Modes 0 and 1 run identical code. In selection mode the tap
 * toggles and refreshes the message; in pick mode it reports the pick; otherwise it opens the
 * message's link. Any other mode acts only while selection mode is on.
 */
package com.ms.engage.ui;

import android.view.View;

import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.utils.Utility;

public final class MessageClickListener2 implements View.OnClickListener {
    public final MessageListHolder owner;
    /**
     * Chooses the branch in onClick; 0 and 1 behave the same.
     */
    public final int mode;

    public MessageClickListener2(MessageListHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                MessageListHolder messageListHolder = this.owner; {
                    // The clicked view's tag must be an EngageMMessage and the holder's host a
                    // MessageListRecyclerView, or these casts throw ClassCastException.
                    EngageMMessage message = (EngageMMessage) view.getTag();
                    MessageListRecyclerView messageListRecyclerView = (MessageListRecyclerView) messageListHolder.host;
                    boolean z = messageListRecyclerView.isSelectionMode;
                    // Selection mode is checked before pick mode; the message goes to
                    // toggleSelection and its list item is then refreshed.
                    if (z) {
                        messageListRecyclerView.toggleSelection(message);
                        messageListRecyclerView.notifyListItemChanged(message);
                    } else if (messageListRecyclerView.isPickMode) {
                        messageListRecyclerView.onMessagePicked(message);
                    } else {
                        // The link is the message's toString run through Utility.decodeTags, and a
                        // message without an attached file passes an empty file name.
                        String link = Utility.decodeTags(message.toString());
                        AdvancedDocument advanceddocument = message.mfile;
                        String fileName = advanceddocument != null ? advanceddocument.name : "";
                        messageListRecyclerView.openMessageLink(link, fileName);
                    }
                }
                return;
            case 1:
                messageListHolder = this.owner; {
                    EngageMMessage message = (EngageMMessage) view.getTag();
                    MessageListRecyclerView messageListRecyclerView = (MessageListRecyclerView) messageListHolder.host;
                    boolean z = messageListRecyclerView.isSelectionMode;
                    if (z) {
                        messageListRecyclerView.toggleSelection(message);
                        messageListRecyclerView.notifyListItemChanged(message);
                    } else if (messageListRecyclerView.isPickMode) {
                        messageListRecyclerView.onMessagePicked(message);
                    } else {
                        String link = Utility.decodeTags(message.toString());
                        AdvancedDocument advanceddocument = message.mfile;
                        String fileName = advanceddocument != null ? advanceddocument.name : "";
                        messageListRecyclerView.openMessageLink(link, fileName);
                    }
                }
                return;
            // Here nothing happens outside selection mode: there is no pick and no link opening.
            default: {
                messageListHolder = this.owner;
                EngageMMessage message = (EngageMMessage) view.getTag();
                MessageListRecyclerView messageListRecyclerView = (MessageListRecyclerView) messageListHolder.host;
                boolean z = messageListRecyclerView.isSelectionMode;
                if (z) {
                    messageListRecyclerView.toggleSelection(message);
                    messageListRecyclerView.notifyListItemChanged(message);
                }
            }
        }
    }
}
