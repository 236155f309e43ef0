package com.ms.engage.ui

import com.ms.engage.databinding.ProfileChildItemBinding
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

/** Shows the translated state name in the profile row once the translation arrives. */
class StateTranslationCallback(private val binding: ProfileChildItemBinding) : TranslationCallBack {
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        if (translationModelObject.translatedMessage.isNotEmpty()) {
            binding.summary.text = translationModelObject.translatedMessage
        }
    }
}
