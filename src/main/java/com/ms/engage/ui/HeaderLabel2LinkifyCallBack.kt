/*
 * Handles a finished translation. When the source object was a String, label2 shows the translated
 * message through Utility.linkifyHtml with KUtility.allLinkFlag.
 */
package com.ms.engage.ui

import com.ms.engage.databinding.ProfileChildItemHeaderBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.Utility

class HeaderLabel2LinkifyCallBack(private val binding: ProfileChildItemHeaderBinding) : TranslationCallBack {
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        if (translationModelObject.translationObject is String) {
            val translatedText = translationModelObject.translatedMessage
            // An empty translation is ignored, so label2 keeps its previous text.
            if (translatedText.isNotEmpty()) {
                binding.label2.text = Utility.linkifyHtml(translatedText, KUtility.allLinkFlag)
            }
        }
    }
}
