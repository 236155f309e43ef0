/*
 * Reports translation results; failure handling is optional and does nothing unless overridden.
 */
package com.ms.engage.utils

interface TranslationCallBack {
    fun onTranslationSuccess(translationModelObject: TranslationModel)
    fun onTranslationFailure(translationModelObject: TranslationModel) {}
}
