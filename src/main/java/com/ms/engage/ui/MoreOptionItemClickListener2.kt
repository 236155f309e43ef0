/*
 * Handles taps in the direct messages "more options" popup list.
 */
package com.ms.engage.ui

import android.view.View
import android.widget.AdapterView
import com.ms.engage.R

class MoreOptionItemClickListener2(val listView: DirectMessagesListView?) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Reacts only to the list with id more_option_list.
        if (parent.id == R.id.more_option_list) {
            // Each row's tag holds a string resource id. Only the mark-all-as-read row sends a
            // request, with argument 1.
            if (view.tag as Int == R.string.str_mark_all_as_read)
                (listView!!.currentFragment as BaseDmFragment).sendMarkAsReadFeedsRequest(1)

            // The popup is dismissed after any row is tapped, not only mark-all-as-read.
            listView!!.moreOptionsPopup!!.dismiss()
        }
    }
}
