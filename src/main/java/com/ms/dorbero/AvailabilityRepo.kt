package com.ms.dorbero

import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.AddAvailabilityResponse
import com.ms.dorbero.model.AddUserAvailabilityReq
import com.ms.dorbero.model.AvailabilityEmployeeListResponse
import com.ms.dorbero.model.AvailabilityListResponse
import com.ms.dorbero.model.DayAvailabilityDataModel
import com.ms.dorbero.model.EditAvailabilityDataModel
import com.ms.dorbero.model.EditAvailabilityResponse
import com.ms.dorbero.model.EditUserAvailabilityReq
import com.ms.dorbero.model.LastWeekAvailabilityListResponse

/**
 * The availability's server calls: the availability settings and weeks, last week's availability
 * to copy, adding and editing the user's availability, and the store's employees' availability.
 */
class AvailabilityRepo(domainConfiguration: DomainConfiguration) : BaseRepo(domainConfiguration) {

    suspend fun getScheduleAvailability(): AvailabilityListResponse? {
        val response: AvailabilityListResponse =
            getJson("availability/configuration.json") { AvailabilityListResponse(ms_errors = it) }
        return if (checkWPandCD(response.ms_errors, 200)) null else response
    }

    /**
     * The user's availability of the week before the one from [weekStartDate] to [weekEndDate];
     * [mode] says what it is for ("edit").
     */
    suspend fun getLastWeekAvailability(
        weekStartDate: String,
        weekEndDate: String,
        mode: String
    ): LastWeekAvailabilityListResponse? {
        val response: LastWeekAvailabilityListResponse = getJson(
            "availability/last_week.json?start_date=$weekStartDate&end_date=$weekEndDate&mode=$mode"
        ) { LastWeekAvailabilityListResponse(ms_errors = it) }
        return if (checkWPandCD(response.ms_errors, 200)) null else response
    }

    suspend fun addUserAvailability(days: List<DayAvailabilityDataModel>): AddAvailabilityResponse? {
        val response: AddAvailabilityResponse = postJson(
            "availability/user_availability.json",
            AddUserAvailabilityReq(ArrayList(days))
        ) { AddAvailabilityResponse(ms_errors = it) }
        return if (checkWPandCD(response.ms_errors, 200)) null else response
    }

    suspend fun editUserAvailability(days: List<EditAvailabilityDataModel>): EditAvailabilityResponse? {
        val response: EditAvailabilityResponse = putJson(
            "availability/user_availability.json",
            EditUserAvailabilityReq(ArrayList(days))
        ) { EditAvailabilityResponse(ms_errors = it) }
        return if (checkWPandCD(response.ms_errors, 200)) null else response
    }

    /**
     * The employees' availability from [startDate] to [endDate], ordered by name ([scope] "asc" or
     * "desc") or, with [sortByAvailability], by availability. Kept in ShareCache until a refresh.
     */
    suspend fun getEmployeeAvailabilityList(
        isRefresh: Boolean,
        startDate: String,
        endDate: String,
        scope: String,
        sortByAvailability: Boolean
    ): AvailabilityEmployeeListResponse? {
        val key = "$startDate-$endDate-$scope-$sortByAvailability"
        if (!isRefresh) ShareCache.availabilityList[key]?.let { return it }
        val response: AvailabilityEmployeeListResponse = getJson(
            "availability/employees.json?start_date=$startDate&end_date=$endDate&scope=$scope&sort_by_availability=$sortByAvailability"
        ) { AvailabilityEmployeeListResponse(ms_errors = it) }
        if (checkWPandCD(response.ms_errors, 200)) return null
        if (response.ms_errors?.error == null && response.ms_response != null) ShareCache.availabilityList[key] = response
        return response
    }
}
