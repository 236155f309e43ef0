/*
 * Keeps only the header separator text of a header row and hides its pinned lock icon, unlike
 * ChatSwipeViewHolder, which keeps both views from the same two ids.
 */
package com.ms.engage.ui.chat;

import android.view.View;
import android.widget.TextView;

import com.ms.engage.AppResources;
import com.ms.engage.widget.TextAwesome;

public final class HeaderViewHolder {
    public final TextView headerSeparatorText;

    public HeaderViewHolder(View root) {
        View found = root.findViewById(AppResources.ViewIds.headerSeparator);
        headerSeparatorText = (TextView) found;
        found = root.findViewById(AppResources.ViewIds.pinnedLock);
        TextAwesome pinnedLock = (TextAwesome) found;
        pinnedLock.setVisibility(View.GONE);
    }
}
