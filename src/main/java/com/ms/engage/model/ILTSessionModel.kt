/*
 * Holds one session's flags, text details and a list of users; every field is mutable and defaults
 * to false, an empty string or an empty list, so an instance can be built without arguments and
 * filled in later.
 */
package com.ms.engage.model

data class ILTSessionModel(
    var isSessionEnrolled: Boolean = false, var isSessionCompleted: Boolean = false, var isSessionFull: Boolean = false,
    var iltSessionId: String = "", var iltSessionTitle: String = "", var iltSessionType: String = "", var iltSessionUrl: String = "", var iltSessionLocation: String = "",
    var iltSessionAddress: String = "", var iltSessionDesc: String = "", var iltStartDate: String = "", var iltEndDate: String = "",
    var iltSessionByUserModel: ArrayList<LearnUserModel> = ArrayList()
)
