/*
 * Room access to the MegaMenuDaoItem table: read every row, clear the table, insert and delete.
 * Both inserts replace existing rows on conflict, and insert returns the new row ID.
 */
package com.ms.engage.widget

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import java.util.ArrayList

@Dao
interface MegaMenuDao {
    @Query("SELECT * FROM MegaMenuDaoItem")
    fun getAll(): MutableList<MegaMenuDaoItem>

    @Query("DELETE FROM MegaMenuDaoItem")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: MegaMenuDaoItem): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: ArrayList<MegaMenuDaoItem>)

    @Delete
    fun delete(user: MegaMenuDaoItem)
}
