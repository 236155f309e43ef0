/*
 * Routes a tap in the more-options list to the activity's edit or delete handler, then closes the
 * popup.
 */
package com.ms.engage.ui.learns

import android.view.View
import android.widget.AdapterView
import com.ms.engage.R

/**
 * Handles the "Edit / Delete question" popup menu inside QuestionReviewActivity.
 */
class QuestionReviewOptionClickListener(
    private val activity: QuestionReviewActivity,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Taps from any other list are ignored.
        if (parent.id == R.id.more_option_list) {
            // Each row's tag must be its Int string resource id; other ids only dismiss the popup.
            val textId = view.tag as Int
            when (textId) {
                R.string.str_edit -> activity.handleEditQuestion()
                R.string.str_delete -> activity.handleDeleteQuestion()
            }
            activity.moreOptionsPopup.dismiss()
        }
    }
}
