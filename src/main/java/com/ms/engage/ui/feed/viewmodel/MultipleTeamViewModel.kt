/*
 * Loads and searches paged team and user lists for a feed screen and turns each answer into a
 * state on one of two StateFlows: one for the main list, one for search results. Request methods
 * work out a page number from how many items are already held, pass the view model itself to
 * RequestUtility and usually publish Progress. cacheModified then switches on the transaction's
 * request type, merges the page into the matching list and emits a state. Page counters,
 * accumulated lists, feedId and selectedFilter are mutable fields shared by both paths; tracker
 * lists are kept in Cache instead.
 */
package com.ms.engage.ui.feed.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.Cache.Cache
import com.ms.engage.model.LearnUserModel
import com.ms.engage.utils.Constants
import com.ms.engage.utils.RequestUtility

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * Each request method hands this instance to RequestUtility, and cacheModified reads the resulting
 * transaction by its requestType.
 */
class MultipleTeamViewModel : ViewModel(), ICacheModifiedListener {

    /**
     * Main-list state starts as EMPTY, so the screen has a value to show before any request is
     * sent.
     */
    private val uiStateFlow = MutableStateFlow<MultipleListState>(MultipleListState.EMPTY)
    val uiState: StateFlow<MultipleListState> = uiStateFlow

    /**
     * Search results get their own flow, so a search never replaces the state of the unfiltered
     * list.
     */
    private val searchStateFlow = MutableStateFlow<MultipleListState>(MultipleListState.EMPTY)
    val searchUIState: StateFlow<MultipleListState> = searchStateFlow

    /**
     * Search pages for each filter are appended here and only emptied by clearSearch or by a
     * replacing answer to request type 801.
     */
    var mySiteSearchList = ArrayList<LearnUserModel>()
    var allSiteSearchList = ArrayList<LearnUserModel>()
    /**
     * allTeamsList receives pages from both request type 697 under the "all" filter and request
     * type 800, so team and user loads share one list and one counter.
     */
    var mySiteList = ArrayList<LearnUserModel>()
    var allTeamsList = ArrayList<LearnUserModel>()
    /**
     * Counters start at 1 and are recomputed from list sizes by the request methods; the handlers
     * read them to choose between a first-page state and an appended-page state.
     */
    var mySitePageNo = 1
    var allPageNo = 1
    var mySearchSitePageNo = 1
    var allSearchPageNo = 1
    var feedId = ""
    var query = ""
    var totalCount = ""
    /**
     * Expected to be "all" or "my_site_teams"; for any other value the request methods send page
     * 1.
     */
    var selectedFilter = "all"

