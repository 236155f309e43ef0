package com.ms.engage.room

import android.content.Context
import com.ms.engage.widget.MegaMenuGridModel

/**
 * Clears the table, then stores the rows returned by prepareAndFetchDBData rather than the raw
 * list.
 */
fun storeMegaMenuItems(context: Context, libraryModelArrayList: ArrayList<MegaMenuGridModel>) {
    try {

        //FOR DELETE ALL DATA FROM TABLE
        MARecentDatabase.getRoomDb(context).megaMenuDao().deleteAll()

        //FOR INSERT DATA INTO TABLE
        MARecentDatabase.getRoomDb(context).megaMenuDao()
            .insertAll(MARecentDatabase.prepareAndFetchDBData(libraryModelArrayList))

    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
