package com.ms.engage.room

import android.content.Context
import com.ms.engage.model.CourseCategoryModel

fun storeCourseCategoryModel(hashMap: HashMap<String, ArrayList<CourseCategoryModel>>, mContext: Context?) {
	hashMap.size

    try {
        val mDao = MARecentDatabase.getRoomDb(mContext).courseCategoryModelDaoDao()
        // The table is cleared first; an exception midway leaves it partly refilled, with the
        // error silently ignored.
        mDao.deleteAll()
        for (key in hashMap.keys) {
            for(course in hashMap.get(key)!!) {
                course.type = key
                mDao.insert(course)
            }
        }
    } catch (_: Exception) {
    }
}
