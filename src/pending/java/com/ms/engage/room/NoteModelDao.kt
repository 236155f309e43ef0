package com.ms.engage.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ms.engage.model.NoteModel

/**
 * Room access to the saved NoteModel rows.
 */
@Dao
interface NoteModelDao {
    @Query("SELECT * FROM NoteModel")
    fun getAll(): List<NoteModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(model: NoteModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(notes: ArrayList<NoteModel>)

    @Delete
    fun delete(model: NoteModel)

    @Query("DELETE FROM NoteModel")
    fun deleteAll()
}
