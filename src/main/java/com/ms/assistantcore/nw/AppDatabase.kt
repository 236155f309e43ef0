package com.ms.assistantcore.nw

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ms.assistantcore.nw.dao.AssistantDAO
import com.ms.assistantcore.nw.dao.SessionDAO
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.IconPropertyConverter
import com.ms.assistantcore.nw.model.Session

/**
 * The assistant's local store ("assistant-db"): the assistant list and the recent sessions, kept
 * so the screens can show the last known rows before the server answers.
 */
@Database(entities = [Assistant::class, Session::class], version = 1, exportSchema = false)
@TypeConverters(IconPropertyConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun assistantDao(): AssistantDAO
    abstract fun sessionDao(): SessionDAO
}
