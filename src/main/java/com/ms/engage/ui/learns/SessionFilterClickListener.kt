/*
 * Opens the selection dialog of ILTSessionFilterActivity for the location (kind 0) or the time
 * (any other kind). It passes the localized title, the text currently shown in the matching field,
 * and true only for location.
 */
package com.ms.engage.ui.learns

import android.view.View
import com.ms.engage.R

class SessionFilterClickListener(private val activity: ILTSessionFilterActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            activity.showSelectionDialog(
                activity.getString(R.string.location_str),
                activity.binding.selectedLocation.text.toString(),
                true
            )
        } else {
            activity.showSelectionDialog(
                activity.getString(R.string.time_str),
                activity.binding.selectedTime.text.toString(),
                false
            )
        }
    }
}
