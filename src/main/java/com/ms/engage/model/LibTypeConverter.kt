/*
 * Room converters that store one CustomStatusModel as Gson JSON. A null model is written as an
 * empty string, and null or empty text reads back as null, so an absent status round-trips.
 */
package com.ms.engage.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LibTypeConverter {
    @TypeConverter
    fun restoreCustomStatusModel(myObjects: CustomStatusModel?): String? {
        val gson = Gson()
        return if (myObjects == null) {
            ""
        } else gson.toJson(myObjects)
    }

    @TypeConverter
    fun storedCustomStatusMode(data: String?): CustomStatusModel? {
        val gson = Gson()
        // Gson is never called on blank text.
        return if (data == null || data == "") {
            null
        } else {
            val listType = object : TypeToken<CustomStatusModel>() {}.type
            gson.fromJson(
                data,
                listType
            )
        }
    }
}
