/*
 * Requests a translation of a task's title when Google translation is enabled and the task isn't
 * already showing translated text. The request carries a TaskTranslationCallback bound to the
 * caller's title state. On success, that callback writes the translated name into the state and
 * flags the task as translated.
 */
package com.ms.engage.ui.task

import android.content.Context
import androidx.compose.runtime.MutableState
import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility

class TaskTranslationEffect(
    private val model: AdvancedTask,
    private val current: Context,
    private val taskTitle: MutableState<String>
) {
    // Handle translation effect
    suspend operator fun invoke() {
        // Because the callback sets this flag, later calls for the same task do nothing.
        if (!model.isShowingTranslatedText && ConfigurationCache.googleTranslationEnabled) {
            val translationModelObject =
                TranslationModel(
                    model,
                    current,
                    model.taskTitle,
                    "",
                    TaskTranslationCallback(taskTitle))
            TranslationUtility.getTranslationText(translationModelObject)
        }
    }
}
