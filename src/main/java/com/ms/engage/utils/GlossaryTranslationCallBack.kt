/*
 * Receives glossary translation results: translated text on success, or the source text and error
 * on failure.
 */
package com.ms.engage.utils

interface GlossaryTranslationCallBack {
    fun onGlossaryTranslationFailure(textToTranslate : String, errorString : String, model: TranslationModel)
    fun onGlossaryTranslationSuccess(translatedText : String, model: TranslationModel)
}
