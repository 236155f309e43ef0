/*
 * Handles a finished translation. When the translated source was a String, label2 is set to the
 * translated message passed through KUtility.fromHtml.
 */
package com.ms.engage.ui

import com.ms.engage.databinding.ProfileChildItemHeaderBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

class HeaderLabel2PlainCallBack(private val binding: ProfileChildItemHeaderBinding) : TranslationCallBack {
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        if (translationModelObject.translationObject is String) {
            val translatedText = translationModelObject.translatedMessage
            // Skipping empty results keeps the untranslated label visible.
            if (translatedText.isNotEmpty()) {
                binding.label2.text = KUtility.fromHtml(translatedText)
            }
        }
    }
}
