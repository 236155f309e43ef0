/*
 * A fragment that shows a pageable, searchable list of teams for a feed or a team URL, read from
 * the intent that opened it. initUI starts the first fetch and collects the ViewModel's uiState
 * through TeamListStateCollector; the search callback and onLoadMore send later requests through
 * the same ViewModel. Results come back through buildTeamList, which refreshes the adapter, the
 * footer and the empty state. In my-site mode, tab 0 uses the "my_site_teams" filter and tab 1
 * uses "all". Servers that fail the isServerVersion18_2 check are searched on the client through
 * the adapter's filter; the others are searched on the server.
 */
package com.ms.engage.ui.feed

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.databinding.FragmentLikeListMemberReactionBinding
import com.ms.engage.model.LearnUserModel
import com.ms.engage.ui.CallBack
import com.ms.engage.ui.EditTextDebounce
import com.ms.engage.ui.feed.viewmodel.MultipleTeamViewModel
import com.ms.engage.ui.hashtag.ChooseHashTagsActivity
import com.ms.engage.ui.hashtag.HeaderBarInterface
import com.ms.engage.utils.Constants
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BaseFragmentBinding
import com.ms.engage.widget.recycler.OnLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MultipleTeamList : BaseFragmentBinding(), OnLoadMoreListener {

    /**
     * Scoped to this fragment, so allTeamsList and mySiteList outlive view recreation and initUI
     * can skip the fetch.
     */
    val model: MultipleTeamViewModel by lazy { ViewModelProvider(this)[MultipleTeamViewModel::class.java] }

    var adapter: MultipleTeamAdapter? = null
    /**
     * Set only in getLayoutView; binding throws IllegalStateException if it is read before that.
     */
    private var _binding: FragmentLikeListMemberReactionBinding? = null

    /**
     * Decides whether the adapter shows a loading footer, which is recomputed by each
     * buildTeamList call.
     */
    internal var hasMoreData = false
    /**
     * Guards onLoadMore so that only one page request is started while this is true.
     */
    internal var loadingMore = false
    /**
     * Once true, later non-empty keys from the server search callback start no new delayed search.
     */
    var searching = false
    private var searchJob: Job? = null
    var isServerVersion18_2: Boolean = false
    /**
     * 0 is the my-site tab and 1 is the all-teams tab, the order in which setUpTabsUI adds them.
     */
    var currentSelectedTab = 0

    /**
     * Read from the "teamUrl" intent extra; when non-empty, paging goes through getTeamListFromUrl
     * and the header shows a fixed title.
     */
    var teamUrl: String? = null
        private set
    var mySiteMode = false

    /**
     * Handed to the adapter by setData on every build, after its contents are replaced.
     */
    val teamList = arrayListOf<LearnUserModel>()
    var feedId: String = ""
    var searchQueryRequest: String = ""
    var editQuery = ""
    var name = ""

    val binding: FragmentLikeListMemberReactionBinding
        get() {
            return checkNotNull(_binding)
        }

    companion object {
        const val TAG: String = "MultipleTeamList"
        const val FEED_CATEGORY_POST: String = "Posts"
    }

    /**
     * Replaces the shown teams with list, sets the paging state and shows the empty message when
     * list is empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun buildTeamList(list: ArrayList<LearnUserModel>, isMoreDataAvailable: Boolean = true) {

        teamList.clear()
        teamList.addAll(list)
        // More pages are assumed only when the list fills whole pages. With a limit of 20, 40
        // items give true and 35 give false. Zero items or a false flag always give false.
        hasMoreData = isMoreDataAvailable && list.isNotEmpty() && list.size % Constants.SEARCH_MULTIPLE_TEAM_LIMIT_SIZE == 0

        // The first call creates the adapter and attaches it to the RecyclerView; later calls
        // reuse it and redraw every row.
        if (adapter == null) {
            adapter = MultipleTeamAdapter(requireContext(), this, this, teamUrl, feedId, FeedVisibilityCallback(this, 0), mySiteMode).apply {
                setData(teamList)
                setNoFooter(hasMoreData)
                binding.fragmentReactionList.adapter = this
            }
        } else {
            checkNotNull(adapter).apply {
                setData(teamList)
                setNoFooter(hasMoreData)
                notifyDataSetChanged()
            }
        }

        // Copied on each build so the adapter follows the tab chosen since the last build.
        checkNotNull(adapter).currentSelectedTab = currentSelectedTab

        // The loading indicator is hidden only once teams exist; an empty result keeps it and adds
        // the empty message.
        if (teamList.isNotEmpty()) {
            binding.loadingIndicator.root.hide()
            showEmptyState(false)
        } else {
            showEmptyState(true)
        }
    }

    /**
     * The message names the typed query if there is one. With no query, only a site admin in
     * my-site mode on tab 0 gets the my-site message; everyone else gets the generic one.
     */
    fun showEmptyState(show: Boolean) {
        if (show) {
            binding.llEmptyListText.show()
            binding.emptyListText.show()
            val text = binding.editQuery.text

            if ((text?.length ?: 0) > 0) {
                binding.emptyListText.text = String.format(
                    getString(R.string.empty_site_team_list_msg),
                    text ?: ""
                )
            } else {
                if (mySiteMode) {
                    if (ConfigurationCache.isUserSiteAdmin) {
                        if (currentSelectedTab == 0) {
                            binding.emptyListText.text = getString(R.string.empty_my_site_team_list_msg)
                        } else {
                            binding.emptyListText.text = getString(R.string.empty_team_list_msg)
                        }
                    } else {
                        binding.emptyListText.text = getString(R.string.empty_team_list_msg)
                    }
                } else
                    binding.emptyListText.text = getString(R.string.empty_team_list_msg)
            }
        } else {
            binding.llEmptyListText.hide()
            binding.emptyListText.hide()
        }
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentLikeListMemberReactionBinding.inflate(inflater, container, false)
        // Passes the binding to the base class before the view is returned.
        setBinding(binding)
        return binding.root
    }

    /**
     * Starts a server search for searchKey and collects its results; an empty key does nothing
     * beyond hiding the empty message.
     */
    internal fun searchValue(searchKey: String) {
        binding.llEmptyListText.hide()
        if (searchKey.isNotEmpty()) {

            // The list card is hidden only while the current tab's search is on page 1, so rows
            // loaded earlier stay visible while later pages load.
            if (currentSelectedTab == 0) {
                if (model.mySearchSitePageNo == 1)
                    binding.listCard.hide()
            } else {
                if (model.allSearchPageNo == 1)
                    binding.listCard.hide()
            }

            // "my_site_teams" is used only in my-site mode on tab 0; every other case searches
            // "all".
            var filter = "all"

            if (mySiteMode) {
                if (currentSelectedTab == 0)
                    filter = "my_site_teams"
            }
            model.searchTeamList(feedId, searchKey.trim(), filter)

            // Each call replaces the earlier collector on searchUIState with a new one.
            searchJob?.cancel()
            searchJob = lifecycleScope.launch {
                model.searchUIState.collect(TeamSearchStateCollector(this@MultipleTeamList, filter))
            }
        }
    }

    /**
     * Rebuilds the two tabs and selects the one matching currentSelectedTab; removeAllTabs keeps
     * repeated calls from adding duplicate tabs.
     */
    internal fun setUpTabsUI() {
        val tabLayoutInner = binding.tabLayoutInner
        MAThemeUtil.setTabLayoutColor(requireContext(), tabLayoutInner.tabs)
        tabLayoutInner.root.show()
        tabLayoutInner.tabs.removeAllTabs()

        val tabs = tabLayoutInner.tabs
        tabs.tabMode = TabLayout.MODE_SCROLLABLE
        tabs.tabMode = TabLayout.MODE_FIXED
        val myTab = tabs.newTab().apply { text = tabs.context.getString(R.string.str_my_site_teams) }
        tabs.addTab(myTab)
        val allTab = tabs.newTab().apply { text = tabs.context.getString(R.string.str_all_teams) }
        tabs.addTab(allTab)
        // Selection changes are handled by TeamTabSelectedListener, which rebuilds the list for
        // the chosen tab.
        tabs.addOnTabSelectedListener(TeamTabSelectedListener(this))

        if (currentSelectedTab == 0) {
            tabLayoutInner.tabs.selectTab(myTab)
        } else {
            tabLayoutInner.tabs.selectTab(allTab)
        }
    }

    /**
     * Stops the header progress loader and sets the title. Without a team URL the count is
     * appended only when it is non-zero: count 5 gives the recipient title plus " (5) ", and count
     * 0 gives the bare title.
     */
    internal fun updateHeaderCount(count: Int) {
        if (activity is HeaderBarInterface) {
            (activity as HeaderBarInterface).getMAHeaderBar()?.hideProgressLoaderInUI()
        }

        name = if (!teamUrl.isNullOrEmpty()) {
            val headerTitle = getString(R.string.str_header_teams)
            headerTitle
        } else {
            getString(R.string.str_recipient_teams) + if (count != 0) " ($count) " else ""
        }

        (activity as HeaderBarInterface).getMAHeaderBar()?.setActivityName(name, activity as AppCompatActivity, true, true)
    }

    override fun initUI() {
        // A non-empty allTeamsList means the ViewModel kept its data across recreation, so the
        // team list is not fetched again.
        val hasLoadedTeams = model.allTeamsList.isNotEmpty()

        // Decides below whether search runs through the adapter filter or through the server.
        isServerVersion18_2 = Utility.isServerVersion18_2(requireContext())

        binding.fragmentReactionList.layoutManager = LinearLayoutManager(requireContext())

        binding.searchContainerBar.background.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(requireContext(), AppResources.color.search_bg_color),
                PorterDuff.Mode.SRC_ATOP
            )
        )

        binding.searchIcon
            .setTextColor(ContextCompat.getColor(requireContext(), AppResources.color.search_hint_color))

        // The query text is dark when the contrast color of the branding nav color is black;
        // otherwise it is white, which is also the default when no branding color is set.
        val topNavColor = ConfigurationCache.brandingColorHashmap["top_nav_primary_color"]
        if (topNavColor != null) {
            if (UiUtility.getContrastColor(Color.parseColor(topNavColor)) == Color.BLACK)
                binding.editQuery.setTextColor(ContextCompat.getColor(requireContext(), AppResources.color.black_dark))
            else
                binding.editQuery.setTextColor(ContextCompat.getColor(requireContext(), AppResources.color.white))
        } else {
            binding.editQuery.setTextColor(ContextCompat.getColor(requireContext(), AppResources.color.white))
        }

        // Every edit stores the trimmed query for onLoadMore and clears the ViewModel's search
        // state, so old results are not mixed with the new query.
        binding.editQuery.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                editQuery = s.toString().trim()
                model.clearSearch()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(p0: Editable?) {}
        })

        val searchCallBack = object : CallBack {

            // On older servers a non-empty key filters the adapter's rows locally. An empty key
            // restores the cached tracker list when there is a team URL, or otherwise the cached
            // list for the adapter's feed.
            override fun search(searchKey: String) {

                if (!isServerVersion18_2) {
                    if (adapter != null) {
                        if (searchKey.isNotEmpty()) {
                            adapter?.filter?.filter(searchKey)
                        } else {
                            // The tracker cache is used only for a team-URL list; it returns early
                            // so the feed-map branch does not overwrite it.
                            if (!adapter?.teamUrl.isNullOrEmpty() && Cache.trackerMultipleTeamsList.isNotEmpty()) {
                                adapter?.setData(Cache.trackerMultipleTeamsList)
                                adapter?.setNoFooter(false)
                                adapter?.notifyItemRangeChanged(0, Cache.trackerMultipleTeamsList.size)
                                return
                            }
                            if (Cache.masterFeedTeamsMap.isNotEmpty()) {
                                // Throws if the map has no entry for this feed, even when the map
                                // holds other feeds.
                                val list = checkNotNull(Cache.masterFeedTeamsMap[adapter?.feedID])
                                adapter?.setData(list)
                                adapter?.setNoFooter(false)
                                adapter?.notifyItemRangeChanged(0, list.size)
                                showEmptyState(false)
                            }
                        }
                    }
                    return
                }

                if (searchKey.isNotEmpty()) {
                    model.clearSearch()
                    if (!searching) {
                        searching = true
                        searchQueryRequest = searchKey
                        lifecycleScope.launch {
                            // Waits 500 ms before the server search; searchQueryRequest keeps the
                            // key that was sent.
                            delay(500)
                            withContext(Dispatchers.Main) {
                                searchValue(searchKey)
                            }
                        }
                    }
                } else {
                    // Clearing the query shows the cached list for the current tab with no loading
                    // footer, because buildTeamList gets false.
                    binding.listCard.show()
                    val list = if (mySiteMode) {
                        if (currentSelectedTab == 0) {
                            model.mySiteList
                        } else {
                            model.allTeamsList
                        }
                    } else {
                        model.allTeamsList
                    }
                    buildTeamList(list, false)
                }
            }
        }

        EditTextDebounce(binding.editQuery, searchCallBack).init()

        binding.editQuery.hint = getString(R.string.str_search)
        binding.flSearchContainerBar.setBackgroundColor(ContextCompat.getColor(requireContext(), AppResources.color.theme_color_dark))

        // A feedID extra is needed to show anything; without it the host activity's back handling
        // runs instead.
        if (requireActivity().intent.getStringExtra("feedID") != null) {
            teamUrl = requireActivity().intent.getStringExtra("teamUrl")

            if (teamUrl.isNullOrEmpty()) {
                feedId = requireActivity().intent.getStringExtra("feedID")!!
                // Both fetches are skipped when the ViewModel already holds teams, for example
                // after the view is recreated.
                if (!hasLoadedTeams)
                    model.getTeamList(feedId, "all")
            } else if (!hasLoadedTeams) {
                model.getTeamListFromUrl(teamUrl!!, 1, "")
            }

            lifecycleScope.launch {
                model.uiState.collect(TeamListStateCollector(this@MultipleTeamList))
            }
        } else {
            (activity as ChooseHashTagsActivity).handleBack()
        }
    }

    /**
     * Asks for the next page with the same filter and query that produced the shown list; repeated
     * calls do nothing while loadingMore is true.
     */
    override fun onLoadMore() {
        if (!loadingMore) {
            loadingMore = true
            if (mySiteMode) {
                if (editQuery.isEmpty()) {
                    if (currentSelectedTab == 0) {
                        model.getTeamList(feedId, "my_site_teams")
                    } else {
                        model.getTeamList(feedId, "all")
                    }
                } else {
                    if (currentSelectedTab == 0) {
                        model.searchTeamList(feedId, editQuery, "my_site_teams")
                    } else {
                        model.searchTeamList(feedId, editQuery, "all")
                    }
                }
            } else if (!teamUrl.isNullOrEmpty()) {
                // A list opened from a team URL pages through that URL, from the page after the
                // teams already loaded.
                val pageSize = Constants.TRACKER_MULTIPLE_TEAM_LIMIT_SIZE
                // Page = ceil(loaded / pageSize) + 1. With a page size of 20, 40 loaded teams give
                // (40 + 19) / 20 + 1 = 3, and 45 teams give 3 + 1 = 4.
                model.getTeamListFromUrl(teamUrl!!, (Cache.trackerMultipleTeamsList.size + pageSize - 1) / pageSize + 1, "")
            } else {
                model.getTeamList(feedId, "all")
            }
        }
    }

    /**
     * Filters through the adapter after showing the "searching on server" message; throws if there
     * is no adapter or filter.
     */
    fun searchTeamList(queryString: String) {
        binding.llEmptyListText.show()
        binding.emptyListText.text = getString(R.string.searching_on_server)
        checkNotNull(adapter?.filter).filter(queryString)
    }

}
