/*
 * Reads, bulk-inserts and clears the stored TrackerModel rows.
 */
package com.ms.engage.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ms.engage.model.TrackerModel

/**
 * Room access to the saved TrackerModel rows.
 */
@Dao
interface TrackerModelDao {
    @Query("SELECT * FROM TrackerModel")
    fun getAll(): List<TrackerModel>

    /**
     * Aborts on conflict, so a tracker id that is already stored throws.
     */
    @Insert
    fun insertAll(trackerModels: ArrayList<TrackerModel>)

    @Query("DELETE FROM TrackerModel")
    fun deleteAll()
}
