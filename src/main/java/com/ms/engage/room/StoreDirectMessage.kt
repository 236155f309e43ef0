/*
 * Writes each DirectMessage found in a mixed feed list to the direct-message table, first adding
 * the given type to its pipe-separated feedDBType unless the id starts with a minus.
 */
package com.ms.engage.room

import android.content.Context
import com.ms.engage.Cache.DirectMessage
import com.ms.engage.Cache.Feed

fun storeDirectMessage(context: Context, allFeed: ArrayList<Feed>, type:String) {
    val db:MARecentDatabase =  MARecentDatabase.getRoomDb(context)
    val dao = db.directMessageModelDao()
    for (directMessage in allFeed.toList()) {
        if (directMessage is DirectMessage) {

            // Temporary messages (negative ids) keep their DB type untouched
            if (!directMessage.id.startsWith("-"))
                if (!directMessage.feedDBType.contains(type))
                    // Appends type plus a pipe only if absent, so "A|" with type "B" becomes
                    // "A|B|".
                    directMessage.feedDBType = directMessage.feedDBType + type + "|"
            dao.insert(directMessage)

        }
    }
}
