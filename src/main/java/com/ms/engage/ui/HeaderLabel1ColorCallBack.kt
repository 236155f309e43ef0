/*
 * Handles a finished translation for a header row. When the source object was a String, label1
 * gets the translated text wrapped in a font tag using card.labelColor, run through
 * KUtility.fromHtml.
 */
package com.ms.engage.ui

import com.ms.engage.databinding.ProfileChildItemHeaderBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

class HeaderLabel1ColorCallBack(private val binding: ProfileChildItemHeaderBinding,
                                private val card: ColleagueInfoRecyclerAdapterCard) : TranslationCallBack {
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        if (translationModelObject.translationObject is String) {
            val translatedText = translationModelObject.translatedMessage

            // An empty translation leaves whatever label1 already shows.
            if (translatedText.isNotEmpty())
                binding.label1.text = KUtility.fromHtml("<font color='" + card.labelColor + "'>"+ translatedText + "</font> ")

        }
    }
}
