/*
 * Lets Room store an IconProperty as a JSON text column and read it back, using a new Gson
 * instance on each call.
 */
package com.ms.assistantcore.nw.model

import androidx.room.TypeConverter

import com.google.gson.Gson

object IconPropertyConverter {
    @TypeConverter
    fun toIconProperty(model: IconProperty?): String? {
        return Gson().toJson(model)
    }

    /**
     * A stored null IconProperty is written as the text null, which Gson parses back to null.
     */
    @TypeConverter
    fun toStrings(date: String): IconProperty? {
        return Gson().fromJson(date, IconProperty::class.java)
    }
}
