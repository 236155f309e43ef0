/*
 * Abstract base for fragments that list notes: subclasses supply the request, list loading and
 * empty-view text, while this class wires the recycler, swipe refresh, paging, search filtering
 * and the copy-link and pin actions. The selected note is held in the companion so the
 * context-menu, click and action methods all read the same value. handleUI takes response
 * messages: some codes reload the list or start a refresh, and the rest go to the parent activity.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ms.engage.R
import com.ms.engage.Cache.Cache
import com.ms.engage.databinding.NotesFragmentBinding
import com.ms.engage.model.MAMenuItem
import com.ms.engage.model.NoteModel
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.BottomSheetMenu
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.recycler.OnLoadMoreListener
import java.util.HashMap
import kotlinx.coroutines.launch

@SuppressLint("NotifyDataSetChanged")
abstract class BaseNotesFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    private var _binding: NotesFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    val binding get() = _binding!!

    var notesList = arrayListOf<NoteModel>()
    var adapter: NotesRecyclerAdapter? = null
    var isGotEmpty: Boolean = false
    lateinit var parentActivity: NotesListViewKt
    /**
     * While true, onLoadMore sends no further page request.
     */
    var isReqSend: Boolean = false
    var note: NoteModel? = null
    private val bottomSheetMenu = BottomSheetMenu()

    abstract fun sendRequest()
    abstract fun setListData(showList: Boolean = false)
    abstract fun setEmptyViewText()

    /**
     * Creates the adapter on first use, otherwise updates its footer and data. With fewer than 200
     * notes the footer is always hidden; for example, 250 notes with isGotEmpty false shows the
     * footer on update, while 150 notes hides it either way.
     */
    fun buildListView() {
        if (adapter == null) {
            adapter = NotesRecyclerAdapter(notesList, parentActivity, this, this, this)
            if (notesList.size < 200) {
                adapter?.isFooter = false
            }
            binding.noteRecycler.adapter = adapter
        } else {
            adapter?.isFooter = !isGotEmpty
            if (notesList.size < 200) {
                adapter?.isFooter = false
            }
            adapter?.setData(notesList)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = NotesFragmentBinding.inflate(inflater, container, false)
        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, context)
        binding.noteRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.noteRecycler.setEmptyView(binding.offlineEmptyListLayout)
        // parentActivity is assigned inside this coroutine, so code touching it before the
        // view reaches CREATED would hit an uninitialized lateinit.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                this@BaseNotesFragment.parentActivity = (activity as NotesListViewKt)
                setEmptyViewText()
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    /**
     * Marks the request as sent, so repeated scroll-end callbacks send only one request.
     */
    override fun onLoadMore() {
        if (!isReqSend) {
            sendRequest()
            isReqSend = true
        }
    }

    /**
     * Reloads the list only when the header search box is empty, so filtered results are not
     * replaced on resume.
     */
    override fun onResume() {
        super.onResume()
        if (view != null) {
            val searchKey = (activity as NotesListViewKt).headerBar.searchQuery()
            if (searchKey.isEmpty()) {
                setListData(false)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun search(searchKey: String) {
        adapter?.let {
            // With 200 or more notes and an empty key, a refresh runnable is posted on the UI
            // thread; any other search hides the footer, so filtered results do not page.
            if (notesList.size >= 200 && searchKey.isEmpty()) {
                if (activity != null) {
                    activity?.runOnUiThread(RefreshRunnable(this@BaseNotesFragment, 6))
                }
            } else {
                it.isFooter = false
            }
            // Trims characters at or below a space from both ends before filtering. For "  abc ",
            // start ends at 2 and end at 4, so "abc" is filtered; for "  ", start passes end and
            // an empty string is filtered.
            var start = 0
            var end = searchKey.length - 1
            var startFound = false

            while (start <= end) {
                val index = if (startFound) end else start
                val match = searchKey[index] <= ' '

                if (!startFound) {
                    if (!match) {
                        startFound = true
                    } else {
                        start += 1
                    }
                } else {
                    if (!match) {
                        break
                    }

                    end -= 1
                }
            }
            it.filter.filter(searchKey.subSequence(start, end + 1).toString())
        }
    }
    fun copyLink() {
        // selectedNote must be set by the context menu or onClick first, or the !! throws.
        if (Utility.copytext(selectedNote!!.mLink, parentActivity)) {
            MAToast.makeText(parentActivity, getString(R.string.copy_to_clipboard), Toast.LENGTH_SHORT)
        }
    }

    /**
     * Updates the cached note's pinned flag. A pin is put at the front of pinnedNotes only when
     * that list already has entries, otherwise a flag is set instead. The server request is sent
     * and the list is reloaded with showList equal to the inverse of pin.
     */
    fun pinNote(pin: Boolean) {
        val note = Cache.masterNotes[selectedNote!!.id]
        if (note != null) {
            if (pin) {
                note.pinned = true
                if (Cache.pinnedNotes.isNotEmpty()) {
                    Cache.pinnedNotes.add(0, note)
                } else {
                    Cache.isNotePinUnpinPerformed = true
                }
            } else {
                note.pinned = false
                if (Cache.pinnedNotes.contains(note)) {
                    Cache.pinnedNotes.remove(note)
                }
            }
        }
        RequestUtility.pinUnpinNote(parentActivity, pin, selectedNote!!.id)
        setListData(!pin)
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // Context-item callbacks can reach every fragment, so only the fragment currently shown by
        // the activity acts on them. Item ids 1, 2 and 3 match those added in onCreateContextMenu.
        if (parentActivity.getCurrentFragment() == this) {
            if (selectedNote != null) {
                when (item.itemId) {
                    1 -> {
                        copyLink()
                    }
                    2 -> {
                        pinNote(false)
                    }
                    3 -> {
                        pinNote(true)
                    }
                }
            }
            return super.onContextItemSelected(item)
        }

        return super.onContextItemSelected(item)
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)

        if (v.tag != null) {
            // The row's tag must be a NoteModel, or this cast throws.
            selectedNote = v.tag as NoteModel

            if (selectedNote != null) {
                menu.setHeaderTitle(selectedNote!!.title)
                if (selectedNote!!.mLink.isNotEmpty()) {
                    // The link item is offered only when the note has a non-empty link, and
                    // exactly one of unpin (id 2) or pin (id 3) is added depending on the current
                    // state.
                    menu.add(0, 1, 1, getString(R.string.str_get_link))
                }
                if (selectedNote!!.pinned) {
                    menu.add(0, 2, 2, getString(R.string.str_dm_unwatch_it))
                } else {
                    menu.add(0, 3, 2, getString(R.string.str_watch))
                }

            }
        }
    }

    override fun onClick(v: View?) {
        // The clicked view's tag must be a HashMap holding the note under "note"; a null view or
        // other tag makes the cast throw.
        val dataModels = v?.tag as HashMap<String, Any>
        selectedNote = dataModels["note"] as NoteModel
        when (v!!.id) {
            R.id.copy_link -> {
                copyLink()
            }
            R.id.pin_it -> {
                // Toggles the note's pinned state.
                pinNote(!selectedNote!!.pinned)
            }
        }
    }

    open fun handleUI(message: Message) {
        when (message.what) {
            1 -> {
                parentActivity.headerBar.hideProgressLoaderInUI()
                when (message.arg1) {
                    533, 534 -> {
                        // For these codes the list reloads only when arg2 is 4.
                        if (message.arg2 == 4) {
                            setListData(false)
                        }
                    }
                    542, 544 -> {
                        setListData(false)
                    }
                    543 -> {
                        // Shows the spinner before refreshing, so the refresh looks user-started.
                        binding.swipeRefreshLayout.isRefreshing = true
                        onRefresh()
                    }
                    547 -> {
                        // Clears the switch on items with code 5 and removes the item with code 1,
                        // then redraws both the bottom sheet and the list. The removal happens
                        // after the loop because removing inside it would break iteration.
                        val outerListMAMenuItems = bottomSheetMenu.menuItems
                        var deleteMenuItem: MAMenuItem? = null
                        for (mAMenuItem in outerListMAMenuItems) {

                            // Reset the link-sharing switch
                            if (mAMenuItem.code == 5) {
                                mAMenuItem.switchState = false
                            }
                            if (mAMenuItem.code == 1) {
                                deleteMenuItem = mAMenuItem
                            }
                        }
                        deleteMenuItem?.let {
                            bottomSheetMenu.menuItems.remove(it)
                        }
                        bottomSheetMenu.notifyData()
                        adapter!!.notifyDataSetChanged()
                    }
                    else -> {
                        parentActivity.handleUiInParent(message)
                    }
                }
            }
            else -> {
                parentActivity.handleUiInParent(message)
            }
        }
    }

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance of this fragment and its
         * subclasses.
         */
        var selectedNote: NoteModel? = null

        const val SHARE_FEED = 1
        const val UNWATCH_FEED = 2
        const val WATCH_FEED = 3
        const val LINK_SHARING = 5
        const val DELETE_NOTE = 8
    }
}
