package com.ms.engage.ui.post

/**
 * A person the user may post on behalf of (the executive list, request 760): id, name, photo,
 * job title and user type ("S", "IA", ...).
 */
data class ExecutiveUser(
    val id: Long = 0L,
    val name: String = "",
    val photo: String = "",
    val title: String = "",
    val userType: String = ""
)
