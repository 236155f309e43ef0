/*
 * Handles taps on one attachment row of UserAttachmentAdapter. A click type of 0 opens the
 * attachment through the adapter's onItemClick. Any other value shows a popup menu built from
 * media_list_menu, and the adapter's MyMenuItemClickListener handles its item clicks. The position
 * is fixed when the listener is created and is used to index adapter.attachmentList at click time.
 */
package com.ms.engage.utils

import android.view.View

import androidx.appcompat.widget.PopupMenu

import com.ms.engage.Cache.Attachment
import com.ms.engage.R

class AttachmentClickListener (private val adapter: UserAttachmentAdapter,
                               private val position: Int,
                               // 0 -> open
                               // 1 -> menu
                               private val clickType: Int
): View.OnClickListener{

    override fun onClick(view: View){

        // Local function so the clicked view can serve as both the popup's anchor and its context.
        fun showPopUp() {
            var attachment: Attachment? = null
            attachment = adapter.attachmentList.get(position)

            val popup = PopupMenu(view.context, view)
            val inflater = popup.menuInflater
            // The shared media menu is inflated and then trimmed, so only the items not removed
            // below stay visible for this list.
            inflater.inflate(R.menu.media_list_menu, popup.menu)

            popup.menu.removeItem(R.id.info)
            popup.menu.removeItem(R.id.pin_it)
            popup.menu.removeItem(R.id.share)
            popup.menu.removeItem(R.id.info)
            popup.menu.removeItem(R.id.comments)
            popup.menu.removeItem(R.id.access_history)
            popup.menu.removeItem(R.id.delete)
            popup.setOnMenuItemClickListener(adapter.MyMenuItemClickListener(attachment))
            popup.show()
        }

        when(clickType){
            0 -> adapter.onItemClick(adapter.attachmentList[position], position)
            else -> showPopUp()
        }

    }
}
