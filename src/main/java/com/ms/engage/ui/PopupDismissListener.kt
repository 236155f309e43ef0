/*
 * When a popup window is dismissed, this clears the popup reference held by the target chosen by
 * mode. For the three screens with a toolbar, it also sets the toolbar's down icon. Each branch
 * checks the reference first, so a repeated dismiss finds null and does nothing.
 */
package com.ms.engage.ui

import android.widget.PopupWindow

class PopupDismissListener(
    val target: Any,
    val mode: Int,
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when (mode) {
            0 -> {
                val activity = target as DocsBaseActivity
                if (activity.popupWindow != null) {
                    activity.popupWindow!!.dismiss()
                    activity.headerBar!!.setDownIcon()
                    // Nulling the field lets the screen create a fresh popup later and keeps this
                    // block from running twice.
                    activity.popupWindow = null
                }
            }

            1 -> {
                val screen = target as ChooseWikiScreen
                if (screen.mPopupWindow != null) {
                    screen.mPopupWindow!!.dismiss()
                    screen.mWikiToolbar!!.setDownIcon()
                    screen.mPopupWindow = null
                }
            }

            2 -> {
                val activity = target as NewReaderPostDetailActivity
                if (activity.popupWindow != null) {
                    activity.popupWindow!!.dismiss()
                    activity.headerBar!!.setDownIcon()
                    activity.popupWindow = null
                }
            }

            else -> {
                val tdran = target as ToDoRecyclerAdapterNew
                if (tdran.pw != null) {
                    tdran.pw!!.dismiss()
                    tdran.pw = null
                }
            }
        }
    }
}
