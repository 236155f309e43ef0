/*
 * Applies each location list state from the flow to the fragment, by showing progress, rebuilding
 * the list, or also handing search results' full list to the adapter.
 */
package com.ms.engage.ui.company.location

import com.ms.engage.utils.show
import kotlinx.coroutines.flow.FlowCollector

class LocationStateCollector(private val fragment: LocationFragment) : FlowCollector<LocationListState> {
    override suspend fun emit(value: LocationListState) {
        when (value) {
            LocationListState.Progress -> fragment.binding.progressBar.root.show()
            is LocationListState.Success -> {
                // Clearing the flag lets LocationLoadMoreListener request the following page
                // again.
                fragment.footerShown = false
                fragment.buildList(list = ArrayList<Any>(value.list), showFooter = value.removeFooter)
            }
            is LocationListState.SearchSuccess ->{
                // Unlike Success, this leaves footerShown unchanged.
                fragment.buildList(list = ArrayList<Any>(value.list), showFooter = value.removeFooter)
                fragment.adapter?.setDataMain(value.mainList)
            }
            is LocationListState.Failed -> {
            }
            LocationListState.Empty -> {
            }
        }
    }
}
