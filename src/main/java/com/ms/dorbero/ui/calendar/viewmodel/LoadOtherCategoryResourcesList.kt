/*
 * Fetches the other-category resources and passes them, with the company location list it
 * received, to getResourceReservationList. A server error instead sets addEditEventState to Failed
 * and stops the chain.
 */
package com.ms.dorbero.ui.calendar.viewmodel

import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.model.CompanyResourceModel
import com.ms.dorbero.ui.common.ColorModel

internal suspend fun CalenderViewModel.loadOtherCategoryResourcesList(
    repo: CalendarRepo,
    companyLocationResourcesList: List<CompanyResourceModel>,
    colorUtil: ColorModel,
) {
    val response = repo.getOtherCategoryResourcesList()

    val errorObj  = response.ms_errors?.error
    if (errorObj != null) {
        addEditEventState.value = CalendarAddEditEventState.Failed(errorObj.message)
    } else {
        val otherCategoryResourcesList   = response.resources

        // The fetched list is carried forward so the next step has both lists.
        getResourceReservationList(
            repo,
            companyLocationResourcesList,
            otherCategoryResourcesList,
            colorUtil
        )
    }
}
