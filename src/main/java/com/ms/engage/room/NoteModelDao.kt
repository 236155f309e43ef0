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

    /** Stores the notes of one list (ALL, MY, PINNED...), each marked with that list's type. */
    fun insertAll(notes: ArrayList<NoteModel?>, type: String) {
        val kept = ArrayList(notes.filterNotNull())
        kept.forEach { it.type = type }
        insertAll(kept)
    }

    @Delete
    fun delete(model: NoteModel)

    @Query("DELETE FROM NoteModel")
    fun deleteAll()
}
