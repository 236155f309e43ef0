package com.ms.engage.reactactivity

/**
 * A reservable resource (room, equipment) of the domain as the resource picker lists it: its id,
 * its name and the address of its picture ("" when it has none).
 */
data class ResourceModel(
    val id: String,
    val name: String,
    val image: String = ""
)
