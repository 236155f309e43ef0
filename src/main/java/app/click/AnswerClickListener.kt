/*
 * Opens an answer on click by passing the answer's id to adapter.openAnswer; both variants take
 * the same path, so the variant does not change the result.
 */
package app.click

import android.view.View
import com.ms.engage.model.AnswersModel
import com.ms.engage.ui.learns.adapters.AnswerAdapter

class AnswerClickListener(private val adapter: AnswerAdapter, private val model: AnswersModel, private val variant: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (variant) {
            0 -> {
                adapter.openAnswer(model.id)
            }
            else -> {
                adapter.openAnswer(model.id)
            }
        }

    }
}
