/*
 * Holds one tracker master id and a list of tracker ids, both empty by default.
 */
package com.ms.engage.ui.uac.viewmodel

data class UACTrackerRequest(
    var trackerMasterId: String = "",
    var trackerIdsList: ArrayList<String> = arrayListOf()
)
