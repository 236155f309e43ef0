/*
 * Turns a horizontal drag into week navigation, shifting seven days from the first visible day.
 */
package com.ms.engage.ui.schedule

import com.kizitonwose.calendar.compose.weekcalendar.WeekCalendarState

 internal suspend fun swipeWeek(dragAmount: Float, state: WeekCalendarState){
    // A positive drag goes back a week; zero or negative goes forward.
    if (dragAmount > 0) {
        println("onSwipeRight()>>>>")
        val previousWeek = state.firstVisibleWeek.days.first().date.minusDays(7)
        state.scrollToWeek(previousWeek)
    }else{
        println("onSwipeLeft()<<<<")
        val nextWeek = state.firstVisibleWeek.days.first().date.plusDays(7)
        state.scrollToWeek(nextWeek)
    }
}
