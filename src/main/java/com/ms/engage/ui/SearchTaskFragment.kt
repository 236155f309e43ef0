/*
 * Runs the task search screen inside a host activity that must be a TaskListNewScreen and a
 * RecentItemClick. An empty query shows recent searches, and a non-empty one runs the query
 * through TaskNewAdapter's filter. Server results arrive through setServerData, which copies
 * TaskCache.searchTaskList into dataList and pushes it to the adapter. dataList and searchAdapter
 * are shared state: buildList creates the adapter on its first call, and the other methods treat a
 * null adapter as "no search shown yet". The binding exists only after onCreateView, so every
 * method that touches views needs the view to be created first.
 */
package com.ms.engage.ui

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.Cache.TaskCache
import com.ms.engage.R
import com.ms.engage.databinding.MediaGalleryFragmentBinding
import com.ms.engage.model.TextFormatter
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener
import com.ms.engage.widget.recycler.SimpleDividerItemDecoration

import java.util.ArrayList

class SearchTaskFragment : Fragment(), OnLoadMoreListener {
    /**
     * Set in onCreateView; reading binding before then throws a NullPointerException through the
     * !! operator.
     */
    private var _binding: MediaGalleryFragmentBinding? = null
    val binding: MediaGalleryFragmentBinding
        get() = _binding!!
    /**
     * Stays null until the first buildList call, and doFilter uses that null to set up the list on
     * the first search.
     */
    var searchAdapter: TaskNewAdapter? = null
    var isReq = false
    /**
     * Handed to the adapter and refilled in place, so buildList must run after each change for the
     * adapter to receive the new contents.
     */
    var dataList: ArrayList<AdvancedTask> = ArrayList()

    /**
     * Registered as a property initializer, so registration happens before the fragment reaches
     * CREATED, as the Activity Result API requires.
     */
    private val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            // A task changed in its details screen is shown again as it now is.
            { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    searchAdapter?.notifyDataSetChanged()
                }
            }
        )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MediaGalleryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun attacheRecent() {
        // Replaces whatever adapter the list holds; the cast throws if the host does not implement
        // RecentItemClick.
        val recentSearchAdapter = RecentSearchAdapter(requireContext(), activity as RecentItemClick)
        binding.mediaGalleryList.setAdapter(recentSearchAdapter)
    }

    fun buildList() {
        // The first call wires the adapter to the host activity and the launcher, and later calls
        // only swap in dataList and redraw.
        if (searchAdapter == null) {
            searchAdapter = TaskNewAdapter(
                dataList, activity as TaskListNewScreen,
                null, activity as TaskListNewScreen, startActivityLauncher
            )
            binding.mediaGalleryList.setAdapter(searchAdapter)
        } else {
            searchAdapter?.setData(dataList)
            searchAdapter?.notifyDataSetChanged()
        }
    }

    fun doFilter(searchQuery: String) {
        // The first search builds the adapter over an empty list and hides the recent-searches
        // view.
        if (searchAdapter == null) {
            dataList.clear()
            buildList()
            binding.recentView.hide()
        }
        binding.emptyLabel.hide()
        // For "ab", the adapter filters and is reattached, replacing the recent adapter; for ""
        // the recent searches come back.
        if (searchQuery.length > 0) {
            searchAdapter?.filter?.filter(searchQuery)
            binding.mediaGalleryList.setAdapter(searchAdapter)
        } else {
            attacheRecent()
        }
    }

    fun handleUI(message: Message) {
        // A what of 1 only dismisses the progress dialog, and any other message goes to the host
        // activity's handleUI.
        if (message.what == 1) {
            ProgressDialogHandler.dismiss(getActivity(), "-1")
        } else {
            (activity as TaskListNewScreen?)!!.handleUI(message)
        }
    }

    override fun onLoadMore() {
    }

    override fun onResume() {
        super.onResume()
        var searchQuery = ""
        // When embedded in a ProjectDetailsView, the search box lives in the parent's header bar
        // rather than the host's.
        if ((activity as TaskListNewScreen?)!!.getParent() != null) {
            searchQuery =
                ((activity as TaskListNewScreen?)!!.getParent() as ProjectDetailsView).headerBar.searchQuery()
        } else searchQuery = (activity as TaskListNewScreen?)!!.headerBar.searchQuery()
        // A non-empty query keeps the current results on screen when the fragment resumes.
        if (searchQuery.length == 0) {
            attacheRecent()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setEnabled(false)
        UiUtility.setRecyclerDecoration(
            binding.mediaGalleryList,
            R.id.offline_empty_list_layout,
            requireActivity(),
            null
        )
        binding.mediaGalleryList.setEmptyView(binding.offlineEmptyListLayout)
        binding.mediaGalleryList.addItemDecoration(SimpleDividerItemDecoration(getActivity()))
        // The empty-state text is filled from the configured task label.
        TextFormatter.setFormattedText(
            arrayOf(TaskCache.taskLabel),
            1, getString(R.string.str_format_no_available), "format(...)",
            binding.offlineEmptyTextView
        )
    }

    /**
     * Takes the searched text for the hint, loads the cached server results, shows the empty label
     * and hides recent searches.
     */
    fun setServerData(text: String) {
        isReq = false
        dataList.clear()
        dataList.addAll(TaskCache.searchTaskList)
        buildList()
        TextFormatter.setFormattedText(
            arrayOf(text),
            1, getString(R.string.str_media_server_search_hint), "format(...)",
            binding.offlineEmptyTextView
        )
        binding.emptyLabel.show()
        binding.recentView.hide()
    }

    fun setServerSearchingHint() {
        // Clearing before buildList leaves the list empty while the empty-state text reads
        // "searching".
        dataList.clear()
        binding.offlineEmptyTextView.setText(getString(R.string.str_searching))
        buildList()
    }

    companion object {
        const val TAG = "SearchTaskFragment"

        // Single shared fragment instance, created once.
        @JvmStatic
        val instance: SearchTaskFragment = SearchTaskFragment()
    }
}
