/*
 * Shows the users who acknowledged a post as a paged list, read from the shared
 * Cache.alertAcknowledgedList. Requests go through RequestUtility.getAckList with the hosting
 * activity cast to ICacheModifiedListener, so the activity must implement that interface.
 * isReqSend lets only one request be outstanding: sendRequest and onLoadMore set it, and only
 * setListData(true) clears it, which makes that call the entry point once fresh data is in the
 * cache. onResume redraws from the cache and fetches the first page when the cache is empty.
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

class AcknowledgedFragment : Fragment(), OnLoadMoreListener {
    companion object {
        const val TAG = "AcknowledgedFragment"
    }
    var isReqSend = false
    private var reactionListener: OnReactionListLoadedListener? = null
    var ackType: String? = null
    var postId: String? = null
    var isGotZero = false
    private var adapter: AlertAcknowledgedAdapter? = null
    private var binding: FragmentAcknowledgeUsersBinding? = null
    var userData = ArrayList<ShareUser>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAcknowledgeUsersBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views; setListData checks view first, so it
        // does not reach the null binding after this.
        binding = null
    }

    override fun onLoadMore() {
        if (view != null && !isReqSend) {
            // Works out the size argument from how many users are held, e.g. 120 users gives 120 %
            // 50 = 20, so 122; 100 users gives 101; 50 users is not over 50, so 51.
            val size = if (userData.size > 50 && userData.size % 50 > 0) userData.size + 2 else userData.size + 1
            val activity = activity as ICacheModifiedListener
            RequestUtility.getAckList(
                activity,
                postId,
                "ack",
                size
            )
            isReqSend = true
        }
    }

    override fun onResume() {
        super.onResume()
        setListData(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.rvUserList.layoutManager = LinearLayoutManager(context)
        binding!!.rvUserList.addItemDecoration(SimpleDividerItemDecoration(context))
        binding!!.rvUserList.setEmptyView(binding!!.tvEmptyText)
        reactionListener = activity as OnReactionListLoadedListener?

        postId = arguments?.getString("postId")
    }

    fun sendRequest() {
        if (isVisible && !isReqSend) {
            val activity = activity as ICacheModifiedListener
            RequestUtility.getAckList(
                activity,
                postId,
                "ack",
                userData.size
            )
            isReqSend = true
        }
    }

    fun setListData(fromReq: Boolean) {
        // Returns early without a view because every later step uses binding.
        if (view == null) return
        if (fromReq) {
            isReqSend = false
        }
        userData.clear()
        // The list is rebuilt from the cache on each call, so the adapter, which shares userData,
        // always shows the cache contents.
        if (Cache.alertAcknowledgedList!!.isNotEmpty()) {
            userData.addAll(Cache.alertAcknowledgedList!!)
        }
        // Only a call that is not answering a request may fetch; an empty reply with fromReq true
        // hides the spinner and leaves the empty-text view showing.
        if (userData.isEmpty() && !fromReq) {
            binding!!.progressBar.visibility = View.VISIBLE
            sendRequest()
        } else {
            binding!!.progressBar.visibility = View.GONE
            if (adapter == null) {
                adapter = AlertAcknowledgedAdapter(requireContext() , userData , this)
                // On first build the load-more footer appears only once a full page of at least 50
                // users is present.
                adapter!!.isFooter = userData.size >= 50
                binding!!.rvUserList.adapter = adapter
            } else {
                // Later, the footer stays until isGotZero is true.
                adapter!!.isFooter = !isGotZero
                if (binding!!.rvUserList.adapter !== adapter) {
                    binding!!.rvUserList.adapter = adapter
                }
                adapter!!.notifyDataSetChanged()
            }
        }
    }

}
