package com.ms.engage.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ms.engage.Cache.Feed

/**
 * Room access to the saved Feed rows.
 */
@Dao
interface FeedDao {
    @Query("SELECT * FROM Feed")
    fun getAll(): List<Feed>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(feed: Feed): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(feedList: ArrayList<Feed>)

    /** Stores the feeds of one list, each marked with that list's type. */
    fun insertAll(feedList: ArrayList<Feed?>, type: String) {
        val kept = ArrayList(feedList.filterNotNull())
        kept.forEach { it.feedDBType = type }
        insertAll(kept)
    }

    @Delete
    fun delete(feed: Feed)

    @Query("DELETE FROM Feed")
    fun deleteAll()
}
