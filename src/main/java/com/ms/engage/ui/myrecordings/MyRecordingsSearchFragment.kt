/*
 * Runs a paged server-side search over the user's recordings and shows the results in a list. A
 * query goes to the activity's view model through fetchMyRecordings, with the active filter and
 * the current page. The view model then posts Progress, Error or Success to
 * searchRecordingObserver. On Success the fragment reads the new items from
 * Cache.searchedRecordingItems, not from the response. The loadingMore flag decides whether a
 * result replaces the list (first page) or is appended (next page). onAttach must run before
 * initUI, because initUI reads the lateinit parentActivity.
 */
package com.ms.engage.ui.myrecordings

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.LayoutRecordingSearchFragmentBinding
import com.ms.engage.ui.myrecordings.MyRecordingsViewModel.RecordingsStateList
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BaseFragmentBinding
import com.ms.engage.widget.recycler.OnLoadMoreListener
import ms.imfusion.comm.MResponse

class MyRecordingsSearchFragment : BaseFragmentBinding(), OnLoadMoreListener {

    /**
     * Holds the inflated views; the binding getter throws if it is read before getLayoutView has
     * set this.
     */
    private var _binding: LayoutRecordingSearchFragmentBinding? = null
    val binding: LayoutRecordingSearchFragmentBinding
        get() = _binding!!
    lateinit var parentActivity: MyRecordingsActivity

    /**
     * Set by onLoadMore and cleared in handleResponse or on Error; while it is true,
     * searchOnServer keeps the page and handleResponse appends.
     */
    var loadingMore = false
    var searchActive = false

    /**
     * The same list instance is given to the adapter, so handleResponse changes it in place and
     * then notifies the adapter.
     */
    val recordingItems: ArrayList<Any> = arrayListOf()
    lateinit var adapter: MyRecordingSearchAdapter
    var searchQuery: String = ""
    /**
     * Reset to 1 for each new query and raised by one for each load-more request.
     */
    private var page = 1

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = LayoutRecordingSearchFragmentBinding.inflate(inflater)
        setBinding(binding)
        return binding.root
    }

    override fun initUI() {
        // The shared cache is the source handleResponse copies from, so it starts empty for this
        // screen.
        Cache.searchedRecordingItems.clear()
        // Tied to this fragment's view lifecycle, so it delivers only while the view exists.
        parentActivity.model.searchRecordingObserver.observe(viewLifecycleOwner, {
            when (it) {
                // A blank message hides the list while the request runs.
                RecordingsStateList.Progress -> updateProgressUiState(" ")
                is RecordingsStateList.Error -> {
                    updateProgressUiState(it.e)
                    loadingMore = false
                }

                is RecordingsStateList.Success -> {
                    handleResponse(it.data)
                }
            }
        })
        binding.offlineEmptyTextView.hide()
        binding.appliedFilter.show()
        // Filter "4" labels the screen as screenshots and "6" as videos; any other value hides the
        // label.
        when(parentActivity.filterApplied){
            "4" -> binding.appliedFilter.text = parentActivity.getResourceText(R.string.str_screenshots)
            "6" -> binding.appliedFilter.text = parentActivity.getResourceText(R.string.str_videos)
            "4,6" -> binding.appliedFilter.hide()
            else ->  binding.appliedFilter.hide()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is hosted by any other activity.
        parentActivity = context as MyRecordingsActivity
    }

    private fun handleResponse(data: MResponse) {
        // cacheModified posts nothing for a response that is already marked handled.
        data.isHandled = true
        // The old size is where appended rows start; with 50 rows and 50 new results, rows 50 to
        // 99 are inserted.
        val stateList = recordingItems.size

        if (loadingMore){
            binding.emptyLabel.hide()
            binding.myRecordingsRecycler.show()
            // An empty next page means the search has no more results, so the end message replaces
            // the list.
            if (Cache.searchedRecordingItems.isEmpty()){
                reachedListEnd()
            }else {
                recordingItems.addAll(Cache.searchedRecordingItems)
                adapter.notifyItemRangeInserted(stateList, Cache.searchedRecordingItems.size)
            }

        } else {
            // A first page rebuilds the adapter and stores it in the field that later load-more
            // inserts use; this fragment becomes its load-more listener.
            recordingItems.clear()
            recordingItems.addAll(Cache.searchedRecordingItems)
            binding.myRecordingsRecycler.show()
            binding.myRecordingsRecycler.setup {
                withAdapter(
                    MyRecordingSearchAdapter(recordingItems).apply {
                        adapter = this
                    },
                    this@MyRecordingsSearchFragment
                )
            }
            if (recordingItems.isEmpty())
                updateProgressUiState(parentActivity.getResourceText(R.string.no_data_text))
        }
        loadingMore = false
    }

    override fun onLoadMore() {
        // Allows only one load-more request at a time.
        if (loadingMore.not()) {
            loadingMore = true
            // The page is raised before searchOnServer, which keeps it because loadingMore is
            // already true.
            page++
            searchOnServer(searchQuery)
        }
    }

    override fun onResume() {
        super.onResume()
        parentActivity.binding.composeLayout.composeBtn.hide()
    }

    fun searchOnServer(searchQuery: String) {
        // A new query, rather than a load-more, starts again at page 1.
        if (!loadingMore) page = 1
        this.searchQuery = searchQuery
            // The query is stored even when there is no view; without a view, binding would throw.
            if (view != null) {
                if (!TextUtils.isEmpty(searchQuery)) {
                    binding.offlineEmptyTextView.hide()
                    // On load-more the current list stays visible while the next page loads.
                    if (!loadingMore) {
                        binding.myRecordingsRecycler.hide()
                        binding.emptyLabel.hide()
                    }
                    parentActivity.model.fetchMyRecordings(parentActivity.filterApplied,page,searchQuery)
                } else {
                    // An empty query sends no request and shows the search hint instead.
                    binding.offlineEmptyTextView.hide()
                    updateProgressUiState(parentActivity.getResourceText(R.string.str_recording_search_hint_text))
                }
            }
    }

    private fun reachedListEnd() {
        binding.offlineEmptyTextView.hide()
        binding.myRecordingsRecycler.hide()
        binding.emptyLabel.show()
        binding.emptyText.text = parentActivity.getResourceText(R.string.str_no_further_search_results_text)
    }

    fun updateProgressUiState(message: String) {
        binding.myRecordingsRecycler.hide()
        binding.offlineEmptyTextView.show()
        binding.emptyText.text = message
    }

    companion object {
        val TAG: String = MyRecordingsSearchFragment::class.java.name
    }
}
