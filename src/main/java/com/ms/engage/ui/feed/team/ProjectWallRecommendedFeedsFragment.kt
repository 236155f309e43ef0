/*
 * Shows a team wall's recommended feeds, read from the parent ProjectBaseActivity's project, and
 * handles requesting, filtering, paging and empty states for them. The shared
 * Cache.isProjectMyFeedsRefreshFeedsRequestsent flag gates network requests: requestFeedsIfNeeded,
 * refreshFeeds and buildFeedsList each check or set it, so the first request goes out only once
 * until something clears it. buildFeedsList re-reads the project's list through
 * setFeedListForChild and picks the empty-state, progress, join-screen or normal list view. The
 * filter dialog changes filterMode, which decides both the query value sent with each request and
 * the label shown in the activity.
 */
package com.ms.engage.ui.feed.team

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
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
import com.ms.engage.ui.ProjectBaseActivity
import com.ms.engage.ui.feed.RecommendedFeedListFragment.FilterType
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Objects
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

@Suppress("NAME_SHADOWING")
open class ProjectWallRecommendedFeedsFragment : BaseProjectWallFeedsListFragment() {
    /**
     * Gate for loadFeeds; it is set from outside this class, and while false loadFeeds does
     * nothing.
     */
    var isVisibleToUser = false
    /**
     * Current filter; it drives getFilterQueryValue, updateFilterLabel, the empty-list text and
     * whether markFeedAsRead removes rows.
     */
    var filterMode = FilterType.All
    var filterDialog: AppCompatDialog? = null

    /**
     * Stores the flag in the companion field, so every instance of this fragment sees the same
     * value, and returns the flag it was given.
     */
    override fun setIsOlderFeedsRequested(flag: Boolean) = flag.also {
        olderFeedsRequested = it
    }

    override fun isOlderFeedsRequested(): Boolean {
        return olderFeedsRequested
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // buildFeedsList checks this weak reference and uses it as the reload click listener, so
        // it must be set before any list build.
        _instance = WeakReference(this)
        readFeedIDList = ArrayList()
        // Each new view starts unfiltered; the label lookup needs the parent activity's
        // filterTextview to exist.
        filterMode = FilterType.All
        updateFilterLabel()
        return mainLayout
    }

    fun loadFeeds() {
        if (isVisibleToUser) {
            setFeedListForChild()
            buildFeedsList(false)
        }
    }

    override fun onDestroy() {
        toString()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Work only when a view exists; updateUI runs only while PushService is running and not
        // straight after an activity result, and that result flag is cleared on every resume with
        // a view.
        if (view != null) {
            if (PushService.isRunning) {
                if (!isFromOnActivityResult) {
                    updateUI(false)
                }
            }
            isFromOnActivityResult = false
        }
    }

    override fun onServiceStartCompleted() {
        super.onServiceStartCompleted()
        val project = (parentActivity as ProjectBaseActivity).project
        Objects.toString(project?.recommendTeamFeeds)
        setFeedListForChild()
        requestFeedsIfNeeded()
        buildFeedsList(false)
    }

    fun requestFeedsIfNeeded() {
        // Members and public teams get the feeds requested once; non-members of other teams see the join screen
        if (!Cache.isProjectMyFeedsRefreshFeedsRequestsent && (parentActivity as ProjectBaseActivity).project != null) {
            val project = (parentActivity as ProjectBaseActivity).project
            if (project != null && project.isMyGroup) {
                // Force flag true, the current filter value and an empty cursor make this the
                // first-page request.
                RequestUtility.sendRecommendedFeedForTeamRequest(parentActivity, true, getFilterQueryValue(), "", (parentActivity as ProjectBaseActivity).projectId)
                Cache.isProjectMyFeedsRefreshFeedsRequestsent = true
                return
            }
            // Reached only for non-members; isPrivate is force-unwrapped, so a null value would
            // throw here.
            if (!(parentActivity as ProjectBaseActivity).project?.isPrivate!!) {
                RequestUtility.sendRecommendedFeedForTeamRequest(parentActivity, true, getFilterQueryValue(), "", (parentActivity as ProjectBaseActivity).projectId)
                Cache.isProjectMyFeedsRefreshFeedsRequestsent = true
                return
            }
        }
        // Reached when the request was already sent or the team is private; any non-member then
        // gets the join screen.
        if ((parentActivity as ProjectBaseActivity).project != null) {
            if (!(parentActivity as ProjectBaseActivity).project?.isMyGroup!!) {
                parentActivity.setJointFragment()
            }
        }
    }

