/*
 * Lists the users who upvoted either an answer or a review, taken from Cache.upvoteList.
 * onViewCreated reads the fragment arguments, and isAnswer then picks both the request made and
 * the empty-list text. setListData copies the cache. If the copy is empty and the call is not a
 * response, it shows progress and sendRequest fetches. Otherwise it fills the adapter and reports
 * the row count to the activity through OnReactionListLoadedListener. The host activity must
 * implement ICacheModifiedListener for sendRequest's cast to work.
 */
package com.ms.engage.ui.learns.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.FragmentAcknowledgeUsersBinding
import com.ms.engage.model.ShareUser
import com.ms.engage.ui.OnReactionListLoadedListener
import com.ms.engage.ui.learns.adapters.UpvoteDownvoteAdapter
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration
import ms.imfusion.comm.ICacheModifiedListener

class UpvoteFragment : Fragment() {
    companion object {
        public const val TAG = "ReviewUpvoteFragment"
    }

    private var _binding : FragmentAcknowledgeUsersBinding? = null
    val binding : FragmentAcknowledgeUsersBinding
        get() = _binding!!
    /**
     * Shared by reference with the adapter and refilled in place by setListData.
     */
    var userData = ArrayList<ShareUser>()
    var isReqSend = false

    private var adapter: UpvoteDownvoteAdapter? = null
    private var listener: OnReactionListLoadedListener? = null
    /**
     * Left null when the matching argument is missing, and passed to the request as it is.
     */
    private var answerId : String? = null
    private var reviewId : String? = null
    private var isAnswer = false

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
        // After this, the binding getter throws; setListData's view check stops later calls from
        // reaching it.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        setListData(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvUserList.layoutManager = (LinearLayoutManager(context))
        binding.rvUserList.addItemDecoration(SimpleDividerItemDecoration(context))
        binding.rvUserList.setEmptyView(binding.tvEmptyText)
        // The nullable cast still throws if a non-null activity does not implement
        // OnReactionListLoadedListener.
        listener = activity as OnReactionListLoadedListener?
        binding.progressBar.let { MAThemeUtil.setProgressBarColor(it) }
        arguments?.let {
            if (it.containsKey("answerID")) answerId = it.getString("answerID")
            if (it.containsKey("reviewID")) reviewId = it.getString("reviewID")
            // getBoolean returns false for a missing key, so review mode is the default.
            isAnswer = it.getBoolean("isAnswer")
        }

        if (isAnswer)
            binding.tvEmptyText.text = getString(R.string.str_answer_not_upvoted)
        else
            binding.tvEmptyText.text = getString(R.string.str_review_not_upvoted)
    }

    fun sendRequest() {
        if (isReqSend) return

        if (isAnswer)
            // Passes 1 and the current row count; from setListData this count is 0, because the
            // list was empty.
            RequestUtility.getAnswerVoteList(activity as ICacheModifiedListener, answerId, 1, userData.size)
        else
            RequestUtility.getReviewVoteList(activity as ICacheModifiedListener, reviewId, 1, userData.size)

        isReqSend = (true)
    }

    fun setListData(fromReq: Boolean) {
        // A response clears isReqSend even when it arrives with no view, so later requests
        // can still be sent.
        if (fromReq) isReqSend = (false)
        if (view == null) return
        userData.clear()
        // Cache.upvoteList must be non-null, or the !! below throws.
        var list = Cache.upvoteList
        if (list!!.isNotEmpty())
            userData.addAll(list)

        // The !fromReq test keeps an empty response from sending another request.
        if (userData.isEmpty() && !fromReq){
            binding.progressBar.visibility = (View.VISIBLE)
            sendRequest()
        }else{
            binding.progressBar.visibility = (View.GONE)

            if (adapter == null) {
                adapter = UpvoteDownvoteAdapter(context!!, userData)
                binding.rvUserList.adapter = adapter
            } else {
                // Reattaches the existing adapter when the view, and with it the RecyclerView, was
                // recreated.
                if (binding.rvUserList.adapter !== adapter) binding.rvUserList.adapter = adapter
                adapter!!.notifyDataSetChanged()
            }

            // Reports 0 and the number of rows shown, including 0 after an empty response.
            listener?.onReactionListloaded(0, userData.size)
        }
    }

}
