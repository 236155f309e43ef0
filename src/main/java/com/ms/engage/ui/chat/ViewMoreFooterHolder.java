/*
 * Holds a footer row's root view and its view-more text, found once by the view_more_layout id and
 * cast to TextView.
 */
package com.ms.engage.ui.chat;

import android.view.View;
import android.widget.TextView;

import com.ms.engage.AppResources;

public final class ViewMoreFooterHolder {
    public final View root;
    public final TextView viewMoreText;

    public ViewMoreFooterHolder(View root) {
        this.root = root;
        View found = root.findViewById(AppResources.ViewIds.view_more_layout);
        viewMoreText = (TextView) found;
    }
}
