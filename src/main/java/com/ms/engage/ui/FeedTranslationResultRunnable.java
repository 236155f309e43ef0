/*
 * A Runnable that applies a finished translation result to a feed row. It marks the feed as
 * showing translated text and stores the result on it. It then switches the action label to "see
 * original", hides the progress indicator and shows the translated text in the feed text view.
 */
package com.ms.engage.ui;

import android.view.View;
import android.widget.TextView;

import com.amazonaws.services.translate.model.TranslateTextResult;
import com.ms.engage.Cache.Feed;
import com.ms.engage.R$string;
import com.ms.engage.AppResources;

public final class FeedTranslationResultRunnable implements Runnable {
    public final TranslateTextResult result;
    public final TranslateResultHandler holder;

    public FeedTranslationResultRunnable(TranslateResultHandler holder, TranslateTextResult result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public final void run() {
        // When the handler's view is null the result is dropped and the feed is left untouched.
        if (this.holder.view != null) {
            Feed feed = this.holder.feedView.feed;
            feed.isShowingTranslatedlText = true;
            // Line breaks are stored as <br> tags, so the feed text keeps its breaks when it is
            // shown.
            feed.feedTranslatedText = this.result.getTranslatedText().replaceAll("\n", "<br>");
            TextView feedTranslationText = this.holder.feedView.detailView.findViewById(AppResources.ViewIds.translation_txt);
            feedTranslationText.setText(R$string.str_see_original);
            this.holder.view.findViewById(AppResources.ViewIds.translation_action_progress).setVisibility(View.GONE);
            this.holder.feedView.setFeedText((TextView) this.holder.feedView.detailView.findViewById(AppResources.ViewIds.feed_txt), this.holder.feedView.feed.feedTranslatedText);
        }
    }
}
