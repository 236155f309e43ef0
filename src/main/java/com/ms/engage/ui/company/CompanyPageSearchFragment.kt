/*
 * Lists company pages: the cached root subpages when the search query is empty, and paged server
 * search results otherwise. The host activity drives it by calling doFilter, setServerData and
 * handleUI, while scrolling triggers onLoadMore to request the next page through RequestUtility.
 * dataList is the single backing list handed to the adapter, and refreshAdapter creates that
 * adapter lazily on first use and re-feeds it afterwards. Every method that touches binding needs
 * the view to exist, between onCreateView and onDestroyView.
 */
package com.ms.engage.ui.company

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import com.ms.engage.Cache.Cache
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.databinding.MediaGalleryFragmentBinding
import com.ms.engage.model.CompanyInfoModel
import com.ms.engage.model.TextFormatter
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.recycler.OnLoadMoreListener

import java.util.ArrayList

@Suppress("DEPRECATION")
@StabilityInferred(parameters = 0)
class CompanyPageSearchFragment : Fragment(), OnLoadMoreListener {
    private var binding: MediaGalleryFragmentBinding? = null
    var dataList = ArrayList<CompanyInfoModel>()
    var searchAdapter: CompanySearchAdapter? = null
    /**
     * Stops onLoadMore from firing a second request until setServerData delivers the pending page
     * and clears it.
     */
    var isReq = false

    /**
     * Throws if the fragment is not attached to a CompanyInfoActivity.
     */
    private val companyActivity: CompanyInfoActivity
        get() = activity as CompanyInfoActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = MediaGalleryFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Dropped so the next view builds a fresh adapter for its new list.
        searchAdapter = null
    }

    fun doFilter(searchQuery: String) {
        binding!!.emptyLabel.hide()
        if (searchQuery.isNotEmpty()) {
            // A non-empty query filters the adapter's current items locally, and an empty one
            // restores the cached root pages.
            searchAdapter?.getFilter()?.filter(searchQuery)
        } else {
            showRootPages()
        }
    }

    override fun onLoadMore() {
        if (!isReq) {
            isReq = true
            // Pages hold 50 entries; request the one after those already loaded
            val loadPage = dataList.size / 50
            RequestUtility.searchCompanyPages(
                companyActivity,
                loadPage + 1,
                companyActivity.headerBar!!.searchQuery()
            )
        }
    }

    fun setServerData(list: ArrayList<CompanyInfoModel>, text: String, page: Int) {
        isReq = false
        // Page 1 starts a new result set, and later pages append to it.
        if (page == 1) {
            dataList.clear()
        }
        dataList.addAll(list)
        refreshAdapter()
        // A page with fewer than 50 entries is the last one, so the footer that refreshAdapter may
        // just have enabled is switched off again.
        if (list.size < 50) {
            searchAdapter?.isFooter = false
        }

        binding!!.run {
            TextFormatter.setFormattedText(
                arrayOf<Any?>(text), 1,
                getString(R.string.str_media_server_search_hint), "format(...)",
                offlineEmptyTextView
            )
            emptyLabel.show()
            recentView.hide()
        }
    }

    private fun refreshAdapter() {
        if (searchAdapter == null) {
            searchAdapter =
                CompanySearchAdapter(requireContext(), companyActivity, dataList, this)
            binding!!.mediaGalleryList.adapter = searchAdapter
            // A newly created adapter starts without a footer.
            searchAdapter?.isFooter = false
        } else {
            searchAdapter?.setData(dataList)
            // The footer shows only with at least 50 items and an active query, so the cached root
            // list never gets one.
            searchAdapter?.isFooter = dataList.size >= 50 && companyActivity.headerBar!!.searchQuery().isNotEmpty()
            searchAdapter?.notifyDataSetChanged()
        }
    }

    fun showRootPages() {
        dataList.clear()
        dataList.addAll(Cache.rootCompanyInfo.subpages)
        refreshAdapter()
        binding!!.recentView.hide()
    }

    override fun onResume() {
        super.onResume()
        // With no active query, each resume reloads the root pages from the cache.
        if (companyActivity.headerBar!!.searchQuery().isEmpty()){
            showRootPages()
        }
    }

    fun handleUI(message: Message) {
        when (message.what) {
            // Message 1 only dismisses the progress dialog, and every other message goes to the
            // activity.
            1 -> ProgressDialogHandler.dismiss(activity, "-1")
            else -> companyActivity.superHandleUI(message)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            swipeRefreshLayout.isEnabled = false
            UiUtility.setRecyclerDecoration(
                mediaGalleryList,
                AppResources.ViewIds.offline_empty_list_layout,
                requireActivity(),
                null
            )
            mediaGalleryList.setEmptyView(offlineEmptyListLayout)
            // Reattaches data kept from before the view was recreated.
            if (dataList.isNotEmpty()) {
                refreshAdapter()
            }
            // Sets the default empty-view text, which setServerData replaces with the search hint.
            TextFormatter.setFormattedText(
                arrayOf<Any?>(getString(R.string.str_pages)), 1,
                getString(R.string.str_format_no_available), "format(...)",
                offlineEmptyTextView
            )
        }
    }

    fun changerSearchHint() {
        binding!!.offlineEmptyTextView.text = getString(R.string.str_searching)
    }

    companion object {
        const val TAG = "CompanyPageSearchFragment"

        @JvmStatic
        val instance = CompanyPageSearchFragment()
    }
}
