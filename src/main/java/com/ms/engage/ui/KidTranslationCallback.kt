package com.ms.engage.ui

import com.ms.engage.databinding.ProfileChildItemHeaderBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

/** Shows the translated children field (label and sub-fields, as HTML) once the translation arrives. */
class KidTranslationCallback(private val binding: ProfileChildItemHeaderBinding) : TranslationCallBack {
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        if (translationModelObject.translatedMessage.isNotEmpty()) {
            binding.label1.text = KUtility.fromHtml(translationModelObject.translatedMessage)
        }
    }
}
