package com.ms.engage.ui

import android.content.Intent
import android.os.Bundle
import com.ms.engage.Cache.Cache
import com.ms.engage.model.HashtagModel
import com.ms.engage.ui.hashtag.HashTagsActivity
import com.ms.engage.ui.hashtag.SelectedHashTagActivity
import com.ms.engage.utils.APConstants
import com.ms.engage.utils.Constants

/**
 * A screen that only routes what its intent's action names: a hashtag tapped in a post
 * ([Constants.HASTAG_TRENDING] with the tag's text in [APConstants.INTENT_HASTAG]) opens the posts
 * of that hashtag, or the hashtag list when the tag is not known here. It finishes at once; with
 * SINGLE_TOP a second tap comes in through onMAMNewIntent.
 */
class GenericActivity : EngageBaseActivity() {

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        route(intent)
    }

    override fun onMAMNewIntent(intent: Intent) {
        super.onMAMNewIntent(intent)
        route(intent)
    }

    private fun route(intent: Intent?) {
        if (intent?.action == Constants.HASTAG_TRENDING) {
            openHashtag(intent.getStringExtra(APConstants.INTENT_HASTAG))
        }
        isActivityPerformed = true
        finish()
    }

    private fun openHashtag(text: String?) {
        val name = text?.trim()?.removePrefix("#") ?: return
        if (name.isEmpty()) return
        val tag = findHashtag(name)
        val next = if (tag != null) {
            Intent(this, SelectedHashTagActivity::class.java)
                .putExtra("tagId", tag.id)
                .putExtra("name", tag.name)
        } else {
            Intent(this, HashTagsActivity::class.java)
        }
        isActivityPerformed = true
        startActivity(next)
    }

    /** The hashtag of this name among the hashtags the app has loaded. */
    private fun findHashtag(name: String): HashtagModel? {
        val lists = ArrayList<List<HashtagModel>?>()
        lists.add(Cache.hashtagList)
        lists.add(Cache.searchHashtagList)
        lists.add(Cache.searchHashTags)
        Cache.hashTagCatList?.values?.let { lists.addAll(it) }
        for (list in lists) {
            list?.firstOrNull { it.name != null && it.name.removePrefix("#").equals(name, ignoreCase = true) }?.let { return it }
        }
        return null
    }
}
