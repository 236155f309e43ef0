/*
 * Defines the states of the location list screen: a loaded page, a search result with the
 * unfiltered list beside it, an error message, no data yet, and loading.
 */
package com.ms.engage.ui.company.location

import com.ms.engage.model.OfficeLocationModel

import java.util.ArrayList

sealed class LocationListState {
    class Success(
        val list: ArrayList<OfficeLocationModel>,
        val removeFooter: Boolean
    ) : LocationListState()

    class SearchSuccess(
        val list: ArrayList<OfficeLocationModel>,
        val mainList: ArrayList<OfficeLocationModel>,
        val removeFooter: Boolean
    ) : LocationListState()

    class Failed(val msg: String) : LocationListState()

    data object Empty : LocationListState()

    data object Progress : LocationListState()
}
