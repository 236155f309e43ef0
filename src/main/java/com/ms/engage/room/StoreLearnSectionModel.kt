package com.ms.engage.room

import android.content.Context
import android.util.Log
import com.ms.engage.model.LearnSectionModel

fun storeLearnSectionModel(list: ArrayList<LearnSectionModel>, context: Context) {
    val size = list.size
    try {
        // Replaces the whole table with the list in one transaction; an exception rolls it back
        // and is logged.
        val db = MARecentDatabase.getRoomDb(context)
        val dao = db.learnSectionDao()

        db.runInTransaction(Runnable {
            //FOR DELETE ALL DATA FROM TABLE
            dao.deleteAll()

            //FOR INSERT DATA INTO TABLE
            dao.insertAll(list)
        })
    } catch (e: java.lang.Exception) {
        Log.e("LearnSectionStore", "Failed to store learn sections", e)
    }
}
