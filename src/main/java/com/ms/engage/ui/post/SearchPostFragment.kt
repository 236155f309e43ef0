/*
 * Shows post search results and recent searches in one RecyclerView, swapping its adapter between
 * a WikiAdapter over dataList and a RecentSearchAdapter. The host activity must be both a
 * PostListView and a RecentItemClick, because both casts are made on it. doFilter filters locally,
 * setServerSearchingHint shows a searching hint on an empty list, and setServerData loads results
 * from Cache.searchPosts. buildList keeps a single adapter for as long as the view exists. The
 * adapter and binding are cleared in onDestroyView, so every call here needs a created view.
 */
package com.ms.engage.ui.post

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Post
import com.ms.engage.R
import com.ms.engage.databinding.MediaGalleryFragmentBinding
import com.ms.engage.ui.PostListView
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.RecentItemClick
import com.ms.engage.ui.RecentSearchAdapter
import com.ms.engage.ui.wikis.WikiAdapter
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener
import kotlin.jvm.JvmStatic

class SearchPostFragment : Fragment(), OnLoadMoreListener {

    private var _binding: MediaGalleryFragmentBinding? = null

    /**
     * Throws IllegalStateException when used before onCreateView or after onDestroyView.
     */
    val binding get() = checkNotNull(_binding)

    var searchAdapter: WikiAdapter? = null
    var isReq = false
    var dataList: ArrayList<Post> = ArrayList()

    /**
     * Creates the WikiAdapter on the first call, passing the shared instance. Later calls only
     * hand it dataList and refresh it. In both cases the footer is turned off.
     */
    fun buildList() {
        if (searchAdapter == null) {
            searchAdapter = WikiAdapter(dataList, activity as PostListView, activity as PostListView, instance, binding.mediaGalleryList).apply { setPost(true) }
            binding.mediaGalleryList.adapter = searchAdapter
        } else {
            searchAdapter?.setData(dataList)
            searchAdapter?.notifyDataSetChanged()
        }
        checkNotNull(searchAdapter).setFooter(false)
    }

    fun doFilter(searchQuery: String) {

        binding.offlineEmptyTextView.text = String.format(getString(R.string.type_to_search), ConfigurationCache.PostLable)

        // With no adapter yet, setListData builds one over a cleared dataList before any
        // filtering.
        if (null == searchAdapter) {
            setListData()
        }

        binding.emptyLabel.hide()

        // The adapter is reattached because an earlier empty query may have replaced it with
        // RecentSearchAdapter.
        if (searchQuery.isNotEmpty()) {
            searchAdapter?.filter?.filter(searchQuery)
            binding.mediaGalleryList.adapter = searchAdapter
        } else
            showRecentSearches()
    }

    fun showRecentSearches() {
        binding.mediaGalleryList.adapter = RecentSearchAdapter(requireContext(), activity as RecentItemClick)
    }

    fun handleUI(message: Message) {
        // A what of 1 only dismisses the progress dialog. Any other message goes to the activity's
        // handleUI.
        if (message.what == 1)
            ProgressDialogHandler.dismiss(activity, "-1")
        else
            (activity as PostListView).handleUI(message)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MediaGalleryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Recent searches reappear on resume only when the activity holds no query. Otherwise the
        // list keeps what it was showing.
        if ((activity as PostListView).searchQuery.isEmpty()) showRecentSearches()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefreshLayout.isEnabled = false
        UiUtility.setRecyclerDecoration(binding.mediaGalleryList, AppResources.ViewIds.offline_empty_list_layout, requireActivity(), null)
        binding.mediaGalleryList.setEmptyView(binding.offlineEmptyListLayout)
        binding.offlineEmptyTextView.text = String.format(getString(R.string.str_format_no_available), ConfigurationCache.PostLable)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter makes the next buildList or doFilter create a new one bound to the
        // new view's RecyclerView.
        searchAdapter = null
        _binding = null
    }

    fun setListData() {
        dataList.clear()
        buildList()
        binding.recentView.hide()
    }


    /* Server Search */
    fun setServerData(text: String) {
        // Server results replace the contents of dataList entirely, so repeated calls do not pile
        // up duplicates.
        isReq = false
        dataList.clear()
        dataList.addAll(Cache.searchPosts)
        buildList()

        // text is placed into the hint that the empty view shows when no posts match.
        binding.offlineEmptyTextView.text = String.format(getString(R.string.str_media_server_search_hint), text)
        binding.emptyLabel.show()
        binding.recentView.hide()
    }

    override fun onLoadMore() {

    }

    fun setServerSearchingHint() {
        // Emptying the list lets the empty view display the searching text.
        dataList.clear()
        binding.offlineEmptyTextView.text = getString(R.string.str_searching)
        buildList()
    }

    companion object {
        /**
         * A single instance is created with the class and shared by every caller of
         * SearchPostFragment.instance. buildList also passes this same object to WikiAdapter.
         */
        @JvmStatic
        val instance = SearchPostFragment()
        const val TAG = "SearchPostFragment"
    }

}
