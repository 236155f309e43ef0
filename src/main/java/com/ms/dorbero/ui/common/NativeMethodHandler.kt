package com.ms.dorbero.ui.common

import androidx.lifecycle.ViewModelStore
import com.ms.dorbero.ui.calendar.viewmodel.CalenderViewModel

/**
 * Interface to handle native method calls.
 */
interface NativeMethodHandler {
    /**
     * Updates the view model data.
     *
     * @param sharedViewModel The shared calendar view model.
     * @param viewModelStore The view model store.
     */
    fun updateViewModelData(sharedViewModel: CalenderViewModel, viewModelStore: ViewModelStore)
    /**
     * The meaning of the tab ID is set by the implementation; no range is checked here.
     */
    fun updateCalendarTabIndex(calendarTabID: Int)
    /**
     * Carries every visibility flag and caption for the event-details menu in one call, so an
     * implementation gets the full menu state at once.
     */
    fun updateMoreMenuFlagsForEventDetails(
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
    )
    /**
     * The format of the data string is set by the implementation; it is passed through as is.
     */
    fun performNativeTask(data: String)
    
    /**
     * Shows a toast message to the user.
     */
    fun showToast(message: String)
}
