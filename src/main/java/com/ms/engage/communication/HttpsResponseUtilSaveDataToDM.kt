/*
 * Under Cache.lock, writes cached colleagues to the database, and also cached teams when transType
 * is 256.
 */
package com.ms.engage.communication

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.Cache.MATeamsCache

private fun saveDataToDM(transType: Int) {
    synchronized(Cache.lock) {
        MAColleaguesCache.addColleaguesToDB()
        if (transType == 256) {
            MATeamsCache.addTeamsToDB()
        }
    }
}
