/*
 * Shows the user's recordings in a two-column grid, loading them in pages through the parent
 * activity's model and reusing a shared cache when one is already filled. initUI registers an
 * observer on the model, then either requests page 1 or renders Cache.mainMyRecordingsItems
 * directly. Swipe refresh, load-more and filter changes all reset or move page and call fetchPage,
 * which only asks the model to load and returns nothing. parentActivity must be set by onAttach
 * before initUI runs, and binding must be non-null for every view method. Uploaded items waiting
 * in Cache.myRecordingsUploadedCache are merged into the front of the main cache by
 * updateAndPopulateList.
 */
package com.ms.engage.ui.myrecordings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.LayoutMyRecordingsBinding
import com.ms.engage.ui.learns.fragments.MenuItemClickListener
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.BaseFragmentBinding
import com.ms.engage.widget.recycler.OnLoadMoreListener

class MyRecordingsFragment : BaseFragmentBinding(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    var binding: LayoutMyRecordingsBinding? = null
    /**
     * Passed to the adapter as its noFooter flag and used to choose between an insert and a remove
     * notification.
     */
    var hasMorePages: Boolean = false
    /**
     * Blocks overlapping load-more requests; it is set in onLoadMore and cleared only in
     * hideLoading.
     */
    var loading: Boolean = false
    var page: Int = 1
    var adapter: MyRecordingsAdapter? = null
    lateinit var parentActivity: MyRecordingsActivity
    /**
     * The fragment's own list handed to the adapter through setData; it is cleared and refilled
     * rather than replaced.
     */
    val recordings: ArrayList<RecordingMediaItem> = ArrayList()

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = LayoutMyRecordingsBinding.inflate(inflater, container, false)
        setBinding(binding!!)
        return binding!!.root
    }

    override fun initUI() {
        MAThemeUtil.setProgressBarColor(binding!!.progress)
        UiUtility.setSwipeRefreshLayoutColor(binding!!.swipeRefreshLayout, parentActivity)
        binding!!.swipeRefreshLayout.setOnRefreshListener(this)
        binding!!.layout.setOnClickListener(MenuItemClickListener(this, 3))

        // The activity is the lifecycle owner, so the observer stays active for as long as the
        // activity does.
        parentActivity.model.recordingsObserver.observe(
            parentActivity,
            Observer(RecordingsStateObserver(this, 1))
        )

        //populate views
        if (Cache.mainMyRecordingsItems.isEmpty()) fetchPage(1)
        else {
            hide(binding!!.progress)
            show(binding!!.myRecordingsRecycler)
            // a full page of 50 items means more may follow
            hasMorePages = Cache.mainMyRecordingsItems.size % 50 ==0
            showRecordings(Cache.mainMyRecordingsItems)
            updateFilterLabel()
        }
    }

    fun filterList() {
        show(binding!!.progress)
        hide(binding!!.layout)
        // resetList sets page back to 1, so the following fetchPage requests the first page for
        // the new filter.
        resetList(false)
        updateFilterLabel()
        fetchPage(page)
    }

    fun updateFilterLabel() {
        // "4" labels the list as screenshots and "6" as videos, while "4,6" and any other value
        // hide the label row.
        when (parentActivity.filterApplied) {
            "4" -> {
                binding!!.appliedFilter.text = parentActivity.getResourceText(R.string.str_screenshots)
                show(binding!!.layout)
            }
            "6" -> {
                binding!!.appliedFilter.text = parentActivity.getResourceText(R.string.str_videos)
                show(binding!!.layout)
            }
            "4,6" -> {
                hide(binding!!.layout)
            }
            else -> {
                hide(binding!!.layout)
            }
        }
    }


    /**
     * Dropping the adapter makes the next setupAdapter build a new one. Passing true keeps the
     * recycler visible, which swipe refresh relies on.
     */
    fun resetList(showProgress: Boolean) {
        page = 1
        recordings.clear()
        adapter = null
        if (!showProgress) hide(binding!!.myRecordingsRecycler)
        hide(binding!!.layoutEmptyText)
        hide(binding!!.emptyText)
    }

    fun fetchPage(page: Int) {
        parentActivity.model.fetchMyRecordings(parentActivity.filterApplied, page)
    }

    fun showEmptyText() {
        show(binding!!.layoutEmptyText)
        show(
            binding!!.emptyText
        )
        // The empty-text format takes three arguments, and the same word fills all three; only
        // "4,6" and "else" differ in whether the label row is hidden.
        binding!!.emptyText.text = when (parentActivity.filterApplied) {
            "4" -> {
                show(binding!!.layout)
                val screenshots = parentActivity.getResourceText(R.string.str_screenshots)
                String.format(
                    parentActivity.getResourceText(R.string.str_my_recording_empty_text),
                    screenshots, screenshots, screenshots
                )
            }
            "6" -> {
                show(binding!!.layout)
                val videos = parentActivity.getResourceText(R.string.str_videos)
                String.format(
                    parentActivity.getResourceText(R.string.str_my_recording_empty_text),
                    videos, videos, videos
                )
            }
            "4,6" -> {
                hide(binding!!.layout)
                val media = parentActivity.getResourceText(R.string.str_placehodler_media)
                String.format(
                    parentActivity.getResourceText(R.string.str_my_recording_empty_text),
                    media, media, media
                )
            }
            else -> {
                val media = parentActivity.getResourceText(R.string.str_placehodler_media)
                String.format(
                    parentActivity.getResourceText(R.string.str_my_recording_empty_text),
                    media, media, media
                )
            }
        }
    }

    fun setupAdapter() {
        // The layout manager and adapter are created only once; later calls just swap in the data
        // and refresh the whole list.
        if (adapter == null) {
            binding!!.myRecordingsRecycler.layoutManager = GridLayoutManager(parentActivity, 2)
            adapter = MyRecordingsAdapter(
                parentActivity,
                binding!!.myRecordingsRecycler,
                this,
                RecordingsStateObserver(this, 0)
            )
            binding!!.myRecordingsRecycler.adapter = adapter
        }
        adapter?.setData(recordings)
        adapter?.noFooter = hasMorePages
        adapter?.notifyDataSetChanged()
    }

    fun showRecordings(recordings: ArrayList<RecordingMediaItem>) {
        // An empty result wipes local state and shows the message that matches the current filter.
        if (recordings.isEmpty()) {
            resetList(false)
            showEmptyText()
            updateFilterLabel()
        } else {
            this.recordings.clear()
            this.recordings.addAll(recordings)
            setupAdapter()
            adapter?.noFooter = hasMorePages
            // Position recordings.size is the slot just after the last item, where the footer
            // goes; with 20 items it is position 20.
            if (hasMorePages) adapter?.notifyItemInserted(this.recordings.size)
            else adapter?.notifyItemRemoved(this.recordings.size)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment is attached to any other activity.
        parentActivity = context as MyRecordingsActivity
        SettingPreferencesUtility.get(parentActivity)
    }

    fun hideLoading() {
        hide(binding!!.progress)
        loading = false
        hide(binding!!.layoutEmptyText)
        hide(binding!!.emptyText)
        binding!!.swipeRefreshLayout.isRefreshing = false
    }

    override fun onLoadMore() {
        if (!loading) {
            loading = true
            // The next page comes from how many items are already held, not from the page counter:
            // with a limit of 20 and 40 items loaded, page becomes 40 / 20 + 1 = 3.
            page = recordings.size / parentActivity.model.limit + 1
            fetchPage(page)
        }
    }

    override fun onRefresh() {
        page = 1
        // Passing true keeps the list on screen while the swipe indicator spins, and the separate
        // progress bar is hidden so two spinners never show.
        resetList(true)
        fetchPage(page)
        hide(binding!!.progress)
    }

    fun updateAndPopulateList() {

        if(Cache.myRecordingsUploadedCache.isNotEmpty()){
            var isUploadItemAdded = false
            for (item in Cache.myRecordingsUploadedCache) {
                // With the combined "4,6" filter every uploaded item is kept. Otherwise only items
                // whose docType string matches the filter are kept.
                if (parentActivity.filterApplied.equals(
                        "4,6", ignoreCase = true
                    )
                ) {
                    // Each item is inserted at index 0 in iteration order, so the last item in the
                    // upload cache ends up first in the list.
                    Cache.mainMyRecordingsItems.add(0, item)
                    isUploadItemAdded = true
                    continue
                }
                if (item.docType.toString().equals(parentActivity.filterApplied, ignoreCase = true)) {
                    Cache.mainMyRecordingsItems.add(0, item)
                    isUploadItemAdded = true
                }
            }

            if (isUploadItemAdded) {
                hide(binding!!.layoutEmptyText)
                hide(binding!!.emptyText)
                show(binding!!.myRecordingsRecycler)
            }

            recordings.clear()
            // The local list is rebuilt from the whole main cache, not only from the new items.
            recordings.addAll(Cache.mainMyRecordingsItems)
            setupAdapter()

            // Clearing after the merge stops the same uploads from being inserted again on a later
            // call.
            Cache.myRecordingsUploadedCache.clear()
        }

    }

}