    /**
     * Unhandled responses update the flows, and the same MResponse object is returned in every
     * case.
     */
    override fun cacheModified(transaction: MTransaction): MResponse {
        val mResponse = transaction.mResponse
        var error: String? = ""
        val request = transaction.requestType
        if (!mResponse.isHandled) {
            if (mResponse.isError) {
                error = mResponse.errorString
                if (mResponse.code != null && mResponse.code.trim().isNotEmpty() && mResponse.code
                        .equals("1003", ignoreCase = true)
                ) {
                    error = null
                }
                // These request types report failures as Error so the screen can stop its spinner;
                // error is null here only when the code was "1003", and an empty message is then
                // used.
                if (request == 697 || request == 785 || request == 762 || request == 763 || request == 800 || request == 801) {
                    // For these request types the error is published from a coroutine on
                    // viewModelScope, while other errors are set directly on the calling thread.
                    viewModelScope.launch {
                        uiStateFlow.value = MultipleListState.Error(error ?: "")
                    }
                } else {
                    // Errors from other request types pass the whole transaction to the screen as
                    // CacheModifier, so it can read the code and message itself.
                    uiStateFlow.value = MultipleListState.CacheModifier(transaction)
                }
            } else when (request) {

                697 -> {
                    viewModelScope.launch {
                        // For this request extraInfo carries the filter name; a page whose filter
                        // no longer matches selectedFilter is not merged and falls through to the
                        // re-emit below.
                        if ((mResponse.response["data"]) != null && (mResponse.response["data"] as HashMap<*, *>)["team"] != null && selectedFilter == transaction.extraInfo) {
                            val teamList = ((mResponse.response["data"] as HashMap<*, *>)["team"] as ArrayList<*>).filterIsInstance<LearnUserModel>()
                            val list: ArrayList<LearnUserModel>
                            if (transaction.extraInfo == "all") {
                                // Page 1 empties the list first, so a reload replaces the results.
                                // With a limit of 20, a second page of 20 leaves 40 items.
                                if (allPageNo == 1) allTeamsList.clear()
                                list = allTeamsList
                                list.addAll(teamList)
                                // The accumulated "all" list is also stored in Cache under the
                                // current feedId.
                                Cache.masterFeedTeamsMap[feedId] = allTeamsList
                            } else if (transaction.extraInfo == "my_site_teams") {
                                if (mySitePageNo == 1) mySiteList.clear()
                                list = mySiteList
                                list.addAll(teamList)
                            } else {
                                // An unrecognised filter leaves list empty, which leads to EMPTY
                                // below.
                                list = ArrayList()
                            }
                            val feedCategory = ComposeModifierHelpers.toStringValue(mResponse.response["feedCategory"])
                            totalCount = mResponse.response["totalCount"].toString()
                            // isList is true when this page, not the accumulated list, reaches the
                            // page size; with a limit of 20, a page of 5 after a page of 20 gives
                            // false.
                            val isList = teamList.size >= Constants.SEARCH_MULTIPLE_TEAM_LIMIT_SIZE
                            if (list.isEmpty()) {
                                uiStateFlow.value = MultipleListState.EMPTY
                            } else if (transaction.extraInfo == "all") {
                                // The first page and later pages use different state types, so the
                                // screen can tell a fresh list from an appended one.
                                if (allPageNo == 1) {
                                    uiStateFlow.value =
                                        MultipleListState.AllTeamSuccess(list, isList, feedCategory)
                                } else {
                                    uiStateFlow.value =
                                        MultipleListState.AllTeamFetchHolderSuccess(list, isList, feedCategory)
                                }
                            } else if (mySitePageNo == 1) {
                                uiStateFlow.value =
                                    MultipleListState.Success(list, isList, feedCategory)
                            } else {
                                uiStateFlow.value =
                                    MultipleListState.AllSiteFetchHolderSuccess(list, isList, feedCategory)
                            }
                            return@launch
                        }
                        // No usable data, or the answer belongs to a filter that is no longer selected
                        if (selectedFilter == "all") {
                            // The list already held is emitted again unchanged. The flag is true
                            // only for a stale answer: with "all" selected, an answer for
                            // "my_site_teams" gives AllTeamSuccess(allTeamsList, true, "").
                            if (allPageNo == 1) uiStateFlow.value = MultipleListState.AllTeamSuccess(allTeamsList, selectedFilter != transaction.extraInfo, "")
                            else uiStateFlow.value = MultipleListState.AllTeamFetchHolderSuccess(allTeamsList, selectedFilter != transaction.extraInfo, "")
                        } else {
                            if (mySitePageNo == 1) uiStateFlow.value = MultipleListState.Success(mySiteList, selectedFilter != transaction.extraInfo, "")
                            else uiStateFlow.value = MultipleListState.AllSiteFetchHolderSuccess(mySiteList, selectedFilter != transaction.extraInfo, "")
                        }
                    }
                }

                785 -> {
                    viewModelScope.launch {
                        val teamList = ArrayList<LearnUserModel>()
                        // Only entries that are LearnUserModel instances are kept; other elements
                        // of the team array are dropped.
                        if ((mResponse.response["data"]) != null && (mResponse.response["data"] as HashMap<*, *>)["team"] != null) {
                            ((mResponse.response["data"] as HashMap<*, *>)["team"] as ArrayList<*>).filterIsInstance<LearnUserModel>().forEach { user ->
                                teamList.add(
                                    user
                                )
                            }
                        } else {
                            // clearSearch resets both search counters to 1, so the page-one branch
                            // below runs and emits Success with an emptied list.
                            clearSearch()
                            if (selectedFilter == "all") {
                                if (allSearchPageNo == 1) searchStateFlow.value = MultipleListState.Success(allSiteSearchList, selectedFilter != transaction.extraInfo, "")
                                else searchStateFlow.value = MultipleListState.AllTeamFetchHolderSuccess(allSiteSearchList, selectedFilter != transaction.extraInfo, "")
                            } else {
                                if (mySearchSitePageNo == 1) searchStateFlow.value = MultipleListState.Success(mySiteSearchList, selectedFilter != transaction.extraInfo, "")
                                else searchStateFlow.value = MultipleListState.AllSiteFetchHolderSuccess(mySiteSearchList, selectedFilter != transaction.extraInfo, "")
                            }
                            return@launch
                        }
                        // The state gets a new ArrayList holding the accumulated results, not the
                        // field itself.
                        val list = ArrayList<LearnUserModel>()
                        // Search pages are never cleared on page 1 here; a new query has to begin
                        // with clearSearch to avoid mixing results.
                        if (transaction.extraInfo == "all") {
                            allSiteSearchList.addAll(teamList)
                            list.addAll(allSiteSearchList)
                        } else if (transaction.extraInfo == "my_site_teams") {
                            mySiteSearchList.addAll(teamList)
                            list.addAll(mySiteSearchList)
                        }
                        // As above, the threshold is checked against the last page, not the
                        // accumulated search results.
                        val isFetched = teamList.size >= Constants.SEARCH_MULTIPLE_TEAM_LIMIT_SIZE
                        if (list.isEmpty()) searchStateFlow.value = MultipleListState.EMPTY
                        else {
                            if (transaction.extraInfo == "all") {
                                if (allSearchPageNo == 1) {
                                    searchStateFlow.value = MultipleListState.Success(list, isFetched, "")
                                } else {
                                    searchStateFlow.value = MultipleListState.AllTeamFetchHolderSuccess(list, isFetched, "")
                                }
                            } else {
                                if (mySearchSitePageNo == 1) {
                                    searchStateFlow.value = MultipleListState.Success(list, isFetched, "")
                                } else {
                                    searchStateFlow.value = MultipleListState.AllSiteFetchHolderSuccess(list, isFetched, "")
                                }
                            }
                        }
                    }
                }

                // extraInfo is a page number here rather than a filter name.
                762 -> {
                    viewModelScope.launch {
                        if (mResponse.response["data"] != null && (mResponse.response["data"] as HashMap<*, *>)["teams"] != null) {
                            val teamList = ArrayList<LearnUserModel>()
                            ((mResponse.response["data"] as HashMap<*, *>)["teams"] as ArrayList<*>).filterIsInstance<LearnUserModel>().forEach { teamList.add(it) }
                            // extraInfo carries the requested page number
                            if ((transaction.extraInfo as Int) == 1) Cache.trackerMultipleTeamsList.clear()
                            // Uses the tracker page size, which is separate from the limit used by
                            // the team and user searches.
                            val isFetched = teamList.size >= Constants.TRACKER_MULTIPLE_TEAM_LIMIT_SIZE
                            Cache.trackerMultipleTeamsList.addAll(teamList)
                            // The state holds the list stored in Cache itself, so it reflects
                            // later changes to that list.
                            uiStateFlow.value = MultipleListState.Success(Cache.trackerMultipleTeamsList, isFetched)
                            return@launch
                        }
                        // A response without a teams array is reported as an Error with an empty
                        // message.
                        uiStateFlow.value = MultipleListState.Error("")
                    }
                }

                // Tracker search results replace the earlier ones on each answer; there is no
                // paging.
                763 -> {
                    viewModelScope.launch {
                        if (mResponse.response["data"] != null && (mResponse.response["data"] as HashMap<*, *>)["teams"] != null) {
                            val teamList = ArrayList<LearnUserModel>()
                            ((mResponse.response["data"] as HashMap<*, *>)["teams"] as ArrayList<*>).filterIsInstance<LearnUserModel>().forEach { teamList.add(it) }

                            Cache.searchTrackerMultipleTeamsList.clear()
                            Cache.searchTrackerMultipleTeamsList.addAll(teamList)

                            if (Cache.searchTrackerMultipleTeamsList.size == 0) {
                                uiStateFlow.value = MultipleListState.EMPTY
                                return@launch
                            }
                            // The flag is false, so the screen does not request more pages for a
                            // tracker search.
                            uiStateFlow.value = MultipleListState.Success(Cache.searchTrackerMultipleTeamsList, false)
                            return@launch
                        }
                        uiStateFlow.value = MultipleListState.Error("")
                    }
                }

                // User pages are added to allTeamsList, the same list the "all" team filter uses;
                // page 1 clears it first.
                800 -> {
                    viewModelScope.launch {
                        if (mResponse.response["data"] != null && (mResponse.response["data"] as HashMap<*, *>)["users"] != null) {
                            val userList = ArrayList<LearnUserModel>()
                            ((mResponse.response["data"] as HashMap<*, *>)["users"] as ArrayList<*>).filterIsInstance<LearnUserModel>().forEach { userList.add(it) }

                            // extraInfo carries the requested page number
                            val pageNo = transaction.extraInfo as Int
                            if (pageNo == 1) {
                                allTeamsList.clear()
                            }
                            allTeamsList.addAll(userList)
                            // itipInfo supplies the category text; a missing value gives an empty
                            // string.
                            val categoryName = mResponse.response["itipInfo"]?.toString() ?: ""

                            if (allTeamsList.size == 0) {
                                uiStateFlow.value = MultipleListState.EMPTY
                                return@launch
                            }
                            // The flag is true while a full page is received.
                            uiStateFlow.value = MultipleListState.Success(allTeamsList, userList.size >= Constants.SEARCH_MULTIPLE_TEAM_LIMIT_SIZE, categoryName)
                            return@launch
                        }
                        uiStateFlow.value = MultipleListState.Error("")
                    }
                }

                // A user search always replaces allSiteSearchList, which matches searchUserList
                // always requesting page 1.
                801 -> {
                    viewModelScope.launch {
                        if (mResponse.response["data"] != null && (mResponse.response["data"] as HashMap<*, *>)["users"] != null) {
                            val userList = ArrayList<LearnUserModel>()
                            ((mResponse.response["data"] as HashMap<*, *>)["users"] as ArrayList<*>).filterIsInstance<LearnUserModel>().forEach { userList.add(it) }

                            allSiteSearchList.clear()
                            allSiteSearchList.addAll(userList)

                            if (allSiteSearchList.size == 0) {
                                searchStateFlow.value = MultipleListState.EMPTY
                                return@launch
                            }
                            // Passing false tells the screen no further search page is expected.
                            searchStateFlow.value = MultipleListState.Success(allSiteSearchList, false)
                            return@launch
                        }
                        searchStateFlow.value = MultipleListState.Error("")
                    }
                }

                else -> {
                    // Successful answers of other request types are forwarded unchanged for the
                    // screen to handle.
                    uiStateFlow.value = MultipleListState.CacheModifier(transaction)
                }
            }
        }
        return mResponse
    }

