/*
 * Holds one process-wide map of OrgUser objects keyed by string; clear empties it.
 */
package com.ms.engage.Cache

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object OrgUserCache {
    val master: HashMap<String, OrgUser> = HashMap()

    fun clear() {
        master.clear()
    }
}
