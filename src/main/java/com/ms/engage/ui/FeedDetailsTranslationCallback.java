/*
 * Shows a feed's title above its stripped description in the award description view of a
 * FeedDetailsView header, with the title bold and 1.1 times larger. On success it uses the
 * translated message, but only when the translation object is a String and the message is not
 * empty. On failure it falls back to the feed's pollLable1, laid out the same way.
 */
package com.ms.engage.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.ms.engage.AppResources;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.TranslationCallBack;
import com.ms.engage.utils.TranslationModel;

public final class FeedDetailsTranslationCallback implements TranslationCallBack {

    public final FeedDetailsView view;

    public FeedDetailsTranslationCallback(FeedDetailsView view) {
        this.view = view;
    }

    @Override
    public void onTranslationSuccess(TranslationModel model) {
        if (model.getTranslationObject() instanceof String) {
            String translatedMessage = model.getTranslatedMessage();
            if (!translatedMessage.isEmpty()) {
                SpannableString ss1 = new SpannableString(KUtility.INSTANCE.fromHtml("<b>" + translatedMessage + "</b><br>" + view.feed.strippedDesc));
                // The span runs from 0 to the title's length, for example 0 to 10 for a
                // 10-character title, so only the leading title is enlarged and the description
                // keeps its normal size.
                ss1.setSpan(new RelativeSizeSpan((float) 1.1), 0, translatedMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) view.headerView.findViewById(AppResources.ViewIds.award_desc_text_view)).setText(ss1);
            }
        }
    }

    @Override
    public void onTranslationFailure(TranslationModel model) {
        SpannableString ss1 = new SpannableString(KUtility.INSTANCE.fromHtml("<b>" + view.feed.pollLable1 + "</b><br>" + view.feed.strippedDesc));
        ss1.setSpan(new RelativeSizeSpan((float) 1.1), 0, view.feed.pollLable1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) view.headerView.findViewById(AppResources.ViewIds.award_desc_text_view)).setText(ss1);
    }
}
