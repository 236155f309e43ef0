/*
 * Loads the company news into a list and opens a post when a row is tapped. onViewCreated binds a
 * CompanyNewsScreenViewModel, starts collecting its uiState, and asks for the first page.
 * Pull-to-refresh and onLoadMore send further fetches. The collector calls updateNewsList, which
 * copies FeedsCache.companyNewsFeedsList into the list the adapter holds. Clicks, item clicks and
 * long presses on a row all end in openNews.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.databinding.LayoutCompanyNewsBinding
import com.ms.engage.widget.recycler.OnLoadMoreListener
import kotlinx.coroutines.launch

/**
 * The company news list: the news posts of FeedsCache.companyNewsFeedsList, loaded through
 * CompanyNewsScreenViewModel (first page on pull-to-refresh, the next on reaching the footer);
 * the view model's states reach the views through CompanyNewsStateCollector.
 */
@SuppressLint("NotifyDataSetChanged")
class CompanyNewScreenFragment : Fragment(), OnLoadMoreListener, View.OnClickListener, OnItemClick,
    View.OnLongClickListener {

    companion object {
        const val TAG = "CompanyNewScreenFragment"
    }

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * span.
     */
    private var _binding: LayoutCompanyNewsBinding? = null
    val binding: LayoutCompanyNewsBinding
        get() = _binding!!
    var adapter: CompanyPostAdapterNew? = null
    /**
     * Handed to the adapter and refilled in place on each update.
     */
    private val newsList = ArrayList<Feed>()
    private lateinit var viewModel: CompanyNewsScreenViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutCompanyNewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[CompanyNewsScreenViewModel::class.java]
        binding.companyListId.layoutManager = LinearLayoutManager(requireContext())
        binding.swipeRefreshView.setOnRefreshListener {
            viewModel.fetchCompanyNews(requireContext(), isRefreshCall = true)
        }
        // Collection runs in the view's lifecycle scope, so it ends when the view is destroyed,
        // before onDestroyView clears the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect(CompanyNewsStateCollector(this@CompanyNewScreenFragment))
        }
        viewModel.fetchCompanyNews(requireContext())
    }

    /** Shows the cached news; the footer stays while the server has more. */
    fun updateNewsList() {
        newsList.clear()
        newsList.addAll(FeedsCache.companyNewsFeedsList)
        // totalCount is a string. With totalCount "25" and 20 cached posts, hasMore is true; at 25
        // posts, or when the string is not a number, it is false.
        val hasMore = viewModel.totalCount.toIntOrNull()?.let { newsList.size < it } ?: false
        // The adapter is built once per view and afterwards only given the refreshed list.
        if (adapter == null) {
            adapter = CompanyPostAdapterNew(requireActivity() as BaseActivity, requireContext(), newsList,
                binding.companyListId, this, this, this, this)
            binding.companyListId.adapter = adapter
        } else {
            adapter!!.setFeedList(newsList)
        }
        adapter!!.setNoFooter(hasMore)
        adapter!!.notifyDataSetChanged()
        binding.companyListId.setEmptyView(binding.feedsEmptyListLabel)
    }

    override fun onLoadMore() {
        viewModel.fetchCompanyNews(requireContext(), isFooter = true)
    }

    override fun onClick(v: View?) {
        // A view whose tag is not a Feed is ignored.
        val feed = v?.tag as? Feed ?: return
        openNews(feed)
    }

    override fun onItemClick(view: View?, position: Int) {
        // Positions outside the list open nothing.
        if (position in newsList.indices) openNews(newsList[position])
    }

    override fun onLongClick(v: View): Boolean {
        // Returning false for a view without a Feed tag leaves the long press unhandled.
        val feed = v.tag as? Feed ?: return false
        openNews(feed)
        return true
    }

    /** A news post opens on the post's page, as a news slide does (FeedDetailsClickListener): it is a post, not a feed. */
    private fun openNews(feed: Feed) {
        val intent = Intent(requireContext(), NewReaderPostDetailActivity::class.java)
        intent.putExtra("id", feed.feedId)
        intent.putExtra("url", feed.detailsURL)
        intent.putExtra("isFromLink", true)
        intent.putExtra("headertitle", feed.companyNewsHeader ?: "")
        intent.putExtra("showHeaderBar", true)
        (activity as? BaseActivity)?.isActivityPerformed = true
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are dropped so the fragment holds no views once its view is gone; onCreateView and
        // onViewCreated build them again.
        adapter = null
        _binding = null
    }
}
