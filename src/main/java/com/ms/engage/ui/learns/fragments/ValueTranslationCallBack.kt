package com.ms.engage.ui.learns.fragments

import com.ms.engage.databinding.LearnDetailsChildLayoutBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

/** Puts a course field's translated value (html) in its row once the translation arrives. */
class ValueTranslationCallBack(private val childBinding: LearnDetailsChildLayoutBinding) : TranslationCallBack {
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        val translated = translationModelObject.translatedMessage
        if (translated.isNotEmpty()) {
            childBinding.value.post { childBinding.value.text = KUtility.fromHtml(translated) }
        }
    }
}
