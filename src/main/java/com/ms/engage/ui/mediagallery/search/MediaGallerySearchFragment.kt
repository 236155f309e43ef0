/*
 * Shows media gallery search results in the host's list. With an empty query it shows recently
 * accessed media, or the main gallery items when there are no recent ones. A non-empty query goes
 * through the adapter's filter. Server results arrive through `setServerData` and are combined
 * with what the adapter already holds. One `dataList` object is cleared and refilled each time.
 * `setupAdapter` then either creates the adapter once or pushes the list into the existing one.
 * Binding is valid only after `onCreateView`, and the host must be a `MediaGalleryListActivity`.
 */
package com.ms.engage.ui.mediagallery.search

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.RecentCache
import com.ms.engage.R
import com.ms.engage.databinding.MediaGalleryFragmentBinding
import com.ms.engage.model.MediaGalleryItem
import com.ms.engage.ui.MediaGalleryListActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.UiUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaGallerySearchFragment : Fragment() {

    private var _binding: MediaGalleryFragmentBinding? = null
    /**
     * Throws if it is read before onCreateView has set _binding.
     */
    val binding get() = _binding!!

    var dataList: ArrayList<MediaGalleryItem> = ArrayList()
    var searchAdapter: MediaSearchAdapter? = null

    /**
     * Only shows the progress bar and hides the empty-list layout.
     */
    fun changerSearchHint() {
        binding.progressBar.show()
        binding.offlineEmptyListLayout.hide()
    }

    /**
     * A non-empty query does nothing until the adapter exists, because of the null-safe calls.
     */
    fun doFilter(searchQuery: String) {
        binding.emptyLabel.hide()
        if (searchQuery.isNotEmpty()) {
            searchAdapter?.filter?.filter(searchQuery)
            binding.recentView.hide()
        } else {
            binding.recentView.show()
            loadRecentMedia()
        }
    }

    /**
     * The first call builds the adapter using the "projectId" argument. Later calls push dataList
     * into it, reattach it if the list holds a different adapter, and post a full refresh on the
     * main dispatcher.
     */
    private fun setupAdapter() {
        if (searchAdapter == null) {
            searchAdapter = MediaSearchAdapter(
                requireContext(),
                mediaActivity,
                dataList,
                requireArguments().getString("projectId")
            )
            binding.mediaGalleryList.adapter = searchAdapter
        } else {
            searchAdapter?.setDataList(dataList)
            if (binding.mediaGalleryList.adapter !== searchAdapter) {
                binding.mediaGalleryList.adapter = searchAdapter
            }
            lifecycleScope.launch(Dispatchers.Main) {
                searchAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Throws ClassCastException if the fragment is hosted by any other activity.
     */
    val mediaActivity: MediaGalleryListActivity
        get() = activity as MediaGalleryListActivity

    fun loadRecentMedia() {
        binding.progressBar.hide()
        // Recently Accessed
        dataList.clear()
        dataList.addAll(RecentCache.recentlyAccessedMedia)
        // Tracks the fallback case. When recent media is empty, the main items fill the list, but
        // the recent header stays hidden even though the list is not empty.
        var showingMain = false
        if (dataList.isEmpty()) {
            // Main Gallery Item
            showingMain = true
            dataList.addAll(Cache.mainMediaGalleryItems)
        }
        setupAdapter()
        if (dataList.isNotEmpty()) {
            binding.recentView.show()
        } else {
            binding.recentView.hide()
        }
        if (showingMain) {
            binding.recentView.hide()
        }
    }

    /**
     * Every message with what 1 dismisses the progress dialog. Only two cases are handled here:
     * arg2 368 with arg1 3, and arg2 563 with arg1 4. Any other arg2 is passed to the activity. A
     * matching arg2 with a different arg1 is dropped.
     */
    fun handleUI(message: Message) {
        when (message.what) {
            1 -> {
                ProgressDialogHandler.dismiss(activity, "-1")
                when (message.arg2) {
                    368 -> {
                        if (message.arg1 == 3) {
                            // Removes the item at the adapter's current position, then clears that
                            // position to -1.
                            searchAdapter?.removeAndNotify()
                            searchAdapter?.setCurrPosition(-1)
                        }
                    }

                    563 -> {
                        if (message.arg1 == 4) {
                            searchAdapter?.notifyDataSetChanged()
                            searchAdapter?.setCurrPosition(-1)
                        }
                    }

                    else -> mediaActivity.superHandleUI(message)
                }
            }

            else -> {
                mediaActivity.superHandleUI(message)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MediaGalleryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads recent media only when the header search is empty, so results for an active
        // query are kept on resume.
        if (mediaActivity.headerBar != null) {
            if (mediaActivity.headerBar.searchQuery().isEmpty()) {
                loadRecentMedia()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.isEnabled = false
        UiUtility.setRecyclerDecoration(
            binding.mediaGalleryList,
            R.id.offline_empty_list_layout,
            requireActivity(),
            null
        )
        binding.mediaGalleryList.setEmptyView(binding.offlineEmptyListLayout)
        // Checks only that the key exists; its value is never read here.
        if (requireArguments().containsKey("searchQuery")) {
            loadRecentMedia()
        }
    }

    fun setServerData(text: String) {
        // If the server returns nothing but the adapter already shows items, it returns early and
        // keeps the current results.
        if (Cache.searchMediaGalleryItems.isEmpty() && searchAdapter?.dataList?.isNotEmpty() == true) {
            return
        }

        dataList.clear()
        dataList.addAll(
            KUtility.union(Cache.searchMediaGalleryItems, searchAdapter?.dataList)
        )

        // Puts the search text into the server-search hint shown in the empty layout.
        binding.offlineEmptyTextView.text =
            String.format(getString(R.string.str_media_server_search_hint), text)
        setupAdapter()
        binding.emptyLabel.show()
        binding.recentView.hide()
        binding.progressBar.hide()
        binding.offlineEmptyListLayout.show()
    }

    companion object {
        const val TAG = "MediaGallerySearchFragment"

        /**
         * Created once when the class loads, so every access returns the same fragment object.
         */
        @JvmStatic
        val instance: MediaGallerySearchFragment = MediaGallerySearchFragment()
    }
}
