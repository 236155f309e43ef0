/*
 * Wraps a list footer row. The bare constructor leaves the view as inflated. The
 * TaskRecyclerViewAdapter constructor sets the label to the fetching_older string and applies
 * theme colours to the label and progress bar.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.AppResources;
import com.ms.engage.R$string;
import com.ms.engage.utils.MAThemeUtil;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    /** A footer row whose adapter sets its text and colours itself. */
    public FooterViewHolder(@NonNull View view) {
        super(view);
    }

    /**
     * The adapter's activityRef must still hold an Activity, since it supplies the label text. The
     * layout must contain both old_feeds_id and old_feeds_footer_progressbar.
     */
    public FooterViewHolder(final TaskRecyclerViewAdapter adapter, @NonNull View view) {
        super(view);
        final TextView textView = view.findViewById(AppResources.ViewIds.old_feeds_id);
        textView.setText(((Activity)adapter.activityRef.get()).getString(R$string.fetching_older));
        MAThemeUtil.INSTANCE.setThemColorTextSelector(textView);

        MAThemeUtil.INSTANCE.setProgressBarColor((ProgressBar) view.findViewById(AppResources.ViewIds.old_feeds_footer_progressbar));
    }
}
