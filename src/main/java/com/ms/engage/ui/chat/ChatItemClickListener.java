package com.ms.engage.ui.chat;

import android.view.View;
import android.widget.AdapterView;


import ms.imfusion.model.MConversation;

/**
 * Routes list-item clicks; kind decides how owner and data are cast, so a
 * wrong pairing fails with ClassCastException on the first click.
 */
public final class ChatItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public ChatItemClickListener(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int pos, long id) {
        // kind 0: a mute option picked for a conversation.
        switch (kind) {
            case 0: {
                MAChatListBaseFragment fragment = (MAChatListBaseFragment) owner;
                MConversation conv = (MConversation) data;
                fragment.handleMuteConversation(pos, conv);
                // Dismissed only after the mute choice has been handled, so the dialog stays up if
                // handling throws.
                fragment.muteDialog.dismiss();
                return;
            }
        }
    }
}
