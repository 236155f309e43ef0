/*
 * Handles a finished translation. Only when the translated source was a String does it show the
 * translated message in the header's label2, after KUtility.fromHtml.
 */
package com.ms.engage.ui

import com.ms.engage.databinding.ProfileChildItemHeaderBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

class HeaderLabel2FromHtmlCallBack(private val binding: ProfileChildItemHeaderBinding) : TranslationCallBack {
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        if (translationModelObject.translationObject is String) {
            val translatedText = translationModelObject.translatedMessage
            // An empty message keeps label2's current text rather than blanking it.
            if (translatedText.isNotEmpty()) {
                binding.label2.text = KUtility.fromHtml(translatedText)
            }
        }
    }
}
