/*
 * Shows the chapter list of one course, taken from the cached course model. The course id and the
 * fromDetailsWebView mode come from the arguments in onViewCreated. setListData runs on each
 * resume and again after a detail response. It calls updateUI to bind the chapters, or, when a
 * course with no chapters is shown, asks the host activity to fetch the course detail once. Which
 * activity type that request and the chapter click listener need depends on fromDetailsWebView.
 */
package com.ms.engage.ui.learns.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.FragmentCourseContentBinding
import com.ms.engage.model.LearnModel
import com.ms.engage.ui.learns.CourseDetailsActivity
import com.ms.engage.ui.learns.LearnDetailsWebView
import com.ms.engage.ui.learns.adapters.ChapterClickListener
import com.ms.engage.ui.learns.adapters.ChaptersAdapter
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration

class CourseContentFragment : Fragment() {
    val binding: FragmentCourseContentBinding get() = _binding!!
    private var adapter: ChaptersAdapter? = null
    private var courseId: String? = null
    private var fromDetailsWebView = false
    var isRequestSend = false
    private var _binding: FragmentCourseContentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCourseContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter makes updateUI build and attach a new one for the next view.
        adapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        setListData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        courseId = arguments?.getString("courseId")
        // requireArguments throws if the fragment was created without arguments.
        fromDetailsWebView = requireArguments().getBoolean("fromDetailsWebView")
        binding.emptyText.text = getString(R.string.str_format_no_available)
            .format(ConfigurationCache.lmsChapterLabelPlural)
        binding.chapterList.layoutManager = LinearLayoutManager(context)
        binding.chapterList.addItemDecoration(SimpleDividerItemDecoration(context))
        binding.chapterList.setEmptyView(binding.emptyLayout)
    }

    fun setListData(fromReq: Boolean = false) {
        if (fromReq)
            isRequestSend = false

        val learnModel: LearnModel? = Cache.learnMasterMap[courseId]

        // If the course is not in learnMasterMap, nothing is shown and no request is sent.
        if (view != null && learnModel != null) {
            if (fromDetailsWebView || learnModel.chapters.isEmpty()) {
                // An empty chapter list with fromReq set means the server returned no chapters, so
                // the else branch shows the empty view instead of fetching again.
                if (learnModel.chapters.isEmpty() && !fromReq) {
                    // isRequestSend limits this to one detail request until a response calls
                    // setListData(true).
                    if (!isRequestSend) {
                        isRequestSend = true
                        if (fromDetailsWebView)
                            // The cast must match the host: a LearnDetailsWebView when
                            // fromDetailsWebView is true, otherwise a CourseDetailsActivity.
                            RequestUtility.getCourseDetail((activity as LearnDetailsWebView?)!!, courseId, true)
                        else
                            RequestUtility.getCourseDetail((activity as CourseDetailsActivity?)!!, courseId, true)
                    }
                    binding.progressBar.show()
                } else {
                    updateUI(learnModel)
                    binding.progressBar.hide()
                }
            } else {
                updateUI(learnModel)
                binding.progressBar.hide()
            }
        }
    }

    fun updateUI(learnModel: LearnModel?) {
        // Chapters are clickable only when hosted by LearnDetailsWebView, which must also
        // implement ChapterClickListener.
        val chapterClickListener: ChapterClickListener? = if (activity is LearnDetailsWebView)
            activity as ChapterClickListener
        else
            null

        if (adapter == null) {
            adapter = ChaptersAdapter(context, learnModel!!.chapters, chapterClickListener)
            binding.chapterList.adapter = adapter
        } else {
            // Later updates swap in the model's current chapter list rather than building a new
            // adapter.
            adapter!!.chapterList = learnModel!!.chapters
            adapter!!.notifyDataSetChanged()
        }

        // In web view mode the themed header is shown with the plural chapter label.
        if (fromDetailsWebView) {
            binding.headerTitle.text = ConfigurationCache.lmsChapterLabelPlural
            MAThemeUtil.setViewBackgroundThemeColor(binding.llContentHeader)
            binding.llContentHeader.show()
        }
    }

    companion object {
        const val TAG: String = "CourseContentFragment"
    }
}
