/*
 * Keeps cached server responses, schedule dates, resource lists and selected-week labels in one
 * process-wide object, so screens can reuse data without fetching it again. Callers read and write
 * the fields directly. Keyed responses sit in string-keyed maps. clear() resets the schedule,
 * calendar, attendance, availability and custom-report caches and the selected-week labels. It
 * leaves the resource lists, location groups and resourceCachedListLoaded as they are.
 */
package com.ms.dorbero.cache

import com.ms.dorbero.model.ActualHoursResponse
import com.ms.dorbero.model.AllCards
import com.ms.dorbero.model.AttendanceConfigResponse
import com.ms.dorbero.model.AvailabilityEmployeeListResponse
import com.ms.dorbero.model.CompanyResourceModel
import com.ms.dorbero.model.EntitlementResponse
import com.ms.dorbero.model.Event
import com.ms.dorbero.model.LocationGroupModel
import com.ms.dorbero.model.MyScheduleListResponse
import com.ms.dorbero.model.MyStoreScheduleListResponse
import com.ms.dorbero.model.ShiftDetailsResponse
import com.ms.dorbero.model.StoreScheduleResponse
import com.ms.dorbero.model.TangoCards

/**
 * Because this is an object, every caller shares the same field values for as long as the process
 * lives.
 */
object ShareCache {

    var tangoCards: TangoCards? = null
    var allCards: AllCards? = null
    /**
     * Callers choose the string keys. Putting a response under an existing key replaces the
     * earlier one.
     */
    var myScheduleList: HashMap<String, MyScheduleListResponse> = HashMap()
    var myStoreScheduleList: HashMap<String, MyStoreScheduleListResponse> = HashMap()
    var myScheduleDateList: ArrayList<String> = ArrayList()
    var myStoreScheduleDateList: ArrayList<String> = ArrayList()
    var scheduleDetailsData: HashMap<String, ShiftDetailsResponse> = HashMap()
    var attendanceConfig: AttendanceConfigResponse? = null
    var availabilityList: HashMap<String, AvailabilityEmployeeListResponse> = HashMap()
    var customEntitlementDataCached: EntitlementResponse? = null
    var customScheduleDataCached: StoreScheduleResponse? = null
    var customActualHoursDataCached: ActualHoursResponse? = null
    var calendarCachedList: HashMap<String, List<Event>> = HashMap()


    /**
     * These lists start empty and clear() does not touch them, so their contents carry over after
     * a clear.
     */
    var companyLocationCachedResourcesList: List<CompanyResourceModel> = listOf()
    var otherCategoryCachedResourceList: List<CompanyResourceModel> = listOf()
    var resourcesReservationCachedList: List<CompanyResourceModel> = listOf()
    var locationGroupListCached: List<LocationGroupModel> = listOf()
    /**
     * clear() does not reset this flag. Once set to true, it stays true until a caller assigns it
     * again.
     */
    var resourceCachedListLoaded = false

    /**
     * An empty string is the starting value, and clear() sets the selected-week fields back to it.
     */
    var selectedScheduleWeekNumber: String = ""
    var selectedScheduleWeekText: String = ""
    var selectedActualHoursWeekNumber: String = ""
    var selectedActualHoursWeekText: String = ""


    /**
     * Assigns new empty maps and lists rather than emptying the existing ones, so a reference
     * taken before the call keeps its old entries.
     */
    fun clear() {
        tangoCards = null
        allCards = null
        myScheduleList = HashMap()
        myStoreScheduleList = HashMap()
        myScheduleDateList = ArrayList()
        myStoreScheduleDateList = ArrayList()
        scheduleDetailsData = HashMap()
        calendarCachedList = HashMap()
        attendanceConfig = null
        availabilityList = HashMap()
        customEntitlementDataCached = null
        customScheduleDataCached = null
        customActualHoursDataCached = null
        selectedScheduleWeekNumber = ""
        selectedScheduleWeekText = ""
        selectedActualHoursWeekNumber = ""
        selectedActualHoursWeekText = ""
    }
}
