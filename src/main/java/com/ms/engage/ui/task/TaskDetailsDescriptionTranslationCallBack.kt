/*
 * Shows a translated task description in the details screen's description view by rendering it as
 * HTML and then linkifying it. If linkifying throws, the view falls back to the untranslated text
 * held in the shared reference. Nothing changes unless the translation object is a String and the
 * translated message is non-empty.
 */
package com.ms.engage.ui.task

import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.Utility
import kotlin.jvm.internal.Ref

class TaskDetailsDescriptionTranslationCallBack(
    private val fragment: TaskDetailsFragment,
    private val originalText: Ref.ObjectRef<*>
) : TranslationCallBack {
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        if (translationModelObject.translationObject is String) {
            val translatedMessage = translationModelObject.translatedMessage
            if (translatedMessage.length > 0) {
                fragment.binding.taskDescView.setText("")
                fragment.binding.taskDescView.fromHtml(Utility.decodeTags(translatedMessage))
                try {
                    // Linkifying works on the view's current, already rendered text, so it has to
                    // run after fromHtml.
                    KUtility.linkifyRichTextView(
                        fragment.binding.taskDescView,
                        fragment.binding.taskDescView.text,
                        fragment.requireContext(),
                        false,
                        true,
                        true,
                        true
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    fragment.binding.taskDescView.setText("")
                    // The fallback casts originalText.element to String, so the reference must
                    // hold the original text by now; a cast failure here is outside the try and is
                    // not caught.
                    fragment.binding.taskDescView.fromHtml(Utility.decodeTags(originalText.element as String))

                }

            }
        }
    }
}
