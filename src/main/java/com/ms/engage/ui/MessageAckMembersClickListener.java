/*
 * Opens the compose screen of the owning MessageAckMembersList for the member set as the clicked
 * view's tag. That tag must be a MessageAckMembersList.AckModel, or the cast fails.
 */
package com.ms.engage.ui;

import android.view.View;

public final class MessageAckMembersClickListener implements View.OnClickListener {
    public final MessageAckMembersList.MessageAckMembersSubListAdapter adapter;

    public MessageAckMembersClickListener(MessageAckMembersList.MessageAckMembersSubListAdapter messageAckMembersSubListAdapter) {
        this.adapter = messageAckMembersSubListAdapter;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.messageAckMembersList.showComposeScreen((MessageAckMembersList.AckModel) view.getTag());
    }
}
