/*
 * Handles taps in the more-options list of a DocsBaseActivity, reading the chosen option from the
 * view tag as a string resource id. The filter option closes the popup and opens the filter
 * choices. Taps from any other list are ignored.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.AdapterView;

import com.ms.engage.AppResources;
import com.ms.engage.R$string;

public final class DocsItemClickListener implements AdapterView.OnItemClickListener {
	public final DocsBaseActivity activity;

    public DocsItemClickListener(DocsBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if(adapterView.getId() == AppResources.ViewIds.more_option_list){
            // The tag must be a non-null Integer. The like, view-like and document-feeds options
            // reach throw null, which raises a NullPointerException.
            int type = (Integer) view.getTag();
            if(type == R$string.str_filter) {
                activity.moreOptionPopup.dismiss();
                activity.showFilterOptions();
            } else if(type == R$string.str_like) {
                // these options must not reach this listener
                throw null;
            } else if(type == R$string.str_view_like) {
                throw null;
            } else if(type == R$string.str_document_feeds){
                throw null;
            }
        }
    }
}
