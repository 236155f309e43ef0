package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's actual hours for a week: the weeks one may pick (each [start, end, week number]),
 * the week's hours and who they are for. With no week data the server sends a message_code.
 */
@Serializable
data class ActualHoursListResponse(
    val user_name: String? = null,
    val employees_id: String? = null,
    val contract_hours: String? = null,
    val message_code: String? = null,
    @SerialName("weeks") val scheduleWeekArray: ArrayList<ArrayList<String>>? = null,
    @SerialName("week_data") val actualHoursWeeksData: ActualHoursModel? = null
)
