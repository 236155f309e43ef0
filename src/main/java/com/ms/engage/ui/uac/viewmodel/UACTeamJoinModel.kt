/*
 * Holds a team join entry's title, creation time, two ids and user.
 */
package com.ms.engage.ui.uac.viewmodel

import com.ms.engage.Cache.EngageUser

/**
 * Every field has a default, so it can be built with no arguments; user then comes from
 * EngageUser("-1", "").
 */
data class UACTeamJoinModel(
    val title: String = "",
    val createdAt: Long = 0,
    val queId: Long = 0,
    val projectId: Long = 0,
    var user: EngageUser = EngageUser("-1", "")
)
