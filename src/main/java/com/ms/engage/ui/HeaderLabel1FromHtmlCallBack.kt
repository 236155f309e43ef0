/*
 * Handles a finished translation. Only when the translated source was a String does it put the
 * translated message into the header's label1, passed through KUtility.fromHtml.
 */
package com.ms.engage.ui

import com.ms.engage.databinding.ProfileChildItemHeaderBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

class HeaderLabel1FromHtmlCallBack(private val binding: ProfileChildItemHeaderBinding) : TranslationCallBack {
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        if (translationModelObject.translationObject is String) {
            val translatedText = translationModelObject.translatedMessage
            // Empty results are skipped, so the existing label text stays.
            if (translatedText.isNotEmpty()) {
                binding.label1.text = KUtility.fromHtml(translatedText)
            }
        }
    }
}
