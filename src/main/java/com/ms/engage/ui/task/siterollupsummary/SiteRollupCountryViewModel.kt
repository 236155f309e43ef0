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
 * ViewModel for the Site Rollup Country screen.
 * Manages site rollup summary state and filter parameters (due date, start/end dates, parent site).
 * Drives [SiteRollupCountryListState] through loading, success, error, and empty states.
 */
class SiteRollupCountryViewModel : ViewModel(), ICacheModifiedListener {

  init {
    // Built and discarded; nothing reads it.
    val children = ArrayList<LevelSummary>()
  }

  /** Backing mutable StateFlow holding the current screen state. */
  private val mutableUiState = MutableStateFlow<SiteRollupCountryListState>(SiteRollupCountryListState.Progress)

  /** Read-only view of the screen state. */
  private val uiStateFlow = mutableUiState

  /** The current parent-level site summary for the country context. */
  var parent = LevelSummary()

  /** Breadcrumb list of parent-level details for drill-down navigation. */
  var parents = ArrayList<LevelDetails>()

  /** Refresh flag of the latest request; it is never read. */
  private var viaRefresh = false

  /** Controls visibility of the filter dialog. */
  val isFilterDialogShown = mutableStateOf(false)

  /** Start date string for the rollup range filter. */
  val startDate = mutableStateOf("")

  /** End date string for the rollup range filter. */
  val endDate = mutableStateOf("")

  /** Due-date filter criteria string. */
  val dueDateFilter = mutableStateOf("")

  /** Currently selected parent-site identifier for drill-down filtering. */
  val selectedParentId = mutableStateOf("")

  /**
   * Read-only, so only this class changes the screen state.
   */
  val uiState: StateFlow<SiteRollupCountryListState> get() = uiStateFlow

  /**
   * Callback invoked when the cache is modified after a network response.
   *
   * Handles the site rollup summary response (type 766).
   * On success, stores all colors (pending, overdue, completed, delayed, on-track),
   * populates the parent summary, breadcrumb parents list, and children list.
   *
   * @param transaction The cache transaction carrying the [MResponse] payload.
   * @return The [MResponse] for further handling by the caller.
   */
  override fun cacheModified(transaction: MTransaction?): MResponse {
    val mResponse: MResponse? = transaction?.mResponse
    // transaction and its response must be non-null; null throws instead of being skipped.
    val requestType_ = transaction!!.requestType
    // Responses already marked handled are passed back unchanged.
    if (!mResponse!!.isHandled) {
      when (requestType_) {
        766 -> {
          val isError = mResponse.isError
          if (isError) {
            mutableUiState.value = SiteRollupCountryListState.Failed(mResponse.errorString)
          } else {
            val arraylist = mResponse.response
            // A response map with no entries shows EMPTY and keeps the earlier colors and parent.
            if (arraylist.isNotEmpty()) {
              val siteRollupArray = mResponse.response
              // Each color key must be present as a String or the cast throws; key spellings
              // differ and must match the response.
              pendingColor.value = siteRollupArray["pending_color"] as String
              overDueColor.value = siteRollupArray["overdueColor"] as String
              completedColor.value = siteRollupArray["completedColor"] as String
              delayedColor.value = siteRollupArray["delayedColor"] as String
              onTrackColor.value = siteRollupArray["onTrackColor"] as String

              // parent is required; only parents and childrens default to empty lists when absent.
              parent = siteRollupArray["parent"] as LevelSummary

              parents = if (siteRollupArray["parents"] != null) siteRollupArray["parents"] as ArrayList<LevelDetails> else ArrayList()

              val childrens: ArrayList<LevelSummary> = if (siteRollupArray["childrens"] != null) siteRollupArray["childrens"] as ArrayList<LevelSummary> else ArrayList()

              // Each response replaces the whole list; nothing is kept between calls, and there is
              // no paging flag.
              mutableUiState.value = SiteRollupCountryListState.Success(parent, parents, childrens)
            } else {
              mutableUiState.value = SiteRollupCountryListState.EMPTY
            }
          }
        }
      }
    }
    // The response is always returned, handled here or not.
    return mResponse
  }

  /**
   * Fetches site rollup summary details from the backend for the given parameters.
   *
   * Always fetches the first page (pageNo = 1, maxRows = 100).
   *
   * @param isRefresh  Stored as the refresh flag; the request always asks for the first page.
   * @param code       The code of the parent site.
   * @param startDate  The start date for the rollup date range.
   * @param endDate    The end date for the rollup date range.
   * @param userSiteId The user site id sent with the request.
   */
  fun getSiteRollupCountryDetails(isRefresh: Boolean, code: String, startDate: String, endDate: String, userSiteId: String) {
    // Always page 1, so only the first 100 rows are ever requested.
    val pageNo: Int = 1
    viewModelScope.launch {
      viaRefresh = isRefresh
      // Passes false where the area screen passes true, with 100 rows instead of 200.
      RequestUtility.fetchTaskRollUpSummary(this@SiteRollupCountryViewModel, userSiteId, code, startDate, endDate, false, pageNo, 100)
    }
  }
}
