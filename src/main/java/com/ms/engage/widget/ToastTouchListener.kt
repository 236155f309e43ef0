/*
 * Handles touches on an in-app toast, telling a tap from an upward swipe. A down event records its
 * point. On release, a point within ten percent of it on both axes counts as a tap and opens the
 * toast's intent through the current EngageBaseActivity, while a release above the view's top edge
 * only dismisses. Both paths dismiss the popup, clear the remembered toast item and cancel the
 * handler's pending work.
 */
package com.ms.engage.widget

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.EngageBaseActivity
import kotlin.math.abs

class ToastTouchListener(private val handler: Handler,private  val intent: Intent,private val activity: BaseActivity) : View.OnTouchListener {
    var xPoint = 0f
    var yPoint = 0f

    /**
     * The tolerance scales with desiredValue: 200 against 215 passes (limit 20), while 200 against
     * 225 fails. With desiredValue 0, the result is never true.
     */
    fun approximatelyEqual(desiredValue: Float, actualValue: Float, tolerancePercentage: Float): Boolean {
        val tolerance = tolerancePercentage / 100 * desiredValue
        return abs(desiredValue - actualValue) < tolerance
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        val action = event!!.action

        return when (action) {
            MotionEvent.ACTION_DOWN -> {
                xPoint = event.x
                yPoint = event.y
                true
            }
            MotionEvent.ACTION_UP -> {
                if ((approximatelyEqual(xPoint, event.x, 10f) && (approximatelyEqual(yPoint, event.y, 10f)))) {

                    if (BaseActivity.baseIntsance.get() != null && BaseActivity.baseIntsance.get() is EngageBaseActivity) {
                        (BaseActivity.baseIntsance.get() as EngageBaseActivity).openScreenFromPendingIntent(intent)
                    }
                    activity.isActivityPerformed = true
                    NotificationToast.dismissPopUp()
                    NotificationToast.lastShownToast = null
                    handler.removeCallbacksAndMessages(null)
                    true
                } else if (event.y < 0) {
                    NotificationToast.dismissPopUp()
                    NotificationToast.lastShownToast = null
                    handler.removeCallbacksAndMessages(null)
                    return true
                } else {
                    false
                }
            }
            else -> false
        }
    }
}
