/*
 * Handles a tap on one of the attachment choices offered in a dialog. Mode 0 opens the file
 * chooser for multiple selection, and any other mode opens audio recording. Both paths close the
 * dialog held in the shared reference, set the host activity's isActivityPerformed flag and launch
 * through TrackerFormUtility.resultLauncher. They also pass the attachment model id as an extra so
 * the result can be tied to its field. The host must be a TrackerFormActivity or a
 * MoodFormActivity, because any other activity fails the cast.
 */
package com.ms.engage.ui.trackers

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ms.engage.model.TrackerAttachmentTypeModel
import com.ms.engage.ui.AudioRecordingForAttachment
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.FileChooserView
import com.ms.engage.ui.MoodFormActivity
import kotlin.jvm.internal.Ref

class TrackerAttachmentClickListener: View.OnClickListener {

    /**
     * Shared holder for the dialog that offered the choice; when its element is null, dismissal is
     * simply skipped.
     */
    private val dialogRef: Ref.ObjectRef<AlertDialog?>
    private val activity: EngageBaseActivity
    private val attachmentModel: TrackerAttachmentTypeModel
    private val mode: Int

    constructor(
        dialogRef: Ref.ObjectRef<AlertDialog?>,
        activity: EngageBaseActivity,
        attachmentModel: TrackerAttachmentTypeModel,
        mode: Int,
    ) {
        this.dialogRef = dialogRef
        this.activity = activity
        this.attachmentModel = attachmentModel
        this.mode = mode
    }

    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                dialogRef.element?.dismiss()
                when(activity){
                    is TrackerFormActivity -> activity.isActivityPerformed = true
                    else -> (activity as MoodFormActivity).isActivityPerformed = true
                }
                val intent = Intent(activity, FileChooserView::class.java)
                intent.putExtra("selected_list", ArrayList<Any>())
                intent.putExtra("isMultipleSelection", true)
                intent.putExtra("fromCompose", true)
                intent.putExtra("attachmentModelId", attachmentModel.id)
                // If resultLauncher is null, the safe call launches nothing, but by then the
                // dialog is already dismissed and the activity flag is already set.
                TrackerFormUtility.resultLauncher?.launch(intent)
            }
            else -> {
                dialogRef.element?.dismiss()
                val intent = Intent(activity, AudioRecordingForAttachment::class.java)
                intent.putExtra("convId", "")
                intent.putExtra("isChat", false)
                intent.putExtra("defaultMessage", "")
                intent.putExtra("fromCompose", true)
                intent.putExtra("attachmentModelId", attachmentModel.id)
                when(activity){
                    is TrackerFormActivity -> activity.isActivityPerformed = true
                    else -> (activity as MoodFormActivity).isActivityPerformed = true
                }
                TrackerFormUtility.resultLauncher?.launch(intent)
            }


        }
    }
}
