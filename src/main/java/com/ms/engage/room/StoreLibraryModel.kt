package com.ms.engage.room

import android.content.Context
import com.ms.engage.model.LibraryModel

fun storeLibraryModel(libraryModelArrayList: ArrayList<LibraryModel>, context: Context) {
    val size = libraryModelArrayList.size
    // Clears the table, then inserts the list, so an empty list leaves it empty. Exceptions are
    // only printed.
    try {

        //FOR DELETE ALL DATA FROM TABLE
        MARecentDatabase.getRoomDb(context).libraryModelDao().deleteAll()

        //FOR INSERT DATA INTO TABLE
        MARecentDatabase.getRoomDb(context).libraryModelDao().insertAll(libraryModelArrayList)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
