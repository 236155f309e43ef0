/*
 * Puts a to-do's translated category into its row's detail text once the translation service
 * answers. A failure or an empty translation leaves the text already shown.
 */
package com.ms.engage.ui;

import com.ms.engage.R;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.TranslationCallBack;
import com.ms.engage.utils.TranslationModel;

/** Shows a to-do's translated category in its row ("Category : name") once the translation arrives. */
public final class CategoryTranslationCallBack implements TranslationCallBack {
    public final ToDoRecyclerAdapterNew adapter;
    public final TaskViewHolder holder;

    public CategoryTranslationCallBack(ToDoRecyclerAdapterNew adapter, TaskViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onTranslationSuccess(TranslationModel translationModelObject) {
        String translated = translationModelObject.getTranslatedMessage();
        // An empty result keeps the current text instead of showing a bare label.
        if (!translated.isEmpty()) {
            // Example: label "Category" and translation "Finanzas" give "Category : Finanzas",
            // which goes through KUtility.fromHtml before it is shown.
            String text = adapter.context.getString(R.string.str_category) + " : " + translated;
            holder.detailText.setText(KUtility.INSTANCE.fromHtml(text));
        }
    }

    @Override
    public void onTranslationFailure(TranslationModel translationModelObject) {
        // The untranslated category stays shown.
    }
}
