package com.ms.engage.model

/**
 * A staff member's learning summary for their manager: who, how much training time (hours and
 * minutes), how many courses are assigned, completed, overdue and in progress, certificates
 * earned, and whether there has been no learning activity at all.
 */
class MyStaffLearningModel {
    var id: String = ""
    var name: String = ""
    var profileImg: String = ""
    var trainigTimeHr: Int = 0
    var trainigTimeMin: Int = 0
    var assignedCourses: Int = 0
    var completedCourses: Int = 0
    var overdueCourses: Int = 0
    var inprogressCourses: Int = 0
    var certificatesEarned: Int = 0
    var noLearnerActivity: Boolean = false
}
