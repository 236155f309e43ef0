/*
 * Room converters that store an ArrayList of LearnModel as one Gson JSON string and parse it back.
 * A null column gives an empty list.
 */
package com.ms.engage.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LearnTypeConverter {
    @TypeConverter
    fun restoreLearnModel(myObjects: ArrayList<LearnModel>): String {
        val gson = Gson()
        return gson.toJson(myObjects)
    }

    @TypeConverter
    fun storedLearnModel(data: String?): ArrayList<LearnModel> {
        val gson = Gson()
        return if (data == null) {
            ArrayList()
        } else {
            // The TypeToken keeps the generic element type, so Gson builds LearnModel items.
            val listType = object : TypeToken<ArrayList<LearnModel>>() {}.type
            gson.fromJson(data, listType)
        }
    }
}
