/*
 * Displays the review history of one post in a swipe-to-refresh list. onViewCreated reads the post
 * id and source flag from the arguments, shows the progress bar and starts a fetch through
 * RequestUtility. Pulling to refresh starts another fetch. Results arrive through setData, which
 * clears both loading indicators and installs a new adapter.
 */
package com.ms.engage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.databinding.PostReviewHistoryBinding
import com.ms.engage.model.PostReviewHistory
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class ReviewPostHistoryFragment : Fragment() {

    companion object {
        const val TAG = "ReviewPostHistoryFragment"
    }

    private var _binding:PostReviewHistoryBinding ?= null
    val binding: PostReviewHistoryBinding
        get() = _binding!!
    var postID = ""
    var fromShareScreen = false

    fun fetchPostReviewHistory() {

        // An empty id is replaced with "-1" before the request, and the replacement stays in the
        // field for later refreshes.
        if (postID == "")
            postID = "-1"

        // The flag picks which host type the request is issued against; the cast throws if the
        // host activity is of the other kind.
        if(fromShareScreen)
            RequestUtility.getPostReviewHistory(activity as ShareScreen, postID)
        else
            RequestUtility.getPostReviewHistory(activity as NewReaderPostDetailActivity, postID)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = PostReviewHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postID = requireArguments().getString("postID", "")
        fromShareScreen = requireArguments().getBoolean("fromShareScreen", false)

        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayoutPostHistory, requireContext())

        binding.swipeRefreshLayoutPostHistory.setOnRefreshListener {
            fetchPostReviewHistory()
        }

        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.setEmptyView(binding.emptyView)

        // The progress bar covers only the first load; later pulls use the swipe layout's own
        // indicator.
        binding.progressBar.show()
        fetchPostReviewHistory()
    }

    /**
     * Needs a live view, because calling it after onDestroyView throws through the binding getter.
     * Each call builds a new adapter rather than updating the old one.
     */
    fun setData(listData: ArrayList<PostReviewHistory>) {
        binding.swipeRefreshLayoutPostHistory.isRefreshing = false
        binding.progressBar.hide()
        binding.list.adapter = PostReviewHistoryAdapter(requireContext(), listData)
    }
}
