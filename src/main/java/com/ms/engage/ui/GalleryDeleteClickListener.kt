/*
 * Acts on the confirm button of a gallery delete dialog, with the mode choosing the screen type.
 * Mode 0 casts the target to a MediaGalleryListFragment, stores the position and sends a delete
 * request for the item's id while a progress dialog shows. Other modes cast the target to a
 * MediaGalleryUploadScreen. If the item has attachment info, they send a delete request for that
 * attachment. If it has none, they remove the item from the local list and refresh the adapter.
 */
package com.ms.engage.ui

import android.content.DialogInterface

import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.R
import com.ms.engage.model.MediaGalleryItem
import com.ms.engage.utils.RequestUtility

import java.util.HashMap

class GalleryDeleteClickListener(
    private val target: Any,
    private val position: Int,
    private val item: Any,
    private val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (mode) {
            0 -> {
                val mediaGalleryListFragment = target as MediaGalleryListFragment
                val pos = position
                val gItem = item as MediaGalleryItem
                dialogInterface.dismiss()
                // Only the item id goes with the request, so the position is kept on the fragment
                // as pendingPosition.
                mediaGalleryListFragment.pendingPosition = pos
                ProgressDialogHandler.show(mediaGalleryListFragment.mediaGalleryActivity, mediaGalleryListFragment.getString(R.string.processing_str), true, false, "1")
                RequestUtility.sendDeleteFolderFileRequest(mediaGalleryListFragment.mediaGalleryActivity, gItem.id, false)
            }
            else -> {
                val mediaGalleryUploadScreen = target as MediaGalleryUploadScreen
                val p = position
                val localItem = item as CustomGalleryItem
                dialogInterface.dismiss()
                mediaGalleryUploadScreen.selectedPosition = p
                // Having an attachmentInfo entry is what separates an item already on the server
                // from one that exists only on this screen.
                if (localItem.attachmemt.attachmentDetails["attachmentInfo"] != null) {
                    ProgressDialogHandler.show(mediaGalleryUploadScreen, mediaGalleryUploadScreen.getString(R.string.processing_str), true, false, "1")
                    // The id is read from the nested attachmentInfo map and must be an Int. Any
                    // other type there throws a ClassCastException.
                    val attachmnetId = (localItem.attachmemt.attachmentDetails["attachmentInfo"] as HashMap<*, *>)["id"] as Int
                    RequestUtility.sendDeleteFolderFileRequest(mediaGalleryUploadScreen, attachmnetId.toString(), false)
                } else {
                    // removeAt uses selectedPosition, which was just set from position. That
                    // position must be a valid index into galleryItems, or removeAt throws.
                    mediaGalleryUploadScreen.galleryItems.removeAt(mediaGalleryUploadScreen.selectedPosition)
                    if (mediaGalleryUploadScreen.adapter != null) {
                        mediaGalleryUploadScreen.adapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
