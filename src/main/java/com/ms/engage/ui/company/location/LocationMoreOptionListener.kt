/*
 * Handles taps in the location details options popup by running the screen action that matches the
 * tapped row's label, then closing the popup.
 */
package com.ms.engage.ui.company.location

import android.view.View
import android.widget.AdapterView
import com.ms.engage.AppResources
import com.ms.engage.R

class LocationMoreOptionListener(private val screen: LocationDetailsScreen) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Clicks from any other list view are ignored.
        if (parent.id == AppResources.ViewIds.more_option_list) {
            // Each option row is tagged with its label's string resource id
            val viewIdStr: Int = view.tag as Int

            if (viewIdStr == R.string.str_view_holidays)
                screen.openHolidaysOfLocation()
            else if (viewIdStr == R.string.str_view_ppl_at_location)
                screen.showPeopleAtLocation()
            else if (viewIdStr == R.string.str_go_to_location_grp)
                screen.openGroupOfLocation()

            // Runs for every row, even one whose tag matches no label; popupWindow must already be
            // set or this throws.
            screen.popupWindow!!.dismiss()
        }
    }

}
