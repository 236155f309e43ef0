/*
 * Looks up a chat row's header separator text and pinned lock icon once from the row's root view
 * and keeps them in public fields, so later binding skips repeated view searches.
 */
package com.ms.engage.ui.chat;

import android.view.View;
import android.widget.TextView;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class ChatSwipeViewHolder {
    public TextView headerSeparatorText = null;
    public TextAwesome pinnedLockIcon = null;

    public ChatSwipeViewHolder(View root) {
        View found = root.findViewById(AppResources.ViewIds.headerSeparator);
        headerSeparatorText = (TextView) found;
        found = root.findViewById(AppResources.ViewIds.pinnedLock);
        pinnedLockIcon = (TextAwesome) found;
    }
}
