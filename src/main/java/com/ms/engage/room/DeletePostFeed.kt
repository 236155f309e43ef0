/*
 * Deletes all stored feed rows unless the current thread holds the database lock, then resets the
 * cached feed refresh and response flags to false.
 */
package com.ms.engage.room

import android.content.Context
import com.ms.engage.Cache.Cache

fun deletePostFeed(mContext: Context?) {
    if (!MARecentDatabase.getRoomDb(mContext).openHelper.writableDatabase.isDbLockedByCurrentThread) {
        MARecentDatabase.getRoomDb(mContext).feedModelDao().deleteAll()
    }

	// These flags are reset even when the delete was skipped.
	Cache.greetingsForceRefresh = false
	Cache.recognitionFeedRequestResponse = false
	Cache.hashtagsForceRefresh = false
	Cache.allQuestionsFeedRequestResponse = false
	Cache.answeredQuestionsFeedRequestResponse = false
	Cache.unansweredQuestionsFeedRequestResponse = false
	Cache.pinnedQuestionsFeedRequestResponse = false

}
