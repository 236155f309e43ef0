package com.ms.dorbero

import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.AckResponse
import com.ms.dorbero.model.AddAttendanceModel
import com.ms.dorbero.model.AddAttendanceReq
import com.ms.dorbero.model.AddAttendanceResponse
import com.ms.dorbero.model.AttendanceAckModel
import com.ms.dorbero.model.AttendanceAckReq
import com.ms.dorbero.model.AttendanceConfigResponse
import com.ms.dorbero.model.AttendanceDetailsResponse
import com.ms.dorbero.model.CoworkerResponse
import com.ms.dorbero.model.MyAttendanceResponse

/**
 * The attendance's server calls: the entries of the user or of a coworker, one entry's details,
 * adding an entry, acknowledging one, the attendance settings and the coworkers one may see.
 */
class AttendanceRepo(domainConfiguration: DomainConfiguration) : BaseRepo(domainConfiguration) {

    /**
     * One page of attendance entries, of the user when [userID] is empty.
     */
    suspend fun getAttendance(userID: String, page: Int, limit: Int): MyAttendanceResponse? {
        val user = if (userID.isEmpty()) "" else "&user_id=$userID"
        val response: MyAttendanceResponse =
            getJson("attendance/entries.json?page=$page&limit=$limit$user") { MyAttendanceResponse(ms_errors = it) }
        return if (checkWPandCD(response.ms_errors, 200)) null else response
    }

    suspend fun getAttendanceDetailsList(id: String): AttendanceDetailsResponse? {
        val response: AttendanceDetailsResponse =
            getJson("attendance/entries/$id.json") { AttendanceDetailsResponse(ms_errors = it) }
        return if (checkWPandCD(response.ms_errors, 200)) null else response
    }

    suspend fun addAttendance(model: AddAttendanceModel): AddAttendanceResponse? {
        val response: AddAttendanceResponse =
            postJson("attendance/entries.json", AddAttendanceReq(model)) { AddAttendanceResponse(ms_errors = it) }
        return if (checkWPandCD(response.ms_errors, 200)) null else response
    }

    suspend fun sendAck(id: String, message: String): AckResponse? {
        val response: AckResponse = postJson(
            "attendance/entries/$id/acknowledge.json",
            AttendanceAckReq(AttendanceAckModel(id, message))
        ) { AckResponse(ms_errors = it) }
        return if (checkWPandCD(response.ms_errors, 200)) null else response
    }

    /**
     * The attendance settings; kept in ShareCache once they came without an error.
     */
    suspend fun getAttendanceConfiguration(): AttendanceConfigResponse? {
        ShareCache.attendanceConfig?.let { return it }
        val response: AttendanceConfigResponse =
            getJson("attendance/configuration.json") { AttendanceConfigResponse(ms_errors = it) }
        if (checkWPandCD(response.ms_errors, 200)) return null
        if (response.ms_errors?.error == null && response.ms_response != null) ShareCache.attendanceConfig = response
        return response
    }

    suspend fun getCoworkerList(): CoworkerResponse? {
        val response: CoworkerResponse = getJson("attendance/coworkers.json") { CoworkerResponse(ms_errors = it) }
        return if (checkWPandCD(response.ms_errors, 200)) null else response
    }
}
