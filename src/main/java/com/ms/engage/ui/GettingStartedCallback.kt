/*
 * Mode 0 sends a profile picture delete request for the activity; any other mode closes its sub
 * menu dialog.
 */
package com.ms.engage.ui

import com.ms.engage.utils.RequestUtility

class GettingStartedCallback(
    val activity: GettingStartedActivity,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> RequestUtility.sendDeleteProfilePic(this.activity)
            else -> this.activity.closeSubMenuDialog()
        }
    }
}
