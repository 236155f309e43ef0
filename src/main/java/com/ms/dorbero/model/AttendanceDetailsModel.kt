/*
 * Holds one attendance record that kotlinx.serialization decodes and encodes.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * Serialized keys are the property names as written, so snake_case and userImage must match the
 * data; only the four properties with defaults may be missing.
 */
@Serializable
data class AttendanceDetailsModel(
    val canned_message: List<String>? = arrayListOf(),
    val ack_message: String? = null,
    val date: Int,
    val user_id: Int,
    val id: Int,
    val out_from: Int,
    val out_until: Int,
    val reason: String,
    val reason_icon: String,
    val reference_number: String,
    val user_name: String,
    val request_raised_on: Int,
    val status: String,
    val type: String,
    val userImage: String? = null,
)
