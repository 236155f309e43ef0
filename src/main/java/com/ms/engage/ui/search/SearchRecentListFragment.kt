/*
 * Shows a search screen's recent and saved searches as two lists inside a swipe-refresh layout,
 * fed by RecentSearchViewModel. initUI wires pull-to-refresh, starts an initial load unless
 * MASearchView.isRecentReqSend is set, and collects uiState through SearchListStateCollector,
 * which is handed this fragment. buildList renders the recentSearches and saveSearches fields, and
 * handleItemClick routes a tapped entry to a link handler or to the host's search details.
 * buildList and handleItemClick cast the host activity to MASearchView, so the fragment depends on
 * being hosted there.
 */
package com.ms.engage.ui.search

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.databinding.MaRecentSearchListBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BaseFragmentBinding
import com.ms.engage.widget.LinkifyWithMangoApps
import kotlinx.coroutines.launch

class SearchRecentListFragment : BaseFragmentBinding() {

    /**
     * Set only in getLayoutView; reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding : MaRecentSearchListBinding
    val binding : MaRecentSearchListBinding
        get() = _binding
    /**
     * ViewModelProvider(this) scopes the view model to this fragment, not to the activity, so it
     * lives as long as the fragment does.
     */
    val viewModel : RecentSearchViewModel by lazy {
        ViewModelProvider(this)[RecentSearchViewModel::class.java]
    }
    /**
     * Backing data for the two lists; buildList submits each one as-is to a fresh adapter.
     */
    val recentSearches = ArrayList<RecentSearchModel>()
    val saveSearches = ArrayList<RecentSearchModel>()

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = MaRecentSearchListBinding.inflate(inflater,container,false)
        setBinding(binding)
        return binding.root
    }

    override fun initUI() {
        binding.swipeRefreshLayout.apply {
            UiUtility.setSwipeRefreshLayoutColor(this,requireContext())
            setOnRefreshListener {
                lifecycleScope.launch {
                    viewModel.searchRecentLists(true)
                }
            }
        }

        // The argument is true only when recentSearches already holds entries. The load is skipped
        // when MASearchView.isRecentReqSend is true or the host is not MASearchView.
        lifecycleScope.launch {
            if (requireActivity() is MASearchView) {
                if (!MASearchView.isRecentReqSend) {
                    viewModel.searchRecentLists(recentSearches.isNotEmpty())
                }
            }
        }

        binding.recentSearchList.layoutManager = LinearLayoutManager(requireContext())
        binding.saveSearchList.layoutManager = LinearLayoutManager(requireContext())
        binding.saveSearchList.setEmptyView(binding.savedSearchEmpty)

        lifecycleScope.launch {
            // Collection starts each time the fragment reaches STARTED and is cancelled when it
            // drops below, so state is not applied to a stopped view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(SearchListStateCollector(this@SearchRecentListFragment))
            }
        }


        MAThemeUtil.setProgressBarColor(binding.clearProgress)
        MAThemeUtil.setProgressBarColor(binding.recentProgressBar)

        binding.clearBtn.setOnClickListener(SearchActionClickListener(this, 1))

    }

    /** A pull on the list reloads the recent and saved searches. */
    fun refreshSearchRecentList() {
        viewModel.searchRecentLists(true)
    }

    /**
     * Called to redraw both sections: it ends the refresh spinner, hides the hint, and builds a
     * new adapter per call instead of updating the old one. An empty recent list hides that
     * section with its title.
     */
    internal fun buildList() {
        binding.swipeRefreshLayout.show()
        binding.searchHint.hide()
        binding.swipeRefreshLayout.isRefreshing = false
        if (recentSearches.isEmpty()) {
            binding.recentSearchList.hide()
            binding.recentTitleLayout.hide()
        } else {
            val adapter = MASearchListAdapter { model -> handleItemClick(model) }
            adapter.submitList(recentSearches)
            binding.recentSearchList.adapter = adapter
            binding.recentSearchList.show()
            binding.recentTitleLayout.show()
        }
        // Saved searches are not shown for team or module searches
        if (!(activity as MASearchView).isForTeamOrModuleSearch() && saveSearches.isNotEmpty()) {
            val adapter = MASearchListAdapter { model -> handleItemClick(model) }
            adapter.submitList(saveSearches)
            // The edit view is focused only in this branch, when saved searches are shown.
            binding.saveSearchList.adapter = adapter
            (activity as MASearchView).focusEditView()
            binding.saveSearchList.show()
            binding.saveSearchTitle.show()
        } else {
            binding.saveSearchList.hide()
            binding.saveSearchTitle.hide()
        }
    }

    /**
     * A non-empty url goes through KUtility.addDomainUrl into an ACTION_VIEW intent for
     * LinkifyWithMangoApps. If that handler calls searchFor, searchData is set before
     * attachWebSearchList runs. An empty url instead opens search details for model.query.
     */
    fun handleItemClick(model : RecentSearchModel) {
        if (model.url.isNotEmpty()) {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(KUtility.addDomainUrl(model.url)))
            val linkifyMa = LinkifyWithMangoApps(context, i)
            linkifyMa.setMASearchListener(object : MASearchListener {
                override fun searchFor(mData: String) {
                    (activity as MASearchView).searchData = mData
                    (activity as MASearchView).attachWebSearchList()
                }
            })
            linkifyMa.handleLinkifyText()
        } else
            (activity as MASearchView).attachSearchDetails(model.query)
    }

    companion object {
        const val TAG = "SearchRecentListFragment"
    }
}
