/*
 * Puts a translated task title, converted from HTML, into the details fragment's title view; the
 * title stays as it is unless the translation object is a String and the message is non-empty.
 */
package com.ms.engage.ui.task

import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.toHtml

class TaskDetailsTranslationCallBack(private val fragment: TaskDetailsFragment) :
    TranslationCallBack {
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {

        if (translationModelObject.translationObject is String) {

            val translatedMessage = translationModelObject.translatedMessage
            if (translatedMessage.length > 0) {
                fragment.binding.taskTitle.text = translatedMessage.toHtml()


            }
        }
    }
}
