/*
 * Deletes all mega menu rows, unless the current thread already holds the database lock.
 */
package com.ms.engage.room

import android.content.Context

suspend fun deleteMegaMenuList(mContext: Context) {
    if (!MARecentDatabase.getRoomDb(mContext).openHelper.writableDatabase.isDbLockedByCurrentThread)
        MARecentDatabase.getRoomDb(mContext).megaMenuDao().deleteAll()
}
