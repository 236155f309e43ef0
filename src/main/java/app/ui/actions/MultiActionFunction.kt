/*
 * Serves as a one-argument callback that either marks a Compose semantics node as an error or
 * shows and hides tracker form questions. With kind 1, payload is the error text and flag decides
 * whether it is applied. Otherwise payload must be a TrackerFormActivity and the argument a list
 * of question ids. Each listed question's views follow its isVisible state. When a question is
 * hidden, its choice selections and stored answer are cleared, and its own rules may be re-checked
 * when flag is set.
 */
package app.ui.actions

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error
import com.ms.engage.R
import com.ms.engage.model.BaseTrackerFormModel
import com.ms.engage.model.TrackerSingleMultipleTypeModel
import com.ms.engage.ui.MoodOptionAdapter
import com.ms.engage.ui.trackers.TrackerFormActivity
import com.ms.engage.ui.trackers.TrackerFormUtility
import com.ms.engage.ui.trackers.TrackerSingleMultipleChoiceAdapter
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.EmptyRecyclerView

/**
 * payload's meaning depends on kind: error text for kind 1, the hosting activity for every other
 * kind.
 */
class MultiActionFunction(
    val kind: Int,
    val payload: Any?,
    val flag: Boolean,
) : (Any?) -> Any? {

    /**
     * Builds the semantics-error variant, with b deciding whether the description is reported.
     */
    constructor(b: Boolean, description: String) : this(1, description, b)

    override fun invoke(it: Any?) = when (kind) {
        1 -> {
            val receiver = it as SemanticsPropertyReceiver
            // When flag is false the receiver is left unchanged, so no error is announced.
            if (flag) {
                receiver.error(payload as String)
            }
            Unit
        }
        else -> {
            // Holds the ids of questions whose visibility must be re-applied; questions not in it
            // are skipped.
            val list = it as ArrayList<*>
            TrackerFormUtility.run {
                val _context = payload as Activity
                val trackerFormModel =
                    (_context as TrackerFormActivity).trackerFormModel!!
                for (model in trackerFormModel.trackerFormTypeList) {
                    if (list.contains(model.id)) {
                        // Each question has two views, one tagged "id::columnType" and one tagged
                        // with the bare id. Both must exist, or the non-null assertions below
                        // throw.
                        val viewSelected =
                            _context.binding.formLinearLayout.findViewWithTag<View>(
                                model.id + "::" + model.columnType
                            )
                        val view =
                            _context.binding.formLinearLayout.findViewWithTag<View?>(model.id)
                        if (model.isVisible) {
                            viewSelected!!.show()
                            view!!.show()
                        } else {
                            viewSelected!!.hide()

                            view!!.hide()

                            // Clear Data Accordingly

                            // Clear the selected answers of choice questions
                            if (model.columnType == "R" || model.columnType == "C") {
                                // Single and multiple choice lists lose both their selected
                                // positions and ids, then redraw so no option appears checked.
                                val trackerChoiceList =
                                    view.findViewById<EmptyRecyclerView>(R.id.trackerChoiceList)
                                val adapter =
                                    trackerChoiceList.adapter as TrackerSingleMultipleChoiceAdapter
                                adapter.selectedAnswerPostion.clear()
                                adapter.selectedAnswerIds.clear()
                                adapter.notifyDataSetChanged()

                                // Deselect the mood options
                            } else if (model.columnType == "FE") {
                                // Mood options keep selection on the choice models themselves, so
                                // each is reset before the adapter redraws.
                                val trackerSingleMultipleTypeModel =
                                    model as TrackerSingleMultipleTypeModel
                                val choiceArraylist = trackerSingleMultipleTypeModel.choiceArraylist
                                if (choiceArraylist != null) {
                                    for (trackerChoiceModel in choiceArraylist) {
                                        trackerChoiceModel.isSelected = false
                                    }
                                }
                                val adapter =
                                    (view.findViewById<EmptyRecyclerView>(R.id.trackerChoiceList)).adapter as MoodOptionAdapter
                                adapter.notifyDataSetChanged()
                            }

                            // Clear the stored answer of the hidden question
                            if (!TrackerFormUtility.tempModel.isEmpty()) {
                                // Only a non-empty stored answer is reset to an empty string; a
                                // missing entry or null answer is left as is.
                                if ((tempModel[model.id] as BaseTrackerFormModel?)?.answerType != null && (tempModel[model.id] as BaseTrackerFormModel?)?.answerType!!.length > 0) {
                                    (tempModel[model.id] as BaseTrackerFormModel?)!!.answerType = ""
                                }
                            }

                            // With flag set and the activity still alive, the hidden question's
                            // rules run again, so questions that depended on its old answer can
                            // update.
                            if (UiUtility.isActivityAlive(_context) && flag) {
                                TrackerFormUtility.checkQuestionRule(_context, model, false)
                            }
                        }
                    }
                }
            }
        }
    }
}
