/*
 * Room data-access interface for the RecordingMediaItem table: read all rows, insert one or many
 * with replacement on an id conflict, and delete one row or all of them.
 */
package com.ms.engage.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ms.engage.ui.myrecordings.RecordingMediaItem

@Dao
interface RecordingDao {
    @Query("SELECT * FROM RecordingMediaItem")
    fun getAll(): List<RecordingMediaItem>

    /**
     * Returns the SQLite row id of the row that was inserted or that replaced an existing one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: RecordingMediaItem):Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: ArrayList<RecordingMediaItem>)

    @Delete
    fun delete(user: RecordingMediaItem)
    @Query("DELETE FROM RecordingMediaItem")
    fun deleteAll()
}
