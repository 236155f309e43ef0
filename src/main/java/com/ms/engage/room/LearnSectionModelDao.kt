/*
 * Reads, bulk-inserts and clears the stored LearnSectionModel rows.
 */
package com.ms.engage.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ms.engage.model.LearnSectionModel

/**
 * Room access to the saved LearnSectionModel rows.
 */
@Dao
interface LearnSectionModelDao {
    @Query("SELECT * FROM LearnSectionModel")
    fun getAll(): List<LearnSectionModel>

    /**
     * This uses the default ABORT conflict handling. A keyName that is already stored, or that
     * appears twice in the list, throws, and Room's insert transaction then keeps none of the
     * batch.
     */
    @Insert
    fun insertAll(list: ArrayList<LearnSectionModel>)

    @Query("DELETE FROM LearnSectionModel")
    fun deleteAll()
}
