package com.ms.engage.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

/**
 * Touch interceptor of a header popup: a touch outside it closes it (kind 0); other touches go on
 * to the popup.
 */
class DismissTouchListener(private val popupWindow: PopupWindow, private val kind: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (kind == 0 && event.action == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss()
            return true
        }
        return false
    }
}
