/*
 * Hosts the calendar module's reminder screen. onMAMCreate records this activity as the static
 * instance, settles the network flag, takes the calendar repo and builds the screen settings with
 * its actions. Only then does it set the content, which receives both the repo and this activity.
 * Most actions call numbered callback objects that are given this activity, where the number
 * selects the behaviour. onMAMDestroy clears the static reference only if it still points here.
 */
package com.ms.engage.ui.calendar

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.ViewModelStore
import com.mohamedrejeb.richeditor.ui.ComposeLambda
import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.NativeMethodHandler
import com.ms.engage.communication.RepoProvider
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import java.lang.ref.SoftReference

/**
 * Sets or edits a reminder ("screenType" setreminder, for the event "eventID"): the calendar
 * module's reminder screen, answered through the screen actions of its settings; a saved reminder
 * closes the screen with a request to refresh the calendar.
 */
class AddEditReminderActivity : EngageBaseActivity(), NativeMethodHandler {

    /** The calendar module's settings and actions for this screen. */
    var filterType: ColorModel? = null

    /**
     * This is assigned in onMAMCreate before the content is set; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repo: CalendarRepo

    /**
     * This stays empty until onMAMCreate fills it.
     */
    private var networkAvailable = ""

    /** "false" when the screen was opened offline, as the reminder screen reads it. */
    fun isNetworkAvailable(): String = networkAvailable

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // This replaces any earlier reference, so getInstance returns the most recently created
        // reminder screen.
        instance = SoftReference(this)
        val extras = intent.extras
        // An "isNetworkAvailable" extra wins; without one, a check made once at creation gives
        // "true" or "false" through toString, and the value is never rechecked.
        networkAvailable = extras?.getString("isNetworkAvailable") ?: Utility.isNetworkAvailable(this).toString()
        repo = RepoProvider.getCalendarRepo()
        // Each action passes its arguments straight to a callback object; the ComposeLambda ones
        // are not given this activity.
        filterType = CalendarScreenSettings.colorModel(
            this, extras,
            CalendarScreenActions(
                showUserProfile = { isAttendee, userId -> AddEditReminderCallbackOne(this, 0).invoke(isAttendee, userId) },
                showColleagueSelectionDialog = { a, b, c, d -> AddEditReminderCallbackThree(this, 0).invoke(a, b, c, d) },
                showTeamSelectionDialog = { a, b, c, d -> AddEditReminderCallbackThree(this, 1).invoke(a, b, c, d) },
                hideStoreScheduleTab = { hide -> AddEditReminderCallbackTwo(this, 1).invoke(hide) },
                showEventDetailScreen = { eventId, tab -> AddEditReminderCallbackOne(this, 1).invoke(eventId, tab) },
                handleLink = { link -> ComposeLambda(21).invoke(link) },
                openSetAReminderScreen = { eventId, eventTitle, reminderId, reminderTitle ->
                    CalendarReminderCallback(1).invoke(eventId, eventTitle, reminderId, reminderTitle)
                },
                openMultipleTeamScreen = { feedId, conversationId, sync -> CalendarCallbacks(1).invoke(feedId, conversationId, sync) },
                openURL = { url -> AddEditReminderCallbackTwo(this, 2).invoke(url) },
                showToastMessage = { message -> ComposeLambda(22).invoke(message) },
                closeAddEditScreen = { message -> AddEditReminderCallbackTwo(this, 0).invoke(message) },
                openWebView = { url -> ComposeLambda(23).invoke(url) },
            )
        )
        // This must come after the repo and filterType assignments, because the content lambda is
        // built with the repo and this activity.
        setContent(content = composableLambdaInstance(-121376450, true, SetReminderScreenContent(repo, this, 1)) as @Composable () -> Unit)
    }

    // The reminder screen has no calendar tabs, event menu or native tasks: these reports need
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
        // The toast uses this activity as its context.
        UiUtility.showToastMessage(this, message)
    }

    override fun onMAMDestroy() {
        // The identity check keeps an older screen, destroyed after a newer one was created, from
        // clearing the newer one's reference.
        if (instance.get() === this) instance = SoftReference(null)
        super.onMAMDestroy()
    }

    /**
     * Because this is a SoftReference, get() can return null under memory pressure even while the
     * screen is showing, so callers must handle null.
     */
    companion object {
        /** The reminder screen on display, if any. */
        @get:JvmName("instanceRef")
        var instance: SoftReference<AddEditReminderActivity> = SoftReference(null)

        /**
         * The property getter is renamed instanceRef so that it does not clash with this
         * getInstance for Java callers.
         */
        @JvmStatic
        fun getInstance(): SoftReference<AddEditReminderActivity> = instance
    }
}
