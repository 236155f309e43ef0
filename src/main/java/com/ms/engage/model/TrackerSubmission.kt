/*
 * Records one tracker submission by id, creation time and link, with value equality and a readable
 * string form.
 */
package com.ms.engage.model

/**
 * Model for tracker submission.
 */
data class TrackerSubmission(
    val id: String,
    val created_at: Long,
    val mLink: String
) {

    /**
     * All three fields must match. Two submissions with the same id but different created_at
     * values are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackerSubmission) return false

        if (id != other.id) return false
        if (created_at != other.created_at) return false
        if (mLink != other.mLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + created_at.hashCode()
        result = 31 * result + mLink.hashCode()
        return result
    }

    /**
     * Prints every field in declaration order.
     */
    override fun toString(): String {
        return "TrackerSubmission(id=$id, created_at=$created_at, mLink=$mLink)"
    }
}
