/*
 * Takes the outcome of a task title translation and, on success, writes the translated name into a
 * Compose state so the displayed title updates. A failure leaves that state unchanged.
 */
package com.ms.engage.ui.task

import androidx.compose.runtime.MutableState
import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel

class TaskTranslationCallback(private val taskTitle: MutableState<String>) :
    TranslationCallBack {

    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        // Only AdvancedTask results are applied; any other translated object is ignored.
        if (translationModelObject.translationObject is AdvancedTask) {
            val task =
                translationModelObject.translationObject as AdvancedTask
            // Setting this flag stops TaskTranslationEffect from requesting a translation for the
            // same task again.
            task.isShowingTranslatedText = true
            taskTitle.value = task.translatedName
        }
    }

    override fun onTranslationFailure(translationModelObject: TranslationModel) {
        return
    }
}
