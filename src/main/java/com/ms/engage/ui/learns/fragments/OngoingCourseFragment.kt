/*
 * Shows a course's members from Cache.courseOngoingUsersList in a paged RecyclerView.
 * onViewCreated reads the courseId argument and calls setListData. setListData either requests
 * page 1 through RequestUtility.getCourseMembers or builds the list with CourseColleaguesAdapter.
 * isReqSend allows one request at a time: it is set when a request goes out, and this class clears
 * it only in setListData(fromReq = true).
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
import com.ms.engage.utils.hide
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration
import ms.imfusion.comm.ICacheModifiedListener

class OngoingCourseFragment : Fragment(), OnLoadMoreListener {
    private var _binding: ReviewsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window fails on
     * the !!.
     */
    val binding: ReviewsFragmentBinding
        get() = _binding!!
    var listData = ArrayList<LearnUserModel>()
    private var adapter: CourseColleaguesAdapter?=null
    private var courseId:String?=null
    var isReqSend = false
    var isGotZero = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ReviewsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter makes buildList create and attach a fresh one to the next view's
        // RecyclerView.
        adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        courseId = requireArguments().getString("courseId")
        binding.reviewList.layoutManager = LinearLayoutManager(context)
        binding.reviewList.addItemDecoration(SimpleDividerItemDecoration(context))
        binding.reviewList.setEmptyView(binding.emptyLayout)
        setListData()
    }

    fun setListData(fromReq:Boolean = false){
        if (fromReq)
            // This is cleared before the view check, so a response that arrives after the view is
            // gone still unblocks later requests.
            isReqSend = false
        if (view == null)
            return
        listData.clear()
        listData.addAll(Cache.courseOngoingUsersList)

        // Only the initial load requests data for an empty cache; an empty reply (fromReq) falls
        // through to buildList instead of requesting again.
        if (listData.isEmpty()&&!fromReq){
            binding.progressBar.show()
            sendRequest()
        }else{
            binding.progressBar.hide()
            buildList()
        }
    }

    fun buildList(){
        if (adapter == null){
            adapter = CourseColleaguesAdapter(context, listData, this)
            // The first build starts with the footer hidden; later builds show it unless isGotZero
            // is true.
            adapter!!.setFooter(false)
            binding.reviewList.adapter = adapter
        }else{
            adapter!!.setFooter(!gotZeroFooterHidden())
            adapter!!.notifyDataSetChanged()
        }
    }

    private fun gotZeroFooterHidden(): Boolean = isGotZero

    override fun onLoadMore() {
        if (view != null&&!isReqSend) {
            // next page number derived from the number of members already loaded (10 per page)
            val pageNo = if (listData.size > 10 && listData.size % 10 > 0)
                // With 15 members loaded, 15 > 10 and 15 % 10 = 5, so the page is 15 / 10 + 2 = 3;
                // with 0, 10 or 20 loaded the else branch gives 1, 2 or 3.
                listData.size / 10 + 2
            else
                listData.size / 10 + 1
            // The host activity must implement ICacheModifiedListener, or this cast throws.
            RequestUtility.getCourseMembers(activity as ICacheModifiedListener, courseId, 0, pageNo)
            isReqSend = true
        }
    }

    fun sendRequest(){
        if (view == null || isReqSend)
            return
        RequestUtility.getCourseMembers(activity as ICacheModifiedListener, courseId, 0,1)
        isReqSend = true
    }

    companion object {
        const val TAG = "OngoingCourseFragment"
        var instanceObj: OngoingCourseFragment? = null
        fun getInstance(): OngoingCourseFragment {
            // Each call creates a new fragment and overwrites the stored reference.
            instanceObj = OngoingCourseFragment()
            return instanceObj as OngoingCourseFragment
        }
    }
}
