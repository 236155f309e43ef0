/*
 * Reads and deletes RecentModel rows by type, inserts lists of them, and clears the table.
 */
package com.ms.engage.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.ms.engage.room.entites.RecentModel

/**
 * Room access to the saved RecentModel rows.
 */
@Dao
interface RecentModelDao {
    /**
     * Matched with LIKE, so "photo" also returns rows typed "PHOTO", and a % in the argument
     * matches any run of characters.
     */
    @Query("SELECT * FROM RecentModel WHERE type LIKE :type")
    fun getAll(type: String): List<RecentModel>

    @Insert
    fun insertAll(recentModels: ArrayList<RecentModel>)

    @Delete
    fun delete(recentModel: RecentModel)

    @Query("DELETE FROM RecentModel WHERE type LIKE :type")
    fun deleteByType(type: String)

    @Query("DELETE FROM RecentModel")
    fun deleteAll()
}
