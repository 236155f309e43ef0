/*
 * Holds one task's dates, status, priority color, flags and call-to-action settings as mutable
 * fields.
 */
package com.ms.engage.ui.uac.viewmodel

/**
 * Only actions and the three boolean flags have defaults, so every other field must be passed.
 */
data class UACTaskModel(
    var actions: ArrayList<String>? = null,
    var dueOn: String,
    var status: String,
    var whenToStartTheTask: String,
    var startedDate: String,
    var isProject: Boolean = false,
    var isCompletionProofReq: Boolean = false,
    var priorityColor: String,
    var ctaEnable: Boolean = false,
    var ctaLabel: String,
    var ctaActionUrl: String
)
