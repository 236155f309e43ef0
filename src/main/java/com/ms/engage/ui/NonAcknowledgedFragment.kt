/*
 * Lists the users who have not acknowledged a post, filled from a shared cache. Requests go
 * through RequestUtility.getAckList with the host activity as cache listener, and
 * setListData(true) is where a finished request is taken in. A resume with an empty cache starts
 * the first fetch.
 */
package com.ms.engage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.databinding.FragmentAcknowledgeUsersBinding
import com.ms.engage.model.ShareUser
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.recycler.OnLoadMoreListener
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration
import ms.imfusion.comm.ICacheModifiedListener

class NonAcknowledgedFragment : Fragment(), OnLoadMoreListener {
    var adapter: AlertAcknowledgedAdapter? = null
    var reactionListener: OnReactionListLoadedListener? = null
    var userData: ArrayList<ShareUser> = ArrayList()
    var postId: String? = null
    /**
     * When true, later refreshes drop the adapter's footer.
     */
    var isGotZero: Boolean = false
    /**
     * Blocks a second getAckList call until setListData(true) runs, so sendRequest and onLoadMore
     * never overlap requests.
     */
    var isReqSend: Boolean = false
    private var _binding: FragmentAcknowledgeUsersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the view-null checks in onLoadMore and
     * setListData guard calls that arrive outside that window.
     */
    val binding: FragmentAcknowledgeUsersBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAcknowledgeUsersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onLoadMore() {
        if (this.view == null || isReqSend) {
            return
        }
        val size = userData.size
        // Asks for one more than the current count, or two more when past 50 and not on a multiple
        // of 50: 120 gives 122, 100 gives 101, 50 gives 51.
        val limit = (if (userData.size > 50 && userData.size % 50 > 0) 2 else 1) + size
        RequestUtility.getAckList(activity as ICacheModifiedListener, postId, "non_acked", limit)
        isReqSend = true
    }

    override fun onResume() {
        super.onResume()
        setListData(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvUserList.layoutManager = LinearLayoutManager(context)
        binding.rvUserList.addItemDecoration(SimpleDividerItemDecoration(context))
        binding.rvUserList.setEmptyView(binding.tvEmptyText)
        // The host activity must implement OnReactionListLoadedListener, and
        // ICacheModifiedListener for requests, or these casts throw.
        reactionListener = activity as OnReactionListLoadedListener?
        postId = arguments?.getString("postId")
    }

    fun sendRequest() {
        if (!this.isVisible || isReqSend) {
            return
        }
        RequestUtility.getAckList(
            activity as ICacheModifiedListener,
            postId,
            "non_acked",
            userData.size
        )
        isReqSend = true
    }

    fun setListData(fromReq: Boolean) {
        if (this.view == null) {
            return
        }
        if (fromReq) {
            isReqSend = false
        }
        userData.clear()
        // userData is rebuilt from this cache list on every call, and the list must be non-null
        // here.
        val cacheUserData = Cache.alertNonAcknowledgedList!!
        if (!cacheUserData.isEmpty()) {
            userData.addAll(cacheUserData)
        }
        // An empty list counts as final only after a request; on resume it starts the first fetch
        // behind the progress bar.
        if (userData.isEmpty() && !fromReq) {
            binding.progressBar.visibility = View.VISIBLE
            sendRequest()
            return
        }
        binding.progressBar.visibility = View.GONE
        val adapter = this.adapter
        if (adapter == null) {
            val alertAcknowledgedAdapter =
                AlertAcknowledgedAdapter(this.requireContext(), userData, this)
            this.adapter = alertAcknowledgedAdapter
            // A first page of 50 or more may have further pages, so the load-more footer is shown.
            alertAcknowledgedAdapter.isFooter = userData.size >= 50
            binding.rvUserList.adapter = alertAcknowledgedAdapter
        } else {
            adapter.isFooter = !isGotZero
            if (binding.rvUserList.adapter !== adapter) {
                binding.rvUserList.adapter = adapter
            }
            adapter.notifyDataSetChanged()
        }
        val onReactionListLoadedListener = this.reactionListener
        onReactionListLoadedListener?.onReactionListloaded(1, Cache.nonAckCount)
    }

    companion object {
        const val TAG: String = "NonAcknowledgedFragment"
    }
}
