/*
 * Handles a finished translation. Only for a String source does it replace the row's summary with
 * the translated message through KUtility.fromHtml.
 */
package com.ms.engage.ui

import com.ms.engage.databinding.ProfileChildItemBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

class OtherSummaryFromHtmlCallBack(private val binding: ProfileChildItemBinding) : TranslationCallBack {
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        if (translationModelObject.translationObject is String) {
            val translatedText = translationModelObject.translatedMessage
            // Empty translations keep the current summary text visible.
            if (translatedText.isNotEmpty()) {
                binding.summary.text = KUtility.fromHtml(translatedText)
            }
        }
    }
}
