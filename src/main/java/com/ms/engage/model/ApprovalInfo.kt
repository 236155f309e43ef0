/*
 * Immutable holder for an approval process: its status, per-step details, cancellation info, and
 * subject and body text.
 */
package com.ms.engage.model

data class ApprovalInfo(
        val processStatus:String,
        val stepsInfo: ArrayList<ApprovalStep>,
        val cancelledOn:String,
        val cancelledTipMessage:String,
        val subject:String,
        val body:String,
)
