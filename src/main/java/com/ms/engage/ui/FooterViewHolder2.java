/*
 * Builds the loading row that ends the quiz players list. It sets the row's text to the
 * fetching-older string, using the adapter's context, and gives the text and the spinner the app
 * theme's colours.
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

/** Footer row of the quiz players list, shown while the next page is fetched. */
public final class FooterViewHolder2 extends RecyclerView.ViewHolder {
    public final QuizPlayerAdapter adapter;

    public FooterViewHolder2(final QuizPlayerAdapter adapter, @NonNull View view) {
        super(view);
        this.adapter = adapter;
        final TextView textView = view.findViewById(AppResources.ViewIds.old_feeds_id);
        // The string comes from the adapter's context, so the adapter must already hold a context
        // when this footer is created.
        textView.setText(adapter.context.getString(R$string.fetching_older));
        MAThemeUtil.INSTANCE.setThemColorTextSelector(textView);
        // The spinner is found in the same inflated footer layout as the text, so that layout must
        // contain both ids.
        MAThemeUtil.INSTANCE.setProgressBarColor((ProgressBar) view.findViewById(AppResources.ViewIds.old_feeds_footer_progressbar));
    }
}
