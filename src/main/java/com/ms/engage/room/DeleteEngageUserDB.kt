/*
 * Removes every stored user record and empties the in-memory colleagues list.
 */
package com.ms.engage.room

import android.content.Context
import com.ms.engage.Cache.MAColleaguesCache

suspend fun deleteEngageUserDB(mContext: Context) {
    if (!MARecentDatabase.getRoomDb(mContext).openHelper.writableDatabase.isDbLockedByCurrentThread)
        MARecentDatabase.getRoomDb(mContext).engageUserModelDao().deleteAll()
    
    // This runs whether or not the database delete happened.
    MAColleaguesCache.allColleagues.clear()
}
