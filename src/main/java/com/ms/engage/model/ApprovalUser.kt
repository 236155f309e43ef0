package com.ms.engage.model

/**
 * One person or audience on a step; name is var and may be changed later.
 */
data class ApprovalUser(
        val icon:String,
        var name:String,
        val mlink:String,
        val audianceType:String,
) {
    /** The group's id when audianceType is "group"; empty otherwise. */
    var groupId: String = ""
}
