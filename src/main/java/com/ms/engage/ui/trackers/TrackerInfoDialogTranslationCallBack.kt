/*
 * Puts a translated message into an alert dialog held by reference, so the dialog may be created
 * after this callback. An empty translation or a null dialog leaves the dialog unchanged.
 */
package com.ms.engage.ui.trackers

import androidx.appcompat.app.AlertDialog
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import kotlin.jvm.internal.Ref

class TrackerInfoDialogTranslationCallBack (private val dialogRef: Ref.ObjectRef<AlertDialog?>) : TranslationCallBack {

    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        val translatedMessage: CharSequence = translationModelObject.translatedMessage
        if(translatedMessage.isNotEmpty()) {
            dialogRef.element?.setMessage(translatedMessage)
        }
    }
}
