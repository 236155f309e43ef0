/*
 * Resets note storage: it deletes the note rows, empties the three cached note lists and turns off
 * their force-refresh flags.
 */
package com.ms.engage.room

import android.content.Context
import com.ms.engage.Cache.Cache

//use in  coroutine
suspend fun deleteNoteDB(mContext: Context) {
    MARecentDatabase.getRoomDb(mContext).apply {
        // The delete is skipped while this thread holds the write lock, but the caches below are
        // still reset.
        if (!MARecentDatabase.getRoomDb(mContext).openHelper.writableDatabase.isDbLockedByCurrentThread)
        noteDao().deleteAll()
    }
    Cache.allNotes.clear()
    Cache.pinnedNotes.clear()
    Cache.masterNotes.clear()
    Cache.allNotesForceRefresh = false
    Cache.pinnedNotesForceRefresh = false
    Cache.myNotesForceRefresh = false
}
