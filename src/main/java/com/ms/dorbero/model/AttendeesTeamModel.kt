/*
 * Holds a team's optional id and name, with isSecret false unless set.
 */
package com.ms.dorbero.model

data class AttendeesTeamModel(
    val id: String? = null,
    val name: String? = null,
    val isSecret: Boolean = false
)
