/*
 * Defines a mutable record for one summary level, holding its counts, status and store details.
 */
package com.ms.engage.ui.task.siterollupsummary

/**
 * Every property has a default, so an empty instance can be built and filled in later; counts are
 * kept as strings.
 */
data class LevelSummary (
    var id: String = "",
    var name: String = "",
    var admins: String = "",
    var childrens: String = "",
    var status: String = "",
    var hasChild: Boolean = false,
    var delayedCount: String = "",
    var onTrackCount: String = "",
    var storeDetails: StoreDetails = StoreDetails(),
    var siteType: String = ""

)
