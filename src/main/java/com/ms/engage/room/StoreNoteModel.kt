/*
 * Stores notes in the note table, clearing the table first when type is "ALL", and appends type to
 * each note's type.
 */
package com.ms.engage.room

import android.content.Context
import com.ms.engage.model.NoteModel

fun storeNoteModel(context: Context,type: String,list: ArrayList<NoteModel>) {
    val db = MARecentDatabase.getRoomDb(context)
    val dao = db.noteDao()
    if (type.equals("ALL")){
        val db = MARecentDatabase.getRoomDb(context)
        db.noteDao().deleteAll()
    }
    for (item in list) {
        // Appends with no presence check, so "A|" with type "ALL" gives "A|ALL|".
        item.type = item.type + type + "|"
        dao.insert(item)
    }
}
