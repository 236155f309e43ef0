/*
 * Routes a tap on one attachment option of the task add/edit screen to its action, chosen by the
 * option code given to the constructor. Every branch first dismisses the dialog held in the shared
 * ObjectRef. Codes 0 to 2 then mark the activity as having started another screen and launch a
 * camera, file or audio intent through the view's attachmentLauncher. Code 3 hands off to the
 * view's gallery picking, and any other code opens the hashtag chooser.
 */
package com.ms.engage.ui

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ms.engage.ui.hashtag.fragment.HashTagChooserFragment
import com.ms.engage.utils.KUtility
import java.io.Serializable
import kotlin.jvm.internal.Ref

class AttachmentOptionClickListener(private val dialog: Ref.ObjectRef<AlertDialog?>, private val view: AdvancedTaskAddEdit, private val option: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(option){
            // Code 2 opens audio recording; the `!!` throws a NullPointerException if the view no
            // longer returns an activity.
            2->{
                dialog.element?.dismiss()
                val activity = view.instance.get()!!
                val intent = Intent(activity, AudioRecordingForAttachment::class.java)
                intent.putExtra("convId", "")
                intent.putExtra("isChat", false)
                intent.putExtra("defaultMessage", "")
                intent.putExtra("fromCompose", true)
                activity.isActivityPerformed = true
                view.attachmentLauncher?.launch(intent)
            }
            1->{
                dialog.element?.dismiss()
                val activity = view.instance.get()!!
                // An empty list is passed as the current selection, so the chooser opens with
                // nothing selected even though multiple selection is allowed.
                val selectedList =
                    ArrayList<Serializable>()
                val fileChooser = Intent(activity, FileChooserView::class.java)
                fileChooser.putExtra("selected_list",
                    selectedList
                )
                fileChooser.putExtra("isMultipleSelection", true)
                fileChooser.putExtra("fromCompose", true)
                activity.isActivityPerformed = true
                view.attachmentLauncher?.launch(fileChooser)
            }
            0->{
                dialog.element?.dismiss()

                val activity = view.instance.get()!!
                // KUtility builds the base camera intent; this branch only adds mode 1, the camera
                // flag and the compose flag.
                val imageCaptureIntent =
                    KUtility.getCameraIntent(activity)
                imageCaptureIntent.putExtra("mode", 1)
                imageCaptureIntent.putExtra("isCamera", true)
                imageCaptureIntent.putExtra("fromCompose", true)
                activity.isActivityPerformed = true
                view.attachmentLauncher?.launch(imageCaptureIntent)

            }
            3->{
                dialog.element?.dismiss()

                // Code 3 neither sets isActivityPerformed nor uses attachmentLauncher here; the
                // view does the picking itself.
                view.handlePickFromGallery()
            }
            else -> {
                dialog.element?.dismiss()

                view.mHashTagChooserFragment = HashTagChooserFragment.newInstance()
                view.mHashTagChooserFragment?.show(view.supportFragmentManager, "ActionBottomDialog")
                // Dismissal of the chooser's dialog goes to DialogDismissListener with action 1;
                // the safe call skips this if the fragment has no dialog yet.
                view.mHashTagChooserFragment?.let { it.dialog?.setOnDismissListener(DialogDismissListener(it, 1)) }
            }
        }
    }
}
