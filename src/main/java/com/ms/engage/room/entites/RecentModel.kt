package com.ms.engage.room.entites

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecentModel(
    val type: String,
    val json: String
) {
    /**
     * Null until Room inserts the row, so a new instance needs no id and Room assigns the next
     * one.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
