package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.engage.utils.RequestUtility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

/**
 * ViewModel for the Site Rollup Area screen.
 * Manages site rollup summary area state and filter parameters (due date, start/end dates, parent site).
 * Drives [SiteRollupAreaListState] through loading, success, error, and empty states.
 */
class SiteRollupAreaViewModel : ViewModel(), ICacheModifiedListener {

    /** Backing mutable StateFlow holding the current screen state. */
    private val mutableUiState = MutableStateFlow<SiteRollupAreaListState>(SiteRollupAreaListState.Progress)

    /** Read-only view of the screen state. */
    private val uiStateFlow = mutableUiState

    /** Child-level site summaries loaded (or appended) for the current parent. */
    private val children = ArrayList<LevelSummary>()

    /** The parent site summary for the current hierarchy level. */
    var parent = LevelSummary()

    /** Breadcrumb list of parent-level details for drill-down navigation. */
    var parents = ArrayList<LevelDetails>()

    /** True when the latest request was a refresh; its response replaces the children list. */
    private var refreshing = false

    /** Controls visibility of the filter dialog. */
    val isFilterDialogShown = mutableStateOf(false)

    /** Start date string for the rollup range filter. */
    val startDate = mutableStateOf("")

    /** End date string for the rollup range filter. */
    val endDate = mutableStateOf("")

    /** Due-date filter criteria string. */
    val dueDateFilter = mutableStateOf("")

    /** Currently selected parent-site identifier. */
    val selectedParentId = mutableStateOf("")

    /**
     * Exposed as read-only so only this class moves the screen between states.
     */
    val uiState: StateFlow<SiteRollupAreaListState> get() = uiStateFlow

    /**
     * Callback invoked when the cache is modified after a network response.
     *
     * Handles the site rollup summary response (type 766).
     * On success, stores all colors (pending, overdue, completed, delayed, on-track),
     * the parent summary, breadcrumb parents list, and the children list.
     *
     * @param transaction The cache transaction carrying the [MResponse] payload.
     * @return The [MResponse] for further handling by the caller.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse {
        val mResponse: MResponse? = transaction?.mResponse
        // transaction and its response must be non-null; null throws here rather than being
        // skipped.
        val requestType_ = transaction!!.requestType
        // Responses already marked handled leave the state untouched and are returned as is.
        if (!mResponse!!.isHandled) {
            when (requestType_) {
                766 -> {
                    val isError = mResponse.isError
                    if (isError) {
                        mutableUiState.value = SiteRollupAreaListState.Failed(mResponse.errorString)
                    } else {
                        val arraylist = mResponse.response
                        // A response map with no entries shows EMPTY and leaves the colors, parent
                        // and children as they were.
                        if (arraylist.isNotEmpty()) {
                            val graphResponse = mResponse.response
                            // Every color key must be present as a String, or the cast throws; the
                            // keys are named differently, so keep each exactly as sent.
                            pendingColor.value = graphResponse["pending_color"] as String
                            overDueColor.value = graphResponse["overdueColor"] as String
                            completedColor.value = graphResponse["completedColor"] as String
                            delayedColor.value = graphResponse["delayedColor"] as String
                            onTrackColor.value = graphResponse["onTrackColor"] as String

                            // parent has no null check and must be present, unlike parents and
                            // childrens, which fall back to empty lists.
                            parent = graphResponse["parent"] as LevelSummary
                            parents = if (graphResponse["parents"] != null) graphResponse["parents"] as ArrayList<LevelDetails> else ArrayList()

                            val childrens: ArrayList<LevelSummary> = if (graphResponse["childrens"] != null) graphResponse["childrens"] as ArrayList<LevelSummary> else ArrayList()

                            // A full page of 200 rows means more pages may follow.
                            val canPaginate = childrens.size == 200
                            // Only a refresh drops the rows held so far; otherwise the new page is
                            // added after them.
                            if (refreshing) {
                                children.clear()
                            }

                            // The Success state below gets this same list instance, so later pages
                            // keep growing the list it holds.
                            children.addAll(childrens)
                            mutableUiState.value = SiteRollupAreaListState.Success(parent, parents, children, canPaginate)
                        } else {
                            mutableUiState.value = SiteRollupAreaListState.EMPTY
                        }
                    }
                }
            }
        }
        // The same response is always returned, whether or not this view model acted on it.
        return mResponse
    }

    /**
     * Fetches site rollup area details from the backend for the given parameters.
     *
     * Calculates the appropriate page offset based on the current children list size
     * and whether this is a refresh or pagination request.
     *
     * @param isRefresh  True to reload from page 1, false to load next page.
     * @param code       The code of the parent site to query children for.
     * @param startDate  The start date for the rollup date range.
     * @param endDate    The end date for the rollup date range.
     * @param userSiteId The user site id sent with the request.
     */
    fun getSiteRollupAreaDetails(isRefresh: Boolean, code: String, startDate: String, endDate: String, userSiteId: String) {
        // Offset from rows already held, 200 per page: 0 rows asks for page 1, 200 for page 2, 400
        // for page 3. Integer division means 350 rows also gives page 2.
        var pageNo: Int = if (children.isEmpty()) 1 else (children.size / 200) + 1
        // A refresh always restarts at page 1, whatever is loaded.
        if (isRefresh) {
            pageNo = 1
        }
        viewModelScope.launch {
            // Set before the request goes out so that cacheModified, which reads this flag, knows
            // whether to replace or append.
            refreshing = isRefresh
            // The row count of 200 must match the page size used in the offset above and in the
            // canPaginate check.
            RequestUtility.fetchTaskRollUpSummary(this@SiteRollupAreaViewModel, userSiteId, code, startDate, endDate, true, pageNo, 200)
        }
    }
}
