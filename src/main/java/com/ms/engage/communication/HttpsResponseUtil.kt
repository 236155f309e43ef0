package com.ms.engage.communication

import com.ms.engage.Cache.Cache
import com.ms.engage.model.HashtagModel

/**
 * Helpers for what the server's answers are shown as.
 */
object HttpsResponseUtil {

    /**
     * The hashtags of an answer that the user has not picked for the post being written yet, in
     * the answer's order.
     */
    fun getFilteredHashtagList(list: ArrayList<HashtagModel>): ArrayList<HashtagModel> {
        val selected = Cache.selectedHashTagsForCompose
        if (selected.isNullOrEmpty()) {
            return ArrayList(list)
        }
        return list.filterTo(ArrayList()) { it.id == null || !selected.containsKey(it.id) }
    }
}
