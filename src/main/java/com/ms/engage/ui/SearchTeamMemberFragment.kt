/*
 * Shows project members that match a search, or a recent-search list when the query is empty,
 * inside a list whose host activity must be a ProjectMembersScreen. doFilter copies the activity's
 * members into dataList, builds a new ColleaguesRecyclerAdapter over it and runs the adapter's
 * filter. setServerData and setServerSearchingHint refill the same dataList from server results,
 * or empty it while a search runs. Each of these goes through buildList, which sends row clicks
 * and cache changes back to the activity. View-touching methods need the view to exist, because
 * binding throws once onDestroyView clears it.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.Cache.EngageUser
import com.ms.engage.databinding.MediaGalleryFragmentBinding
import com.ms.engage.model.TextFormatter
import com.ms.engage.ui.people.ColleaguesRecyclerAdapter
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.recycler.OnLoadMoreListener
import java.util.Vector

class SearchTeamMemberFragment : Fragment(), OnLoadMoreListener {
    /**
     * buildList hands this list to each new adapter, and each filler clears it first so earlier
     * rows do not stay.
     */
    var dataList: Vector<EngageUser> = Vector()
    var adapter: ColleaguesRecyclerAdapter? = null

    /** The members list's adapter (null until the list is built). */
    val colleaguesAdapter: ColleaguesRecyclerAdapter?
        get() = adapter

    /** The screen that acts on a colleague picked in this list. */
    fun getColleagueActionHandler(): ProjectMembersScreen = membersScreen
    private var _binding: MediaGalleryFragmentBinding? = null
    val binding: MediaGalleryFragmentBinding
        get() = _binding!!

    companion object {
        const val TAG: String = "SearchTeamMemberFragment"
        /**
         * Created once when the companion initializes; instance always returns this same object,
         * so dataList and adapter persist across its uses.
         */
        private val sharedInstance = SearchTeamMemberFragment()

        @JvmStatic
        val instance: SearchTeamMemberFragment
            get() = sharedInstance
    }

    @SuppressLint("NotifyDataSetChanged")
    fun buildList() {
        // A fresh adapter replaces the previous one on every call; membersScreen casts the host
        // activity, so this fails unless the fragment is attached to a ProjectMembersScreen.
        adapter = ColleaguesRecyclerAdapter(membersScreen, context, AppResources.layout.colleague_item_basic,
                dataList, false, null, null, binding.mediaGalleryList)
        adapter!!.isSimpleList = true
        binding.mediaGalleryList.setAdapter(adapter)
        adapter!!.setProject(membersScreen.project)
        // The adapter tags each row with its position.
        adapter!!.setItemClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The tag is cast to Int, so a row tagged with any other type throws
                // ClassCastException.
                membersScreen.onItemClick(v, v.tag as Int)
            }
        })
        adapter!!.setCacheModifiedListener(membersScreen)
    }

    fun doFilter(searchQuery: String) {
        // The hint is set from the query before branching, so it shows the current query even when
        // the list turns out empty.
        TextFormatter.setFormattedText(arrayOf<Any>(searchQuery), 1,
                getString(R.string.str_media_server_search_hint), "format(...)", binding.offlineEmptyTextView)
        binding.offlineEmptyTextView.show()
        binding.emptyLabel.hide()
        if (searchQuery.isEmpty()) {
            setListData()
        }
        else {
            // For example, with query "an" every member is loaded, a new adapter is built, and
            // then its filter narrows the rows to matches for "an".
            dataList.clear()
            dataList.addAll(membersScreen.members)
            buildList()
            if (searchQuery.isNotEmpty()) {
                adapter?.filter?.filter(searchQuery)
                binding.mediaGalleryList.setAdapter(adapter)
            }
        }
    }

    fun showRecentSearch() {
        binding.mediaGalleryList.setAdapter(RecentSearchAdapter(requireContext(), activity as RecentItemClick))
    }

    val membersScreen: ProjectMembersScreen
        get() = activity as ProjectMembersScreen

    fun handleUI(message: Message) {
        // Code 1 only dismisses the progress dialog; every other code is forwarded to the
        // activity's handleUI.
        when (message.what) {
            1 -> {
                ProgressDialogHandler.dismiss(activity, "-1")
            }
            else -> {
                membersScreen.handleUI(message)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MediaGalleryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Recent searches appear only when the activity has no query, so resuming during a search
        // keeps the current rows.
        if (membersScreen.searchQuery.isEmpty()) {
            showRecentSearch()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setEnabled(false)
        UiUtility.setRecyclerDecoration(binding.mediaGalleryList,
                AppResources.ViewIds.offline_empty_list_layout, requireActivity(), null)
        // The list shows this layout whenever it has no rows.
        binding.mediaGalleryList.setEmptyView(binding.offlineEmptyListLayout)
    }

    fun setListData() {
        dataList.clear()
        if (membersScreen.searchQuery.isEmpty()) {
            showRecentSearch()
        }
    }

    fun setServerData(text: String, members: Vector<EngageUser>) {
        dataList.clear()
        dataList.addAll(members)
        // The empty layout's visibility is decided from the server results; zero members shows it,
        // with the query in the hint text.
        if (members.isNotEmpty()) {
            binding.offlineEmptyListLayout.hide()
        }
        else {
            binding.offlineEmptyListLayout.show()
        }
        buildList()
        TextFormatter.setFormattedText(
            arrayOf<Any>(text), 1, getString(R.string.str_media_server_search_hint), "format(...)",
            binding.offlineEmptyTextView)
        binding.recentView.hide()
    }

    fun setServerSearchingHint() {
        // Rebuilding over an empty list leaves only the searching text visible until server
        // results arrive.
        dataList.clear()
        binding.offlineEmptyTextView.text = getString(R.string.str_searching)
        buildList()
    }

    /**
     * Left empty, so reaching the end of the list loads nothing more.
     */
    override fun onLoadMore() {}
}
