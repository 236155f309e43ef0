package com.ms.engage.ui.calendar

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.model.Event
import com.ms.dorbero.ui.calendar.ShowSelectedEventDetailsRSVPPopup
import com.ms.dorbero.ui.calendar.sendRsvp
import com.ms.dorbero.ui.calendar.viewmodel.CalendarListState
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.calendar.viewmodel.getEventDetails
import com.ms.dorbero.ui.common.NativeMethodHandler
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.communication.RepoProvider
import com.ms.engage.databinding.CalendarActivityBinding
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToolBar
import java.lang.ref.SoftReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The calendar: the user's events from today on for the next [DAYS_SHOWN] days, in the order the
 * server sends them, one more page loaded when the end of the list shows. A tap on an event opens
 * it ("eventID", "EVENT_TAB_NAME", "SHOW_EVENT_DETAILS_SCREEN" true), and the screen opened that
 * way shows that event's details, with the user's RSVP and, where the event asks for one, the
 * popup that answers it. The list is reloaded whenever the screen shows again (an opened event or the
 * event form its compose button opens returns).
 */
class CalendarActivity : EngageBaseActivity(), NativeMethodHandler {

    var binding: CalendarActivityBinding? = null

    var calendarViewModel: CalenderViewModel? = null

    lateinit var repo: CalendarRepo

    /** Opens an event's details; the list is reloaded when they close (onMAMResume). */
    lateinit var eventDetailsLauncher: ActivityResultLauncher<Intent>

