/*
 * Data holder for a user's id, name, profile image, designation and site fields. The no-argument
 * constructor fills every string with empty text and sets the flag to false. Equality and hashing
 * cover all six fields. Printing the object gives only the name.
 */
package com.ms.engage.model

data class LearnUserModel(
    var id: String,
    var name: String,
    var profileImg: String,
    var designation: String,
    var isMySiteTeam: Boolean = false,
    var siteHierarchy: String = ""
) {
    constructor() : this("", "", "", "", false, "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LearnUserModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (profileImg != other.profileImg) return false
        if (designation != other.designation) return false
        if (isMySiteTeam != other.isMySiteTeam) return false
        if (siteHierarchy != other.siteHierarchy) return false

        return true
    }

    /**
     * Combines the same six fields that equals compares, so equal users hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + profileImg.hashCode()
        result = 31 * result + designation.hashCode()
        result = 31 * result + isMySiteTeam.hashCode()
        result = 31 * result + siteHierarchy.hashCode()
        return result
    }

    /**
     * String templates and concatenation show just the user's name.
     */
    override fun toString(): String {
        return name
    }
}
