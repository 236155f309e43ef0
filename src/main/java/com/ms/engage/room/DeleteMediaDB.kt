/*
 * Empties the stored media rows and the cached main gallery items together.
 */
package com.ms.engage.room

import android.content.Context
import com.ms.engage.Cache.Cache

suspend fun deleteMediaDB(mContext: Context) {
    if (!MARecentDatabase.getRoomDb(mContext).openHelper.writableDatabase.isDbLockedByCurrentThread)
        MARecentDatabase.getRoomDb(mContext).mediaDao().deleteAll()
    
    // This runs even when the lock check skips the delete.
    Cache.mainMediaGalleryItems.clear()
}
