/*
 * Deletes all stored post rows unless the current thread already holds the database lock.
 */
package com.ms.engage.room

import android.content.Context

fun deletePost(mContext: Context?) {
    if (!MARecentDatabase.getRoomDb(mContext).openHelper.writableDatabase.isDbLockedByCurrentThread) {
        MARecentDatabase.getRoomDb(mContext).postModelDao().deleteAll()
    }
}
