/*
 * Room suspend queries over the Assistant table: read every row, insert a batch, or delete every
 * row.
 */
package com.ms.assistantcore.nw.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ms.assistantcore.nw.model.Assistant

@Dao
interface AssistantDAO {
    @Query("SELECT * FROM Assistant")
    suspend fun getAll() : List<Assistant>

    /**
     * A row whose primary key already exists is replaced, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(assistant: Array<Assistant>)

    @Query("DELETE FROM Assistant")
    suspend fun deleteAll()
}
