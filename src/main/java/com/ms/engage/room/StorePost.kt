/*
 * Inserts each post after copying its id into postID and adding the given type to postDBType once,
 * e.g. "A|" plus "B" gives "A|B|".
 */
package com.ms.engage.room

import android.content.Context
import com.ms.engage.Cache.Post

fun storePost(context: Context, allFeed: ArrayList<Post>, type:String) {
    val db = MARecentDatabase.getRoomDb(context)
    val dao = db.postModelDao()
    for (post in allFeed) {
        post!!.postID = post.id
        if (!post.postDBType.contains(type))
            post.postDBType = post.postDBType + type + "|"
        dao.insert(post)
    }
}
