/*
 * States for loading the add/edit event screen: in progress, failed with a message, or ready. The
 * ready state carries the resource lists, location groups, event details and team.
 */
package com.ms.dorbero.ui.calendar.viewmodel

import com.ms.dorbero.model.CompanyResourceModel
import com.ms.dorbero.model.LocationGroupModel
import com.ms.dorbero.model.MSEventDetails
import com.ms.dorbero.model.TeamDetails

sealed class CalendarAddEditEventState {
    data object Progress : CalendarAddEditEventState()
    class Failed(val msg: String) : CalendarAddEditEventState()
    /**
     * Every field defaults to null except locationGroupList, so each caller must pass it, even as
     * null.
     */
    class ShowUI(
        val companyLocationResourcesList: List<CompanyResourceModel>? = null,
        val otherCategoryResourcesList: List<CompanyResourceModel>? = null,
        val resourcesReservationList: List<CompanyResourceModel>? = null,
        val locationGroupList: List<LocationGroupModel>?,
        val eventObject: MSEventDetails? = null,
        val team: TeamDetails? = null
    ) : CalendarAddEditEventState()
}
