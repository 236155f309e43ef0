/*
 * Holds one approval step: its label, users, approver comment and name, date, and a date label
 * with its colour. The date label stays mutable.
 */
package com.ms.engage.model

data class ApprovalStep(
        val label: String,
        val user: ArrayList<ApprovalUser>,
        var dateLabel:String,
        val dateLabelColor: String,
        val approver_comment: String,
        val approver_name: String,
        val date: String,
)
