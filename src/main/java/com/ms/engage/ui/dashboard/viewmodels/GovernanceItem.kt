/*
 * Mutable holder for one governance list entry, with every field a string that defaults to empty.
 */
package com.ms.engage.ui.dashboard.viewmodels

data class GovernanceItem(
    var id: String = "",
    var icon: String = "",
    var header: String = "",
    var itemType: String = "",
    var team: String = "",
    var status: String = "",
    var daysRemaining: String = "",
    var lastVerifiedBy: String = "",
    var lastVerifiedOn: String = "",
    var mLink: String = "",
    var conversionId: String = "",
    var nextReviewDate: String = ""
)
