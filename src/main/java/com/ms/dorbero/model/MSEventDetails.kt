package com.ms.dorbero.model

import kotlinx.serialization.Serializable

/**
 * One event as its details call returns it: the fields of a calendar entry (Event).
 */
@Serializable
data class MSEventDetails(
    var allDay: Boolean? = null,
    val backgroundColor: String? = null,
    val borderColor: String? = null,
    val color: String? = null,
    val confirmed_guest_count: Int? = -1,
    val conversation_id: String? = null,
    val creator_profile_image: String? = null,
    val day_based_flag: Boolean? = false,
    val description: String? = null,
    val duration: Double? = null,
    var end: String? = null,
    val event_category: String? = null,
    val event_detail_hash: String? = null,
    val event_image_url: String? = null,
    val event_location: String? = null,
    val event_tab_name: String? = null,
    val event_type: String? = null,
    val event_url: String? = null,
    val id: String,
    val is_event_admin: Boolean? = false,
    val is_member: Boolean? = false,
    val is_past: Boolean? = false,
    val is_queued: Boolean? = false,
    val is_reminder: Boolean? = false,
    val is_rsvp_on_behalf_of_enabled: Boolean? = false,
    val reminder_text: String? = null,
    var rsvp: String? = null,
    val rsvp_limit: Int? = -1,
    val set_rsvp_limit: Boolean? = false,
    val show_join_request_action: Boolean? = false,
    var start: String? = null,
    val team_name: String? = null,
    val time_zone: String? = null,
    val title: String? = null,
    val title_for_device: String?,
    val type: String?,


    val userid_for_device: Int? = null,
    val username_for_device: String? = "",
    val online_type: String? = null,
    val occur_detail: String? = null,

    var isManualEntry: Boolean = false,

    var isFirstItem: Boolean = false,

    var isLastItem: Boolean = false
)
