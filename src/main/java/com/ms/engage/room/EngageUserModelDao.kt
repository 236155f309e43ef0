/*
 * Room DAO over the EngageUser table: reads all rows or one by userID, and bulk or single inserts
 * that replace conflicting rows, plus clearing the table.
 */
package com.ms.engage.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ms.engage.Cache.EngageUser

@Dao
interface EngageUserModelDao {
    @Query("SELECT * FROM EngageUser")
    fun getAll(): List<EngageUser>

    /**
     * Declared non-null, so the generated query code must cope with no matching userID.
     */
    @Query("SELECT * FROM EngageUser WHERE userID = :id")
    fun getUser(id: String): EngageUser

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: ArrayList<EngageUser>)

    @Query("DELETE FROM EngageUser")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: EngageUser)
}
