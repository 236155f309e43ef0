/*
 * Toggles one delivery-mode switch when its view is clicked, then records the switch's new state
 * in the parent activity's deliveryModeList as "1" or "0". The listener reads the switch's current
 * isChecked, flips it, and writes the value for the new state, so after each click the switch and
 * the list agree. Both are reached through the fragment, whose binding must still exist when the
 * click arrives.
 */
package com.ms.engage.ui.post

import android.view.View

/**
 * This index mapping differs from DeliveryModeCheckListener: 0 mobile_popup, 1
 * mobile_push_notification, 2 text_sms, 3 web_popup, 4 desktop_push_notification, and any other
 * value email.
 */
internal class DeliveryModeClickListener(private val fragment: AlertPostDeliveryModeFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            // Example: a click on index 0 while mbPopupSwitch is on turns it off and stores "0"
            // under mobile_popup. A second click turns it back on and stores "1".
            0 -> if (fragment.binding.mbPopupSwitch.isChecked) {
                fragment.binding.mbPopupSwitch.isChecked = false
                // checkNotNull throws IllegalStateException when parentActivity is null, and by
                // then the switch has already been flipped.
                checkNotNull(fragment.parentActivity).deliveryModeList.put("mobile_popup", "0")
            } else {
                fragment.binding.mbPopupSwitch.isChecked = true
                checkNotNull(fragment.parentActivity).deliveryModeList.put("mobile_popup", "1")
            }
            1 -> if (fragment.binding.mbPushSwitch.isChecked) {
                fragment.binding.mbPushSwitch.isChecked = false
                checkNotNull(fragment.parentActivity).deliveryModeList.put("mobile_push_notification", "0")
            } else {
                fragment.binding.mbPushSwitch.isChecked = true
                checkNotNull(fragment.parentActivity).deliveryModeList.put("mobile_push_notification", "1")
            }
            2 -> if (fragment.binding.textMsgSwitch.isChecked) {
                fragment.binding.textMsgSwitch.isChecked = false
                checkNotNull(fragment.parentActivity).deliveryModeList.put("text_sms", "0")
            } else {
                fragment.binding.textMsgSwitch.isChecked = true
                checkNotNull(fragment.parentActivity).deliveryModeList.put("text_sms", "1")
            }
            3 -> if (fragment.binding.webPopupSwitch.isChecked) {
                fragment.binding.webPopupSwitch.isChecked = false
                checkNotNull(fragment.parentActivity).deliveryModeList.put("web_popup", "0")
            } else {
                fragment.binding.webPopupSwitch.isChecked = true
                checkNotNull(fragment.parentActivity).deliveryModeList.put("web_popup", "1")
            }
            4 -> if (fragment.binding.deskPushSwitch.isChecked) {
                fragment.binding.deskPushSwitch.isChecked = false
                checkNotNull(fragment.parentActivity).deliveryModeList.put("desktop_push_notification", "0")
            } else {
                fragment.binding.deskPushSwitch.isChecked = true
                checkNotNull(fragment.parentActivity).deliveryModeList.put("desktop_push_notification", "1")
            }
            else -> if (fragment.binding.emailSwitch.isChecked) {
                fragment.binding.emailSwitch.isChecked = false
                checkNotNull(fragment.parentActivity).deliveryModeList.put("email", "0")
            } else {
                fragment.binding.emailSwitch.isChecked = true
                checkNotNull(fragment.parentActivity).deliveryModeList.put("email", "1")
            }
        }
    }
}