    public override fun buildFeedsList(isError: Boolean) {
        // The unread filter uses an HTML-formatted empty message and every other filter uses plain
        // text.
        if (filterMode === FilterType.Unread) {
            mainLayout.findViewById<TextView>(R.id.empty_list_label).text = KUtility.fromHtml(getString(R.string.empty_whats_new_list_msg))
        } else {
            mainLayout.findViewById<TextView>(R.id.empty_list_label).text = getString(R.string.empty_feed_list_msg)
        }
        // Skips all view work when the weak reference has been cleared.
        if (_instance.get() != null) {
            setFeedListForChild()
            // Request already sent: an empty list now means no results rather than still loading.
            if (Cache.isProjectMyFeedsRefreshFeedsRequestsent) {
                if (feedsList.size == 0) {
                    mainLayout.findViewById<View>(R.id.empty_data_layout).visibility = View.VISIBLE
                    mainLayout.findViewById<TextView>(R.id.empty_list_label).visibility = View.VISIBLE
                    // On error the reload control appears with this fragment as its click handler;
                    // otherwise the reload and view-all controls are hidden.
                    if (isError) {
                        mainLayout.findViewById<View>(R.id.click_to_reload).visibility = View.VISIBLE
                        mainLayout.findViewById<View>(R.id.click_to_reload).setOnClickListener(_instance.get())
                    } else {
                        mainLayout.findViewById<View>(R.id.view_all).visibility = View.GONE
                        mainLayout.findViewById<View>(R.id.click_to_reload).visibility = View.GONE
                    }
                    feedRecyclerView.visibility = View.VISIBLE
                    mainLayout.findViewById<View>(R.id.progress_large).visibility = View.GONE
                    if (view != null) {
                        // An empty list for a non-member also switches the parent to the join
                        // screen, and the project is force-unwrapped here.
                        if (!(parentActivity as ProjectBaseActivity).project!!.isMyGroup) {
                            if (feedsList.isEmpty()) {
                                mainLayout.findViewById<View>(R.id.empty_data_layout).visibility = View.VISIBLE
                                parentActivity.setJointFragment()
                            }
                        }
                    }
                } else {
                    if (mainLayout.findViewById<View>(R.id.empty_data_layout).visibility == View.VISIBLE) {
                        mainLayout.findViewById<View>(R.id.empty_data_layout).visibility = View.GONE
                    }
                    super.buildFeedsList(false)
                    feedRecyclerView.visibility = View.VISIBLE
                    mainLayout.findViewById<View>(R.id.progress_large).visibility = View.GONE
                }
            } else {
                // No request yet and nothing cached: show progress and let requestFeedsIfNeeded
                // send the first request or show the join screen.
                if (feedsList.size == 0) {
                    if (mainLayout.findViewById<View>(R.id.empty_data_layout).visibility == View.VISIBLE) {
                        mainLayout.findViewById<View>(R.id.empty_data_layout).visibility = View.GONE
                    }
                    mainLayout.findViewById<View>(R.id.progress_large).visibility = View.VISIBLE
                    requestFeedsIfNeeded()
                } else {
                    if (mainLayout.findViewById<View>(R.id.empty_data_layout).visibility == View.VISIBLE) {
                        mainLayout.findViewById<View>(R.id.empty_data_layout).visibility = View.GONE
                    }
                    feedRecyclerView.visibility = View.VISIBLE
                    super.buildFeedsList(false)
                    mainLayout.findViewById<View>(R.id.progress_large).visibility = View.GONE
                }
            }
        }
    }

    fun setFeedsListState() {
        // The refresh spinner is on exactly while no request has been marked as sent.
        mSwipeRefreshLayout.isRefreshing = !Cache.isProjectMyFeedsRefreshFeedsRequestsent
    }

