/*
 * Room callback whose destructive-migration hook only defers to the default behaviour.
 */
package com.ms.engage.room

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

class RoomDbCallback : RoomDatabase.Callback() {

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        super.onDestructiveMigration(db)
    }


}
