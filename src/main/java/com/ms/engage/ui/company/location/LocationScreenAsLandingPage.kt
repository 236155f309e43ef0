/*
 * Location screen used as a landing page, where the up button opens the company info list instead
 * of going back.
 */
package com.ms.engage.ui.company.location

import android.content.Intent
import android.view.MenuItem
import com.ms.engage.AppResources
import com.ms.engage.ui.company.CompanyInfoActivity
import com.ms.engage.utils.showAnimation

class LocationScreenAsLandingPage : LocationScreen() {
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            isOverridePendingTransition = true
            val intent = Intent(this, CompanyInfoActivity::class.java)
            intent.putExtra("from_side_navigation", false)
            intent.putExtra("showList", true)
            // CLEAR_TOP reuses an existing CompanyInfoActivity in the task and finishes the
            // activities above it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            loginReq.launch(intent)
            isActivityPerformed = true
            // The new screen slides up while this one stays in place underneath.
            showAnimation(this, AppResources.anim.slide_in_up, AppResources.anim.stay)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
