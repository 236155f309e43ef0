package com.ms.engage.model

/**
 * govStatus is fixed at construction, while the user name, image URL and time can be reassigned
 * later.
 */
data class GovernanceModel (
    val govStatus: String, var govUserName: String, var govUserImageUrl: String, var govTime: String
)
