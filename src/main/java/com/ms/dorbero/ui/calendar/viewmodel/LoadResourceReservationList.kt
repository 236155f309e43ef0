/*
 * Fetches resource reservations and, on success, forwards them with the two resource lists it was
 * given to getLocationGroupList, so the chain grows by one list per step. A server error instead
 * sets addEditEventState to Failed and nothing further is loaded.
 */
package com.ms.dorbero.ui.calendar.viewmodel

import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.model.CompanyResourceModel
import com.ms.dorbero.ui.common.ColorModel

internal suspend fun CalenderViewModel.loadResourceReservationList(
    repo: CalendarRepo,
    companyLocationResourcesList: List<CompanyResourceModel>,
    otherCategoryResourcesList: List<CompanyResourceModel>,
    colorUtil: ColorModel,
) {
    val response = repo.getResourceReservationList()

    val errorObj  = response.ms_errors?.error
    if (errorObj != null) {
        addEditEventState.value = CalendarAddEditEventState.Failed(errorObj.message)
    } else {
        val resourceReservationList   = response.resources

        getLocationGroupList(
            repo,
            companyLocationResourcesList,
            otherCategoryResourcesList,
            resourceReservationList,
            colorUtil
        )
    }
}
