/*
 * States for loading office locations: in progress, failed with a message, or a ready list.
 */
package com.ms.dorbero.ui.calendar.viewmodel

import com.ms.dorbero.model.OfficeLocation

sealed class CalendarLocationListState {
    data object Progress : CalendarLocationListState()
    class Failed(val msg: String) : CalendarLocationListState()
    class ShowUI(val list: List<OfficeLocation>) : CalendarLocationListState()
}
