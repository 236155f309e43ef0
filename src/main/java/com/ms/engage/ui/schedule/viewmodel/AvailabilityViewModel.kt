/*
 * Loads employee availability for the week shown in a week calendar, keeps it in the shared
 * Cache.availabilityList, and publishes each outcome as an AvailabilityListState through a
 * StateFlow. A Compose boolean tracks background refreshes. refreshList turns the visible week
 * into start and end date strings and hands them to getList. getList maps the two
 * ConfigurationCache filter settings to a sort direction and flag, then either reuses the cache or
 * calls the repository inside viewModelScope. Fetched employees are merged into the cache, and a
 * placeholder item is inserted after each match that findIndicesWithSameNumber finds for felixID.
 */
package com.ms.engage.ui.schedule.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.communication.RepoProvider
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.oktaAuth.dayText
import com.ms.engage.ui.oktaAuth.monthText
import com.ms.engage.ui.oktaAuth.yearText
import com.ms.engage.ui.schedule.findIndicesWithSameNumber
import com.ms.dorbero.AvailabilityRepo
import com.ms.dorbero.model.AvailabilityEmployeeItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class AvailabilityViewModel : ViewModel(), ICacheModifiedListener {

    var repo: AvailabilityRepo? = null

    var _state = MutableStateFlow<AvailabilityListState>(AvailabilityListState.AllEmpty())
    /**
     * Read only once, at construction, so it keeps the initial AllEmpty value; later updates reach
     * observers only through stateExpose.
     */
    var state: AvailabilityListState = _state.value
    val stateExpose = _state.asStateFlow()

    /**
     * Must be assigned by the UI before refreshList is called; while it is null, refreshList does
     * nothing.
     */
    var calendarState: WeekCalendarState? = null

    /**
     * Set to true only for refresh loads; every coroutine path ends by setting it back to false.
     */
    var refreshing = mutableStateOf(false)

    init {
        repo = RepoProvider.getAvailabilityRepo()
    }

    override fun cacheModified(transaction: MTransaction?): MResponse {
        // A null transaction throws NullPointerException because of the !! operator.
        return transaction!!.mResponse
    }

    fun refreshList(isRefresh: Boolean,felixID : String){
        // Uses days[0] and days[6] of the first visible week as the range, with the year, month
        // and day parts joined by hyphens.
        calendarState?.let { data ->
            val startDate =
                data.firstVisibleWeek.days[0].yearText()
                    .toString() + "-" + data.firstVisibleWeek.days[0].monthText()
                    .toString() + "-" + data.firstVisibleWeek.days[0].dayText()
            val endDate =
                data.firstVisibleWeek.days[6].yearText()
                    .toString() + "-" + data.firstVisibleWeek.days[6].monthText()
                    .toString() + "-" + data.firstVisibleWeek.days[6].dayText()
            getList(
                isRefresh,
                startDate,
                endDate,felixID
            )
        }
    }

    fun getList(isRefresh: Boolean, startDate: String, endDate: String,felixID : String) {

        var scopeValue = "asc"
        var sortByParameter = false
        // Filter and order pairs map as follows: (0,0) gives asc and false, (0,1) gives desc and
        // false, (1,0) gives asc and true, (1,1) gives desc and true; any other values keep the
        // default of asc and false.
        if (ConfigurationCache.availabilityFilter == 0 && ConfigurationCache.availabilityFilterOrder == 1) {
            scopeValue = "desc"
        }
        else if(ConfigurationCache.availabilityFilter == 1 && ConfigurationCache.availabilityFilterOrder == 0){
            scopeValue = "asc"
            sortByParameter = true
        }
        else if(ConfigurationCache.availabilityFilter == 1 && ConfigurationCache.availabilityFilterOrder == 1){
            scopeValue = "desc"
            sortByParameter = true
        }

        // Show loading only on first load (no cached data). Otherwise keep UI stable and show a subtle indicator via `refreshing`.
        if(Cache.availabilityList.isEmpty() && !isRefresh){
            // When the cache has data and this is not a refresh, the state is not touched here;
            // the coroutine replaces it with ShowList straight away.
            _state.value = AvailabilityListState.Process(isRefresh)
        } else if(isRefresh) {
            refreshing.value = true
        }

        viewModelScope.launch {
            if(Cache.availabilityList.isNotEmpty() && !isRefresh){
                // The second argument is true when the cached list has fewer than 20 entries.
                _state.value = AvailabilityListState.ShowList(Cache.availabilityList,Cache.availabilityList.size<20)
                refreshing.value = false
                return@launch // return no need to call api
            }
            // A null repo leaves mResponse null, so control falls through to the failure branch
            // after the let.
            val mResponse = repo?.getEmployeeAvailabilityList(
                isRefresh, startDate, endDate,scopeValue,sortByParameter
            )
            mResponse?.let { mainResponse ->
                mainResponse.ms_errors?.let {
                    it.error?.let {
                        // A server error stops processing, so the cache is left unchanged.
                        _state.value = AvailabilityListState.Failed(it.message)
                        refreshing.value = false
                        return@launch
                    }
                }
                mainResponse.ms_response?.availabilityDetailsResponse?.Employees
                    ?.let { it ->
                        if(isRefresh)
                            // A refresh replaces the cached list; any other load appends to it.
                            Cache.availabilityList.clear()

                        Cache.availabilityList.addAll(it)
                        val indicesToAddItemToAvailability = findIndicesWithSameNumber(Cache.availabilityList, felixID)
                        if(indicesToAddItemToAvailability.isNotEmpty()){
                            var index = 0
                            for (index_ in indicesToAddItemToAvailability){
                                // Each earlier insertion shifts later items right by one, so the
                                // offset grows with each pass. For example, indices [2, 5] give
                                // insert positions 3 and then 7, each directly after its matched
                                // item.
                                val storeIndex = index_+ ++index
                                val item = AvailabilityEmployeeItem(
                                    Cache.availabilityList[storeIndex -1].availabilityDate,
                                    "",
                                    "",
                                    -1,
                                    0,
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    true
                                )
                                Cache.availabilityList.add(storeIndex,item)
                            }
                        }
                        // The list can only be empty here when the response held an empty employee
                        // list and the cache was already empty or was cleared.
                        if (Cache.availabilityList.isEmpty()) {
                            BaseActivity.baseIntsance.get()?.let {
                                _state.value = AvailabilityListState.Empty(it.getString(R.string.str_no_data_available))
                            }?: run {
                                _state.value = AvailabilityListState.Empty("List is empty")
                            }
                        } else {
                            _state.value = AvailabilityListState.ShowList(
                                Cache.availabilityList,
                                it.size < 20
                            )
                        }
                    }?:run {
                        BaseActivity.baseIntsance.get()?.let {
                            _state.value = AvailabilityListState.Empty(it.getString(R.string.str_no_data_available))
                        }?: run {
                            _state.value = AvailabilityListState.Empty("List is empty")
                        }
                    }?.also {refreshing.value = false}
            } ?:
            BaseActivity.baseIntsance.get()?.let {
                _state.value = AvailabilityListState.Failed(it.getString(R.string.EXP_MALFORMED_URL))
            }
            refreshing.value = false
        }
    }

}
