/*
 * Shows chat search results as expandable PINNED, ACTIVE and ALL RESULTS sections, fed from
 * MAConversationCache. buildListView fills sectionTitles and chatList, and doFilter filters
 * locally and, on 16.2 servers, also asks the server, whose results arrive through
 * updateAllResultData. Before opening a conversation, ChildClickDispatchListener sets chatClicked,
 * activeCountAtSearch and keyboardShown. onActivityResult reads them to merge a new active
 * conversation and restore the keyboard.
 */
package com.ms.engage.ui.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.ms.engage.Cache.MAConversationCache
import com.ms.engage.R
import com.ms.engage.databinding.SearchChatFragmentBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import ms.imfusion.collection.MModelVector
import ms.imfusion.model.MConversation

class SearchChatFragment : Fragment() {
    private var _binding: SearchChatFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    val binding: SearchChatFragmentBinding get() = _binding!!
    var chatList = HashMap<String, MModelVector<MConversation>>()
    var adapter: MAChatSearchExpandableAdapter? = null
    lateinit var parentActivity: MAChatListView
    /**
     * Section order here fixes the group positions the child click listener maps back to lists,
     * and only non-empty cache lists get a section. An existing adapter is reused and handed the
     * map through setData.
     */
    fun buildListView() {
        binding.progressBar.hide()
        sectionTitles.clear()
        (if (MAConversationCache.pinnedConvList
                .size > 0
        ) MAConversationCache.pinnedConvList else null)?.let {
            sectionTitles.add("PINNED")
            chatList["PINNED"] = MAConversationCache.pinnedConvList
        }
        (if (MAConversationCache.activeConvList
                .size > 0
        ) MAConversationCache.activeConvList else null)?.let {
            sectionTitles.add("ACTIVE")
            chatList["ACTIVE"] = MAConversationCache.activeConvList
        }
        if (Utility.isServerVersion16_2(context)) (if (MAConversationCache.allResultConvList
                .isNotEmpty()
        ) MAConversationCache.allResultConvList else null)?.let {
            sectionTitles.add("ALL RESULTS")
            chatList["ALL RESULTS"] = MAConversationCache.allResultConvList
        }
        if (adapter == null) {
            adapter = MAChatSearchExpandableAdapter(
                    parentActivity,
                    sectionTitles,
                    chatList
                )
            binding.searchChatList.setAdapter(adapter)
        } else {
            adapter?.setData(chatList)
        }
    }

    fun setDataList() {
        // Clearing first drops sections whose cache list has emptied, since buildListView only
        // adds keys.
        chatList.clear()
        buildListView()
    }

    var chatClicked = false
    val sectionTitles = ArrayList<String>()
    var keyboardShown = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity = activity as MAChatListView
        MAThemeUtil.setProgressBarColor(binding.progressBar)
        binding.searchChatList.setOnChildClickListener(ChildClickDispatchListener(1, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchChatFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * With server results, the ALL RESULTS section and its data are added. Without them, an empty
     * query removes the section, while a non-empty query keeps or adds only the title, with no
     * chatList entry. searchString stays null when results exist.
     */
    fun updateAllResultData() {
        var searchString: String? = null
        binding.progressBar.hide()
        if (MAConversationCache.allResultConvList
                .isNotEmpty()
        ) {
            if (!sectionTitles.contains("ALL RESULTS")) sectionTitles.add("ALL RESULTS")
            chatList["ALL RESULTS"] = MAConversationCache.allResultConvList
        } else {
            searchString = parentActivity.headerBar?.searchQuery().toString().trim()
            if (searchString?.isEmpty() == true) {
                sectionTitles.remove("ALL RESULTS")
                chatList.remove("ALL RESULTS")
            } else if (searchString?.isNotEmpty() == true && !sectionTitles.contains("ALL RESULTS")) sectionTitles.add(
                "ALL RESULTS"
            )
        }
        adapter?.updateAllResult(sectionTitles, searchString)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    var activeCountAtSearch = -1
    /**
     * A non-empty query with an adapter filters locally; the spinner shows only while no section
     * exists. Otherwise, when the list already has an adapter, server results are cleared and the
     * adapter is dropped, so setDataList builds a fresh one.
     */
    fun doFilter(searchQuery: String) {
        if (searchQuery.isNotEmpty() && adapter != null) {
            adapter!!.filter!!.filter(searchQuery)
            if (Utility.isServerVersion16_2(context)) {
                if (sectionTitles.isEmpty()) {
                    binding.progressBar.show()
                }
                RequestUtility.sendChatSearchRequest(searchQuery, parentActivity, parentActivity)
            }
        } else if (binding.searchChatList.adapter != null) {
            adapter!!.allResultConversations.clear()
            MAConversationCache.allResultConvList.clear()
            adapter = null
            setDataList()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            adapter?.let {
                if (MAConversationCache.activeConvList
                        .isNotEmpty()
                ) {
                    if (chatList.containsKey("ACTIVE")) {
                        // -1 means no click snapshot exists. For example, 3 active conversations
                        // at click and 4 on return trigger a merge, while equal counts leave the
                        // adapter alone.
                        if (activeCountAtSearch != -1) {
                            if (MAConversationCache.activeConvList
                                    .size != activeCountAtSearch
                            ) mergeActiveConversation(true)
                        }
                    } else {
                        if (activeCountAtSearch != -1) {
                            if (MAConversationCache.activeConvList
                                    .size != activeCountAtSearch
                            ) mergeActiveConversation(false)
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
            // The keyboard reopens only if it was up when the chat was opened, and the flag is
            // then reset.
            if (keyboardShown) {
                KUtility.showKeyboard(parentActivity.headerBar?.toolbar?.findViewById<EditText>(R.id.editQuery))
                keyboardShown = false
            }
        }
    }

    // Moves the newest active conversation into the adapter when it matches a search result by name
    fun mergeActiveConversation(activeExists: Boolean) {
        // Read without a size check; onActivityResult calls this only after confirming the active
        // list is non-empty.
        val activeConversation = MAConversationCache.activeConvList[0]
        for (conv in MAConversationCache.allResultConvList) {
            // Names match after trimming, and the contains check keeps the same conversation from
            // being added twice.
            if (conv.name.trim() == activeConversation.name.trim() && !adapter!!.activeConversations.contains(
                    activeConversation
                )
            ) {
                conv.merge(activeConversation)
                conv.bgColor = (activeConversation.bgColor)
                adapter!!.activeConversations.add(0, activeConversation)

                // A false activeExists means no ACTIVE group exists yet. ACTIVE goes after a
                // leading PINNED, so [PINNED, ALL RESULTS] becomes [PINNED, ACTIVE, ALL RESULTS];
                // otherwise it goes first.
                if (!activeExists) {
                    if (adapter?.groupNames != null) {
                        if (adapter!!.groupNames[0].equals("PINNED", ignoreCase = true)) {
                            adapter!!.groupNames.add(1, "ACTIVE")
                            return
                        }
                    }
                    adapter!!.groupNames.add(0, "ACTIVE")
                }
                break
            }
        }
    }

    companion object {
        const val TAG = "SearchChatFragment"
        var instanceObj: SearchChatFragment? = null

        /**
         * Each call builds a new fragment and overwrites instanceObj with it.
         */
        fun getInstance(): SearchChatFragment {
            instanceObj = SearchChatFragment()
            return instanceObj as SearchChatFragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds from the cache only when no query is typed and no chat was opened from the
        // list.
        if (parentActivity.queryString.isEmpty() && !chatClicked) setDataList()
    }
}
