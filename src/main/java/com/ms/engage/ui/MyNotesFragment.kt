/*
 * Shows the user's notes from Cache.myNotes on top of BaseNotesFragment. handleUI acts on what=1
 * messages for request type 529: an arg2 of 4 shows the message object as a toast, while any other
 * value clears isReqSend, records whether the reply count was zero and rebuilds the list. All
 * other messages go to the base class. sendRequest asks for notes starting at the cached count and
 * onRefresh from 0, both with the activity's selected filter.
 */
package com.ms.engage.ui

import android.os.Message
import android.widget.Toast
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.model.TextFormatter
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast

class MyNotesFragment : BaseNotesFragment() {
    companion object{
        const val TAG="MyNotesFragment"
        var instanceObj:MyNotesFragment?=null

        fun getInstance():MyNotesFragment{
            // Each call replaces instanceObj with a new fragment, so earlier instances are not
            // reused.
            instanceObj = MyNotesFragment()
            return instanceObj!!
        }
    }

//Handling of the the response based on handler called from cacheModified.
// Based on the arg2 data, respective responses are handled.
    override fun handleUI(message: Message) {
        when (message.what) {
            1-> {
                when (message.arg1) {
                    529 -> {
                        if(message.arg2 == 4) {
                            val errorString: String = message.obj.toString()
                            // On error only the toast is shown; the list is not rebuilt and
                            // isReqSend is left as it was.
                            MAToast.makeText(parentActivity, errorString, Toast.LENGTH_SHORT)
                        } else {
                            isReqSend = false
                            message.obj?.let {
                                // The object is read as a count, and 0 sets isGotEmpty so
                                // setListData stops requesting while the cache is empty; a null
                                // object leaves the flag unchanged.
                                isGotEmpty = (it as Int == 0)
                            }
                            setListData(false)
                        }
                    }else -> super.handleUI(message)
                }
            }else -> super.handleUI(message)
        }
    }

//Base Method Override for Pull to refresh request of my notes.
    override fun onRefresh() {
        RequestUtility.getMyNotes(
            parentActivity,
            0,
            (parentActivity).selectedFilter
        )
    }

//Base Method for initializing my notes request to server
    override fun sendRequest() {
        // The cached note count is the offset, so 10 cached notes fetch from 10 onward.
        RequestUtility.getMyNotes(
            parentActivity,
            Cache.myNotes.size,
            (parentActivity).selectedFilter
        )
    }

    override fun setEmptyViewText() {
            val formatString = getString(R.string.str_format_no_available)
            // The no-available format gets the configured note name as its one argument and is
            // shown in the offline empty text view.
            TextFormatter.setFormattedText(
                arrayOf(parentActivity.configNoteName),
                1,
                formatString,
                "format(...)",
                binding.offlineEmptyTextView
            )
        binding.offlineEmptyImgView.setImageResource(AppResources.drawable.my_notes_empty)
    }

//Base Method Override for fetching data from cache and setting it to list view.
    override fun setListData(showList: Boolean) {
        notesList.clear()
        if (Cache.myNotes.size > 0) notesList.addAll(Cache.myNotes)
        binding.swipeRefreshLayout.isRefreshing = false

        // A request is sent only when no notes are cached, the caller did not pass true and the
        // last reply was not known to be empty.
        if (notesList.isEmpty() && !showList && !isGotEmpty) {
            binding.progressBar.root.show()
            sendRequest()
        } else {
            binding.progressBar.root.hide()
            buildListView()
            // myNotesForceRefresh is reset before refreshing, so each time it is set gives one
            // refresh; it is skipped while Cache.isFromPostNotification is set.
            if (Cache.myNotesForceRefresh && !Cache.isFromPostNotification) {
                Cache.myNotesForceRefresh = false
                binding.swipeRefreshLayout.isRefreshing = true
                onRefresh()
            }
        }
    }
}
