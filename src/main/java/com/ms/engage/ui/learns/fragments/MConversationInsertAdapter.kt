package com.ms.engage.ui.learns.fragments

import android.view.View
import com.ms.engage.Cache.Cache
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility

/**
 * The course page's buttons: kind 0 ("show more") shows the whole course description, any other
 * kind (the ask button) sends the typed question on the course and clears the box.
 */
class MConversationInsertAdapter(private val fragment: CourseInfoFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val courseId = fragment.arguments?.getString("courseId") ?: return
        val model = Cache.learnMasterMap[courseId] ?: return
        if (kind == 0) {
            UiUtility.showAlertDialogWithHtmlText(fragment.requireContext(), model.name, model.description)
        } else {
            val question = fragment.binding.askQuestion.text.toString().trim()
            if (question.isNotEmpty()) {
                RequestUtility.askCourseQuestion(fragment.requireCourseActivity(), courseId, question)
                fragment.clearAskQ()
            }
        }
    }
}
