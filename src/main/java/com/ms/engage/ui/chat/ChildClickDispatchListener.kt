/*
 * Turns a tap on a child row of an expandable chat list into opening that conversation's compose
 * screen. Type 0 expects the chat list fragment and asks it for the model. Any other type expects
 * the search fragment and looks the row up in that fragment's adapter by section title.
 */
package com.ms.engage.ui.chat

import android.view.View
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.utils.KUtility
import ms.imfusion.model.MConversation

class ChildClickDispatchListener(private val type: Int, private val fragment: Fragment) : ExpandableListView.OnChildClickListener {
    override fun onChildClick(parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        when (type) {
            0 -> {
                // The fragment cast must match type; type 0 with any other fragment class throws
                // ClassCastException.
                val conv = (fragment as MANewChatListFragment).getConversationModel(groupPosition, childPosition)
                fragment.parentActivity?.apply {
                    isActivityPerformed = true
                    showComposeScreen((conv))
                }
            }
            else -> {
                (fragment as SearchChatFragment).apply {
                    chatClicked = true
                    // Snapshot of the active count at click time.
                    // SearchChatFragment.onActivityResult compares against it on return to spot a
                    // newly active conversation.
                    activeCountAtSearch = MAConversationCache.activeConvList
                        .size
                    keyboardShown = KUtility.keyboardShown(parentActivity.binding.commonSearchBoxLayout.filterEditText.rootView)
                    var conv: MConversation? = null
                    // groupPosition indexes sectionTitles, whose PINNED, ACTIVE, ALL RESULTS order
                    // is set by buildListView. An out-of-range group or child leaves conv null,
                    // and nothing opens.
                    if (sectionTitles.isNotEmpty() && sectionTitles.size > groupPosition) {
                        if (sectionTitles[groupPosition] == "PINNED" && adapter!!.pinnedConversations.size > childPosition)
                            conv = adapter!!.pinnedConversations[childPosition]
                        else if (sectionTitles[groupPosition] == "ACTIVE" && adapter!!.activeConversations.size > childPosition)
                            conv = adapter!!.activeConversations[childPosition]
                        else if (sectionTitles[groupPosition] == "ALL RESULTS" && adapter!!.allResultConversations.size > childPosition)
                            conv = adapter!!.allResultConversations[childPosition]
                    }
                    conv?.let {
                        parentActivity.isActivityPerformed = true
                        parentActivity.showComposeScreen(it)
                    }
                }
            }
        }
        // Returning false reports the click as not consumed, so the list view's own handling still
        // runs.
        return false
    }
}
