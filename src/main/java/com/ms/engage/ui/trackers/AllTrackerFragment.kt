/*
 * Lists every tracker, filling its list from Cache.allTrackerList and asking
 * RequestUtility.getAllTracker for pages of data. The reply comes back through handleUI as a
 * message with what 1 and arg1 575: arg2 4 marks an error shown as a toast, and otherwise the list
 * is rebuilt from the cache. isReqSend is set when a request goes out and cleared when the reply
 * is handled. setListData uses isReqSend with Cache.trackerForceRefreshAll to decide whether to
 * start a refresh.
 */
package com.ms.engage.ui.trackers

import android.os.Message
import android.widget.Toast

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast

class AllTrackerFragment : BaseTrackerFragment() {

    companion object {
        const val TAG: String = "AllTrackerFragment"
        var instanceObject: AllTrackerFragment? = null

        /**
         * Each call creates a new fragment and stores it in instanceObject, replacing any earlier
         * one.
         */
        fun getInstance(): AllTrackerFragment {
            instanceObject = AllTrackerFragment()
            return instanceObject as AllTrackerFragment
        }
    }

    override fun handleUI(message: Message) {
        when (message.what) {
            1 -> when (message.arg1) {
                575 -> {
                    if (message.arg2 == 4) {
                        val errorMessage = message.obj.toString()
                        MAToast.makeText(
                            parentActivity, errorMessage, Toast.LENGTH_SHORT
                        )
                        // The fragment's view can be gone by the time the reply arrives, so the
                        // view is touched only while it exists.
                        if (view != null) {
                            binding.swipeRefreshLayout.isRefreshing = false
                            binding.progressBar.root.hide()
                        }
                    } else {
                        message.obj?.let {
                            // A non-null obj is a Boolean saying the server returned nothing, and
                            // it stops setListData from requesting again for an empty list.
                            isGotEmpty = message.obj as Boolean
                        }
                        if (view != null) {
                            // Passing true means an empty result is shown as is and no further
                            // request is sent.
                            setListData(true)
                        }
                    }
                    isReqSend = false
                }
                else -> super.handleUI(message)
            }
            else -> super.handleUI(message)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        RequestUtility.getAllTracker(parentActivity, 1)
        isReqSend = true
    }

    override fun sendRequest() {
        // Pages hold 200 items, so 0 trackers request page 1 and 400 trackers request page 3.
        val nextPage = trackerList.size / 200 + 1
        RequestUtility.getAllTracker(parentActivity, nextPage)
        isReqSend = true
        if (Cache.trackerForceRefreshAll) Cache.trackerForceRefreshAll = false
    }

    override fun setListData(showList: Boolean) {
        trackerList.clear()
        if (Cache.allTrackerList != null && Cache.allTrackerList.size > 0)
            trackerList.addAll(Cache.allTrackerList)

        binding.swipeRefreshLayout.isRefreshing = false
        // The list is already known to be empty here, so the notification clause never blocks; a
        // load runs when the list is empty, showList is false and no empty reply has been
        // recorded.
        if (trackerList.isEmpty() && !showList && (!(Cache.isFromPostNotification) || trackerList.isEmpty()) && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            buildListView()
        }
        // A forced refresh runs only when no request is pending and the screen was not opened from
        // a post notification; the flag is cleared first so the refresh happens once.
        if (!isReqSend && Cache.trackerForceRefreshAll && !Cache.isFromPostNotification) {
            Cache.trackerForceRefreshAll = false
            binding.swipeRefreshLayout.isRefreshing = true
            isReqSend = false
            onRefresh()
        } else if (Cache.isFromPostNotification && !trackerList.isEmpty())
            // After a post notification, the force flag is dropped once the list has content.
            Cache.trackerForceRefreshAll = false
    }

    override fun setEmptyViewText() {
    }

    override fun updateEmptyView() {
        binding.offlineEmptyTextView.text = String.format(
            getString(R.string.str_format_no_available),
            ConfigurationCache.TrackersLabel
        )
        binding.offlineEmptyImgView.setImageResource(R.drawable.empty_tracker)
    }
}
