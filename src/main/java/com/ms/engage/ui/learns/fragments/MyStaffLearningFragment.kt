/*
 * Shows a paged list of staff learning records copied from Cache.myStaffLearningArrayList, with
 * pages fetched through RequestUtility.getMyStaffLearning. onResume calls setListData, which
 * copies the cache into dataList and then either requests page 1 when the copy is empty or hands
 * the list to buildList. The isReqSend flag keeps one request in flight: sendRequest and
 * onLoadMore set it, and only setListData(true) clears it, so whatever handles the response has to
 * call that. Pages hold 50 items, which drives both the footer rule and the page arithmetic.
 */
package com.ms.engage.ui.learns.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import app.hashtag.listeners.FragmentRefreshListener
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.MyStaffLearningListBinding
import com.ms.engage.model.MyStaffLearningModel
import com.ms.engage.ui.learns.adapters.MyStaffLearningAdapter
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener
import ms.imfusion.comm.ICacheModifiedListener

@Suppress("unused")
@StabilityInferred(parameters = 0)
class MyStaffLearningFragment : Fragment(), OnLoadMoreListener {

    private var _binding: MyStaffLearningListBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, which is why the code that can
     * run outside that window checks view first.
     */
    val binding: MyStaffLearningListBinding get() = _binding!!
    var dataList = ArrayList<MyStaffLearningModel>()
    var myStaffLearningAdapter: MyStaffLearningAdapter? = null
    var isGotZero = false
    var isReqSend = false

    @SuppressLint("NotifyDataSetChanged")
    fun buildList() {
        // The first build creates the adapter over dataList and turns the loading footer off when
        // fewer than 50 items arrived, since a short first page has nothing after it.
        if (myStaffLearningAdapter == null) {
            myStaffLearningAdapter = MyStaffLearningAdapter(dataList, requireContext(), this)

            if (dataList.size < 50 || dataList.isEmpty())
                myStaffLearningAdapter!!.setFooter(false)

            binding.myStaffList.adapter = myStaffLearningAdapter
        } else {
            // Later builds show the footer unless isGotZero is set and push the list into the
            // existing adapter, reattaching it only when the RecyclerView holds a different one.
            myStaffLearningAdapter?.setFooter(!isGotZero)
            myStaffLearningAdapter?.setListData(dataList)
            if (binding.myStaffList.adapter !== myStaffLearningAdapter)
                binding.myStaffList.adapter = myStaffLearningAdapter
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MyStaffLearningListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onLoadMore() {
        if (view != null && !isReqSend) {
            // Next page number is derived from the number of loaded items (page size 50)
            val pageNo: Int = if (dataList.size > 50 && dataList.size % 50 > 0)
                // Reached only past 50 items with a partial last page, so 120 items gives 120/50+2
                // = 4, while 100 items gives 100/50+1 = 3 and 30 items gives 0+1 = 1.
                dataList.size / 50 + 2
            else
                dataList.size / 50 + 1

            RequestUtility.getMyStaffLearning(activity as ICacheModifiedListener, pageNo)
            isReqSend = true
        }
    }

    override fun onResume() {
        super.onResume()
        setListData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UiUtility.setSwipeRefreshLayoutColor(binding.mSwipeView, requireContext())

        binding.mSwipeView.setOnRefreshListener(FragmentRefreshListener(10, this@MyStaffLearningFragment))
        UiUtility.setRecyclerDecoration(binding.myStaffList, -1, activity, binding.mSwipeView)

        binding.myStaffList.setEmptyView(binding.emptyView)
        binding.emptyText.setText(R.string.str_no_data_available)
    }

    fun sendRequest() {
        if (!isReqSend) {
            RequestUtility.getMyStaffLearning(activity as ICacheModifiedListener, 1)
            isReqSend = true
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setListData(fromReqResponse: Boolean = false) {
        if (fromReqResponse)
            // Any response, even an empty one, releases the request lock.
            isReqSend = false

        if (view != null) {
            dataList.clear()
            dataList.addAll(Cache.myStaffLearningArrayList)

            // An empty cache triggers a fetch only when the call does not come from a response, so
            // an empty reply shows the empty view instead of requesting again.
            if (dataList.isEmpty() && !fromReqResponse) {
                binding.progressBar.root.show()
                sendRequest()
            } else {
                binding.progressBar.root.hide()
                binding.mSwipeView.isRefreshing = false

                buildList()
            }
        }
    }

    companion object {
        const val TAG = "MyStaffLearningFragment"
    }
}
