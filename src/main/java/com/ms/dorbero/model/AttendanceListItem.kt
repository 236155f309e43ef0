/*
 * Serializable attendance entry for one user; no field has a default, so input missing any field
 * fails to decode.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceListItem(
    val canned_message: Boolean,
    val id: Int,
    val imageUrl: String,
    val out_from: Long,
    val out_until: Long,
    val reason: String,
    val status: String,
    val type: String,
    val user_name: String,
    val date: Long,
    val user_id: Long
)
