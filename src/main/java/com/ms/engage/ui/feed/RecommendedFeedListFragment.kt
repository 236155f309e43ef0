/*
 * Shows the recommended feed list and keeps it in step with a filter mode that is saved in
 * preferences under "recommentded_filter_mode". updateUI loads FeedsCache.recommendedFeedsList and
 * sends a recommended feed request through RequestUtility when the list is empty. cacheModified
 * receives the finished transaction and posts a what-1 message to the activity handler; handleUI
 * then rebuilds the list when arg1 is 699 or 700. The isRequestInFlight flag is shared by the
 * refresh, older-page and automatic requests to stop duplicates. It is cleared in cacheModified
 * and onStop. The filter dialog turns a tap into a FilterType, saves it, updates the label and
 * forces a refresh.
 */
package com.ms.engage.ui.feed

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeCompat
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.R
import com.ms.engage.communication.PushService
import com.ms.engage.storage.RequestPreferencesManager
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.PerformanceUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.show
import java.lang.ref.WeakReference
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class RecommendedFeedListFragment : BaseFeedsListFragment() {

    /**
     * onStart and onResume both overwrite this with the stored mode, so a value assigned before
     * those callbacks does not survive them.
     */
    var filterMode: FilterType = FilterType.All
    private var filterDialog: AppCompatDialog? = null
    /**
     * Set to true after each recommended request is sent, and cleared when any transaction reaches
     * cacheModified or the fragment stops.
     */
    private var isRequestInFlight: Boolean = false

    enum class FilterType {
        All,
        Unread,
        MyPinned,
        IMentions,
        FeedCommentIPost,
        ArchivedOnly
    }

    /**
     * Throws if there is no parent activity or it has no filterTextview, because of the !!. This
     * method also saves the mode, so every label update persists the current choice; All is stored
     * as an empty string.
     */
    fun updateFilterLabel() {
        val label = parentActivity?.findViewById<TextView>(R.id.filterTextview)!!
        label.text = when (filterMode) {
            FilterType.MyPinned -> getString(R.string.str_my_pinned_only)
            FilterType.Unread -> getString(R.string.str_unread)
            FilterType.IMentions -> getString(R.string.str_i_am_mentioned_only)
            FilterType.FeedCommentIPost -> getString(R.string.str_feed_comment_i_posted)
            FilterType.ArchivedOnly -> getString(R.string.str_archived_only)
            else -> getString(R.string.all)
        }
        PulsePreferencesUtility.get(requireContext()).edit().putString("recommentded_filter_mode", getFilterModeKey()).apply()
    }

    /**
     * Gives the key that is used both as the request parameter and as the stored preference;
     * parseFilterMode reverses it, so a new FilterType needs an entry in both or it reads back as
     * All.
     */
    private fun getFilterModeKey(): String = when (filterMode) {
        FilterType.MyPinned -> "PINNED"
        FilterType.Unread -> "UNREAD"
        FilterType.IMentions -> "MENTIONED"
        FilterType.FeedCommentIPost -> "MY_POSTED"
        FilterType.ArchivedOnly -> "ARCHIVED_FEEDS_ONLY"
        else -> ""
    }

    /**
     * Without a view, nothing is sent; the method only records this class as the last visible feed
     * tab.
     */
    private fun sendRecommendedFeedRequestIfNeeded() {
        if (view == null) {
            Cache.lastVisibleFeedTab = RecommendedFeedListFragment::class.java
            return
        }

        // Because && binds tighter than ||, this reads (!inFlight && (canSend || (Unread &&
        // !inFlight))) || isAppKilledState == 0. With inFlight true and isAppKilledState 0, it
        // still sends.
        val shouldSend =
            !isRequestInFlight && (RequestPreferencesManager.getInstance(parentActivity).canSendRecommendedFeedReq() || (filterMode == FilterType.Unread && !isRequestInFlight)) ||
                    Cache.isAppKilledState == 0

        if (shouldSend) {
            mSwipeRefreshLayout?.isRefreshing = true
            RequestUtility.sendRecommendedFeedRequest(
                parentActivity,
                true,
                getFilterModeKey()
            )
            isRequestInFlight = true
        }
    }

    /**
     * Pages backwards using the updatedAt of the last shown feed as the cursor; both parameters
     * are ignored. An empty list sends nothing and leaves the flag false.
     */
    override fun sendOldFeedsRequest(currentlyShownFeeds: Int, updatedFrom: String?) {
        if (isRequestInFlight) return
        val lastPosition = feedsList.size - 1
        if (lastPosition > -1) {
            val oldestUpdatedAt = feedsList[lastPosition].updatedAt
            RequestUtility.sendOlderRecommendedFeedsRequest(parentActivity, getFilterModeKey(), oldestUpdatedAt)
            isRequestInFlight = true
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The WeakReference lets the stored instance be collected after the fragment is gone.
        instance = WeakReference(this)
        readFeedIDList = ArrayList()
        // This trace is stopped in updateUI once the list has data to show.
        PerformanceUtil.startTrace("RENDER_RECOMMENDED_FEED")
        PerformanceUtil.addAttribute("RENDER_RECOMMENDED_FEED", "FEED_LIST", filterMode.toString())
        return mainLayout
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Clearing here lets requests go out again when the fragment comes back, even if no
        // response arrived to clear the flag.
        isRequestInFlight = false
    }


    override fun onResume() {
        super.onResume()
        if (view == null) return

        filterMode = parseFilterMode(
            PulsePreferencesUtility.get(requireContext()).getString("recommentded_filter_mode", "")
        )
        if (parentActivity != null) updateFilterLabel()
        // Skips the refresh when the resume follows onActivityResult; the flag is reset right
        // after, so only one resume is skipped.
        if (PushService.getPushService() != null) {
            if (!isFromOnActivityResult)
                updateUI(false)
        }
        isFromOnActivityResult = false
    }

    override fun onStart() {
        super.onStart()
        filterMode = parseFilterMode(
            PulsePreferencesUtility.get(requireContext()).getString("recommentded_filter_mode", "")
        )
    }


    override fun cacheModified(transaction: MTransaction): MResponse {
        // The flag is cleared before the early return, so every transaction re-enables requests,
        // whether handled or not and whether an error or not.
        val response = super.cacheModified(transaction)
        isRequestInFlight = false

        parentActivity = getParentActivity()
        parentActivity?.let { activity ->
            if (response.isHandled) return response

            // what is 1 either way, and arg2 is 4 on error or 3 otherwise. handleUI only acts on
            // what 1 and reads requestType from arg1.
            val messageType: Int = if (response.isError) 1 else 1
            val action: Int = if (response.isError) 4 else 3
            activity.mHandler?.sendMessage(activity.mHandler?.obtainMessage(messageType, transaction.requestType, action)!!)

        }
        return response
    }

    override fun setFeedsListState() {
        if (mSwipeRefreshLayout != null) {
            parentActivity = getParentActivity()
            // The spinner is stopped only when the cache reports that the refresh request was not
            // sent.
            if (Cache.refreshRecommendedFeedsRequestNotSent) {
                mSwipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    override fun forceRefresh() {
        // Nothing is refreshed when a request is pending or there are no unread feeds.
        if (isRequestInFlight || Cache.feedUnreadCount == 0) return
        refreshFeeds(true)
    }

    override fun clearData() {

    }
    /**
     * A forced refresh bypasses the in-flight guard. Before sending, a what-2 message with -130 in
     * both args goes to the activity handler.
     */
    override fun refreshFeeds(isForceRefresh: Boolean) {
        if (isRequestInFlight && !isForceRefresh) return

        parentActivity = getParentActivity()
        if (parentActivity == null) return

        val message = parentActivity!!.mHandler.obtainMessage(2, -130, -130)
        parentActivity!!.mHandler.sendMessage(message)
        RequestUtility.sendRecommendedFeedRequest(
            parentActivity,
            true,
            getFilterModeKey(),
        )
        isRequestInFlight = true
        isFooterRemoved = false
    }

    /**
     * Every unseen feed, or every feed when the activity's filter position is 0, is marked seen,
     * collected by ID and stored in FeedsCache.unreadFeedsList under its ID string. The IDs are
     * then sent with "tab4" and the list is rebuilt.
     */
    override fun handleMarkAsReadRequest() {
        if (readFeedIDList == null) readFeedIDList = ArrayList()
        if (feedsList.isEmpty()) return

        feedsList.indices.forEach { pos ->
            val feed = feedsList[pos]
            if (feed.isUnseen || parentActivity?.selectedFilterPosition == 0) {
                val feedId = feed.feedId
                feed.isUnseen = false
                readFeedIDList?.add(feedId)
                FeedsCache.unreadFeedsList[feedId.toString()] = feed
            }
        }

        if (parentActivity?.selectedFilterPosition == 0) {
            isOlderFeedsRequested = false
        }
        parentActivity?.sendMarkAsReadFeedsRequest(readFeedIDList!!, "tab4")
        buildFeedsList()
    }

    /**
     * The ID is always recorded when it is non-null. Under the Unread filter with pos 3, the item
     * at 3 is removed and true is returned, because a read feed no longer matches; under All, the
     * list is untouched and false is returned.
     */
    override fun markFeedAsRead(feedId: String?, pos: Int): Boolean {
        if (readFeedIDList == null) readFeedIDList = ArrayList()
        feedId?.let { readFeedIDList?.add(it) }

        return if (filterMode == FilterType.Unread && pos != -1) {
            feedsList.removeAt(pos)
            true
        } else false
    }


    override fun callParentBuildFeedsList(isError: Boolean) {
        this.buildFeedsList()
    }
    /**
     * Caches the activity cast on first use. It throws when the fragment is detached and nothing
     * is cached, and also when the activity is not a BaseFeedListActivity.
     */
    override fun getParentActivity(): BaseFeedListActivity {
        if (parentActivity == null) {
            parentActivity = activity as BaseFeedListActivity?
        }
        return parentActivity!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentActivity == null) {
            parentActivity = activity as BaseFeedListActivity?
        }

        if (parentActivity != null && mainLayout != null) {
            // Both branches call buildFeedsList, so network state does not change what happens
            // here.
            if (Utility.isNetworkAvailable(parentActivity)) {
                this.buildFeedsList()
            } else {
                this.buildFeedsList()
            }
        }
    }

    /**
     * The position is ignored; this tab always shows the recommended list.
     */
    override fun setFeedListByFilter(selectedFilterPosition: Int) {
        setFeedsList(FeedsCache.recommendedFeedsList)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Skips the default state saving.
    }

    override fun onServiceStartCompleted() {
        super.onServiceStartCompleted()
        val activity = getParentActivity()
        parentActivity = activity

        if (parentActivity == null) return

        setFeedListByFilter(activity.selectedFilterPosition)
        updateUI(false)
    }

    override fun updateUI(isFromResponse: Boolean) {
        updateFeedListUIWhenRequestNotSent()
        parentActivity = getParentActivity()

        val isRequestNotSent = Cache.refreshRecommendedFeedsRequestNotSent

        // The argument has no effect, because setFeedListByFilter ignores it.
        setFeedListByFilter(1)
        when {
            // The request branch runs only for an empty list that did not come from a response and
            // is not marked as having no feeds. When the cache says the request was not sent, the
            // empty list is built instead.
            feedsList.isEmpty() && !isFromResponse && !isNoFeedsAvailable -> {
                if (!isRequestNotSent) {
                    showProgressBar(true)
                    sendRecommendedFeedRequestIfNeeded()
                } else {
                    this.buildFeedsList()
                }
            }
            else -> {
                this.buildFeedsList()
                PerformanceUtil.stopTrace("RENDER_RECOMMENDED_FEED")

                // With data already shown, a new request is still sent when the screen was opened
                // from a notification and this is the last saved tab.
                if (!isRequestNotSent && getFromNotificationFlag() && parentActivity!!.isCurrentTabIsLastSave()) {
                    sendRecommendedFeedRequestIfNeeded()
                }
            }
        }
    }

    /**
     * Widens the row to 8 ems and puts the theme-tinted checkmark at its end.
     */
    private fun highlightSelectedFilter(textView: TextView) {
        textView.setEms(8)
        textView.compoundDrawablePadding = 4
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.checkmark
        )!!.apply {
            colorFilter = KUtility
                .geColorFilter(MAThemeUtil.getThemeColor(textView.context), BlendModeCompat.SRC_ATOP)
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, this, null)
        }


    }

    fun dismissFilterDialog() {
        filterDialog?.dismiss()
    }

    fun showFeedFilter() {
        // Each call creates a new dialog and replaces the stored reference. The !! lookups require
        // that the layout contains every option row.
        filterDialog = KUtility.getFeedFilterDialog(requireContext())
        filterDialog!!.apply {
            findViewById<View>(R.id.allFeed)!!
                .setOnClickListener(FilterOptionClickListener(FilterOption.ALL))

            findViewById<View>(R.id.unreadFeed)!!
                .setOnClickListener(FilterOptionClickListener(FilterOption.UNREAD))

            findViewById<View>(R.id.myPinnedOnlyFeed)!!
                .setOnClickListener(FilterOptionClickListener(FilterOption.MY_PINNED))

            findViewById<View>(R.id.iMentionOnlyFeed)!!
                .setOnClickListener(FilterOptionClickListener(FilterOption.MENTIONED))

            findViewById<View?>(R.id.feedCommentIPost)!!
                .setOnClickListener(FilterOptionClickListener(FilterOption.MY_POSTED))

            // The archived row is made visible only on this server version, but its click listener
            // is set in every case.
            if (Utility.isServerVersion17_3(requireContext())) {
                findViewById<View?>(R.id.archivedOnly)?.show()
            }

            findViewById<View?>(R.id.archivedOnly)!!.setOnClickListener(FilterOptionClickListener(FilterOption.ARCHIVED_FEEDS_ONLY))

            when (filterMode) {
                FilterType.All -> highlightSelectedFilter(findViewById<TextView>(R.id.allFeed)!!)
                FilterType.Unread -> highlightSelectedFilter(findViewById<TextView>(R.id.unreadFeed)!!)
                FilterType.MyPinned -> highlightSelectedFilter(findViewById<TextView>(R.id.myPinnedOnlyFeed)!!)
                FilterType.IMentions -> highlightSelectedFilter(findViewById<TextView>(R.id.iMentionOnlyFeed)!!)
                FilterType.FeedCommentIPost -> highlightSelectedFilter(findViewById<TextView>(R.id.feedCommentIPost)!!)
                FilterType.ArchivedOnly -> highlightSelectedFilter(findViewById<TextView>(R.id.archivedOnly)!!)
            }

            show()
        }
    }


    companion object {
        const val TAG = "RecommendedFeedFragment"

        /**
         * Null, empty or unknown values all give All.
         */
        private fun parseFilterMode(value: String?): FilterType = when (value) {
            "PINNED" -> FilterType.MyPinned
            "UNREAD" -> FilterType.Unread
            "MENTIONED" -> FilterType.IMentions
            "MY_POSTED" -> FilterType.FeedCommentIPost
            "ARCHIVED_FEEDS_ONLY" -> FilterType.ArchivedOnly
            else -> FilterType.All
        }
    }


    /**
     * Each dialog row has one option, and the click listener maps each one to exactly one
     * FilterType.
     */
    private enum class FilterOption {
        ALL,
        UNREAD,
        MY_PINNED,
        MENTIONED,
        MY_POSTED,
        ARCHIVED_FEEDS_ONLY
    }

    private inner class FilterOptionClickListener(
        private val option: FilterOption
    ) : View.OnClickListener {
        /**
         * Dismisses the dialog first, then saves and labels the new mode before a forced refresh.
         * The forced refresh sends even when a request is pending.
         */
        override fun onClick(v: View?) {
            dismissFilterDialog()
            filterMode = when (option) {
                FilterOption.ALL -> FilterType.All
                FilterOption.UNREAD -> FilterType.Unread
                FilterOption.MY_PINNED -> FilterType.MyPinned
                FilterOption.MENTIONED -> FilterType.IMentions
                FilterOption.MY_POSTED -> FilterType.FeedCommentIPost
                FilterOption.ARCHIVED_FEEDS_ONLY -> FilterType.ArchivedOnly
            }
            updateFilterLabel()
            setFeedsListState()
            refreshFeeds(true)
        }
    }

    override fun handleUI(message: Message) {
        // Only what-1 messages, the kind posted by cacheModified, are handled here; all others go
        // to the superclass.
        if (message.what != 1)
        {
            super.handleUI(message)
            return
        }
        val type = message.arg1

        // 699 and 700 are the recommended feed responses
        if (type == 699 || type == 700) {
            // The loader is hidden and the counts updated only when the activity has a header bar.
            parentActivity?.let { activity ->
                activity.headerBar?.let { headerBar ->
                    headerBar.hideProgressLoaderInUI()
                    activity.updateCounts()
                }
            }

            setRefreshFalse()
            // Passing true skips the empty-list request branch of updateUI, so an empty response
            // does not trigger another request.
            updateUI(true)
        } else {
            super.handleUI(message)
        }
    }

}
