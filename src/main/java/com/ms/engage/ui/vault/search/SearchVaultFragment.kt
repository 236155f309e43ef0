/*
 * Shows vault search results in a list, filled either from cached folder data when the query is
 * empty or from server pages passed to setServerData. Both sources write into dataList, and
 * updateAdapter builds the adapter around it on first use and pushes it in afterwards. onLoadMore
 * asks for the next page of 50, and the req flag blocks further requests until setServerData
 * clears it. Non-empty queries go through the adapter's filter instead. The host must be a
 * VaultActivity, because vaultActivity casts the activity.
 */
package com.ms.engage.ui.vault.search

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.MediaGalleryFragmentBinding
import com.ms.engage.model.VaultModel
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.vault.VaultActivity
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchVaultFragment : Fragment(), OnLoadMoreListener {
    private var _binding: MediaGalleryFragmentBinding? = null
    val binding: MediaGalleryFragmentBinding get() = _binding!!

    var searchAdapter: SearchVaultAdapter? = null
    /**
     * True while a page request is outstanding; only setServerData resets it, so a request that
     * never answers blocks all later paging.
     */
    var req = false
    var dataList: ArrayList<VaultModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with its dataList and adapter, across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MediaGalleryFragmentBinding.inflate(inflater, container, false)

        // Set up the empty list state once the hosting activity is created
        val fragmentActivity = requireActivity()
        fragmentActivity.lifecycleScope.launch {
            fragmentActivity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                withContext(Dispatchers.Main.immediate) {
                    // Pull-to-refresh is off here, and the empty view asks the user to type,
                    // inserting the vault label in lowercase.
                    binding.swipeRefreshLayout.isEnabled = false

                    UiUtility.setRecyclerDecoration(binding.mediaGalleryList, R.id.offline_empty_list_layout, requireActivity(), null)

                    binding.mediaGalleryList.setEmptyView(binding.offlineEmptyListLayout)
                    binding.offlineEmptyTextView.text = getString(R.string.type_to_search).format(ConfigurationCache.VaultLabel.lowercase())
                }
            }
        }

        return binding.root
    }

    override fun onLoadMore() {
        if (!req) {
            req = true
            // Assumes full pages of 50 items: with 100 loaded this asks for page 3, and with 120
            // it also asks for page 3 because of integer division.
            val page = (dataList.size / 50) + 1
            RequestUtility.searchCompanyPages(vaultActivity, page, vaultActivity.headerBar.searchQuery())
        }
    }

    override fun onResume() {
        super.onResume()

        // With no query, reload the full cached list so returning to the screen shows every item.
        if (vaultActivity.headerBar.searchQuery().isEmpty()) setDataList()
    }

    fun changerSearchHint() {
        binding.offlineEmptyTextView.text = this.getString(R.string.str_searching)
    }

    fun doFilter(searchQuery: String) {
        binding.emptyLabel.hide()
        binding.offlineEmptyTextView.text = this.getString(R.string.str_no_data_available)

        // A non-empty query filters on the client side through the adapter; clearing it rebuilds
        // the list from the cache.
        if (searchQuery.isNotEmpty()) {
            searchAdapter?.filter?.filter(searchQuery)
        } else {
            setDataList()
        }
    }

    private fun updateAdapter() {
        if (searchAdapter == null) {
            searchAdapter = SearchVaultAdapter(requireContext(), vaultActivity, dataList, this)
            binding.mediaGalleryList.adapter = searchAdapter
            // The first build never shows the loading footer.
            searchAdapter?.setFooter(false)
        } else {
            searchAdapter?.setData(dataList)
            // The footer appears only for server results: at least 50 items and a non-empty query.
            searchAdapter?.setFooter(dataList.size >= 50 && vaultActivity.headerBar.searchQuery().isNotEmpty())
            searchAdapter?.notifyDataSetChanged()
        }
    }

    private val vaultActivity: VaultActivity
        get() = activity as VaultActivity

    companion object {
        const val TAG: String = "SearchVaultFragment"

        /**
         * One shared fragment, created when the class is loaded.
         */
        @JvmStatic
        val instance: SearchVaultFragment = SearchVaultFragment()
    }

    fun handleUI(message: Message) {
        // A message with what equal to 1 only dismisses the progress dialog; every other message
        // goes to the activity.
        if (message.what == 1) {
            ProgressDialogHandler.dismiss(activity, "-1")
        } else {
            vaultActivity.handleUI(message)
        }
    }

    fun setServerData(list: ArrayList<VaultModel>, text: String, page: Int) {
        req = false
        // Page 1 replaces earlier results; later pages are added after them.
        if (page == 1) this.dataList.clear()

        this.dataList.addAll(list)
        updateAdapter()

        // Fewer than 50 items marks the last page, so the footer is hidden even if updateAdapter
        // turned it on.
        if (list.size < 50) searchAdapter?.setFooter(false)
        binding.offlineEmptyTextView.text = getString(R.string.str_media_server_search_hint).format(text)
        binding.emptyLabel.show()
        binding.recentView.hide()

    }

    fun setDataList() {
        dataList.clear()
        // Merges the items of every cached folder into one list, sorted by name.
        for (list in Cache.vaultFolderData.values)
            dataList.addAll(list)
        dataList.sortWith(compareBy { it.name })
        updateAdapter()
        binding.recentView.hide()
    }
}
