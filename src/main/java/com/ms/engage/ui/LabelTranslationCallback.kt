package com.ms.engage.ui

import com.ms.engage.databinding.ProfileChildItemHeaderBinding
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

/** Shows the translated comma-joined values of a profile list field once the translation arrives. */
class LabelTranslationCallback(private val binding: ProfileChildItemHeaderBinding) : TranslationCallBack {
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        if (translationModelObject.translatedMessage.isNotEmpty()) {
            binding.label2.text = translationModelObject.translatedMessage
        }
    }
}
