package com.ms.engage.ui

import com.ms.engage.databinding.ProfileChildItemHeaderBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.Utility

/** Shows the translated value of a profile field, with its links kept clickable, once the translation arrives. */
class EmailTranslationCallback(private val binding: ProfileChildItemHeaderBinding) : TranslationCallBack {
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        if (translationModelObject.translatedMessage.isNotEmpty()) {
            binding.label2.text = Utility.linkifyHtml(translationModelObject.translatedMessage, KUtility.getAllLinkFlag())
        }
    }
}
