/*
 * Searches the notes of the tab that is current in the parent activity. setListData copies the
 * matching cache list into notesList and rebuilds the list, and doFilter filters it through the
 * adapter. Pull to refresh is kept disabled.
 */
package com.ms.engage.ui

import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.utils.hide

class SearchNotesFragment : BaseNotesFragment() {
    companion object {
        const val TAG = "SearchNotesFragment"
        private var instance: SearchNotesFragment? = null
        var instanceObj: SearchNotesFragment?
            get() = instance
            set(instanceObject) {
                instance = instanceObject
            }

        /**
         * Each call creates a new fragment and stores it in instanceObj, replacing any earlier
         * one.
         */
        fun getInstance(): SearchNotesFragment {
            instanceObj = SearchNotesFragment()
            return instanceObj!!
        }
    }

    override fun sendRequest() {
        TODO("Not yet implemented")
    }

    override fun setEmptyViewText() {
        binding.offlineEmptyImgView.setImageResource(R.drawable.all_notes_empty)
        binding.offlineEmptyTextView.text = String.format(getString(R.string.str_format_no_available), parentActivity.configNoteName)
    }

    override fun onRefresh() {
        binding.swipeRefreshLayout.isEnabled = false
    }

    override fun setListData(showList: Boolean) {
        notesList.clear()
        binding.swipeRefreshLayout.isEnabled = false
        // AllNotesFragment maps to Cache.allNotes and PinnedNotesFragment to Cache.pinnedNotes;
        // any other current fragment falls back to Cache.myNotes.
        if (parentActivity.currentFragment is AllNotesFragment) {
            if (Cache.allNotes.size > 0) notesList.addAll(Cache.allNotes)
        } else if (parentActivity.currentFragment is PinnedNotesFragment) {
            if (Cache.pinnedNotes.size > 0) notesList.addAll(Cache.pinnedNotes)
        } else {
            if (Cache.myNotes.size > 0) notesList.addAll(Cache.myNotes)
        }
        binding.progressBar.root.hide()
        buildListView()
    }

    fun doFilter(searchQuery: String) {
        if (searchQuery.isNotEmpty()) {
            // The adapter must already exist from setListData; an empty query reloads the full
            // list instead of filtering.
            adapter!!.filter.filter(searchQuery)
        } else {
            setListData()
        }
    }
}
