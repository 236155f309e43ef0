/*
 * Holds a user's id and name, both null unless given.
 */
package com.ms.dorbero.model

data class AttendeesUserModel(
    val id: String? = null,
    val name: String? = null
)
