package com.ms.engage.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ms.engage.Cache.DirectMessage

/**
 * Room access to the saved DirectMessage rows.
 */
@Dao
interface DirectMessageModelDao {
    @Query("SELECT * FROM DirectMessage")
    fun getAll(): List<DirectMessage>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: DirectMessage): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(directMessageList: ArrayList<DirectMessage>)

    @Delete
    fun delete(directMessage: DirectMessage)

    @Query("DELETE FROM DirectMessage")
    fun deleteAll()
}
