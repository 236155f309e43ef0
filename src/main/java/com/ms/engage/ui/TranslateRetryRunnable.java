package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Feed;
import com.ms.engage.R$string;

/**
 * Run on the feed view's handler when a translation failed: the progress goes away and the feed
 * keeps its original text, so the translate action can be tapped again.
 */
public final class TranslateRetryRunnable implements Runnable {
    public final TranslateResultHandler holder;

    public TranslateRetryRunnable(TranslateResultHandler holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        if (this.holder.view == null)
            return;
        Feed feed = this.holder.feedView.feed;
        feed.isShowingTranslatedlText = false;
        this.holder.view.findViewById(AppResources.ViewIds.translation_action_progress).setVisibility(View.GONE);
        TextView feedTranslationText = this.holder.feedView.detailView.findViewById(AppResources.ViewIds.translation_txt);
        feedTranslationText.setText(R$string.str_see_translation);
        feedTranslationText.setVisibility(View.VISIBLE);
    }
}
