/*
 * Fills the shared search list from a cache chosen by the host activity's type, then hands it to
 * the inherited buildList step. Feed-list hosts get the master feeds minus direct messages,
 * sorted; question, recognition and direct-message hosts get their own caches; and any other host
 * gets greetings. dataList, buildList and binding come from SearchFeedsFragment, and each call
 * rebuilds the list from scratch.
 */
package com.ms.engage.ui.feed.search

import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.Cache.DirectMessage
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.ui.DirectMessagesListView
import com.ms.engage.ui.feed.BaseFeedListActivity
import com.ms.engage.ui.feed.greeting.GreetingActivity
import com.ms.engage.ui.feed.questions.QuestionsActivity
import com.ms.engage.ui.feed.recognition.RecognitionListView
import com.ms.engage.utils.hide
import java.util.Collections

@StabilityInferred(parameters = 1)
class SearchCommonFragment : SearchFeedsFragment() {

    // Casts the host activity to its expected type; an unexpected host fails here.
    override fun getParentActivity() {
        when (activity) {
            is BaseFeedListActivity -> activity as BaseFeedListActivity
            is QuestionsActivity -> activity as QuestionsActivity
            is RecognitionListView -> activity as RecognitionListView
            is DirectMessagesListView -> activity as DirectMessagesListView
            else -> activity as GreetingActivity
        }
    }

    override fun setDataList(fromReq: Boolean) {

        // Clearing first stops repeated calls from stacking duplicates of the same cached items.
        dataList.clear()
        // The host is read once, so every branch below tests the same value.
        val activity = activity
        when (activity) {
            is BaseFeedListActivity -> {
                // Direct messages are dropped from the master map's values, and only this branch
                // sorts, using the cache's own comparator; the other branches keep their cache
                // order.
                dataList.addAll(FeedsCache.getMasterFeedsList().values.filter { it !is DirectMessage })
                Collections.sort(dataList, FeedsCache.getInstance().FeedListComparer())
            }
            is QuestionsActivity -> {
                if (FeedsCache.allQuestions.size > 0) {
                    dataList.addAll(FeedsCache.allQuestions)
                }
            }
            is RecognitionListView -> {
                if (FeedsCache.recognitionFeedList.size > 0) {
                    dataList.addAll(FeedsCache.recognitionFeedList)
                }
            }
            is DirectMessagesListView -> {
                if (FeedsCache.directMessagesList.size > 0) {
                    dataList.addAll(FeedsCache.directMessagesList)
                }
            }
            else -> {
                if (FeedsCache.allGreetring.size > 0) {
                    dataList.addAll(FeedsCache.allGreetring)
                }
            }
        }

        buildList()

        // The recent view is hidden after every rebuild, whichever cache was used.
        hide(binding.recentView)
    }

    companion object {
        const val TAG = "SearchCommonFragment"

        /**
         * Created once with the companion, so every caller of instance gets the same fragment
         * object.
         */
        @JvmStatic
        val instance = SearchCommonFragment()
    }
}
