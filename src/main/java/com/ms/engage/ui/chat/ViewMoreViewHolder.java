/*
 * Keeps a row's root view together with its view-more text view, found once by the
 * view_more_layout id and cast to TextView.
 */
package com.ms.engage.ui.chat;

import android.view.View;
import android.widget.TextView;

import com.ms.engage.AppResources;

public final class ViewMoreViewHolder {
    public final View root;
    public final TextView viewMoreView;

    public ViewMoreViewHolder(View root) {
        this.root = root;
        View found = root.findViewById(AppResources.ViewIds.view_more_layout);
        viewMoreView = (TextView) found;
    }
}
