/*
 * A single shared, mutable cache of task summaries per region, district and store, plus task lists
 * grouped by string key.
 */
package com.ms.engage.model

import com.ms.engage.Cache.AdvancedTask

object TaskCacheHelper {

    var regionTaskSummaries: ArrayList<RegionTaskSummary> = ArrayList()

    var districtTaskSummaries: ArrayList<DistrictTaskSummary> = ArrayList()

    var storeTaskSummaries: ArrayList<StoreTaskSummary> = ArrayList()

    var teamTask: HashMap<String, ArrayList<AdvancedTask>> = HashMap()

    /**
     * Empties the existing collections instead of replacing them, so lists held elsewhere are
     * emptied too.
     */
    fun clear() {
        regionTaskSummaries.clear()
        districtTaskSummaries.clear()
        storeTaskSummaries.clear()
        teamTask.clear()
    }
}
