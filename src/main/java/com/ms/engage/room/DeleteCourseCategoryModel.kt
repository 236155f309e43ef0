/*
 * Wipes the learning-section rows and the in-memory learning list.
 */
package com.ms.engage.room

import android.content.Context
import com.ms.engage.Cache.Cache

suspend fun deleteCourseCategoryModel(mContext: Context) {
    if (!MARecentDatabase.getRoomDb(mContext).openHelper.writableDatabase.isDbLockedByCurrentThread)
        MARecentDatabase.getRoomDb(mContext).learnSectionDao().deleteAll()
    
    // The cache is cleared even when the lock check skipped the database delete.
    Cache.myLearningList.clear()
}
