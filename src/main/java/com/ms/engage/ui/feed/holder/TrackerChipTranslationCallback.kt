/*
 * Receives translation results for one chip and writes them into that chip's text state, which
 * recomposes the chip. A failure puts the element's own text back.
 */
package com.ms.engage.ui.feed.holder

import androidx.compose.runtime.MutableState
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import org.jsoup.nodes.Element

class TrackerChipTranslationCallback(
    private val state: MutableState<String>,
    private val element: Element
): TranslationCallBack {

    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        if (translationModelObject.translationObject is String) {
            val translatedMessage = translationModelObject.translatedMessage
            // An empty translation, or a translationObject that is not a String, leaves the
            // current chip text unchanged.
            if (translatedMessage.isNotEmpty()) {
                state.value = translatedMessage // Notify the UI system about the change
            }
        }
    }

    override fun onTranslationFailure(translationModelObject: TranslationModel) {
        val text = element.text()
        state.value = text
    }
}
