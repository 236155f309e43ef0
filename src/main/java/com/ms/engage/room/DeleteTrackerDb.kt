/*
 * Deletes all stored tracker rows unless the current thread holds the database lock, then empties
 * the cached tracker collections and clears both refresh flags.
 */
package com.ms.engage.room

import android.content.Context
import com.ms.engage.Cache.Cache

fun deleteTrackerDB(mContext: Context?) {
    if (!MARecentDatabase.getRoomDb(mContext).openHelper.writableDatabase.isDbLockedByCurrentThread) {
        MARecentDatabase.getRoomDb(mContext).trackerDao().deleteAll()
    }
	Cache.allTrackerList.clear()
	Cache.pinnedTrackerList.clear()
	Cache.masterTracker.clear()
	Cache.trackerForceRefreshAll = false
	Cache.trackerForceRefreshPinned = false
}
