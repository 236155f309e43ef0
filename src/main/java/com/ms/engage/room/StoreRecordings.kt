/*
 * Replaces the recordings table with the list in reversed order.
 */
package com.ms.engage.room

import android.content.Context
import com.ms.engage.ui.myrecordings.RecordingMediaItem

fun storeRecordings(context: Context, list: ArrayList<RecordingMediaItem>) {
    val db = MARecentDatabase.getRoomDb(context)
    val dao = db.myRecordingsDao()
    dao.deleteAll()
    // Reverses the caller's list in place.
    list.reverse()
    dao.insertAll(list)
}
