/*
 * Room converter pair: Gson turns a LibraryCategoryModel list into a JSON string column and parses
 * it back.
 */
package com.ms.engage.model

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class TypeConvertor {
    @TypeConverter
    fun restoreLibraryCategory(myObjects: ArrayList<LibraryCategoryModel>?):
            String? {
        return Gson().toJson(myObjects)
    }

    @TypeConverter
    fun storedLibraryCategory(data: String?): ArrayList<LibraryCategoryModel>{
        // TypeToken keeps the element type past erasure; null input or a null parse yields an
        // empty list.
        val listType = object : TypeToken<ArrayList<LibraryCategoryModel>>() {}.type
        val gson = Gson()
        return if (data == null) {
            ArrayList()
        } else gson.fromJson<ArrayList<LibraryCategoryModel>>(data, listType) ?: ArrayList()
    }
}
