/*
 * Shows one course question and its answers, reading the question text, course id, author and date
 * from the fragment arguments and the answers from Cache.questionMaster. Adding, editing and
 * question-edit screens are all opened as QuestionReviewActivity with "tag"/"subTag" extras, and
 * their results come back through two launchers that refresh the list or the question text. Every
 * path casts the host activity to QuestionReviewActivity, so the fragment only works inside that
 * activity.
 */
package com.ms.engage.ui.learns.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.QuestionDetailsLayoutBinding
import com.ms.engage.model.AnswersModel
import com.ms.engage.model.CourseQuestionsModel
import com.ms.engage.ui.learns.QuestionReviewActivity
import com.ms.engage.ui.learns.adapters.AnswerAdapter
import com.ms.engage.ui.learns.adapters.EditClickListener
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class QuestionDetailsFragment : Fragment(), EditClickListener {

    var questionId: String? = null
    var courseId: String? = null
    private val answers: ArrayList<AnswersModel> = ArrayList<AnswersModel>()
    var answerAdapter: AnswerAdapter? = null

    private var _binding: QuestionDetailsLayoutBinding? = null
    val binding: QuestionDetailsLayoutBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = QuestionDetailsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read from arguments in onViewCreated rather than onCreate, so the ids are reset each
        // time the view is rebuilt.
        val msgComment = arguments?.getString("msgComment", "").toString()

        questionId = arguments?.getString("questionId", "")
        courseId = arguments?.getString("courseId", "")
        val quesAuthor = arguments?.getString("quesAuthor", "")
        val createdAt = arguments?.getString("createdAt", "")

        TranslationUtility.setTranslationText(msgComment, binding.questionTxt, context)

        // Both author and date must be non-empty for the byline to show, though only the author is
        // put into the text; an author with an empty createdAt hides the line.
        if (quesAuthor.isNullOrEmpty() || createdAt.isNullOrEmpty()) {
            binding.quesTimeBy.hide()
        } else {
            binding.quesTimeBy.text = requireContext().getString(R.string.str_format_by).format(quesAuthor)
            binding.quesTimeBy.show()
        }

        binding.answerList.setEmptyView(binding.emptyView)
        binding.answerList.layoutManager = LinearLayoutManager(context)

        // Restricted users get no add button; everyone else opens the ADD_ANSWER screen.
        if (Utility.isRestrictedUser()) {
            binding.addAnswer.hide()
        } else {
            MAThemeUtil.setViewBackgroundThemeColor(binding.addAnswer)
            binding.addAnswer.setOnClickListener {
                val intent = Intent(context, QuestionReviewActivity::class.java)
                intent.putExtra("tag", "QuestionAnswerEditFragment")
                intent.putExtra("subTag", "ADD_ANSWER")
                intent.putExtra("questionId", questionId)
                intent.putExtra("courseId", courseId)
                (activity as QuestionReviewActivity).isActivityPerformed = true
                editLauncher.launch(intent)
            }
        }

        setListData()
    }

    /**
     * Rebuilds the answer list from the cached question; if questionId is not in the cache the
     * list stays empty and the empty view applies.
     */
    fun setListData() {
        answers.clear()

        val parentQuestion: CourseQuestionsModel? = Cache.questionMaster[questionId]
        if (parentQuestion != null) {
            answers.addAll(parentQuestion.answers)
        }

        // The adapter is created once over the same answers list, so later calls only refill that
        // list and notify.
        if (answerAdapter == null) {
            answerAdapter = AnswerAdapter((activity as QuestionReviewActivity), courseId, questionId, answers, this)
            binding.answerList.adapter = answerAdapter
        } else {
            // answerAdapter outlives onDestroyView, but a rebuilt view has a fresh RecyclerView
            // with no adapter, so it is reattached.
            if (binding.answerList.adapter !== answerAdapter) binding.answerList.adapter = answerAdapter
            answerAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Registered as a property initializer, which runs while the fragment is constructed, before
     * it can start; shared by the add and edit answer flows.
     */
    private val editLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val data = result.data
        // Cancelled or data-less results change nothing; on RESULT_OK the returned extras, which
        // may be null, go to the host before the list is reloaded from the cache.
        if (data != null) {
            if (result.resultCode == Activity.RESULT_OK) {
                (activity as QuestionReviewActivity).answerAdded(
                    data.getStringExtra("answerID"),
                    data.getStringExtra("ansAuthor"),
                    data.getStringExtra("createdAt")
                )

                setListData()
            }
        }
    }

    /**
     * The question-edit screen signals success with result code 111, not RESULT_OK.
     */
    private val questionEditLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.data != null && result.resultCode == 111) {
            // binding throws once onDestroyView has cleared _binding, so the text is only set
            // while the view exists.
            val rootView = view

            if (rootView != null)
                // The edited question's text, as the decoder cached it (no view has the id quest_txt).
                binding.questionTxt.text = Cache.questionMaster[questionId]!!.msgComment
        }
    }

    /**
     * Called by AnswerAdapter, which receives this fragment as its listener; the answer's id and
     * current text are sent so the edit screen starts prefilled.
     */
    override fun editListener(model: AnswersModel) {
        val intent = Intent(context, QuestionReviewActivity::class.java)
        intent.putExtra("tag", "QuestionAnswerEditFragment")
        intent.putExtra("subTag", "EDIT_ANSWER")
        intent.putExtra("answerID", model.id)
        intent.putExtra("questionId", questionId)
        intent.putExtra("courseId", courseId)
        intent.putExtra("msgComment", model.msgComment)
        (activity as QuestionReviewActivity?)!!.isActivityPerformed = true
        editLauncher.launch(intent)
    }

    /**
     * Requires the question to be in Cache.questionMaster, as the !! throws otherwise; its current
     * text prefills the EDIT_QUESTION screen.
     */
    fun handleEditQuestion() {
        val intent = Intent(context, QuestionReviewActivity::class.java)
        intent.putExtra("tag", "QuestionAnswerEditFragment")
        intent.putExtra("subTag", "EDIT_QUESTION")
        intent.putExtra("questionId", questionId)
        intent.putExtra("courseId", courseId)
        intent.putExtra("msgComment", Cache.questionMaster[questionId]!!.msgComment)
        (activity as QuestionReviewActivity?)!!.isActivityPerformed = true
        questionEditLauncher.launch(intent)
    }
    
    companion object {
        const val TAG: String = "QuestionDetailsFragment"
    }
}
