/*
 * Shows a course's reviews page by page from Cache.tempReviewsList, asking
 * RequestUtility.getAllReviews for 200-review pages with the host activity as the
 * ICacheModifiedListener. onResume calls setListData, which requests page 1 while the cache is
 * empty; setListData(true) is the call that clears the in-flight flag and shows whatever the cache
 * holds. Scrolling to the footer calls onLoadMore, which works out the next page from how many
 * reviews are loaded.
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
import com.ms.engage.model.ReviewsModel
import com.ms.engage.ui.learns.adapters.AllReviewsAdapter
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration
import ms.imfusion.comm.ICacheModifiedListener

class ReviewsFragment : Fragment(), OnLoadMoreListener {

    var listData: ArrayList<ReviewsModel> = ArrayList()
    private var adapter: AllReviewsAdapter? = null
    private var courseId: String? = null

    /**
     * True while a request is in flight; blocks duplicate requests until setListData(true) resets
     * it.
     */
    var isReqSend = false
    /**
     * When true, buildList hides the load-more footer; nothing in this class sets it.
     */
    var isGotZero = false

    private var _binding: ReviewsFragmentBinding? = null
    val binding: ReviewsFragmentBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = ReviewsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        courseId = requireArguments().getString("courseId")

        binding.reviewList.layoutManager = LinearLayoutManager(context)
        binding.reviewList.addItemDecoration(SimpleDividerItemDecoration(context))
        binding.reviewList.setEmptyView(binding.emptyLayout)
        // The cache is emptied on every new view, so the first onResume finds no data and requests
        // page 1.
        Cache.tempReviewsList.clear()

        MAThemeUtil.setProgressBarColor(binding.progressBar)
    }

    /**
     * With fromReq true an empty result is shown as an empty list instead of firing another
     * request, which would otherwise repeat on every empty reply.
     */
    fun setListData(fromReq: Boolean = false) {
        if (fromReq) {
            isReqSend = false
        }

        if (view != null) {
            listData.clear()
            listData.addAll(Cache.tempReviewsList)

            if (listData.isEmpty() && !fromReq) {
                binding.progressBar.show()
                sendRequest()
            } else {
                binding.progressBar.hide()
                buildList()
            }
        }
    }

    override fun onLoadMore() {
        if (view != null && !isReqSend) {
            // Next page number derived from the loaded count, 200 reviews per page
            var page = listData.size/200
            if (listData.size > 200 && (listData.size % 200) > 0) {
                page += 2
            } else {
                page += 1
            }
            RequestUtility.getAllReviews(activity as ICacheModifiedListener, courseId, page)
            isReqSend = true
        }
    }

    fun sendRequest() {
        if (view != null && !isReqSend) {
            RequestUtility.getAllReviews(activity as ICacheModifiedListener,courseId, 1)
            isReqSend = true
        }
    }

    override fun onResume() {
        super.onResume()
        setListData()
    }

    /**
     * On first build fewer than 200 reviews means a single partial page, so the footer is turned
     * off.
     */
    fun buildList() {
        if (adapter == null) {
            adapter = AllReviewsAdapter(context, courseId, listData, this)
            binding.reviewList.adapter = adapter
            if (listData.size < 200) {
                adapter!!.setFooter(false)
            }
        } else {
            // A rebuilt view has a new RecyclerView, so the kept adapter must be reattached.
            if (binding.reviewList.adapter !== adapter) {
                binding.reviewList.adapter = adapter
            }
            adapter!!.setFooter(!isGotZero)
            adapter!!.notifyDataSetChanged()
        }
    }

    companion object {
        const val TAG = "ReviewsFragment"

        var instanceObj: ReviewsFragment? = null

        /**
         * Each call makes a new fragment and overwrites instanceObj with it, so instanceObj always
         * refers to the most recently created one.
         */
        fun getInstance(): ReviewsFragment {
            instanceObj = ReviewsFragment()
            return instanceObj as ReviewsFragment
        }
    }
}
