/*
 * Event settings as five strings and three flags; kotlinx.serialization requires every field when
 * decoding, since none has a default.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class EventDetailsHashModel(
    val audience: String,
    val invite: String,
    val rsvp: String,
    val datetime_option: String,
    val allow_recurrence: Boolean,
    val icon_class: String,
    val allow_rsvp_limit: Boolean,
    val allow_rsvp_on_behalf_of: Boolean
)
