/*
 * Reads, upserts and deletes LibraryModel rows, one at a time or a whole list at once.
 */
package com.ms.engage.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ms.engage.model.LibraryModel

/**
 * Room access to the saved LibraryModel rows.
 */
@Dao
interface LibraryDao {
    @Query("SELECT * FROM LibraryModel")
    fun getAll(): List<LibraryModel>

    /**
     * REPLACE first deletes any stored row with the same id and then inserts this one. The
     * returned Long is the SQLite rowid of the newly inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(library: LibraryModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(libraryModelList: ArrayList<LibraryModel>)

    @Delete
    fun delete(library: LibraryModel)

    @Query("DELETE FROM LibraryModel")
    fun deleteAll()
}
