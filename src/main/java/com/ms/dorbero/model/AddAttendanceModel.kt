/*
 * Kotlinx-serializable payload of type and reason ids, three Long fields and a user id; the
 * snake_case property names become the keys unchanged.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class AddAttendanceModel(
    val type_id: String,
    val reason_id:String,
    val out_from: Long,
    val out_until: Long,
    val shift_date:Long,
    val export_user_id: String
)
