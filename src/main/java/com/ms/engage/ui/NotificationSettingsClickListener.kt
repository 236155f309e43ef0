/*
 * Turns a tap into a notification-settings action: action 0 shows the platform-settings info
 * dialog, and every other value clicks one of the fragment's switches and marks the fragment
 * dirty. Any value outside 0 to 3 falls through to the email switch.
 */
package com.ms.engage.ui

import android.view.View
import com.ms.engage.R

class NotificationSettingsClickListener(private val fragment: NotificationSettingsFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.showInfoDialog(fragment.getString(R.string.str_platform_settings), fragment.getString(R.string.str_platform_settings_info))

            1 -> {
                // performClick runs the switch's own click handling just as a real tap would. The
                // dirty flag is set only after that.
                fragment.binding.desktopSwitch.performClick()
                fragment.isDirty = true
            }

            2 -> {
                fragment.binding.adminSwitch.performClick()
                fragment.isDirty = true
            }
            3 -> {
                fragment.binding.mobileSwitch.performClick()
                fragment.isDirty = true
            }
            else -> {
                fragment.binding.emailSwitch.performClick()
                fragment.isDirty = true
            }
        }
    }
}
