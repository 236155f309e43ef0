package com.ms.engage.ui.chat;

import android.view.View;
import android.widget.TextView;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

/**
 * Header row of the swipe chat list: the group title and, on the pinned group, the lock that keeps
 * pinned chats in the order the user pinned them.
 */
public final class PinnedHeaderViewHolder {
    public final TextView headerSeparatorText;
    public final TextAwesome lockIcon;

    public PinnedHeaderViewHolder(View root) {
        headerSeparatorText = root.findViewById(AppResources.ViewIds.headerSeparator);
        lockIcon = root.findViewById(AppResources.ViewIds.pinnedLock);
    }
}
