package com.ms.engage.widget

import android.os.Handler
import android.widget.PopupWindow

/**
 * When the in-app toaster (mode 1) is dismissed, its pending timed steps on handler are dropped,
 * so no hide step runs for a toaster that is gone.
 */
class PopupDismissListener(private val handler: Handler, private val mode: Int) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        if (mode == 1) {
            handler.removeCallbacksAndMessages(null)
        }
    }
}
