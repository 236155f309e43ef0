package com.ms.dorbero

import com.ms.dorbero.model.CompanyResourcesResponse
import com.ms.dorbero.model.CreateEditEventModel
import com.ms.dorbero.model.CreateEventResponse
import com.ms.dorbero.model.DeleteReminderResponse
import com.ms.dorbero.model.EditEventResponse
import com.ms.dorbero.model.EventAttendingUsersResponse
import com.ms.dorbero.model.EventCancelDetails
import com.ms.dorbero.model.EventCancelRequest
import com.ms.dorbero.model.EventCancelResponse
import com.ms.dorbero.model.EventDetails
import com.ms.dorbero.model.EventDetailsResponse
import com.ms.dorbero.model.EventJoinReqResponse
import com.ms.dorbero.model.EventJoinRequest
import com.ms.dorbero.model.EventListResponse
import com.ms.dorbero.model.EventMembersJoinDetails
import com.ms.dorbero.model.EventRequest
import com.ms.dorbero.model.GetMeetingLinkResponse
import com.ms.dorbero.model.JoinEventRequest
import com.ms.dorbero.model.LocationGroupListResponse
import com.ms.dorbero.model.OfficeLocationHolidayListResponse
import com.ms.dorbero.model.RSVPOnBehalfOfUsersListResponse
import com.ms.dorbero.model.RSVPRequest
import com.ms.dorbero.model.RSVPResponse
import com.ms.dorbero.model.SetEditReminderModel
import com.ms.dorbero.model.SetEditReminderResponse
import com.ms.dorbero.model.TeamDetailsResponse
import com.ms.dorbero.model.UserModel
import io.ktor.http.encodeURLParameter

/**
 * The calendar's server calls: events, their details, attendees, RSVPs, join requests,
 * cancellation, reminders, location groups, holidays and bookable resources. Every call answers
 * with the response type; a failed request comes back as a response whose ms_errors holds an
 * "Internal Server Error" (or, for an ended session, the session error after the handler ran).
 */
class CalendarRepo(domainConfiguration: DomainConfiguration) : BaseRepo(domainConfiguration) {

    suspend fun getEventList(startDate: String, endDate: String, page: Int): EventListResponse =
        getJson("calendar/events.json?start=$startDate&end=$endDate&page=$page") {
            EventListResponse(ms_errors = it)
        }

    suspend fun getEventDetails(eventID: String): EventDetailsResponse =
        getJson("calendar/events/$eventID.json") { EventDetailsResponse(ms_errors = it) }

    suspend fun getTeamDetails(conversationID: String): TeamDetailsResponse =
        getJson("conversations/$conversationID.json") { TeamDetailsResponse(ms_errors = it) }

    suspend fun getEventAttendingUserList(eventID: String): EventAttendingUsersResponse =
        getJson("calendar/events/$eventID/attending_users.json") {
            EventAttendingUsersResponse(ms_errors = it)
        }

    suspend fun getLocationGroupList(): LocationGroupListResponse =
        getJson("calendar/location_groups.json") { LocationGroupListResponse(ms_errors = it) }

    suspend fun getLocationHolidayList(locationID: String): OfficeLocationHolidayListResponse =
        getJson("calendar/office_locations/$locationID/holidays.json") {
            OfficeLocationHolidayListResponse(ms_errors = it)
        }

    suspend fun getOnBehalfOfUserList(eventID: String, query: String): RSVPOnBehalfOfUsersListResponse =
        getJson("calendar/events/$eventID/rsvp_on_behalf_users.json?search=${query.encodeURLParameter()}") {
            RSVPOnBehalfOfUsersListResponse(ms_errors = it)
        }

    suspend fun getReminderDetails(reminderID: String): SetEditReminderResponse =
        getJson("calendar/reminders/$reminderID.json") { SetEditReminderResponse(ms_errors = it) }

    suspend fun getCompanyLocationResourcesList(): CompanyResourcesResponse =
        getJson("calendar/resources.json?type=company_location") { CompanyResourcesResponse(ms_errors = it) }

    suspend fun getOtherCategoryResourcesList(): CompanyResourcesResponse =
        getJson("calendar/resources.json?type=other_category") { CompanyResourcesResponse(ms_errors = it) }

    suspend fun getResourceReservationList(): CompanyResourcesResponse =
        getJson("calendar/resources.json?type=reservation") { CompanyResourcesResponse(ms_errors = it) }

    /**
     * Answers the event's RSVP ([rsvp] "Y", "N" or "M"; none sends an empty answer) for the user,
     * and for the users in [onBehalfOf] (sent as their comma-separated ids) when the user answers
     * for others.
     */
    suspend fun sendRSVPNow(
        eventID: String,
        userID: String,
        rsvp: String?,
        note: String?,
        onBehalfOf: List<UserModel>,
        actionFromNative: String
    ): RSVPResponse? =
        postJson(
            "calendar/events/$eventID/rsvp.json?source=$actionFromNative",
            RSVPRequest(EventRequest(EventDetails(userID, rsvp ?: "", note ?: "", onBehalfOf.joinToString(",") { it.id.toString() })))
        ) { RSVPResponse(ms_errors = it) }

    suspend fun cancelEvent(eventID: String, personalNote: String): EventCancelResponse? =
        postJson(
            "calendar/events/$eventID/cancel.json",
            EventCancelRequest(EventCancelDetails(personalNote))
        ) { EventCancelResponse(ms_errors = it) }

    suspend fun sendJoinEventRequest(eventID: String, note: String): EventJoinReqResponse? =
        postJson(
            "calendar/events/$eventID/join_request.json",
            JoinEventRequest(EventJoinRequest(EventMembersJoinDetails(note)))
        ) { EventJoinReqResponse(ms_errors = it) }

    /**
     * Creates the event in [request]; the answer holds the new event and the server's message.
     */
    suspend fun createEvent(request: CreateEditEventModel): CreateEventResponse =
        postJson("calendar/events.json", request) { CreateEventResponse(ms_errors = it) }

    /**
     * Saves [request] over the event with [eventID]; the answer holds the server's message.
     */
    suspend fun updateEvent(eventID: String, request: CreateEditEventModel): EditEventResponse =
        putJson("calendar/events/$eventID.json", request) { EditEventResponse(ms_errors = it) }

    /**
     * Creates a reminder, or updates the one with [reminderID] when it is not empty.
     */
    suspend fun setReminderEvent(reminderID: String, request: SetEditReminderModel): SetEditReminderResponse? =
        postJson(
            if (reminderID.isEmpty()) "calendar/reminders.json" else "calendar/reminders/$reminderID.json",
            request
        ) { SetEditReminderResponse(ms_errors = it) }

    suspend fun deleteReminderRequest(reminderID: String): DeleteReminderResponse? =
        postJson("calendar/reminders/$reminderID/delete.json", emptyMap<String, String>()) {
            DeleteReminderResponse(ms_errors = it)
        }

    /**
     * Creates an online meeting with [provider] ("microsoft" or "zoom") for a new event.
     */
    internal suspend fun getMeetingLink(provider: String): GetMeetingLinkResponse =
        postJson("calendar/meeting_links.json?provider=$provider", emptyMap<String, String>()) {
            GetMeetingLinkResponse(ms_errors = it)
        }
}
