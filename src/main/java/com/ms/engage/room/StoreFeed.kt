package com.ms.engage.room

import android.content.Context
import com.ms.engage.Cache.Feed

fun storeFeed(context: Context, allFeed: ArrayList<Feed>, type:String) {
    val db:MARecentDatabase = MARecentDatabase.getRoomDb(context)
    val dao = db.feedModelDao()
    for (feed in allFeed.toList()) {
        // Adds the type tag once to the "|"-terminated list, so "" with type "home" becomes
        // "home|".
        if (!feed.feedDBType.contains(type))
            feed.feedDBType = feed.feedDBType + type + "|"
        // Stored as "count|flag" (restoreFeed splits it); any earlier "|flag" is dropped first.
        feed.remainingUserCount = feed.remainingUserCount?.substringBefore("|") + "|" + feed.isPostContainsVideo
        dao.insert(feed)
    }
}
