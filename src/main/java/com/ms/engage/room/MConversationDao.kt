/*
 * Room data-access interface for the MConversation table, keyed by convId: single-row and full
 * reads, upserting inserts, deletes by entity, by id or of every row, and an in-place update of
 * the pinned flag.
 */
package com.ms.engage.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ms.imfusion.model.MConversation

@Dao
interface MConversationDao {
    @Query("SELECT * FROM MConversation WHERE convId = :id")
    fun getConversation(id: String): MConversation

    @Query("SELECT * FROM MConversation")
    fun getAll(): List<MConversation>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: MConversation)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: ArrayList<MConversation>)

    @Delete
    fun delete(conv: MConversation)

    @Query("DELETE FROM MConversation where convId = :id ")
    fun delete(id: String)

    /**
     * Changes only isChatPinned of the row whose convId matches; an unknown id updates no row and
     * raises no error.
     */
    @Query("UPDATE MConversation SET isChatPinned=:isPinned WHERE convId = :id")
    fun update(id: String, isPinned: Boolean)

    @Query("DELETE FROM MConversation")
    fun deleteAll()
}
