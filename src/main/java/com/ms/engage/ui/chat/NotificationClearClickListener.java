/*
 * Dialog button handler that dismisses the dialog and cancels the chat notification. It then
 * reloads the fragment's conversation adapter from the sorted unread or read list, chosen by the
 * fragment's currentHeader. The list given to the adapter and the important-message count come
 * from the same branch. A null or empty list switches the fragment to the matching empty state
 * before the adapter is notified.
 */
package com.ms.engage.ui.chat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.MAConversationCache;

import ms.imfusion.collection.MModelVector;
import ms.imfusion.model.MConversation;

public final class NotificationClearClickListener implements DialogInterface.OnClickListener {
    public final MAChatListBaseFragment fragment;

    public NotificationClearClickListener(MAChatListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        MAChatListBaseFragment fragment = this.fragment;
        Context context = fragment.chatListView;
        NotificationManager nm = (NotificationManager) context.getSystemService("notification");
        // The notification id used is the chat_main_layout resource id, so only a notification
        // posted with that same id is removed.
        nm.cancel(AppResources.layout.chat_main_layout);
        // With no adapter, only the dialog dismissal and the notification cancel take effect.
        if (fragment.adapter != null) {
            if (fragment.currentHeader == 0) {
                MModelVector<MConversation> unreadTempList = fragment.getSortedUnreadTempList();
                fragment.adapter.setImportantMessageCount(MAConversationCache.unreadImportnatConvList.size());
                fragment.adapter.setData(unreadTempList);
                if (unreadTempList == null || unreadTempList.size() == 0) {
                    fragment.handleEmptyUnreadConvList();
                }
            } else {
                MModelVector<MConversation> readTempList = fragment.getSortedReadTempList();
                fragment.adapter.setImportantMessageCount(MAConversationCache.importnatConvList.size());
                fragment.adapter.setData(readTempList);
                if (readTempList == null || readTempList.size() == 0) {
                    fragment.handleEmptyConvList();
                }
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
