/*
 * Handles the two buttons of the permission-denied alert held by MALocationService. Yes either
 * opens this app's system settings page or shows the off-location consent dialog, no asks for
 * permissions again, and every click dismisses and clears the shared alert.
 */
package com.ms.engage.ui.consent

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.ms.engage.R
import com.ms.engage.ui.consent.MALocationService.alert
import com.ms.engage.ui.consent.MALocationService.baseActivity
import com.ms.engage.ui.consent.MALocationService.consentConfig
import com.ms.engage.ui.consent.MALocationService.showOffLocationDialog

class PermissionDeniedListener(
    private val openSettings: Boolean
) : View.OnClickListener {

    override fun onClick(v: View) {
        val view = v
        if (view.id == R.id.signout_yes_btn_id) {
            if (openSettings) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.parse("package:" + baseActivity.packageName)
                intent.setData(uri)
                baseActivity.isActivityPerformed = true
                baseActivity.startActivity(intent)
            } else {
                // The off-location dialog appears only when every link down to consentMessage is
                // non-null; otherwise yes just closes the alert.
                if (consentConfig != null && consentConfig?.offLocationConfigs != null && consentConfig?.offLocationConfigs?.consentMessage != null) {
                    showOffLocationDialog(baseActivity,
                        consentConfig?.offLocationConfigs?.consentMessage!!, false)
                }
            }
        } else if (view.id == R.id.signout_no_btn_id) {
            baseActivity.requestPermissions()
        }
        // Clearing the reference after dismissing lets the next alert be created fresh.
        alert?.dismiss()
        alert=null

    }
}
