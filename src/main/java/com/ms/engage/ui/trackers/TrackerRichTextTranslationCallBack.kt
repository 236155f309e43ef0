/*
 * Shows the translated HTML in the editor's description label through KUtility.fromHtml, but only
 * when the translated object is a String and the translation is non-empty; otherwise the label
 * keeps its current text.
 */
package com.ms.engage.ui.trackers

import com.ms.engage.databinding.TrackerEditorLayoutBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

class TrackerRichTextTranslationCallBack (private val binding: TrackerEditorLayoutBinding) : TranslationCallBack {

    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        if(translationModelObject.translationObject is String) {
            val translatedMessage: String = translationModelObject.translatedMessage
            if(translatedMessage.isNotEmpty()) {
                binding.descriptionLabel.text = KUtility.fromHtml(translatedMessage)
            }
        }
    }
}
