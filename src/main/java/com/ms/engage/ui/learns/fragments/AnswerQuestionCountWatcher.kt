package com.ms.engage.ui.learns.fragments

import android.text.Editable
import android.text.TextWatcher

/** The ask button of a course's question box is enabled only while the box holds some text. */
class AnswerQuestionCountWatcher(private val fragment: CourseInfoFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (fragment.view != null) {
            fragment.binding.askBtn.isEnabled = !s.isNullOrBlank()
        }
    }
}
