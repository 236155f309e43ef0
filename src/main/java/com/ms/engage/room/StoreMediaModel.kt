package com.ms.engage.room

import android.content.Context
import com.ms.engage.model.MediaGalleryItem

fun storeMediaModel(context: Context, libraryModelArrayList: ArrayList<MediaGalleryItem>) {
    // Clears the table before inserting, so stored rows always come from this list alone.
    try {

        //FOR DELETE ALL DATA FROM TABLE
        MARecentDatabase.getRoomDb(context).mediaDao().deleteAll()

        //FOR INSERT DATA INTO TABLE
        MARecentDatabase.getRoomDb(context).mediaDao().insertAll(libraryModelArrayList)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
