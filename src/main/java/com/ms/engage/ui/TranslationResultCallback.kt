package com.ms.engage.ui

import android.os.Handler
import android.os.Looper
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

/**
 * A screen's text translated through TranslationUtility. Mode 2: the quiz's "how it works"
 * description (HowItWorksQuizFragment) is shown in the device language; a failure or an empty
 * result leaves the original.
 */
class TranslationResultCallback(private val target: Any, private val mode: Int) : TranslationCallBack {

    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        val translated = translationModelObject.translatedMessage
        if (mode != 2 || translated.isEmpty()) return
        val fragment = target as HowItWorksQuizFragment
        Handler(Looper.getMainLooper()).post {
            if (fragment.isAdded) {
                fragment.howItWorksText.fromHtml(translated)
            }
        }
    }
}
