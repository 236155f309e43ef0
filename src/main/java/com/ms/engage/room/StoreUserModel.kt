package com.ms.engage.room

import android.content.Context
import com.ms.engage.Cache.EngageUser
import java.util.Vector

/**
 * Stores a list of [EngageUser] models into the database, replacing old data with the new list
 * @param list The list of models to store
 */
suspend fun storeUserModel(list: Vector<EngageUser>, context: Context) {
    // The size value is read and discarded; the work below does not depend on it. An empty list
    // still clears the table.
    list.size
    try {
        // Get the DAO
        val engageUserModelDao: EngageUserModelDao =
            MARecentDatabase.getRoomDb(context).engageUserModelDao()
        // First, clear all old data from the table
        engageUserModelDao.deleteAll()
        // Then, insert the new list of users
        engageUserModelDao.insertAll(ArrayList<EngageUser>(list))
    } catch (e: Exception) {
        // Failures are only printed, so a delete that succeeds before a failed insert leaves the
        // table empty.
        e.printStackTrace()
    }
}
