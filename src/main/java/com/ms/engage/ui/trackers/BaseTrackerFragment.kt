/*
 * Provides the shared base for tracker list tabs hosted by TrackersListView: subclasses supply
 * loading, list data and empty-view text, while this class builds the TrackerAdapter and handles
 * paging, search filtering, pinning and the row context menu. handleUI sends worker messages
 * either to a local list reload or to the parent activity. selectedTracker and trackerPosition
 * carry a long-pressed row from onCreateContextMenu to onContextItemSelected.
 */
package com.ms.engage.ui.trackers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.TrackerFragmentBinding
import com.ms.engage.model.TrackerModel
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.recycler.OnLoadMoreListener

abstract class BaseTrackerFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    lateinit var _binding: TrackerFragmentBinding
    val binding get() = _binding

    /**
     * This is passed inverted to the adapter footer, so once a load comes back empty the footer is
     * turned off.
     */
    var isGotEmpty = false
    /**
     * This is set when a page request goes out; while it is true, onLoadMore sends nothing more.
     */
    var isReqSend = false
    var trackerAdapter: TrackerAdapter? = null
    /**
     * Holds the row index and model of the row last long-pressed, read when a menu item is picked.
     */
    private var trackerPosition = 0
    private var selectedTracker: TrackerModel? = null
    lateinit var parentActivity: TrackersListView
    var trackerList: ArrayList<TrackerModel> = ArrayList()

    companion object {
        const val COPY_LINK: Int = 1
        const val UNWATCH_TRACKER: Int = 2
        const val WATCH_TRACKER: Int = 3
    }

    /**
     * Creates the adapter on the first call and only swaps its data on later calls.
     */
    fun buildListView() {
        if (trackerAdapter == null) {
            trackerAdapter = TrackerAdapter(trackerList, requireContext(), this, this, binding.trackerRecycler, this)
            trackerAdapter!!.setFooter(!isGotEmpty)
            // The footer shows only when the last load was not empty and at least 200 trackers are
            // held; for example, 150 trackers turn it off even when isGotEmpty is false.
            if (trackerList.size < 200) trackerAdapter!!.setFooter(false)
            binding.trackerRecycler.setAdapter(trackerAdapter)
        } else {
            trackerAdapter!!.setFooter(!isGotEmpty)
            if (trackerList.size < 200) trackerAdapter!!.setFooter(false)
            trackerAdapter!!.setData(trackerList)
        }
        // The sort action is hidden only when the list is empty and no filter text is entered
        if (trackerList.isEmpty() && parentActivity.filterEditText!!.text.length == 0)
            parentActivity.showHideHeaderBarSortAction(false)
        else
            parentActivity.showHideHeaderBarSortAction(true)
    }

    /**
     * Flips the pinned flag locally, updates the cached pinned list, sends the new state to the
     * server and redraws only that row.
     */
    fun togglePinned(model: TrackerModel, position: Int) {
        if (!model.isPinned){
            model.isPinned = true
            // An empty cache is not seeded, so a newly pinned tracker goes to the top only when
            // the cached list already has entries.
            if (!Cache.pinnedTrackerList.isEmpty())
                Cache.pinnedTrackerList.add(0, model)
        }else{
            model.isPinned = false
            if (Cache.pinnedTrackerList.contains(model))
                Cache.pinnedTrackerList.remove(model)
            // The pinned tab reloads at once so that an unpinned tracker leaves it, passing
            // whether the cache is now empty.
            if (this is PinnedTrackerFragment)
                setListData(Cache.pinnedTrackerList.isEmpty())
        }
        RequestUtility.pinUnpinTracker(parentActivity, model.isPinned, model.id)
        trackerAdapter!!.notifyItemChanged(position)
    }

    open fun handleUI(message: Message) {
        // Messages arriving before onAttach has set parentActivity are dropped.
        if(::parentActivity.isInitialized) {
            if (message.what == 1) {
                parentActivity.headerBar.hideProgressLoaderInUI()
                // For arg1 579, the list reloads only when arg2 is 4 and the view still exists;
                // every other message with what 1 goes to the parent after the loader is hidden.
                if (message.arg1 == 579) {
                    if (message.arg2 == 4 && view != null)
                        setListData()
                } else parentActivity.handleUiInParent(message)
            } else {
                parentActivity.handleUiInParent(message)
            }
        }
    }

    abstract fun setListData(showList: Boolean = false)

    abstract fun sendRequest()

    abstract fun updateEmptyView()

    abstract fun setEmptyViewText()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentActivity = getActivity() as TrackersListView
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Fragment context item callbacks reach every attached fragment, so only the tab on screen
        // acts on the selection.
        if (parentActivity.currentFragment != this) return super.onContextItemSelected(item)

        if (selectedTracker != null) {
            when (item.itemId) {
                1 -> {
                    if(Utility.copytext(selectedTracker!!.mLink,parentActivity))
                        MAToast.makeText(parentActivity, getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT)
                }
                // Watch and unwatch both call togglePinned, so the direction follows the model's
                // current isPinned value.
                3 -> {
                    togglePinned(selectedTracker!!, trackerPosition)
                }
                2 -> {
                    togglePinned(selectedTracker!!, trackerPosition)
                }
            }
        }
        return super.onContextItemSelected(item)
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        if (v.tag != null) {
            selectedTracker = v.tag as TrackerModel
            // The row's own tag holds its model, while the row index is read from the tag on its
            // name TextView.
            trackerPosition = v.findViewById<TextView>(AppResources.ViewIds.trackerName).tag as Int
            if (selectedTracker != null) {
                menu.setHeaderTitle(selectedTracker!!.name)
                if (selectedTracker!!.mLink.isNotEmpty()) {
                    menu.add(0, COPY_LINK, 1, getString(R.string.str_get_link))
                }
                if (selectedTracker!!.isPinned) {
                    menu.add(0, UNWATCH_TRACKER, 2, getString(R.string.str_dm_unwatch_it))
                } else {
                    menu.add(0, WATCH_TRACKER, 2, getString(R.string.str_watch))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = TrackerFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * Requests the next page only if none is marked as sent, then marks one.
     */
    override fun onLoadMore() {
        if (!isReqSend) {
            sendRequest()
            isReqSend = true
        }
    }

    /**
     * Pull-to-refresh sends no request here; it only hides the keyboard and blocks onLoadMore.
     */
    override fun onRefresh() {
        Utility.hideKeyboard(parentActivity)
        isReqSend = true
    }

    override fun onResume() {
        super.onResume()
        // Skipped while a search query is active, so the filtered list is not replaced.
        if (view != null && parentActivity.searchQuery.isEmpty())
            setListData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, context)
        UiUtility.setRecyclerDecoration(binding.trackerRecycler, AppResources.ViewIds.emptyView, activity, binding.swipeRefreshLayout)
        parentActivity = activity as TrackersListView
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        setEmptyViewText()
        binding.trackerRecycler.setEmptyView(binding.offlineEmptyListLayout)
        updateEmptyView()
    }

    fun search(searchKey: String) {
        // The paging footer stays on only for an empty search key with at least 200 trackers, the
        // same limit used in buildListView.
        if (trackerAdapter != null) trackerAdapter!!.setFooter(searchKey.isEmpty() && trackerList.size >= 200)
        if (trackerAdapter != null && trackerAdapter!!.filter != null)
            trackerAdapter!!.filter.filter(searchKey)
    }

    override fun onClick(view: View?) {
        // a tracker's row (tagged with its model by the adapter) opens the tracker's page, as a tracker link does
        val tracker = view?.tag as? TrackerModel ?: return
        parentActivity.isActivityPerformed = true
        startActivity(Intent(parentActivity, TrackerDetailsWebView::class.java).putExtra("url", tracker.mLink).putExtra("trackerId", tracker.id))
    }
}
