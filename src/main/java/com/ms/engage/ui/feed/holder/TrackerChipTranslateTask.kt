/*
 * Runs one translate-or-restore pass for a chip's text state. When showTranslatedText is on and
 * ConfigurationCache.googleTranslationEnabled is set, it sends the current text to
 * TranslationUtility with a TrackerChipTranslationCallback that writes the result back. Otherwise
 * it resets the state to the element's own text.
 */
package com.ms.engage.ui.feed.holder

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import org.jsoup.nodes.Element

class TrackerChipTranslateTask(
    private val showTranslatedText: MutableState<Boolean>,
    private val linkValue: MutableState<String>,
    private val context: Context,
    private val link: Element
) {
    fun run() {
        if (showTranslatedText.value && ConfigurationCache.googleTranslationEnabled) {
            val localOriginalText: String = linkValue.value
            val translationModel = TranslationModel(
                localOriginalText, context, linkValue.value,
                "",
                TrackerChipTranslationCallback(linkValue, link)
            )
            TranslationUtility.getTranslationText(translationModel)
        } else {
            linkValue.value = link.text()
        }
    }
}
