/*
 * Opens the votes screen through the adapter on click; both variants call openVotesActivity, so
 * the variant does not change the result.
 */
package app.click

import android.view.View
import com.ms.engage.ui.learns.adapters.CourseQuestionsAdapter

class CourseQuestionsClickListener(private val adapter: CourseQuestionsAdapter, private val variant: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (variant) {
            0 -> {
                adapter.openVotesActivity()
            }

            else -> {
                adapter.openVotesActivity()
            }
        }
    }
}
