package com.ms.engage.model

/**
 * A course of the learning section as the server describes it: what it is and how it is taught,
 * where the signed-in user stands in it (stage, progress, dates, next action), its sessions,
 * chapters, reviews, questions and people, and its place in a curriculum. Every property has a
 * default, so the class can be built empty and filled (or read by Gson). Two courses are the same
 * when their ids match.
 */
class LearnModel {
    var id: String = ""
    var name: String = ""
    var description: String = ""
    var imageUrl: String = ""
    var iconProperty: String = ""
    var courseType: String = ""
    var deliveryMode: String = ""
    var categoryNames: ArrayList<String> = arrayListOf()
    var credits: String = ""
    var estimatedDuration: String = ""
    var videoSrc: String = ""
    var isVideoSectionEnabled: Boolean = false
    var isPinned: Boolean = false

    /** The course's link, to share. */
    var mLink: String = ""

    /** 0 not started, 1 in progress, 2 completed. */
    var stage: Int = 0
    var courseProgress: Int = 0
    var isCourseComplete: Boolean = false
    var startCourseUrl: String = ""
    var courseActionId: String = ""
    var courseActionName: String = ""
    var dueIn: String = ""

    /** Dates in milliseconds, as text; empty when not set. */
    var pastDueDate: String = ""
    var assignedOn: String = ""
    var completedOn: String = ""
    var assignedBy: String = ""
    var isSelfEnroll: Boolean = false
    var isAutomation: Boolean = false
    var allowSelfRetake: Boolean = false
    var isMandatory: Boolean = false
    var isElective: Boolean = false
    var isCurriculum: Boolean = false
    var isStepCourseDisable: Boolean = false
    /** A curriculum's steps, each with its courses (CurriculumContentFragment lists them). */
    var curriculumStepsList: ArrayList<CurriculumStepsModel> = arrayListOf()
    /** The curriculum's steps must be completed in order. */
    var isSequential: Boolean = false

    var isInstructor: Boolean = false
    var isInstructorEnabled: Boolean = false
    var instructors: ArrayList<LearnUserModel> = arrayListOf()
    var isCoordinatorEnabled: Boolean = false
    var coordinator: ArrayList<LearnUserModel> = arrayListOf()
    var ongoingCount: Int = 0
    var completedCount: Int = 0
    var totalReadCount: Int = 0

    var iltSessionModel: ILTSessionModel = ILTSessionModel()
    var iltSessionModelList: ArrayList<ILTSessionModel> = arrayListOf()
    var chapters: ArrayList<ChaptersModel> = arrayListOf()
    var fields: ArrayList<FieldsModel> = arrayListOf()
    var governanceModel: GovernanceModel? = null

    var reviews: ArrayList<ReviewsModel> = arrayListOf()
    var reviewsCount: Int = 0
    var totalUserRatings: Int = 0
    var myRating: Double = 0.0
    /** The user has rated the course (the rating screen opens as "already rated"). */
    val isRated: Boolean
        get() = myRating > 0.0
    var myAnonymousRating: Boolean = false
    var questions: ArrayList<CourseQuestionsModel> = arrayListOf()
    var totalQuestions: Int = 0

    /** The number of questions of the course's question-and-answer section. */
    fun getTotalAnsweredQuestions(): Int = totalQuestions

    override fun equals(other: Any?): Boolean = other is LearnModel && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
