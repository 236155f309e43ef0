/*
 * Shows trackers from Cache.pinnedTrackerList in the base tracker list, fetching them page by page
 * through RequestUtility and rebuilding the list when the response message arrives. sendRequest
 * and onRefresh set isReqSend, and handleUI clears it when it handles the 576 message, so
 * setListData can tell whether a request is pending. Cache.trackerForceRefreshPinned triggers a
 * forced refresh and is cleared when consumed.
 */
package com.ms.engage.ui.trackers

import android.os.Message
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred

import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast

@StabilityInferred(parameters = 1)
class PinnedTrackerFragment : BaseTrackerFragment() {

    companion object {
        const val TAG = "PinnedTrackerFragment"

        var instanceObject: PinnedTrackerFragment? = null
            get() {
                return field
            }

        /**
         * Creates a new fragment on every call and stores it in instanceObject, replacing any
         * earlier one.
         */
        fun getInstance(): PinnedTrackerFragment {
            instanceObject = PinnedTrackerFragment()
            return instanceObject as PinnedTrackerFragment
        }
    }

    override fun handleUI(msg: Message) {
        when (msg.what) {
            1 -> {
                when (msg.arg1) {
                    576 -> {
                        // An arg2 of 4 carries display text in obj, which is toasted while the
                        // refresh indicators stop. Any other arg2 may carry a Boolean in obj that
                        // updates isGotEmpty before the list is rebuilt. The view checks skip UI
                        // work once the fragment's view is gone.
                        if (msg.arg2 == 4) {
                            val displayTxt = msg.obj.toString()
                            MAToast.makeText(parentActivity, displayTxt, Toast.LENGTH_SHORT)
                            if (view != null) {
                                binding.swipeRefreshLayout.isRefreshing = false
                                binding.progressBar.root.hide()
                            }
                        } else {
                            if (msg.obj != null) {
                                isGotEmpty = msg.obj as Boolean
                            }
                            if (view != null) {
                                setListData(true)
                            }
                        }

                        isReqSend = false
                    }
                    else -> super.handleUI(msg)
                }
            }

            else -> super.handleUI(msg)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        RequestUtility.getPinnedTracker(parentActivity, 1)
        isReqSend = true
    }

    override fun sendRequest() {
        // Pages hold 200 items, so 0 loaded gives page 1, 200 gives page 2, and 350 also gives
        // page 2.
        val index = trackerList.size / 200 + 1
        RequestUtility.getPinnedTracker(parentActivity, index)
        isReqSend = true
        if (Cache.trackerForceRefreshPinned) Cache.trackerForceRefreshPinned = false
    }

    override fun setEmptyViewText() {
        binding.offlineEmptyTextView.text = String.format(
            getString(R.string.str_format_no_available),
            getString(R.string.unwatch) + " " + ConfigurationCache.TrackersLabel
        )
        binding.offlineEmptyImgView.setImageResource(R.drawable.empty_tracker_pinned)
    }

    override fun updateEmptyView() {
    }

    override fun setListData(showList: Boolean) {
        trackerList.clear()
        if (Cache.pinnedTrackerList != null && Cache.pinnedTrackerList!!.size > 0) trackerList.addAll(Cache.pinnedTrackerList!!)

        binding.swipeRefreshLayout.isRefreshing = false
        // A fetch starts only when the cached list is empty, the caller did not ask to show the
        // list, and no empty result has been recorded. Otherwise the list is built, even if it is
        // empty.
        if (trackerList.isEmpty() && !showList && (!Cache.isFromPostNotification || trackerList.isEmpty()) && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            buildListView()
        }

        // A forced refresh runs only when no request is pending and the screen was not opened from
        // a post notification.
        if (!isReqSend && Cache.trackerForceRefreshPinned && !Cache.isFromPostNotification) {
            Cache.trackerForceRefreshPinned = false
            binding.swipeRefreshLayout.isRefreshing = true
            isReqSend = false
            onRefresh()
        } else if (Cache.isFromPostNotification && trackerList.isNotEmpty()) {
            Cache.trackerForceRefreshPinned = false
        }
    }
}
