/*
 * Receives a translation result and writes it, read as HTML, into the second label of the bound
 * header row.
 */
package com.ms.engage.ui

import com.ms.engage.databinding.ProfileChildItemHeaderBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

/** Shows the translated value of an address sub-field once the translation arrives. */
class ValueTranslationCallback(private val binding: ProfileChildItemHeaderBinding) : TranslationCallBack {
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        // An empty translation leaves the label's current text in place.
        if (translationModelObject.translatedMessage.isNotEmpty()) {
            binding.label2.text = KUtility.fromHtml(translationModelObject.translatedMessage)
        }
    }
}
