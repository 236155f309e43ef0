/*
 * Shows idea search results in one recycler list, switching between a recent-searches adapter
 * while the query is empty and an IdeaAdapter over cached ideas once there is a query. doFilter
 * copies Cache.masterIdeaList into dataList only when no IdeaAdapter exists, then hands each query
 * to that adapter's filter. attacheRecent drops the adapter, so the next query rebuilds from the
 * cache. Clicks and UI messages go through the host activity, which must be an IdeaListView.
 */
package com.ms.engage.ui.ideas.fragments

import android.content.Intent
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.MediaGalleryFragmentBinding
import com.ms.engage.model.Idea
import com.ms.engage.ui.LikeMembersListView
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.ui.RecentItemClick
import com.ms.engage.ui.RecentSearchAdapter
import com.ms.engage.ui.SearchTaskFragment
import com.ms.engage.ui.ideas.IdeaListView
import com.ms.engage.ui.ideas.activities.IdeaDetailView
import com.ms.engage.ui.ideas.adapters.IdeaAdapter
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.widget.BaseFragmentBinding
import com.ms.engage.widget.recycler.OnLoadMoreListener
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration
import ms.imfusion.collection.MModelVector

class SearchIdeaFragment : BaseFragmentBinding(), OnLoadMoreListener, View.OnClickListener {

    /**
     * Backing list handed to IdeaAdapter; doFilter and setServerSearchingHint clear and refill it
     * in place.
     */
    var dataList: MModelVector<Idea> = MModelVector()

    var isReq = false
    var searchAdapter: IdeaAdapter? = null
    private var _binding: MediaGalleryFragmentBinding? = null
    /**
     * Throws if read before getLayoutView has inflated the layout.
     */
    val binding: MediaGalleryFragmentBinding
        get() = _binding!!

    companion object {
        const val TAG = "SearchIdeaFragment"
        /**
         * instance hands every caller this one companion-held SearchTaskFragment, not a
         * SearchIdeaFragment.
         */
        private val searchTaskFragment = SearchTaskFragment()

        @JvmStatic
        val instance: SearchTaskFragment
            get() = searchTaskFragment
    }

    fun attacheRecent() {
        // Clearing searchAdapter makes buildList and doFilter create a fresh IdeaAdapter next time
        // instead of calling setData on one no longer attached.
        searchAdapter = null
        // The host activity must implement RecentItemClick, or this cast throws.
        binding.mediaGalleryList.adapter = RecentSearchAdapter(requireContext(), activity as RecentItemClick)
    }

    fun buildList() {
        if (searchAdapter == null) {
            searchAdapter = IdeaAdapter(requireContext(), dataList, this, binding.mediaGalleryList, this, false)
            binding.mediaGalleryList.adapter = searchAdapter
        } else {
            searchAdapter?.setData(dataList)
            searchAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Empty, so reaching the end of the list requests nothing more.
     */
    override fun onLoadMore() {}

    /**
     * Throws ClassCastException if the host is not an IdeaListView; clicks, handleUI and onResume
     * all depend on it.
     */
    fun getIdeaListActivity(): IdeaListView = activity as IdeaListView

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = MediaGalleryFragmentBinding.inflate(inflater, container, false)
        setBinding(binding)

        return binding.root
    }

    fun handleUI(message: Message) {
        // Only what == 1 is handled here, by closing the progress dialog keyed "-1"; every other
        // message goes to the activity.
        if (message.what == 1) {
            ProgressDialogHandler.dismiss(activity, "-1")
        } else {
            getIdeaListActivity().handleUI(message)
        }
    }

    override fun initUI() {
        // Pull-to-refresh is turned off for this list.
        binding.swipeRefreshLayout.isEnabled = false
        UiUtility.setRecyclerDecoration(
            binding.mediaGalleryList,
            AppResources.ViewIds.offline_empty_list_layout,
            requireActivity(),
            null
        )
        binding.mediaGalleryList.setEmptyView(binding.offlineEmptyListLayout)
        binding.mediaGalleryList.addItemDecoration(SimpleDividerItemDecoration(activity))


        // The no-available format string receives ConfigurationCache.IdeaPluralName;
        // setServerSearchingHint later replaces this text.
        binding.offlineEmptyTextView.text = "${getString(R.string.str_format_no_available)
            .format(
                ConfigurationCache.IdeaPluralName
            )}"
    }

    override fun onClick(v: View) {
        when (v.id) {
            AppResources.ViewIds.upvote_btn -> {
                // The tag picks the action: an Idea tag means upvote, any other tag is cast to
                // String as an id and opens the voters list, so a tag of another type throws.
                if (v.tag is Idea) {
                    val idea = v.tag as Idea?
                    if (Utility.isNetworkAvailable(getIdeaListActivity()) && idea != null) {
                        RequestUtility.sendIdeaLikeRequest(
                            idea.id ?: "", getIdeaListActivity(),
                            true
                        )
                        // Count and flag change locally as soon as the request is sent, without
                        // waiting for its result; the adapter refresh shows them.
                        idea.upvoteCount++
                        idea.iUpvoted = true
                        searchAdapter?.notifyDataSetChanged()
                    }
                } else {
                    val id = v.tag as String
                    // The shared like list is emptied before the voters screen opens, so entries
                    // from an earlier screen are not left in it.
                    Cache.allLikeList.clear()
                    val i = Intent(getIdeaListActivity(), LikeMembersListView::class.java)
                    i.putExtra("feedId", id)
                    i.putExtra("isPost", true)
                    i.putExtra("isIdea", true)
                    i.putExtra("type", "yes_vote")
                    getIdeaListActivity().isActivityPerformed = true
                    startActivity(i)
                }
            }
            AppResources.ViewIds.idea_container -> {
                val idea = v.tag as Idea
                if (idea != null) {
                    // The detail screen gets the idea id and a flag to show its header bar.
                    val i = Intent(getIdeaListActivity(), IdeaDetailView::class.java)
                    i.putExtra("id", idea.id)
                    i.putExtra("showHeaderBar", true)
                    getIdeaListActivity().isActivityPerformed = true
                    startActivity(i)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume with an empty query reattaches the recent list and discards the IdeaAdapter.
        if (getIdeaListActivity().searchQuery.isEmpty()) {
            attacheRecent()
        }
    }

    fun setServerSearchingHint() {
        // Empties the results and puts the searching text in the empty view, so the list shows
        // that hint until data arrives.
        dataList.clear()
        binding.offlineEmptyTextView.setText(getString(R.string.str_searching))
        buildList()
    }

    fun doFilter(searchQuery: String) {
        binding.emptyLabel.hide()
        if (searchQuery.isNotEmpty()) {
            // The cache is copied only when no adapter exists: typing "a" copies all cached ideas
            // and filters by "a", then "ab" just refilters that copy, so cache changes appear only
            // after attacheRecent resets.
            if (searchAdapter == null) {
                dataList.clear()
                val masterIdeaList = Cache.masterIdeaList
                for ((key, _) in masterIdeaList.entries) {
                    dataList.add(Cache.masterIdeaList[key])
                }
                buildList()
                binding.recentView.hide()
            }
            searchAdapter?.filter?.filter(searchQuery)
        } else {
            // An empty query goes back to recent searches.
            attacheRecent()
        }
    }

}
