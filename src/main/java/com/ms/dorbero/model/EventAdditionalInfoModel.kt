/*
 * Holds optional text for an event's extra details, read and written by kotlinx.serialization
 * under the JSON keys given in each @SerialName.
 */
package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the input leaves that property null
 * rather than failing decoding.
 */
@Serializable
data class EventAdditionalInfoModel(
    @SerialName("additional_info_audience")
    val additional_info_audience: String? = null,

    @SerialName("additional_info_invite")
    val additional_info_invite: String? = null,

    @SerialName("additional_info_rsvp")
    val additional_info_rsvp: String? = null,

    @SerialName("add_attendes_label")
    val add_attendes_label: String? = null,

    @SerialName("additional_info_rsvp_organizer")
    val additional_info_rsvp_organizer: String? = null
)