    /**
     * Puts both search filters back to page 1 with no results; call before a new query so the next
     * searchTeamList starts fresh.
     */
    fun clearSearch() {
        mySearchSitePageNo = 1
        allSearchPageNo = 1
        mySiteSearchList.clear()
        allSiteSearchList.clear()
    }

    /**
     * Records the feed and filter first, because the 697 handler compares each answer's filter
     * with selectedFilter.
     */
    fun getTeamList(feedId: String, selectedFilter: String) {
        this.feedId = feedId
        this.selectedFilter = selectedFilter
        var pageNo = 1
        if (selectedFilter == "all") {
            if (allTeamsList.isNotEmpty()) {
                // The next page is derived from how many items are loaded, counting a partial
                // last page as a page: with a limit of 20, 40 items give page 3 and 45 items
                // page 4, so a partial page is not fetched and appended again.
                allPageNo = (allTeamsList.size + Constants.SEARCH_MULTIPLE_TEAM_LIMIT_SIZE - 1) / Constants.SEARCH_MULTIPLE_TEAM_LIMIT_SIZE + 1
            }
            // When the list is empty the stored counter is used as it stands; it is not reset to 1
            // here.
            pageNo = allPageNo
        } else if (selectedFilter == "my_site_teams") {
            if (mySiteList.isNotEmpty()) {
                mySitePageNo = (mySiteList.size + Constants.SEARCH_MULTIPLE_TEAM_LIMIT_SIZE - 1) / Constants.SEARCH_MULTIPLE_TEAM_LIMIT_SIZE + 1
            }
            pageNo = mySitePageNo
        }
        RequestUtility.getMultipleTeamList(this, feedId, "", selectedFilter, pageNo)
        // Progress is published after the request is sent and for every page, including appended
        // ones.
        uiStateFlow.value = MultipleListState.Progress
    }

