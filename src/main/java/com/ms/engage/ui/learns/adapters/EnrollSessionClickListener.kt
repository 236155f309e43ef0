package com.ms.engage.ui.learns.adapters

import com.ms.engage.model.ILTSessionModel

/**
 * Told when the learner taps enroll (isEnroll true) or cancel (isEnroll false) on a course session.
 */
interface EnrollSessionClickListener {
    fun enrolledSession(model: ILTSessionModel, isEnroll: Boolean)
}
