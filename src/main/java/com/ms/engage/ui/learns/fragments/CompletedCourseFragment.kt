/*
 * Shows the users who completed a course in a paged list read from Cache.courseCompletedUsersList.
 * It asks RequestUtility for course members when that list is empty or when the list scrolls to
 * its end. The isReqSend flag allows one request at a time: sending sets it, and
 * setListData(true), called with the response, clears it and rebuilds the list. Both the first
 * load and load-more return early once the view is gone.
 */
package com.ms.engage.ui.learns.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.databinding.ReviewsFragmentBinding
import com.ms.engage.model.LearnUserModel
import com.ms.engage.ui.learns.adapters.CourseColleaguesAdapter
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration
import ms.imfusion.comm.ICacheModifiedListener

class CompletedCourseFragment : Fragment(), OnLoadMoreListener {
    private var courseId: String? = null
    private var adapter: CourseColleaguesAdapter? = null
    /**
     * True while a member request is in flight; blocks duplicate sends.
     */
    var isReqSend = false
    /**
     * When true, buildList hides the load-more footer.
     */
    var isGotZero = false

    private var _binding: ReviewsFragmentBinding? = null

    val binding: ReviewsFragmentBinding get() = checkNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ReviewsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        _binding = null
    }

    var listData = ArrayList<LearnUserModel>()

    override fun onLoadMore() {
        if (view == null)
            return

        if (!isReqSend) {
            // Pages hold 10 users each
            val pageSize = 10
            // The next page follows the count already held: 0 users gives page 1, 10 gives page 2,
            // and 20 gives page 3 since 20 is over 10 with no remainder.
            var page = listData.size / pageSize
            if (listData.size > pageSize && listData.size % pageSize > 0) {
                page += 2
            } else {
                page++
            }
            RequestUtility.getCourseMembers(activity as ICacheModifiedListener, courseId, 1, page)
            isReqSend = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        courseId = requireArguments().getString("courseId")
        binding.reviewList.layoutManager = LinearLayoutManager(context)
        binding.reviewList.addItemDecoration(SimpleDividerItemDecoration(context))
        binding.reviewList.setEmptyView(binding.emptyLayout)
        setListData()
    }

    fun buildList() {
        if (adapter == null) {
            // The first build starts with no footer; later rebuilds show it unless isGotZero is
            // set.
            adapter = CourseColleaguesAdapter(context, listData, this)
            adapter?.setFooter(false)
            binding.reviewList.adapter = adapter
        } else {
            adapter?.setFooter(!isGotZero)
            adapter?.notifyDataSetChanged()
        }
    }

    fun sendRequest() {
        if (view == null)
            return

        if (!isReqSend) {
            // Always asks for the first page of members.
            RequestUtility.getCourseMembers(activity as ICacheModifiedListener, courseId, 1, 1)
            isReqSend = true
        }
    }

    fun setListData(fromReq: Boolean = false) {
        // A call with fromReq true marks the pending request as answered first, even when the view
        // is already gone.
        if (fromReq) {
            isReqSend = false
        }
        if (view == null)
            return
        listData.clear()
        // The list is replaced from the cache on each call, not appended to.
        listData.addAll(Cache.courseCompletedUsersList)
        // An empty cache triggers one request behind a spinner; an empty result from a request
        // shows the empty view instead of asking again, which prevents a request loop.
        if (listData.isEmpty() && !fromReq) {
            binding.progressBar.show()
            sendRequest()
        } else {
            binding.progressBar.hide()
            buildList()
        }
    }

    companion object {
        const val TAG = "CompletedCourseFragment"
        var instanceObj: CompletedCourseFragment? = null

        fun getInstance(): CompletedCourseFragment {
            // Each call creates a new fragment and overwrites the stored reference.
            instanceObj = CompletedCourseFragment()
            return requireNotNull(instanceObj)
        }
    }
}
