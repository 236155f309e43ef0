/*
 * Shows all notes on top of BaseNotesFragment. Request completions arrive as handler messages:
 * those with what 1 and arg1 528 are handled here, and all others go to the base class.
 * setListData copies Cache.allNotes into notesList, then either fetches when nothing is cached or
 * builds the list. A pending forced refresh runs once after that.
 */
package com.ms.engage.ui

import android.os.Message
import android.widget.Toast
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast

class AllNotesFragment : BaseNotesFragment() {
    companion object {
        const val TAG: String = "AllNotesFragment"

        var instanceObj: AllNotesFragment? = null

        /**
         * Method to get AllNotesFragment instance
         */
        fun getInstance(): AllNotesFragment {
            // Each call creates a new fragment and overwrites instanceObj with it.
            instanceObj = AllNotesFragment()
            return instanceObj!!
        }
    }

    /**
     * For type 528, arg2 4 carries an error text to toast; any other arg2 clears isReqSend and
     * rebuilds the list from the cache.
     */
    override fun handleUI(message: Message) {
        if (message.what == 1) {
            val reqtype = message.arg1
            if (reqtype == 528) {
                if (message.arg2 == 4) {
                    val error = message.obj.toString()
                    MAToast.makeText(parentActivity, error, Toast.LENGTH_SHORT)
                } else {
                    isReqSend = false
                    val message_obj = message.obj
                    if (message_obj != null) {
                        // If obj is the Int 0, isGotEmpty becomes true, so an empty list no longer
                        // triggers another request in setListData.
                        isGotEmpty = (message_obj as Int == 0)
                    }
                    setListData(false)
                }
            } else
                super.handleUI(message)
        } else {
            super.handleUI(message)
        }
    }

    override fun onRefresh() {
        // Offset 0 asks for the notes again from the start, using the current filter.
        RequestUtility.getAllNotes(
            parentActivity, 0, parentActivity.selectedFilter
        )
    }

    /**
     * Set text for Empty View
     */
    override fun setEmptyViewText() {
        binding.offlineEmptyImgView.setImageResource(R.drawable.all_notes_empty)
        binding.offlineEmptyTextView.text = String.format(
            getString(R.string.str_format_no_available), parentActivity.configNoteName
        )
    }

    /**
     * Method to send  request
     */
    override fun sendRequest() {
        // The offset is the number of notes already cached; for example, 20 cached notes make the
        // next request start at 20.
        RequestUtility.getAllNotes(
            parentActivity, Cache.allNotes.size,
            parentActivity.selectedFilter
        )
    }

    /**
     * Method to set list data
     * @param showList (True or False)
     */
    override fun setListData(showList: Boolean) {
        notesList.clear()

        if (Cache.allNotes.size > 0) {
            notesList.addAll(Cache.allNotes)
        }
        binding.swipeRefreshLayout.isRefreshing = false
        // isGotEmpty keeps an empty list from sending a request once a response has reported no
        // notes.
        if (notesList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            buildListView()
            // The flag is cleared before onRefresh so the forced refresh runs only once; it is
            // skipped when the screen came from a post notification.
            if (Cache.allNotesForceRefresh && !Cache.isFromPostNotification) {
                Cache.allNotesForceRefresh = false
                binding.swipeRefreshLayout.isRefreshing = true
                onRefresh()
            }
        }
    }
}
