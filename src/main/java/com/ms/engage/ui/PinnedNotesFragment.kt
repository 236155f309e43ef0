/*
 * Lists pinned notes from Cache.pinnedNotes under the parent activity's selected filter. onRefresh
 * fetches from offset 0, and sendRequest fetches from the count already cached. Responses reach
 * handleUI as what 1 with arg1 530: arg2 4 shows msg.obj as a toast, and any other arg2 records
 * the result and rebuilds the list through setListData.
 */
package com.ms.engage.ui

import android.os.Message
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast

@StabilityInferred(parameters = 1)
class PinnedNotesFragment : BaseNotesFragment() {
    override fun onRefresh() {
        RequestUtility.getPinnedNotes(parentActivity, 0, parentActivity.selectedFilter)
    }

    override fun sendRequest() {
        RequestUtility.getPinnedNotes(
            parentActivity,
            Cache.pinnedNotes.size,
            parentActivity.selectedFilter
        )
    }

    override fun handleUI(msg: Message) {
        if (msg.what == 1) {
            when (msg.arg1) {
                530 -> {
                    when (msg.arg2) {
                        4 -> {
                            val msgV = msg.obj.toString()
                            MAToast.makeText(parentActivity, msgV, Toast.LENGTH_SHORT)
                        }

                        else -> {
                            isReqSend = false
                            // An Int 0 in msg.obj marks the result as empty, so setListData(false)
                            // does not fetch again for an empty list unless a pin or unpin
                            // happened.
                            if (msg.obj != null) isGotEmpty = (msg.obj as Int) == 0
                            setListData(false)
                        }
                    }
                }

                else -> super.handleUI(msg)
            }
        } else {
            super.handleUI(msg)
        }
    }

    override fun setListData(showList: Boolean) {
        notesList.clear()
        if (Cache.pinnedNotes.size > 0) notesList.addAll(Cache.pinnedNotes)
        binding.swipeRefreshLayout.isRefreshing = false
        // It fetches only for an empty list, when a fetch is allowed and the network is up;
        // clearing isNotePinUnpinPerformed means one pin or unpin causes at most one extra fetch.
        if (notesList.isEmpty() && !showList && (!isGotEmpty || Cache.isNotePinUnpinPerformed)
            && Utility.isNetworkAvailable(parentActivity)
        ) {
            Cache.isNotePinUnpinPerformed = false
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            buildListView()
            // A pending forced refresh is consumed here and reloads from offset 0, except while
            // Cache.isFromPostNotification is set.
            if (Cache.pinnedNotesForceRefresh && !Cache.isFromPostNotification) {
                Cache.pinnedNotesForceRefresh = false
                binding.swipeRefreshLayout.isRefreshing = true
                onRefresh()
            }
        }
    }

    override fun setEmptyViewText() {
        binding.offlineEmptyTextView.text = String.format(
            "${getString(R.string.str_format_no_available)}", getString(R.string.pinned_notes)
        )
        binding.offlineEmptyImgView.setImageResource(R.drawable.pinned_notes_empty)
    }

    companion object {
        var instanceObj: PinnedNotesFragment? = null
        const val TAG = "PinnedNotesFragment"
        /**
         * Each call makes a new fragment and stores it in instanceObj.
         */
        fun getInstance(): PinnedNotesFragment {
            instanceObj = PinnedNotesFragment()
            return instanceObj!!
        }
    }
}
