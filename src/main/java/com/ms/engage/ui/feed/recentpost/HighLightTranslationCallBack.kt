/*
 * Writes a finished translation into the Compose state behind a highlight title, so MagicText
 * recomposes with the translated text.
 */
package com.ms.engage.ui.feed.recentpost

import androidx.compose.runtime.MutableState

import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

internal class HighLightTranslationCallback(private val textState: MutableState<CharSequence>) :
    TranslationCallBack {

    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        // Other translation objects and empty results leave the current title unchanged.
        if (translationModelObject.translationObject is String && translationModelObject.translatedMessage.isNotEmpty()) {
            this.textState.value = translationModelObject.translatedMessage
        }
    }
}