    override fun refreshFeeds(isForceRefresh: Boolean) {
        // A forced call ignores the sent flag; otherwise at most one request goes out until the
        // flag is cleared elsewhere.
        if (!Cache.isProjectMyFeedsRefreshFeedsRequestsent || isForceRefresh) {
            // Posts message 2 with both arguments -130 to the parent's handler before the request
            // is sent.
            parentActivity.mHandler.sendMessage(parentActivity.mHandler.obtainMessage(2, -130, -130))
            RequestUtility.sendRecommendedFeedForTeamRequest(parentActivity, true, getFilterQueryValue(), "", (parentActivity as ProjectBaseActivity).projectId)
            Cache.isProjectMyFeedsRefreshFeedsRequestsent = true
        }
    }

    override fun cacheModified(transaction: MTransaction): MResponse {
        val response = super.cacheModified(transaction)
        // Only responses the base class left unhandled are forwarded: message 1 carries the
        // request type, with second argument 4 on error and 3 otherwise.
        if (!response.isHandled) {
            if (response.isError) {
                parentActivity.mHandler.sendMessage(parentActivity.mHandler.obtainMessage(1, transaction.requestType, 4))
            } else {
                parentActivity.mHandler.sendMessage(parentActivity.mHandler.obtainMessage(1, transaction.requestType, 3))
            }
        }
        return response
    }

    override fun markFeedAsRead(feedId: String, position: Int): Boolean {
        // The id is recorded and removed from the shared unread cache list in every filter mode.
        readFeedIDList.add(feedId)
        FeedsCache.getInstance().removeFeedFromCollection(feedId, FeedsCache.unreadPrimaryFeedsList)
        // Only in unread mode with a real position is the row dropped; true tells the caller the
        // list shrank, while -1 or other modes return false.
        if (filterMode === FilterType.Unread && position != -1) {
            feedsList.removeAt(position)
            return true
        }
        return false
    }

    override fun forceRefresh() {
        // Refreshes only when the project's list exists but is empty and no request has been sent
        // yet.
        if ((parentActivity as ProjectBaseActivity).project!!.recommendTeamFeeds != null && (parentActivity as ProjectBaseActivity).project!!.recommendTeamFeeds.isEmpty() && !Cache.isProjectMyFeedsRefreshFeedsRequestsent) {
            refreshFeeds(true)
        }
    }

    override fun setFeedListForChild() {
        val project = (parentActivity as ProjectBaseActivity).project
        if (project != null) {
            // A null feed list leaves the current list unchanged rather than clearing it.
            project.recommendTeamFeeds?.let {
                setFeedsList(it)
            }
        }
    }

    override fun handleMarkAsReadRequest() {

    }

    /**
     * The companion flag blocks a second page request until it is reset through
     * setIsOlderFeedsRequested.
     */
    override fun sendOldFeedsRequest() {
        if (!olderFeedsRequested) {
            val currentSize = feedsList.size
            val size = if (currentSize > 0) currentSize else 0
            // Paging stops once 200 feeds are loaded; for example, with 50 feeds the cursor is
            // feedsList[49].updatedAt, and with none it is an empty string.
            if (size < 200) {
                val updatedAt =
                        if (size != 0) feedsList[currentSize - 1].updatedAt
                    else ""
                // The false flag marks this as an older-page request, unlike the first-page
                // requests elsewhere.
                RequestUtility.sendRecommendedFeedForTeamRequest(parentActivity, false, getFilterQueryValue(), updatedAt, (parentActivity as ProjectBaseActivity).projectId)
                olderFeedsRequested = true
            }
        }
    }

    override fun updateUI(isFromReq: Boolean) {
        if (view != null) {
            // Without network the list is built in error mode, so an empty list shows the reload
            // control.
            if (Utility.isNetworkAvailable(parentActivity)) {
                buildFeedsList(false)
            } else {
                buildFeedsList(true)
            }
        }
    }

    override fun clearData() {}

    fun getFilterQueryValue(): String {
        // Any mode not listed, including All, falls to the else branch.
        return when (filterMode) {
            FilterType.MyPinned -> "PINNED"
            FilterType.IMentions -> "MENTIONED"
            FilterType.FeedCommentIPost -> "MY_POSTED"
            FilterType.Unread -> "UNREAD"
            FilterType.ArchivedOnly -> "ARCHIVED_FEEDS_ONLY"
            else -> ""
        }
    }

