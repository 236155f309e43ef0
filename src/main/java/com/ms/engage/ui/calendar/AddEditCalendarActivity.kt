package com.ms.engage.ui.calendar

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.ViewModelStore
import com.mohamedrejeb.richeditor.ui.ComposeLambda
import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.NativeMethodHandler
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.Project
import com.ms.engage.R
import com.ms.engage.communication.RepoProvider
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.picker.viewmodel.SelectPeopleCallBack
import com.ms.engage.ui.picker.viewmodel.SelectProjectCallBack
import com.ms.engage.ui.schedule.RenderToolbar
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.MAToolBar
import java.lang.ref.SoftReference

/**
 * Creates or edits a calendar event ("screenType" createevent or editevent, "eventID"): the
 * calendar module's add/edit screen, answered through the screen actions of its settings. The
 * people and team pickers it opens report back here; a saved event closes the screen with a
 * request to refresh the calendar.
 */
class AddEditCalendarActivity : EngageBaseActivity(), NativeMethodHandler, SelectPeopleCallBack,
    SelectProjectCallBack {

    /** The calendar module's settings and actions for this screen. */
    var userChangeEventColorSetting: ColorModel? = null

    lateinit var repo: CalendarRepo

    /** Opens the live-event web view; the screen stays as it is when it returns. */
    lateinit var mLauncher: ActivityResultLauncher<Intent>

    /** The people picked as guests. */
    @get:JvmName("selectedUsers")
    val selectedList: ArrayList<EngageUser> = ArrayList()

    /** The teams picked for the event. */
    @get:JvmName("selectedTeams")
    val selectedProjectList: ArrayList<Project> = ArrayList()

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        instance = SoftReference(this)
        mLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            isActivityPerformed = false
        }
        repo = RepoProvider.getCalendarRepo()
        userChangeEventColorSetting = CalendarScreenSettings.colorModel(
            this, intent.extras,
            CalendarScreenActions(
                showUserProfile = { isAttendee, userId -> CalendarActionHandler(this, 0).invoke(isAttendee, userId) },
                showColleagueSelectionDialog = { a, b, c, d -> AddEditCalendarCallbackTwo(this, 0).invoke(a, b, c, d) },
                showTeamSelectionDialog = { a, b, c, d -> AddEditCalendarCallbackTwo(this, 1).invoke(a, b, c, d) },
                hideStoreScheduleTab = { hide -> AddEditCalendarCallbackOne(this, 2).invoke(hide) },
                showEventDetailScreen = { eventId, tab -> CalendarActionHandler(this, 1).invoke(eventId, tab) },
                handleLink = { link -> ComposeLambda(19).invoke(link) },
                openSetAReminderScreen = { eventId, eventTitle, reminderId, reminderTitle ->
                    CalendarReminderCallback(0).invoke(eventId, eventTitle, reminderId, reminderTitle)
                },
                openMultipleTeamScreen = { feedId, conversationId, sync -> CalendarCallbacks(0).invoke(feedId, conversationId, sync) },
                openURL = { url -> AddEditCalendarCallbackOne(this, 3).invoke(url) },
                showToastMessage = { message -> ComposeLambda(20).invoke(message) },
                closeAddEditScreen = { message -> AddEditCalendarCallbackOne(this, 0).invoke(message) },
                openWebView = { url -> AddEditCalendarCallbackOne(this, 1).invoke(url) },
            )
        )
        val form = composableLambdaInstance(-1271213890, true, AddEventScreenContent(repo, this, 1)) as @Composable () -> Unit
        // The header bar above the form, as the schedule draws it: the app's toolbar with the title and a back arrow.
        setContent {
            Column {
                RenderToolbar { MAToolBar(this@AddEditCalendarActivity, it).setActivityName(getString(R.string.str_plan_an_event), this@AddEditCalendarActivity, true) }
                form()
            }
        }
    }

    override fun getSelectedList(): ArrayList<EngageUser> = selectedList

    override fun setSelectedList(list: ArrayList<EngageUser>, tag: Int) {
        selectedList.clear()
        selectedList.addAll(list)
    }

    override fun getSelectedProjectList(): ArrayList<Project> = selectedProjectList

    override fun setSelectedProjectList(list: ArrayList<Project>, ccTeam: Boolean) {
        selectedProjectList.clear()
        selectedProjectList.addAll(list)
    }

    // The add/edit screen has no calendar tabs, event menu or native tasks: these reports need
    // nothing from this screen.
    override fun updateViewModelData(sharedViewModel: CalenderViewModel, viewModelStore: ViewModelStore) {
    }

    override fun updateCalendarTabIndex(calendarTabID: Int) {
    }

    override fun updateMoreMenuFlagsForEventDetails(
        showEditButton: Boolean,
        showCancelButton: Boolean,
        showRSVPButton: Boolean,
        showRSVPJoinButton: Boolean,
        showRSVPJoinRequestButton: Boolean,
        showisqueuedButton: Boolean,
        strRSVPButtonCaption: String,
        associated_feed_id: String,
        showSetReminder: Boolean,
        showEditReminder: Boolean,
        eventTitle: String,
        eventLocation: String,
        stripedHtml: String,
        startDateForAddCalendar: String,
        endDateForAddCalendar: String,
        showOnTheBehalfOfRSVPButton: Boolean,
        reccurenceRule: String,
        showIsPastButton: Boolean,
        meetingLink: String,
        showViewComment: Boolean,
        reminder_id: String
    ) {
    }

    override fun performNativeTask(data: String) {
    }

    override fun showToast(message: String) {
        UiUtility.showToastMessage(this, message)
    }

    override fun onMAMDestroy() {
        if (instance.get() === this) instance = SoftReference(null)
        super.onMAMDestroy()
    }

    companion object {
        /** The add/edit event screen on display, if any. */
        @get:JvmName("instanceRef")
        var instance: SoftReference<AddEditCalendarActivity> = SoftReference(null)

        @JvmStatic
        fun getInstance(): SoftReference<AddEditCalendarActivity> = instance
    }
}