    /**
     * Tracker lists are requested by URL; the page and query pass straight through to
     * RequestUtility.
     */
    fun getTeamListFromUrl(url: String, page: Int, query: String) {
        RequestUtility.getMultipleTeamListFromUrl(this, url, page, query)
        // State changes only for a non-zero page with no query. HeaderProgress keeps the cached
        // tracker list visible while more loads; with nothing cached, Progress is shown.
        if (page != 0 && query.isEmpty()) {
            if (!Cache.trackerMultipleTeamsList.isNullOrEmpty())
                uiStateFlow.value = MultipleListState.HeaderProgress(Cache.trackerMultipleTeamsList)
            else uiStateFlow.value = MultipleListState.Progress
        }
    }

    /**
     * Always pages through allTeamsList and sends the stored selectedFilter, whatever list the
     * screen shows.
     */
    fun getUserList(feedId: String) {
        this.feedId = feedId
        // Same page derivation as for teams: pages loaded, a partial one counted, plus one.
        allPageNo = if (allTeamsList.isNotEmpty()) {
            (allTeamsList.size + Constants.SEARCH_MULTIPLE_TEAM_LIMIT_SIZE - 1) / Constants.SEARCH_MULTIPLE_TEAM_LIMIT_SIZE + 1
        } else {
            1
        }
        // With a limit of 20 and 20 users held, the derived page is 2.
        RequestUtility.getMultipleUserPostList(this, feedId, "", selectedFilter, allPageNo)
        uiStateFlow.value = MultipleListState.Progress
    }

