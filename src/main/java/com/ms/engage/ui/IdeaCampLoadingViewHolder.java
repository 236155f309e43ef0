/*
 * Builds the loading row for IdeaCampListAdapter once, at construction. The label gets the
 * str_fetch_idea_camp text from the adapter's context, and the label and progress bar take the
 * theme colour.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.R$string;
import com.ms.engage.utils.MAThemeUtil;

public final class IdeaCampLoadingViewHolder extends RecyclerView.ViewHolder {
    public IdeaCampLoadingViewHolder(final IdeaCampListAdapter adapter, @NonNull View view) {
        super(view);
        // The layout must contain old_feeds_id and old_feeds_footer_progressbar, the same ids the
        // other footer rows use.
        final TextView textView = view.findViewById(AppResources.ViewIds.old_feeds_id);
        textView.setText(adapter.context.getString(R$string.str_fetch_idea_camp));
        MAThemeUtil.INSTANCE.setThemColorTextSelector(textView);
        MAThemeUtil.INSTANCE.setProgressBarColor((ProgressBar) view.findViewById(AppResources.ViewIds.old_feeds_footer_progressbar));
    }
}
