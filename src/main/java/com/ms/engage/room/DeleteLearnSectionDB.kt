/*
 * Deletes the learning-section rows without a lock check, then empties the cached learning list.
 */
package com.ms.engage.room

import android.content.Context
import com.ms.engage.Cache.Cache

suspend fun deleteLearnSectionDB(mContext: Context) {
    MARecentDatabase.getRoomDb(mContext).learnSectionDao().deleteAll()
    
    Cache.myLearningList.clear()
}
