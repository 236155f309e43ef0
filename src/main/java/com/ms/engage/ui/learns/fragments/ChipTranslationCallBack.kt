package com.ms.engage.ui.learns.fragments

import com.google.android.material.chip.Chip
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

/** Puts a skill's translated name on its chip once the translation arrives. */
class ChipTranslationCallBack(private val chip: Chip) : TranslationCallBack {
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        val translated = translationModelObject.translatedMessage
        if (translated.isNotEmpty()) {
            chip.post { chip.text = translated }
        }
    }
}
