/*
 * Mirrors one delivery-mode switch into the parent activity's deliveryModeList. Each listener is
 * bound to a fixed index, and every check change writes "1" when the switch is checked or "0" when
 * it is not, under the key that index selects.
 */
package com.ms.engage.ui.post

import android.widget.CompoundButton

/**
 * index picks the key: 0 text_sms, 1 web_popup, 2 desktop_push_notification, 3 email, 4
 * mobile_popup, and any other value, negatives included, mobile_push_notification.
 */
internal class DeliveryModeCheckListener(private val fragment: AlertPostDeliveryModeFragment, private val index: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (index) {
            0 -> if (isChecked) {
                // checkNotNull throws IllegalStateException if the fragment has no parentActivity,
                // so a change arriving then fails instead of being dropped silently.
                checkNotNull(fragment.parentActivity).deliveryModeList.put("text_sms", "1")
            } else {
                checkNotNull(fragment.parentActivity).deliveryModeList.put("text_sms", "0")
            }
            1 -> if (isChecked) {
                checkNotNull(fragment.parentActivity).deliveryModeList.put("web_popup", "1")
            } else {
                checkNotNull(fragment.parentActivity).deliveryModeList.put("web_popup", "0")
            }
            2 -> if (isChecked) {
                checkNotNull(fragment.parentActivity).deliveryModeList.put("desktop_push_notification", "1")
            } else {
                checkNotNull(fragment.parentActivity).deliveryModeList.put("desktop_push_notification", "0")
            }
            3 -> if (isChecked) {
                checkNotNull(fragment.parentActivity).deliveryModeList.put("email", "1")
            } else {
                checkNotNull(fragment.parentActivity).deliveryModeList.put("email", "0")
            }
            4 -> if (isChecked) {
                checkNotNull(fragment.parentActivity).deliveryModeList.put("mobile_popup", "1")
            } else {
                checkNotNull(fragment.parentActivity).deliveryModeList.put("mobile_popup", "0")
            }
            else -> if (isChecked) {
                checkNotNull(fragment.parentActivity).deliveryModeList.put("mobile_push_notification", "1")
            } else {
                checkNotNull(fragment.parentActivity).deliveryModeList.put("mobile_push_notification", "0")
            }
        }
    }
}
