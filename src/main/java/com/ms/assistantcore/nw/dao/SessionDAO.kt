/*
 * Room suspend queries over the Session table, in the same shape as the assistant DAO: read all,
 * batch-insert, delete all.
 */
package com.ms.assistantcore.nw.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ms.assistantcore.nw.model.Session

@Dao
interface SessionDAO {
    @Query("SELECT * FROM Session")
     suspend fun getAll(): List<Session>

    /**
     * A conflicting primary key replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
     suspend fun insert(assistant: Array<Session>)

    @Query("DELETE FROM Session")
     suspend fun deleteAll()
}
