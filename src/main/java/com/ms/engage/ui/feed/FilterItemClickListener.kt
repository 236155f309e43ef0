/*
 * Responds to a choice in the feed filter popup by closing the popup and clearing its field. For
 * rows that carry a tag, it then records the position on the activity. When the current fragment
 * is a WatchFeedListFragment, it also applies the position there and saves it in preferences under
 * PINNED_SELECTED_POS.
 */
package com.ms.engage.ui.feed

import android.content.Context
import android.view.View
import android.widget.AdapterView
import com.ms.assistantcore.ui.compose.ReferenceWeakRefUtils
import com.ms.engage.utils.PulsePreferencesUtility

class FilterItemClickListener(private val activity: BaseFeedListActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        if(activity.filterPopup != null) {
            activity.filterPopup!!.dismiss()
            activity.filterPopup = null
        }
        // view is force-unwrapped. A row without a tag only closes the popup.
        if(view!!.tag != null) {
            activity.pinnedFilterPosition = position
            val fragment = activity.getCurrentFragment()
            // For any other fragment type, only pinnedFilterPosition is updated and nothing is
            // saved.
            if((fragment != null) && (fragment is WatchFeedListFragment)) {

                fragment.selectedFilterPosition = position
                fragment.updateUI(false)

                // Currently saving the Pinned Feed position on SharedPref.
                val editor = PulsePreferencesUtility.get(
                    ReferenceWeakRefUtils.referentOf(
                        activity.activityReference
                    ) as Context
                ).edit()
                editor.putInt("PINNED_SELECTED_POS", position)
                editor.apply()
            }
        }
    }
}