    /** While set, scrolling the list leaves the bars as they are. */
    var isScrollHandlingDisabled = false

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = SoftReference(this)
        val screen = CalendarActivityBinding.inflate(layoutInflater)
        binding = screen
        // the bottom bar's cells are filled as on the other module screens (Tasks, Trackers)
        setMenuDrawer(screen.root)
        val showDetails = intent.getBooleanExtra("SHOW_EVENT_DETAILS_SCREEN", false)
        val eventId = intent.getStringExtra("eventID") ?: ""
        MAToolBar(this, screen.toolbar).setActivityName(ConfigurationCache.CalendarLabel, this, showDetails)
        screen.commonSearchBoxLayout.root.hide()
        if (showDetails) hideBottomNavi() else showBottomNav()
        // The list's compose button offers the create actions (Plan an event opens the event form); an event's
        // details have no compose button.
        val composeActions = ArrayList(Utility.getAppsRelatedShareActions(this, "Calendar", false).toList())
        if (showDetails || composeActions.isEmpty()) screen.composeLayout.composeBtn.hide()
        else screen.composeLayout.composeBtn.setOnClickListener { Utility.openComposeDialog(this, composeActions).show() }
        eventDetailsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            isActivityPerformed = false
            screen.appBar.post(CalendarAppBarExpander(this))
        }
        repo = RepoProvider.getCalendarRepo()
        val viewModel = ViewModelProvider(this)[CalenderViewModel::class.java]
        calendarViewModel = viewModel
        // The details send the RSVP through the model's repo (sendRsvp), which only the list's load sets.
        viewModel.repo = repo
        // The module's settings: who answers an RSVP (the signed-in user) and the actions the list and details take.
        viewModel.colorUtil = CalendarScreenSettings.colorModel(this, intent.extras, CalendarScreenActions(
            showUserProfile = { isAttendee, userId -> KUtility.showUserProfile((if (isAttendee) userId else Engage.felixId)!!, this) },
            // this screen picks no colleagues or teams, edits no event and has no store schedule tab
            showColleagueSelectionDialog = { _, _, _, _ -> }, showTeamSelectionDialog = { _, _, _, _ -> },
            hideStoreScheduleTab = { }, closeAddEditScreen = { }, openMultipleTeamScreen = { _, _, _ -> },
            openSetAReminderScreen = { _, _, _, _ -> },
            showEventDetailScreen = { eventId, tab -> CalendarActionHandler(this, 2).invoke(eventId, tab) },
            handleLink = { link -> Utility.openLink(this, link) }, openURL = { url -> Utility.openLink(this, url) },
            openWebView = { url -> Utility.openLink(this, url) }, showToastMessage = { showToast(it) },
        ))
        screen.composeView.setContent {
            if (showDetails) EventDetails(viewModel, eventId) else EventList(viewModel)
        }
    }

    /** Shows the bar under the header when [visible], else hides it. */
    fun hideTabBar(visible: Boolean) {
        val bar = binding?.searchBar ?: return
        if (visible) bar.show() else bar.hide()
    }

    fun hideBottomNavi() {
        binding?.bottomNavigation?.hide()
    }

    fun showBottomNav() {
        binding?.bottomNavigation?.show()
    }

    /** Loads the events from the start of today to [DAYS_SHOWN] days later; [nextPage] adds a page. */
    private fun loadEvents(viewModel: CalenderViewModel, nextPage: Boolean) {
        val from = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val to = (from.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, DAYS_SHOWN) }
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(from.timeInMillis))
        viewModel.getList(repo, from.timeInMillis.toString(), to.timeInMillis.toString(), day, false, nextPage)
    }

    @Composable
    private fun EventList(viewModel: CalenderViewModel) {
        LaunchedEffect(Unit) { loadEvents(viewModel, false) }
        when (val state = viewModel.listState.value) {
            is CalendarListState.ShowUI -> if (state.list.isEmpty()) {
                Message(stringResource(R.string.str_no_data_available))
            } else {
                val scrollConnection = remember { CalendarNestedScrollConnection(this, Ref.LongRef(), Ref.BooleanRef().apply { element = true }) }
                LazyColumn(modifier = Modifier.fillMaxSize().nestedScroll(scrollConnection), contentPadding = PaddingValues(vertical = 5.dp)) {
                    items(state.list, key = { it.id }) { event ->
                        EventRow(event)
                        if (event === state.list.last() && !viewModel.allItemsLoaded.value) {
                            LaunchedEffect(state.list.size) { loadEvents(viewModel, true) }
                        }
                    }
                }
            }
            is CalendarListState.Failed -> Message(state.msg)
            else -> Loading()
        }
    }

    /** When an event is: the server's words (occur_detail), else its ISO start and end in the device's date and time. */
    private fun eventTime(occurDetail: String?, startTime: String?, endTime: String?): String {
        occurDetail?.takeIf { it.isNotEmpty() }?.let { return it }
        val start = runCatching { java.time.OffsetDateTime.parse(startTime).toInstant().toEpochMilli() }.getOrNull()
            ?: return listOfNotNull(startTime, endTime).joinToString(" - ")
        val end = runCatching { java.time.OffsetDateTime.parse(endTime).toInstant().toEpochMilli() }.getOrDefault(start)
        return android.text.format.DateUtils.formatDateRange(this, start, end,
            android.text.format.DateUtils.FORMAT_SHOW_DATE or android.text.format.DateUtils.FORMAT_SHOW_TIME)
    }

    @Composable
    private fun EventRow(event: Event) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { CalendarActionHandler(this, 2).invoke(event.id, event.event_tab_name ?: "") }
                .padding(horizontal = 15.dp, vertical = 10.dp)
        ) {
            Text(event.title ?: "", fontSize = 16.sp, fontWeight = FontWeight.Medium)
            val time = eventTime(event.occur_detail, event.start, event.end)
            if (time.isNotEmpty()) Text(time, fontSize = 13.sp, color = colorResource(R.color.gray_txt))
            event.event_location?.takeIf { it.isNotEmpty() }?.let {
                Text(it, fontSize = 13.sp, color = colorResource(R.color.gray_txt))
            }
        }
        Divider()
    }

    @Composable
    private fun EventDetails(viewModel: CalenderViewModel, eventId: String) {
        LaunchedEffect(eventId) { viewModel.getEventDetails(repo, eventId, true) }
        val showRSVPButtonPopup = remember { mutableStateOf(false) }
        val updatedRSVP = remember { mutableStateOf<String?>(null) }
        val scope = rememberCoroutineScope()
        when (val state = viewModel.listState.value) {
            is CalendarListState.ShowEventDetailsUI -> {
                val event = state.data
                if (showRSVPButtonPopup.value) {
                    ShowSelectedEventDetailsRSVPPopup(RSVP_ACTION, viewModel, event, { showRSVPButtonPopup.value = false }) { option, note ->
                        scope.launch {
                            sendRsvp(
                                viewModel, event, Ref.ObjectRef<String>().apply { element = option }, note ?: "", RSVP_ACTION,
                                { showRSVPButtonPopup.value = false }, getString(R.string.str_select_RSVP),
                                getString(R.string.str_rsvp_yes), getString(R.string.str_rsvp_no), getString(R.string.str_rsvp_maybe),
                                this@CalendarActivity, { updatedRSVP.value = it }, getString(R.string.network_error),
                            )
                        }
                    }
                    return
                }
                Column(modifier = Modifier.fillMaxSize().padding(15.dp)) {
                    Text(event.title ?: "", fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    val time = eventTime(event.occur_detail, event.start, event.end)
                    if (time.isNotEmpty()) Text(time, fontSize = 14.sp, modifier = Modifier.padding(top = 8.dp))
                    event.event_location?.takeIf { it.isNotEmpty() }?.let {
                        Text(it, fontSize = 14.sp, modifier = Modifier.padding(top = 4.dp))
                    }
                    state.teamData?.name?.takeIf { it.isNotEmpty() }?.let {
                        Text(it, fontSize = 14.sp, color = colorResource(R.color.gray_txt), modifier = Modifier.padding(top = 4.dp))
                    }
                    event.description?.takeIf { it.isNotEmpty() }?.let {
                        Text(
                            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim(),
                            fontSize = 14.sp,
                            modifier = Modifier.padding(top = 12.dp),
                        )
                    }
                    // The server sends the user's answer ("" before one) for an event that asks for an RSVP.
                    if (event.rsvp != null) {
                        val status = updatedRSVP.value ?: Utility.getMessageFromValue(event.rsvp, LocalContext.current)
                        if (status.isNotEmpty()) Text(status, fontSize = 14.sp, fontWeight = FontWeight.Medium, modifier = Modifier.padding(top = 12.dp))
                        // An event that is over takes no answer (the server refuses it).
                        if (event.is_past != true) TextButton(onClick = { showRSVPButtonPopup.value = true }) { Text(stringResource(R.string.str_rsvp_now)) }
                    }
                }
            }
            is CalendarListState.FailedEventDetails -> Message(state.msg)
            else -> Loading()
        }
    }

    @Composable
    private fun Message(text: String) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(text) }
    }

    @Composable
    private fun Loading() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    // The event details draw their own RSVP button, so the more menu's flags and the calendar tabs
    // need nothing from this screen; the RSVP's answer or refusal shows as a toast.
    override fun updateViewModelData(sharedViewModel: CalenderViewModel, viewModelStore: ViewModelStore) {
    }

    override fun updateCalendarTabIndex(calendarTabID: Int) {
    }

    override fun updateMoreMenuFlagsForEventDetails(
        showEditButton: Boolean, showCancelButton: Boolean, showRSVPButton: Boolean, showRSVPJoinButton: Boolean,
        showRSVPJoinRequestButton: Boolean, showisqueuedButton: Boolean, strRSVPButtonCaption: String,
        associated_feed_id: String, showSetReminder: Boolean, showEditReminder: Boolean, eventTitle: String,
        eventLocation: String, stripedHtml: String, startDateForAddCalendar: String, endDateForAddCalendar: String,
        showOnTheBehalfOfRSVPButton: Boolean, reccurenceRule: String, showIsPastButton: Boolean, meetingLink: String,
        showViewComment: Boolean, reminder_id: String
    ) {
    }

    override fun performNativeTask(data: String) {
    }

    override fun showToast(message: String) {
        UiUtility.showToastMessage(this, message)
    }

    // The list is loaded again each time the screen shows again (the event form is opened with a plain
    // startActivity); before the list's first load there is nothing to reload. The screen showing is the one an event's
    // tap opens the details from (the details' close clears the instance).
    override fun onMAMResume() {
        super.onMAMResume()
        instance = SoftReference(this)
        calendarViewModel?.refreshCalendar()
    }

    override fun onMAMDestroy() {
        if (instance.get() === this) instance = SoftReference(null)
        super.onMAMDestroy()
    }

    companion object {
        /** How many days from today the list covers. */
        const val DAYS_SHOWN = 30

        /** The more-menu action whose popup answers an event's RSVP, sent with the answer. */
        const val RSVP_ACTION = "showRSVPButtonPopup"

        /** The calendar screen on display, if any. */
        @get:JvmName("instanceRef")
        var instance: SoftReference<CalendarActivity> = SoftReference(null)

        @JvmStatic
        fun getInstance(): SoftReference<CalendarActivity> = instance
    }
}
