/*
 * Clears all stored conversations, but skips the delete when the current thread already holds the
 * database lock.
 */
package com.ms.engage.room

import android.content.Context

suspend fun deleteConversationListDB(mContext: Context) {
    if (!MARecentDatabase.getRoomDb(mContext).openHelper.writableDatabase.isDbLockedByCurrentThread)
        MARecentDatabase.getRoomDb(mContext).mConversationDao().deleteAll()
}
