/*
 * Serializable reply with an optional message and MsErrors, each null when the field is absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteReminderResponse(
	val message: String? = null,
	val ms_errors: MsErrors? = null
)
