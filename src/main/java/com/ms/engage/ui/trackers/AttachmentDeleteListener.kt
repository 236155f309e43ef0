/*
 * Handles the confirmed deletion of an attachment on a tracker form question. It may first send a
 * server delete, then removes the entry at the given position from that question's paired URL and
 * filename lists, refreshes the matching adapter and calls onAttachmentsChanged.
 * TrackerFormUtility.isTaskCardForm chooses which maps and adapter are used.
 */
package com.ms.engage.ui.trackers

import android.content.DialogInterface
import app.ui.actions.PathShapes
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.TaskMediaUploadAdapter
import com.ms.engage.utils.RequestUtility

class AttachmentDeleteListener(private val item: CustomGalleryItem, private val position: Int, private val activity: EngageBaseActivity, private val questionId: String) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Only attachments carrying an attachmentInfo map with an Int id get a delete request; any
        // other attachment is only removed from the local lists.
        if (item.attachmemt.attachmentDetails["attachmentInfo"] != null){
            val attachmentInfo = item.attachmemt.attachmentDetails["attachmentInfo"] as HashMap<String, Any>
            RequestUtility.sendDeleteFolderFileRequest(activity, (attachmentInfo["id"] as Int).toString(), false, PathShapes.concatStrings(position, questionId, ":"))
        }
        if (TrackerFormUtility.isTaskCardForm){
            // The two lists are indexed alike, so the same position is removed from each to keep
            // them aligned; a position of -1 or an empty list skips removal, but the adapter is
            // still refreshed.
            if (!TrackerFormUtility.addedNotesURLSourceTrackerMap[questionId]!!.isEmpty() && position != -1){
                TrackerFormUtility.addedNotesURLSourceTrackerMap[questionId]!!.removeAt(position)
                (TrackerFormUtility.addedNotesFilenameTrackerMap[questionId] as ArrayList<String>).removeAt(position)
            }
            (TrackerFormUtility.taskCardAttachmentAdapter[questionId] as TaskMediaUploadAdapter).notifyDataSetChanged()
        }
        else {
            if (!TrackerFormUtility.addedFilenameTrackerMap[questionId]!!.isEmpty() && position != -1){
                TrackerFormUtility.addedFilenameTrackerMap[questionId]!!.removeAt(position)
                TrackerFormUtility.addedURLSourceTrackerMap[questionId]!!.removeAt(position)
            }
            (TrackerFormUtility.addedAttachmentAdapter[questionId] as FormAttachmentAdapter).notifyDataSetChanged()
        }
        TrackerFormUtility.onAttachmentsChanged()
    }
}
