/*
 * Requests the next page of locations when the list reaches its end, using the fragment's
 * footerShown flag to block overlapping requests.
 */
package com.ms.engage.ui.company.location

import com.ms.engage.utils.Constants
import com.ms.engage.widget.recycler.OnLoadMoreListener

class LocationLoadMoreListener(private val fragment: LocationFragment, private val list: ArrayList<*>) : OnLoadMoreListener {
    override fun onLoadMore() {
        if (fragment.footerShown)
            return
        // Assumes every page so far was full: with a limit of 20 and 40 loaded items, page 3 is
        // requested.
        val pageCount = (list.size / Constants.LOCATION_LIMIT_SIZE) + 1

        fragment.viewModel.getLocationList(page = pageCount, filterLocations = fragment.filterText, isMoreLoad = true)

        fragment.footerShown = true
    }
}
