/*
 * Reads, bulk-inserts and deletes MediaGalleryItem rows one at a time, by type, or all at once.
 */
package com.ms.engage.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.ms.engage.model.MediaGalleryItem

/**
 * Room access to the saved MediaGalleryItem rows.
 */
@Dao
interface MediaModelDao {
    @Query("SELECT * FROM MediaGalleryItem")
    fun getAll(): List<MediaGalleryItem>

    @Insert
    fun insertAll(entities: ArrayList<MediaGalleryItem>)

    @Delete
    fun delete(model: MediaGalleryItem)

    /**
     * LIKE ignores ASCII case and treats % and _ as wildcards, so "_" would delete every row whose
     * type is one character long.
     */
    @Query("DELETE FROM MediaGalleryItem WHERE type LIKE :type")
    fun deleteByType(type: String)

    @Query("DELETE FROM MediaGalleryItem")
    fun deleteAll()
}
