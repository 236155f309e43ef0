package com.ms.engage.room

import android.content.Context
import com.ms.engage.model.LearnSectionModel

fun storeLearnSectionModel(list: ArrayList<LearnSectionModel>, context: Context) {
    val size = list.size
    try {
        // Replaces the whole table with the list. Any exception ends the call quietly.
        val dao = MARecentDatabase.getRoomDb(context).learnSectionDao()

        //FOR DELETE ALL DATA FROM TABLE
        dao.deleteAll()

        //FOR INSERT DATA INTO TABLE
        dao.insertAll(list)
    } catch (e: java.lang.Exception) {
    }
}
