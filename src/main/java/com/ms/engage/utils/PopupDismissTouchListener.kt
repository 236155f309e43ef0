/*
 * Dismisses an Intune-wrapped popup window when a matching touch action arrives. It returns true
 * to consume that touch and false to leave every other touch to normal handling.
 */
package com.ms.engage.utils

import android.view.MotionEvent
import android.view.View

import com.microsoft.intune.mam.client.widget.MAMPopupWindow

class PopupDismissTouchListener(
    private val popupWindow: MAMPopupWindow,
    private val actionType: Int
) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return when (actionType) {
            0 -> {
                // Action type 0 compares against the raw action value 4, while types 1 and above
                // compare against MotionEvent.ACTION_OUTSIDE.
                if (motionEvent.action == 4) {
                    popupWindow.dismiss()
                    true
                } else {
                    false
                }
            }

            1 -> {
                // Touches that do not match return false and leave the popup open.
                if (motionEvent.action == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss()
                    true
                } else {
                    false
                }
            }

            else -> {
                if (motionEvent.action == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss()
                    true
                } else {
                    false
                }
            }
        }
    }
}
