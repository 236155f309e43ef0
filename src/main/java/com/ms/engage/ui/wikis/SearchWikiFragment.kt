/*
 * Drives wiki search. It shows recent searches when the query is empty, applies the adapter's
 * filter to the local rows when it is not, and lists Cache.searchWikis when setServerData is
 * called. The view binding exists only between onCreateView and onDestroyView. The adapter is
 * dropped with the view and rebuilt lazily by buildList. The host activity must implement both
 * WikiListView and RecentItemClick, because both casts are unchecked. One shared instance lives in
 * the companion object and is passed into each new WikiAdapter.
 */
package com.ms.engage.ui.wikis

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Post
import com.ms.engage.R
import com.ms.engage.databinding.MediaGalleryFragmentBinding
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.RecentItemClick
import com.ms.engage.ui.RecentSearchAdapter
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener

class SearchWikiFragment : Fragment(), OnLoadMoreListener {
    private var _binding: MediaGalleryFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    val binding get() = _binding!!

    /**
     * Created on the first buildList and cleared in onDestroyView, so a recreated view gets a new
     * adapter bound to its new RecyclerView.
     */
    var searchAdapter: WikiAdapter? = null
    var dataList: ArrayList<Post> = ArrayList()
    var isReq: Boolean = false

    fun buildList() {
        // The first call builds the adapter over dataList, with the activity passed as both
        // WikiListView arguments. Later calls only hand over the current list and redraw it.
        if (searchAdapter == null) {
            searchAdapter = WikiAdapter(
                dataList,
                activity as WikiListView, activity as WikiListView,
                instance, binding.mediaGalleryList
            )
            binding.mediaGalleryList.setAdapter(searchAdapter)
        } else {
            searchAdapter!!.setData(dataList)
            searchAdapter?.notifyDataSetChanged()
        }
        // The footer is turned off after every build.
        searchAdapter!!.setFooter(false)
    }

    fun doFilter(searchQuery: String) {

        // While a query is being typed, the empty text becomes the type-to-search hint with the
        // configured wiki label.
        val hintWithDataTypeLabel = String.format(getString(R.string.type_to_search), ConfigurationCache.WikisLabel)
        binding.offlineEmptyTextView.text = hintWithDataTypeLabel

        // Makes sure an adapter exists, over an empty list, before filtering.
        if (searchAdapter == null) setListData()
        binding.emptyLabel.hide()
        if (searchQuery.isNotEmpty()) {
            // The adapter filters its own data, and a null filter leaves the rows as they are. The
            // adapter is reattached afterwards because showRecentList may have set a different
            // adapter on the list.
            val filter = searchAdapter?.filter
            if (filter != null) {
                filter.filter(searchQuery)
            }
            binding.mediaGalleryList.setAdapter(searchAdapter)
        } else {
            // Clearing the query switches back to recent searches.
            showRecentList()
        }
    }

    fun showRecentList() {
        // A new RecentSearchAdapter is made on each call, and its clicks go to the activity.
        binding.mediaGalleryList.setAdapter(RecentSearchAdapter(requireContext(), activity as RecentItemClick))
    }

    fun handleUI(message: Message) {
        if (message.what == 1) {
            // A what of 1 only dismisses the progress dialog keyed "-1"; every other message is
            // forwarded to the activity.
            ProgressDialogHandler.dismiss(activity, "-1")
        } else {
            (activity as WikiListView).handleUI(message)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MediaGalleryFragmentBinding.inflate(inflater, container,  false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        searchAdapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen with an empty query in the activity shows recent searches
        // instead of old results.
        if ((activity as WikiListView).searchQuery.isEmpty()) {
            showRecentList()
        }
    }

    override fun onLoadMore() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UiUtility.setRecyclerDecoration(binding.mediaGalleryList, R.id.offline_empty_list_layout, requireActivity(), null)
        // The offline empty layout is shown whenever the list has no rows.
        binding.mediaGalleryList.setEmptyView(binding.offlineEmptyListLayout)


        // The empty text starts as the no-available message, and doFilter later replaces it with
        // the type-to-search hint.
        val hintWithDataTypeLabel = String.format(getString(R.string.str_format_no_available), ConfigurationCache.WikisLabel)
        binding.offlineEmptyTextView.text = hintWithDataTypeLabel
    }

    fun setListData() {
        // Resets to an empty result list and hides recentView.
        dataList.clear()
        buildList()
        binding.recentView.hide()
    }

    fun setServerData(text: String) {
        // Handles server results: it clears isReq, shows Cache.searchWikis, and builds the empty
        // hint from the searched text.
        isReq = false
        dataList.clear()
        dataList.addAll(Cache.searchWikis)
        buildList()
        val hintWithDataTypeLabel = String.format(getString(R.string.str_media_server_search_hint), text)
        binding.offlineEmptyTextView.text = hintWithDataTypeLabel
        binding.emptyLabel.show()
        binding.recentView.hide()
    }

    fun setServerSearchingHint() {
        // Empties the list and shows a searching message while a server search is pending.
        dataList.clear()
        binding.offlineEmptyTextView.text = getString(R.string.str_searching)
        buildList()
    }

    companion object {
        const val TAG = "SearchWikiFragment"
        /**
         * The single fragment every caller shares; it is also the fragment handed to each
         * WikiAdapter that buildList creates.
         */
        @JvmStatic
        val instance = SearchWikiFragment()
    }
}
