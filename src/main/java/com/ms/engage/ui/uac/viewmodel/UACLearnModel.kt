/*
 * Mutable learning item data: course URLs, due texts, an integer stage, and curriculum and
 * instructor flags defaulting to false.
 */
package com.ms.engage.ui.uac.viewmodel

data class UACLearnModel(
    var isCurriculum: Boolean = false,
    var deliveryMode: String,
    var dueIn: String,
    var pastDueDate: String,
    var stage: Int,
    var startCourseUrl: String,
    var isInstructor: Boolean = false,
    var gotoCourseUrl : String,
    var learnerCourseUrl : String
) {
}
