package com.ms.engage.model

import java.util.ArrayList

/**
 * ansCount is stored separately, so it need not equal answers.size.
 */
data class CourseQuestionsModel(
    var id: String,
    var msgComment: String,
    var createdAt: String,
    var quesAuthorID: String,
    var quesAuthor: String,
    var ansCount: Int,
    var answers: ArrayList<AnswersModel>
) {
    /** The question's number in its course, as shown in the question's title. */
    var questionNo: String = ""
}
