/*
 * Serializable message holder with three nullable string fields, each defaulting to null when
 * absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class EditEventModelRes(
    val success_msg: String?=null,
    val max_limit_message: String?=null,
    val errors: String?=null
)
