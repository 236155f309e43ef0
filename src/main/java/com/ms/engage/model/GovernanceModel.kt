package com.ms.engage.model

/**
 * govStatus is fixed at construction, while the user name, image URL and time can be reassigned
 * later.
 */
data class GovernanceModel (
    val govStatus: String, var govUserName: String, var govUserImageUrl: String, var govTime: String
) {
    /** Whether the page's private/public state may be changed. */
    var privateStatusChange: Boolean = false
    /** How often followers may be notified of changes (0: not at all). */
    var frequentNotification: Int = 0
    /** The page's review route; true when a page under review may be reopened for editing. */
    var routeData: Any? = false

    fun getPrivateBtn(): Boolean = privateStatusChange

    fun getAllowFrequentlyNotify(): Int = frequentNotification
}
