/*
 * Sends the acknowledgement request for one chat message when run. It hides the keyboard, shows
 * the dialog's progress bar, sends the request at most once per message id, and then dismisses the
 * dialog.
 */
package com.ms.engage.ui;

import android.view.View;

import com.ms.engage.AppResources;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;

public final class AckRequestRunnable implements Runnable {

    public final AckMessageHolder holder;
    public final String ackMessage;

    public AckRequestRunnable(AckMessageHolder holder, String ackMessage){
         this.holder  = holder;
         this.ackMessage = ackMessage;
    }

    @Override
    public void run() {
        Utility.hideKeyboard(holder.adapter.activity);
        holder.dialogView.findViewById(AppResources.ViewIds.ack_progress_bar).setVisibility(View.VISIBLE);

        // A message id already in ackRequestedMap is skipped, so a repeated run for the same
        // message sends nothing. The dialog is still dismissed in that case.
        if(!holder.adapter.ackRequestedMap.containsKey(holder.message.id)){
            holder.adapter.ackRequestedMap.put(holder.message.id, holder.message.id);
            RequestUtility.sendGetAckMsgRequest(holder.adapter.chat.id,  holder.message, ackMessage, holder.adapter.cacheListener);
        }
        holder.dialog.dismiss();
    }
}
