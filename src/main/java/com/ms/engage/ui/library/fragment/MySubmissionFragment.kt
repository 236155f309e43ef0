/*
 * Lists the user's tracker submissions from Cache.allMySubmission in a recycler view with paging
 * and pull-to-refresh. setDataList copies the cache into dataList. If the cache is empty and the
 * call is not from a response, it shows a spinner and requests offset 0. Otherwise it hides the
 * spinner, stops the refresh animation, and creates or refreshes the SubmissionAdapter. onLoadMore
 * asks for the next page at offset dataList.size, and isReqSend stops a second request while one
 * is pending. Tapping an item_info view asks the screen to attach the submission details.
 */
package com.ms.engage.ui.library.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.MySubmissionFragmentBinding
import com.ms.engage.model.TrackerSubmission
import com.ms.engage.ui.library.TrackerSubmissionScreen
import com.ms.engage.ui.library.fragment.adapter.SubmissionAdapter
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener

class MySubmissionFragment : Fragment(), OnLoadMoreListener, View.OnClickListener {

    /**
     * True while a list request is pending. setDataList sets or clears it, and onLoadMore sets it
     * before requesting.
     */
    var isReqSend = false
    /**
     * When true, the adapter's load-more footer is hidden whatever the list size.
     */
    var isGotZero = false
    private var _binding : MySubmissionFragmentBinding? = null
    val binding: MySubmissionFragmentBinding
        get() = _binding!!
    private var adapter: SubmissionAdapter? = null
    /**
     * The adapter is built on this same list object, so it is cleared and refilled in place and
     * notifyDataSetChanged sees the new contents.
     */
    var dataList = ArrayList<TrackerSubmission>()
    val screen: TrackerSubmissionScreen
        get() = activity as TrackerSubmissionScreen

    override fun onClick(v: View?) {
        // Clicks from views other than item_info are ignored.
        if (v!!.id == R.id.item_info)
            screen.attachSubmissionDetails()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MySubmissionFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submissionList.layoutManager
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, context)
        UiUtility.setRecyclerDecoration(binding.submissionList, R.id.emptyView, activity, binding.swipeRefreshLayout)
        binding.submissionList.setEmptyView(binding.emptyView)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A refresh always requests from offset 0 rather than the next page.
            RequestUtility.getAllMySubmissionsList(screen, screen.linkID, 0)
        }

        setDataList(false)
    }

    fun setDataList(isFromReq : Boolean = false) {
        dataList.clear()
        dataList.addAll(Cache.allMySubmission)
        // For example, an empty cache on the initial call sets isReqSend to true; a response call
        // sets it to false even when empty.
        isReqSend = Cache.allMySubmission.isEmpty() && !isFromReq
        if (Cache.allMySubmission.isEmpty() && !isFromReq) {
            show(binding.mtProgressLarge)
            RequestUtility.getAllMySubmissionsList(screen, screen.linkID, 0)
        } else {
            hide(binding.mtProgressLarge)
            binding.swipeRefreshLayout.isRefreshing = false
            if (adapter == null) {
                adapter = SubmissionAdapter(dataList, requireContext(), this, this)
                // The footer appears from 200 entries: 200 entries with isGotZero false shows it,
                // and 150 entries does not.
                adapter!!.isFooter = dataList.size >= 200 && !isGotZero
                binding.submissionList.adapter = adapter
            } else {
                adapter!!.isFooter = dataList.size >= 200 && !isGotZero
                adapter!!.notifyDataSetChanged()
            }

        }

    }

    override fun onLoadMore() {
        if (!isReqSend) {
            isReqSend = true
            // The offset is the number already loaded, e.g. 200 entries request from offset 200.
            RequestUtility.getAllMySubmissionsList(screen, screen.linkID, dataList.size)
        }
    }

    companion object {
        const val TAG = "MySubmissionFragment"

        var obj: MySubmissionFragment? = null
        /**
         * Returns the single shared instance, creating it on first use.
         */
        fun getInstance(): MySubmissionFragment {
            if (obj == null) {
                obj = MySubmissionFragment()
            }
            return obj!!
        }
    }
}
