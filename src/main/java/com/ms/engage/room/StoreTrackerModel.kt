/*
 * Replaces the tracker table contents by calling deleteAll and then insertAll with the given list.
 */
package com.ms.engage.room

import android.content.Context
import com.ms.engage.model.TrackerModel

fun storeTrackerModel(context: Context, list:ArrayList<TrackerModel>) {
    MARecentDatabase.getRoomDb(context).trackerDao().deleteAll()
    MARecentDatabase.getRoomDb(context).trackerDao().insertAll(list)
}
