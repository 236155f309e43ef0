/*
 * Holds one person with fixed identity fields, editable display fields and lists linking them to
 * managers, reportees and siblings.
 */
package com.ms.engage.Cache

import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.utils.UiUtility

@StabilityInferred(parameters = 0)
data class OrgUser(val id: String, var name: String, val email: String, var photo:String, val reporteesCount: String, val title:String?, val hasDefaultPic: Boolean, var isFollowing: Boolean, var isMultipleHierarchy: Boolean) {
    /**
     * Declared in the body, so it stays out of equals, hashCode and copy; each new instance draws
     * its own colour.
     */
    var bgColor = UiUtility.getNextColor()
    val manager = ArrayList<OrgUser>()
    val reportees = ArrayList<OrgUser>()
    val siblings = ArrayList<OrgUser>()
    
    /**
     * Copies display fields only; id, follow state and relation lists are kept.
     */
    fun merge(user: OrgUser) {
        this.name = user.name
        this.photo = user.photo
        this.bgColor = user.bgColor
    }
}
