/*
 * Clears the library rows inside the database's apply scope, then empties the cached library list.
 */
package com.ms.engage.room

import android.content.Context
import com.ms.engage.Cache.Cache

suspend fun deleteLibraryDB(mContext: Context) {
    MARecentDatabase.getRoomDb(mContext).apply {
        if (!openHelper.writableDatabase.isDbLockedByCurrentThread)
            libraryModelDao().deleteAll()
    }
    // This is cleared even if the lock check skipped the delete.
    Cache.libraryModelList.clear()
}
