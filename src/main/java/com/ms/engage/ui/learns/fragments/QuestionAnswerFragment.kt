/*
 * Lists one course's questions from Cache.tempCourseQuestionList and requests pages through
 * RequestUtility.getAllQuestion, using BaseActivity.baseIntsance as the listener. onCreateView
 * looks up the course's LearnModel in Cache.learnMasterMap. setListData either starts the page 1
 * request or fills CourseQuestionsAdapter. isReqSend allows one request at a time until
 * setListData(true) handles the response, and returning with request code 1010 reloads from the
 * cache.
 */
package com.ms.engage.ui.learns.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.QuestionAnswerFragmentBinding
import com.ms.engage.model.CourseQuestionsModel
import com.ms.engage.model.LearnModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.learns.adapters.CourseQuestionsAdapter
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener

class QuestionAnswerFragment : Fragment(), OnLoadMoreListener {
    private var _binding: QuestionAnswerFragmentBinding? = null
    val binding: QuestionAnswerFragmentBinding
        get() = _binding!!
    var model: LearnModel? = null
    var dataList = ArrayList<CourseQuestionsModel>()
    var courseId = ""
    var isGotZero = false
    var isReqSend = false
    var adapter: CourseQuestionsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // A missing courseId becomes an empty string, and model stays null when the map has no
        // entry for it.
        courseId = requireArguments().getString("courseId", "")
        model = Cache.learnMasterMap.get(courseId)
        _binding = QuestionAnswerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MAThemeUtil.setProgressBarColor(binding.quesProgressBar)
        binding.emptyText.text = String.format(
            getString(R.string.str_format_no_available),
            getString(R.string.str_questions_answers)
        )
        binding.questionList.setEmptyView(binding.emptyLayout)
        binding.questionList.layoutManager = LinearLayoutManager(context)
        setListData()
    }

    fun setListData(isFromReq: Boolean = false) {
        if (isFromReq) isReqSend = false
        if (view == null) return
        dataList.clear()
        dataList.addAll(Cache.tempCourseQuestionList)
        // Hidden first, then shown again only on the path that waits for a request.
        binding.progressBar.hide()
        // An empty reply (isFromReq) builds an empty list instead of requesting again.
        if (!isFromReq && dataList.isEmpty()) {
            if (view != null && !isReqSend) {
                RequestUtility.getAllQuestion(
                    BaseActivity.baseIntsance.get(),
                    courseId,
                    1
                )
                isReqSend = true
            }
            binding.progressBar.show()
        } else {
            if (adapter == null) {
                adapter = CourseQuestionsAdapter(requireContext(), dataList, this, courseId, this)
                adapter!!.setFooter(
                    !(model != null && dataList.size == model!!.getTotalAnsweredQuestions())
                )
                binding.questionList.adapter = adapter
            } else {
                // Later builds show the footer until isGotZero becomes true.
                adapter!!.setFooter(!isGotZero)
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1010) {
            // Calls without isFromReq, so an empty cache starts a page 1 request unless one is
            // pending.
            setListData()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onLoadMore() {
        if (view != null && !isReqSend) {
            // next page number derived from the number of questions already loaded (200 per page)
            val pageNo = if (dataList.size > 200 && dataList.size % 200 > 0)
                // With 250 questions loaded, 250 > 200 and 250 % 200 = 50, so the page is 250 /
                // 200 + 2 = 3; with 0, 200 or 400 loaded it gives 1, 2 or 3.
                dataList.size / 200 + 2 else dataList.size / 200 + 1
            RequestUtility.getAllQuestion(
                BaseActivity.baseIntsance.get(),
                courseId,
                pageNo
            )
            isReqSend = true
        }
    }

    companion object {
        const val TAG = "QuestionAnswerFragment"
    }
}
