/*
 * Empties the recent table unless this thread holds the database lock, and always clears the
 * recent cache.
 */
package com.ms.engage.room

import android.content.Context
import com.ms.engage.Cache.RecentCache

fun deleteRecentDb(mContext: Context?) {
    if (!MARecentDatabase.getRoomDb(mContext).openHelper.writableDatabase.isDbLockedByCurrentThread) {
        MARecentDatabase.getRoomDb(mContext).recentDao().deleteAll()
    }
	RecentCache.clear()
}
