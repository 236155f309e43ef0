/*
 * Translation callback that writes a successful translation into Compose state and switches the
 * label to the see-original string, so any UI reading that state recomposes with the translated
 * text.
 */
package com.ms.engage.ui.schedule

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ms.engage.R
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

class TranslationResultCallback(
    val translatedText: MutableState<CharSequence>,
    val translateLabel: MutableState<String?>,
    val context: Context
) : TranslationCallBack {
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        // Only string sources are handled, and an empty translated message leaves both states
        // unchanged.
        if (translationModelObject.translationObject is String) {
            val translatedMessage: CharSequence = translationModelObject.translatedMessage
            if (translatedMessage.isNotEmpty()) {
                translatedText.value = translatedMessage
                translateLabel.value = context.getString(R.string.str_see_original)
            }
        }
    }

    override fun onTranslationFailure(translationModelObject: TranslationModel) {

    }
}
