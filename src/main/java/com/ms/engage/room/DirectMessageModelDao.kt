package com.ms.engage.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ms.engage.Cache.DirectMessage
import com.ms.engage.Cache.Feed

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

    /** Stores the direct messages of one list, each marked with that list's type. */
    fun insertAll(feedList: ArrayList<Feed?>, type: String) {
        val kept = ArrayList(feedList.filterIsInstance<DirectMessage>())
        kept.forEach { it.feedDBType = type }
        insertAll(kept)
    }

    @Delete
    fun delete(directMessage: DirectMessage)

    @Query("DELETE FROM DirectMessage")
    fun deleteAll()
}