    fun updateFilterLabel() {
        val txtView: TextView = parentActivity.findViewById<TextView>(R.id.filterTextview)
        when (filterMode) {
            FilterType.MyPinned -> txtView.text = getString(R.string.str_my_pinned_only)
            FilterType.IMentions -> txtView.text = getString(R.string.str_i_am_mentioned_only)
            FilterType.FeedCommentIPost -> txtView.text = getString(R.string.str_feed_comment_i_posted)
            FilterType.Unread -> txtView.text = getString(R.string.str_unread)
            FilterType.ArchivedOnly -> txtView.text = getString(R.string.str_archived_only)
            else -> txtView.text = getString(R.string.all)
        }
    }

    fun showFeedFilter() {
        val context: Context = requireContext()
        filterDialog = KUtility.getFeedFilterDialog(context)
        filterDialog!!.findViewById<View>(R.id.allFeed)!!.setOnClickListener(ProjectWallFeedFilterListener(this, 0))
        val pinnedView: View? = filterDialog!!.findViewById(R.id.myPinnedOnlyFeed)
        pinnedView?.hide()

        filterDialog!!.findViewById<View>(R.id.iMentionOnlyFeed)!!.setOnClickListener(ProjectWallFeedFilterListener(this, 1))
        filterDialog!!.findViewById<View>(R.id.feedCommentIPost)!!.setOnClickListener(ProjectWallFeedFilterListener(this, 2))
        // The archived option is shown only when Utility.isServerVersion17_3 returns true, though
        // its click listener is attached in either case.
        if (Utility.isServerVersion17_3(requireContext())) {
            val archivedView: View? = filterDialog!!.findViewById(R.id.archivedOnly)
            archivedView?.show()
        }
        filterDialog!!.findViewById<View>(R.id.archivedOnly)!!.setOnClickListener(ProjectWallFeedFilterListener(this, 3))
        filterDialog!!.findViewById<View>(R.id.unreadFeed)!!.setOnClickListener(ProjectWallFeedFilterListener(this, 4))
        // Must run after filterDialog is assigned, because setFilterSelection force-unwraps it.
        setFilterSelection(filterMode)
        filterDialog!!.show()
    }

    /**
     * Marks only the option for the given mode; styles already on other options are left as they
     * are.
     */
    fun setFilterSelection(mode: FilterType) {
        when (mode) {
            FilterType.MyPinned -> applyCheckedStyle(filterDialog!!.findViewById<TextView>(R.id.myPinnedOnlyFeed)!!)
            FilterType.IMentions -> applyCheckedStyle(filterDialog!!.findViewById<TextView>(R.id.iMentionOnlyFeed)!!)
            FilterType.FeedCommentIPost -> applyCheckedStyle(filterDialog!!.findViewById<TextView>(R.id.feedCommentIPost)!!)
            FilterType.Unread -> applyCheckedStyle(filterDialog!!.findViewById<TextView>(R.id.unreadFeed)!!)
            FilterType.ArchivedOnly -> applyCheckedStyle(filterDialog!!.findViewById<TextView>(R.id.archivedOnly)!!)
            else -> applyCheckedStyle(filterDialog!!.findViewById<TextView>(R.id.allFeed)!!)
        }
    }

    fun applyCheckedStyle(view: TextView) {
        // Widens the row to 8 ems and adds a theme-tinted checkmark at the right end; SRC_ATOP
        // tinting keeps the icon's shape and replaces its colour.
        view.setEms(8)
        view.compoundDrawablePadding = 4
        val checkmark = ContextCompat.getDrawable(requireContext(), R.drawable.checkmark) as Drawable
        checkmark.colorFilter = KUtility.geColorFilter(
                MAThemeUtil.getThemeColor(view.context),
                BlendModeCompat.SRC_ATOP
        )
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, checkmark, null)
    }

     /**
      * Safe to call when no dialog has been created, because of the null-safe call.
      */
     fun dismissFilterDialog() {
        filterDialog?.dismiss()
    }


    companion object {
        const val TAG = "ProjectRecommendedFeeds"

        /**
         * One flag shared by every instance and visible to Java as a plain static field, so paging
         * state is not per fragment.
         */
        @JvmField
        var olderFeedsRequested = false
    }
}
