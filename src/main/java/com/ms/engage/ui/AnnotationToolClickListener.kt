/*
 * Handles taps on the annotation sheet's tool buttons, with the constructor's mode picking the
 * action: 0 saves the edited image, 1 undoes, 2 redoes, 3 clears every edit and closes the sheet's
 * dialog, and any other value only clears. Each action reads the sheet's photo editor at tap time
 * and does nothing when it is null, so a tool tapped before the editor exists has no effect.
 */
package com.ms.engage.ui

import android.view.View
import android.widget.Toast
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.SaveSettings
import text.StringConcat
import java.io.File

class AnnotationToolClickListener(
    private val annotationBottomSheet: AnnotationBottomSheet,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(mode){
        
                0 -> {
                    annotationBottomSheet.imageItem?.let {
                        it.sdcardPath?.let {
                            val imagePath = it;
                            // The output name is built from "_temp" and the source file's name,
                            // and the file sits in the same folder, so the source image is not
                            // written over.
                            val tempName = StringConcat.concatStrings("_temp", File(it).name)
                            var file = File(File(imagePath).parent, tempName)
                            // An earlier temporary file with the same name is deleted before the
                            // save starts.
                            if (file.exists()) {
                                file.delete()
                            }
                            val saveSettings = SaveSettings.Builder().setClearViewsEnabled(true).setTransparencyEnabled(true).build()
                            // The success callback is empty; a failed save shows a short
                            // message to the user.
                            annotationBottomSheet.mPhotoEditor?.saveAsFile(file.path, saveSettings, object : PhotoEditor.OnSaveListener {
                                override fun onSuccess(imagePath: String) {
                                }
                                override fun onFailure(exception: Exception) {
                                    // The toast is posted to the tapped view so it runs on that
                                    // view's UI thread; when the view is null, no message is
                                    // shown.
                                    view?.let { v ->
                                        v.post {
                                            Toast.makeText(v.context, "Could not save the annotated image", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            })
                        }
                    }
                }
        
                1 -> {
                    annotationBottomSheet.mPhotoEditor?.let {
                        it.undo()
                    }
                }
        
                2 -> {
                    annotationBottomSheet.mPhotoEditor?.let {
                        it.redo();
                    }
                }
        
                // The editor is cleared before the dialog is dismissed, so no edits remain when
                // the sheet closes.
                3 -> {
                    annotationBottomSheet.mPhotoEditor?.let {
                        it.clearAllViews()
                    }
                    annotationBottomSheet.dialog?.let {
                        it.dismiss()
                    }
                }

            else -> {
                annotationBottomSheet.mPhotoEditor?.let {
                    it.clearAllViews();
                }
            }
        }
    }
}
