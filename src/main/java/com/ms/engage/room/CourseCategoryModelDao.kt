/*
 * Declares the Room queries for saved course categories: reading those whose type matches a LIKE
 * pattern, inserting one or many with replacement on a key clash, and clearing the table.
 */
package com.ms.engage.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ms.engage.model.CourseCategoryModel

/**
 * Room access to the saved CourseCategoryModel rows.
 */
@Dao
interface CourseCategoryModelDao {
    @Query("SELECT * FROM CourseCategoryModel WHERE type LIKE :type")
    fun getAll(type: String): List<CourseCategoryModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(model: CourseCategoryModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<CourseCategoryModel>)

    @Query("DELETE FROM CourseCategoryModel")
    fun deleteAll()
}
