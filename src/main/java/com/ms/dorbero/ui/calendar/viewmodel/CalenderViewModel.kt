package com.ms.dorbero.ui.calendar.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.CompanyResourceModel
import com.ms.dorbero.model.Event
import com.ms.dorbero.model.MSEventDetails
import com.ms.dorbero.model.UserModel
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.NativeMethodHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

/**
 * The calendar screens' state: the event list and its paging, the selected day, the event being
 * shown or edited, the reminder being edited, the office holidays and the users one may answer an
 * RSVP for. The loaders that fill the add/edit, details and reminder states live in the files
 * beside this one as extensions.
 */
class CalenderViewModel : ViewModel() {

    var repo: CalendarRepo? = null

    var colorUtil: ColorModel? = null

    /**
     * The screen's settings; only read once the screen has set colorUtil.
     */
    val colorModel: ColorModel
        get() = colorUtil!!

    var nativeMethodHandler: NativeMethodHandler? = null

    /**
     * The users picked to answer an RSVP for.
     */
    var selectedTags: MutableList<UserModel> = mutableListOf()

    val listState: MutableState<CalendarListState> = mutableStateOf(CalendarListState.Progress)

    val addEditEventState: MutableState<CalendarAddEditEventState> =
        mutableStateOf(CalendarAddEditEventState.Progress)

    val reminderAddEditState: MutableStateFlow<ReminderAddEditState> =
        MutableStateFlow(ReminderAddEditState.Progress)

    val setEditReminderStateExpose: StateFlow<ReminderAddEditState> = reminderAddEditState.asStateFlow()

