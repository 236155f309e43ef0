/*
 * Edits one course text for QuestionReviewActivity: posting a new answer, editing a question, or
 * editing an existing answer. onCreate picks the mode from the subTag argument. onViewCreated
 * prefills the text in the edit modes and keeps the header bar's save button enabled only while
 * the text is non-empty. onClick sends the trimmed text through the matching RequestUtility call.
 * isDirty records whether the user changed the text after the prefill.
 */
package com.ms.engage.ui.learns.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.databinding.QuestionAnwserEditLayoutBinding
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.learns.QuestionReviewActivity
import com.ms.engage.utils.RequestUtility

class QuestionAnswerEditFragment : Fragment(), View.OnClickListener {
    private var questionId: String? = null
    private var courseId: String? = null
    private var answerId: String? = null
    private var editQuestionMode = false
    private var answerMode = false
    var isDirty = false
    private var _binding: QuestionAnwserEditLayoutBinding? = null
    val binding: QuestionAnwserEditLayoutBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = QuestionAnwserEditLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mode = arguments?.getString("subTag", "")
        // "EDIT_QUESTION" selects question editing, and "EDIT_ANSWER" leaves both flags false,
        // which selects answer editing. Any other value, including a missing argument or no
        // arguments at all, selects posting a new answer.
        if (mode == "EDIT_QUESTION")
            editQuestionMode = true
        else if (mode != "EDIT_ANSWER")
            answerMode = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editText = arguments?.getString("msgComment", "")
        questionId = arguments?.getString("questionId", "")
        courseId = arguments?.getString("courseId", "")
        answerId = arguments?.getString("answerID", "")
        // This listener is added before the prefill below, so setText also runs it; the prefill
        // then clears isDirty.
        binding.editView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // The save button follows the text: it is enabled for one or more characters and
                // disabled when the box is emptied.
                getParentActivity().headerBar.getActionBtnTextByTag(R.string.save_txt).setEnabled(charSequence!!.length > 0)
                isDirty = true
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        if (!answerMode) {
            binding.editView.setText(editText)
            // Places the cursor after the prefilled text.
            binding.editView.setSelection(editText!!.length)
            isDirty = false
        }
        // Sets the initial state explicitly, because in answer mode no prefill runs the watcher;
        // an empty box starts with save disabled.
        getParentActivity().headerBar.getActionBtnTextByTag(R.string.save_txt).setEnabled(
            binding.editView.getText().length > 0
        )
    }

    fun getParentActivity(): QuestionReviewActivity {
        // The host must be a QuestionReviewActivity, whose headerBar holds the save button;
        // otherwise this cast throws.
        return activity as QuestionReviewActivity
    }

    override fun onClick(v: View?) {
        // Only the header action button tagged with the save string sends anything; other clicks
        // are ignored.
        if (v!!.id == AppResources.ViewIds.action_btn && v.tag == R.string.save_txt) {
            ProgressDialogHandler.show(
                getParentActivity(),
                getString(R.string.processing_str),
                true,
                false,
                "Question"
            )
            // The answer call passes the text before the ids, while both edit calls pass courseId
            // and questionId first; the answer edit also passes the answerID argument.
            if (answerMode) {
                RequestUtility.answerCourseQuestion(
                    getParentActivity(),
                    binding.editView.getText().toString().trim(),
                    questionId,
                    courseId
                )
            } else if (editQuestionMode) {
                RequestUtility.editCourseQuestion(
                    getParentActivity(),
                    courseId,
                    questionId,
                    binding.editView.getText().toString().trim())
            } else {
                RequestUtility.editCourseAnswer(
                    getParentActivity(),
                    courseId,
                    questionId,
                    answerId,
                    binding.editView.getText().toString().trim())
            }
        }
    }

    companion object {
        const val TAG = "QuestionAnswerEditFragment"
    }
}
