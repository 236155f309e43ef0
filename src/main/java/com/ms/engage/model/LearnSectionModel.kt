/*
 * Room entity for a named section of learn courses that also serves as an expandable list parent,
 * always starting expanded. Its child list shows at most three courses. Equality and hashing use
 * only keyName, name and count, so the courses list has no effect on them.
 */
package com.ms.engage.model

import androidx.room.Entity
import com.ms.engage.widget.expandablerecyclerview.Model.ParentListItem

@Entity
data class LearnSectionModel(
    var keyName: String,
    var name: String,
    var count: Int
) : ParentListItem {
    /**
     * With five courses, subList(0, 3) returns a view of the first three. With two courses, the
     * whole list is returned.
     */
    override fun getChildItemList(): List<*> =
        if (courses.size < 3) courses else courses.subList(
            0,
            3
        ) // Returning only the first 3 courses

    override fun isInitiallyExpanded(): Boolean = true
    var courses = ArrayList<LearnModel>()

    /**
     * Two sections with the same key, name and count are equal even if their course lists differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LearnSectionModel) return false

        if (keyName != other.keyName) return false
        if (name != other.name) return false
        return count == other.count
    }

    override fun hashCode(): Int {
        var result = keyName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + count
        return result
    }

    override fun toString(): String {
        return "LearnSectionModel(keyName=$keyName, name=$name, count=$count)"
    }
}
