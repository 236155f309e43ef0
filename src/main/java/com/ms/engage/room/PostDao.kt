package com.ms.engage.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ms.engage.Cache.Post

/**
 * Room access to the saved Post rows.
 */
@Dao
interface PostDao {
    @Query("SELECT * FROM Post")
    fun getAll(): List<Post>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(posts: Post): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(posts: ArrayList<Post>)

    /** Stores the posts of one list, each marked with that list's type. */
    fun insertAll(posts: ArrayList<Post?>, type: String) {
        val kept = ArrayList(posts.filterNotNull())
        kept.forEach { it.postDBType = type }
        insertAll(kept)
    }

    @Delete
    fun delete(post: Post)

    @Query("DELETE FROM Post")
    fun deleteAll()
}
