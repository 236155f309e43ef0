package com.ms.engage.room

import android.content.Context
import android.util.Log
import com.ms.engage.model.CourseCategoryModel

fun storeCourseCategoryModel(hashMap: HashMap<String, ArrayList<CourseCategoryModel>>, mContext: Context?) {
	hashMap.size

    try {
        val mDb = MARecentDatabase.getRoomDb(mContext)
        val mDao = mDb.courseCategoryModelDaoDao()
        // The table is cleared and refilled in one transaction; an exception midway rolls it
        // back and the error is logged.
        mDb.runInTransaction(Runnable {
            mDao.deleteAll()
            for (key in hashMap.keys) {
                for(course in hashMap.get(key)!!) {
                    course.type = key
                    mDao.insert(course)
                }
            }
        })
    } catch (e: Exception) {
        Log.e("CourseCategoryStore", "Failed to store course categories", e)
    }
}