    /**
     * Whether the reminder's time picker sheet is open.
     */
    val openTimeSheetReminderStateExpose: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)

    /**
     * The last message from the app around the screen, e.g. "isNetworkAvailable::true"; the screen
     * sets it back to "" once handled.
     */
    val actionFromNative: MutableStateFlow<String> = MutableStateFlow("")

    val actionFromNativeState: StateFlow<String> = actionFromNative.asStateFlow()

    val locationListState: MutableState<CalendarLocationListState> =
        mutableStateOf(CalendarLocationListState.Progress)

    val onBehalfOfUserListState: MutableState<CalendarFetchRSVPOnBehalfOfUserListState> =
        mutableStateOf(CalendarFetchRSVPOnBehalfOfUserListState.Empty)

    val selectedDate: MutableState<LocalDate?> = mutableStateOf(null)

    val refreshing: MutableState<Boolean> = mutableStateOf(false)

    val isInMoreLoadingState: MutableState<Boolean> = mutableStateOf(false)

    val allItemsLoaded: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The events shown, in the order the server sent them; a page of more events is added at the
     * end.
     */
    val eventList: ArrayList<Event> = ArrayList()

    private var lastQuery: Array<Any>? = null
    private var nextPage = 1
    private var loadGeneration = 0

    fun updateSelectedDate(date: LocalDate) {
        selectedDate.value = date
    }

    /** The event filter the user picked on the calendar screen (by its name). */
    val filterValue: MutableState<String> = mutableStateOf("")

    fun updateFilterValue(filterName: String) {
        filterValue.value = filterName
    }

    /**
     * Loads the events from [startDate] to [endDate] (epoch millis as text). A refresh starts at
     * the first page and replaces the list; [isPagination] adds the next page. The first page of a
     * day is kept in ShareCache under [formattedDate] and shown at once when a later load of that
     * day starts.
     */
    fun getList(
        repo: CalendarRepo,
        startDate: String,
        endDate: String,
        formattedDate: String,
        isRefresh: Boolean,
        isPagination: Boolean
    ) {
        this.repo = repo
        lastQuery = arrayOf(startDate, endDate, formattedDate)
        if (!isPagination) {
            loadGeneration++
            isInMoreLoadingState.value = false
            nextPage = 1
            allItemsLoaded.value = false
            val cached = ShareCache.calendarCachedList[formattedDate]
            if (cached != null && !isRefresh) {
                eventList.clear()
                eventList.addAll(cached)
                listState.value = CalendarListState.ShowUI(eventList.toList())
            } else if (!refreshing.value) {
                listState.value = CalendarListState.Progress
            }
        } else {
            if (allItemsLoaded.value || isInMoreLoadingState.value) return
            isInMoreLoadingState.value = true
        }
        val page = nextPage
        val generation = loadGeneration
        viewModelScope.launch {
            val response = repo.getEventList(startDate, endDate, page)
            if (generation != loadGeneration) return@launch
            refreshing.value = false
            isInMoreLoadingState.value = false
            val error = response.ms_errors?.error
            if (error != null) {
                if (!isPagination) listState.value = CalendarListState.Failed(error.message)
                return@launch
            }
            val events = response.ms_response?.events.orEmpty()
            if (page == 1) {
                eventList.clear()
                ShareCache.calendarCachedList[formattedDate] = events
            }
            eventList.addAll(events)
            val next = response.ms_response?.next_page
            if (next == null || next <= page || events.isEmpty()) {
                allItemsLoaded.value = true
            } else {
                nextPage = next
            }
            listState.value = CalendarListState.ShowUI(eventList.toList())
        }
    }

    /**
     * Loads the last asked dates again from their first page, dropping the cached day.
     */
    fun refreshCalendar() {
        val query = lastQuery ?: return
        val calendarRepo = repo ?: return
        ShareCache.calendarCachedList.remove(query[2] as String)
        refreshing.value = true
        getList(calendarRepo, query[0] as String, query[1] as String, query[2] as String, true, false)
    }

    /**
     * Shows the user's new answer on the event with [eventID] in the list without loading it again.
     */
    fun refreshCalendarRSVPItem(eventID: String, rsvpStatus: String) {
        val lists = listOf<List<Event>>(eventList) + ShareCache.calendarCachedList.values
        lists.forEach { list -> list.filter { it.id == eventID }.forEach { it.rsvp = rsvpStatus } }
        listState.value = CalendarListState.ShowUI(eventList.toList())
    }

    fun setEditReminderStateToShowUI() {
        reminderAddEditState.value = ReminderAddEditState.ShowUI()
    }

    suspend fun getReminderDetails(repo: CalendarRepo, reminderId: String) {
        this.repo = repo
        reminderAddEditState.value = ReminderAddEditState.Progress
        loadReminderDetails(repo, reminderId)
    }

    suspend fun getOtherCategoryResourcesList(
        repo: CalendarRepo,
        companyLocationResourcesList: List<CompanyResourceModel>?,
        colorUtil: ColorModel?
    ) {
        loadOtherCategoryResourcesList(repo, companyLocationResourcesList.orEmpty(), colorUtil!!)
    }

    suspend fun getResourceReservationList(
        repo: CalendarRepo,
        companyLocationResourcesList: List<CompanyResourceModel>?,
        otherCategoryResourcesList: List<CompanyResourceModel>?,
        colorUtil: ColorModel?
    ) {
        loadResourceReservationList(
            repo,
            companyLocationResourcesList.orEmpty(),
            otherCategoryResourcesList.orEmpty(),
            colorUtil!!
        )
    }

    suspend fun getLocationGroupList(
        repo: CalendarRepo,
        companyLocationResourcesList: List<CompanyResourceModel>?,
        otherCategoryResourcesList: List<CompanyResourceModel>?,
        resourcesReservationList: List<CompanyResourceModel>?,
        colorUtil: ColorModel?
    ) {
        calenderViewModelGetLocationGroupList(
            repo,
            this,
            colorUtil,
            companyLocationResourcesList,
            otherCategoryResourcesList,
            resourcesReservationList
        )
    }

    suspend fun getTeamNameFromTeamID(
        repo: CalendarRepo,
        conversationId: String?,
        eventObj: MSEventDetails,
        showShimmerEffect: Boolean
    ) {
        loadTeamNameFromTeamId(repo, conversationId.orEmpty(), eventObj, showShimmerEffect)
    }
}
