/*
 * Reloads a BaseWebView and closes its options popup when the refresh item of the more-options
 * list is clicked. Any other item click is ignored.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ms.engage.R$string;
import com.ms.engage.AppResources;

public final class MoreOptionItemClickListener implements AdapterView.OnItemClickListener {

    public final BaseWebView webView;

    public MoreOptionItemClickListener(final BaseWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int i, long id) {
        // The tag is unboxed from Integer, so an item view without a tag throws
        // NullPointerException here.
        if (parent.getId() == AppResources.ViewIds.more_option_list
                && (Integer) v.getTag() == R$string.refresh_feed_menu) {
            webView.refreshWebView();
            webView.moreOptionsPopup.dismiss();
        }
    }
}
