/*
 * Fetches schedule data and keeps good answers in ShareCache maps keyed by the request's
 * arguments. Each cached call first looks up its key unless asked to refresh, then calls getJson.
 * It returns null when checkWPandCD is true for the errors, and stores the answer only when it has
 * no error and a body. The two list calls also record each new key once in a companion key list;
 * the team summary is never cached.
 */
package com.ms.dorbero

import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.MyScheduleListResponse
import com.ms.dorbero.model.MyStoreScheduleListResponse
import com.ms.dorbero.model.ShiftDetailsResponse
import com.ms.dorbero.model.TeamShiftSummaryResponse
import io.ktor.http.encodeURLParameter

/**
 * The schedule's server calls: the user's shifts, the store's shifts, one shift's details and the
 * team's shift summary. Answers without an error are kept in ShareCache and given again until a
 * refresh asks the server anew.
 */
class ScheduleRepo(domainConfiguration: DomainConfiguration) : BaseRepo(domainConfiguration) {

    suspend fun getMyScheduleList(
        isRefresh: Boolean,
        startDate: String,
        endDate: String,
        isServerVersion19: Boolean
    ): MyScheduleListResponse? {
        // The key is built from the dates only: start S and end E give "S-E". isServerVersion19 is
        // not part of it, so a cached list is reused whichever path fetched it.
        val key = "$startDate-$endDate"
        // Without a refresh, a cached answer is returned at once and the server is not asked.
        if (!isRefresh) ShareCache.myScheduleList[key]?.let { return it }
        val path = if (isServerVersion19) "schedules/my_shifts.json" else "user/shifts.json"
        val response: MyScheduleListResponse =
            getJson("$path?start_date=$startDate&end_date=$endDate") { MyScheduleListResponse(ms_errors = it) }
        // When checkWPandCD is true for these errors and 200, the caller gets null and nothing is
        // cached.
        if (checkWPandCD(response.ms_errors, 200)) return null
        // Only an answer with no error and a body is cached, so a failed refresh never replaces a
        // good entry. The key list gets each key once, even after many refreshes.
        if (response.ms_errors?.error == null && response.ms_response != null) {
            ShareCache.myScheduleList[key] = response
            if (!ShareCache.myScheduleDateList.contains(key)) ShareCache.myScheduleDateList.add(key)
        }
        return response
    }

    suspend fun getMyStoreScheduleList(
        isRefresh: Boolean,
        startDate: String,
        endDate: String,
        filterType: Int,
        filterOrder: Int
    ): MyStoreScheduleListResponse? {
        // The key adds the filter: filter type 2 and order 1 give "S-E-2-1", so each filter
        // combination is cached separately.
        val key = "$startDate-$endDate-$filterType-$filterOrder"
        if (!isRefresh) ShareCache.myStoreScheduleList[key]?.let { return it }
        val response: MyStoreScheduleListResponse = getJson(
            "schedules/location_shifts.json?start_date=$startDate&end_date=$endDate&filter_type=$filterType&order=$filterOrder"
        ) { MyStoreScheduleListResponse(ms_errors = it) }
        if (checkWPandCD(response.ms_errors, 200)) return null
        if (response.ms_errors?.error == null && response.ms_response != null) {
            ShareCache.myStoreScheduleList[key] = response
            if (!ShareCache.myStoreScheduleDateList.contains(key)) ShareCache.myStoreScheduleDateList.add(key)
        }
        return response
    }

    /**
     * There is no refresh flag here: once a key is cached, its details are always served from the
     * cache.
     */
    suspend fun getShiftDetails(userID: String, shiftDate: String, shiftIds: String?): ShiftDetailsResponse? {
        // A null shiftIds gives a key ending in "-", such as "U-D-", which is the same key an
        // empty string gives.
        val key = "$userID-$shiftDate-${shiftIds.orEmpty()}"
        ShareCache.scheduleDetailsData[key]?.let { return it }
        // shift_ids is sent URL-encoded, and only when shiftIds is not null.
        val ids = shiftIds?.let { "&shift_ids=${it.encodeURLParameter()}" }.orEmpty()
        val response: ShiftDetailsResponse =
            getJson("schedules/shift_details.json?user_id=$userID&shift_date=$shiftDate$ids") {
                ShiftDetailsResponse(ms_errors = it)
            }
        if (checkWPandCD(response.ms_errors, 200)) return null
        // The body checked before caching is msResponse, not ms_response as in the list calls.
        if (response.ms_errors?.error == null && response.msResponse != null) {
            ShareCache.scheduleDetailsData[key] = response
        }
        return response
    }

    /**
     * The summary of the day; with an [activityName] only that activity, and [total] the number of
     * its users to list.
     */
    suspend fun getTeamShiftSummary(
        shiftDate: String,
        activityName: String = "",
        total: String = ""
    ): TeamShiftSummaryResponse? {
        // The path grows by optional parameters: activityName is URL-encoded, while total is
        // appended as given.
        var path = "schedules/team_shift_summary.json?shift_date=$shiftDate"
        if (activityName.isNotEmpty()) path += "&activity_name=${activityName.encodeURLParameter()}"
        if (total.isNotEmpty()) path += "&total=$total"
        val response: TeamShiftSummaryResponse = getJson(path) { TeamShiftSummaryResponse(ms_errors = it) }
        // Returns null on the same check as the other calls, but this answer is never cached.
        if (checkWPandCD(response.ms_errors, 200)) return null
        return response
    }
}
