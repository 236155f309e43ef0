/*
 * When a popup window is dismissed, also dismisses the activity's filter popup if one is set, and
 * then clears the field.
 */
package com.ms.engage.ui.feed

import android.widget.PopupWindow

class PopupDismissListener(private val activity: BaseFeedListActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        if(activity.filterPopup != null) {
            activity.filterPopup!!.dismiss()
            activity.filterPopup = null
        }
    }
}