    /**
     * Unlike getTeamList, feedId is passed only to the request and is not stored.
     */
    fun searchTeamList(feedId: String, query: String, selectedFilter: String) {
        this.selectedFilter = selectedFilter
        var pageNo = 1
        if (selectedFilter == "all") {
            if (allSiteSearchList.isNotEmpty()) {
                allSearchPageNo = (allSiteSearchList.size + Constants.SEARCH_MULTIPLE_TEAM_LIMIT_SIZE - 1) / Constants.SEARCH_MULTIPLE_TEAM_LIMIT_SIZE + 1
            }
            pageNo = allSearchPageNo
        } else if (selectedFilter == "my_site_teams") {
            if (mySiteSearchList.isNotEmpty()) {
                mySearchSitePageNo = (mySiteSearchList.size + Constants.SEARCH_MULTIPLE_TEAM_LIMIT_SIZE - 1) / Constants.SEARCH_MULTIPLE_TEAM_LIMIT_SIZE + 1
            }
            pageNo = mySearchSitePageNo
        }
        // The query goes with the request, and its answer is handled under request type 785 into
        // the search lists.
        RequestUtility.getMultipleTeamList(this, feedId, query, selectedFilter, pageNo)
        // Progress appears only for a first search page, so loading more keeps the current results
        // on screen.
        if (selectedFilter == "all") {
            if (allSearchPageNo == 1) {
                searchStateFlow.value = MultipleListState.Progress
            }

        } else {
            if (mySearchSitePageNo == 1) {
                searchStateFlow.value = MultipleListState.Progress
            }
        }
    }

    /**
     * No page is computed: page 1 is always requested and the whole search state switches to
     * Progress.
     */
    fun searchUserList(feedId: String, query: String) {
        this.feedId = feedId
        RequestUtility.getMultipleUserPostList(this, feedId, query, selectedFilter, 1)
        searchStateFlow.value = MultipleListState.Progress
    }
}
