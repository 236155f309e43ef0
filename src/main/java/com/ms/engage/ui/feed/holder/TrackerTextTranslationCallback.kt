/*
 * Writes a successful, non-empty String translation into the TrackerText state it was built with,
 * which recomposes TrackerText with the translated HTML. Only onTranslationSuccess is overridden
 * here.
 */
package com.ms.engage.ui.feed.holder

import androidx.compose.runtime.MutableState
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

class TrackerTextTranslationCallback(
    private val state: MutableState<String>,
) : TranslationCallBack {

    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        if (translationModelObject.translationObject is String) {
            val translatedMessage = translationModelObject.translatedMessage
            if (translatedMessage.isNotEmpty()) {
                state.value = translatedMessage // Notify the UI system about the change
            }
        }
    }
}
