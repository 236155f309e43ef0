/*
 * Builds a new chat's recipient list from the colleague cache. Each edit of the "To" field first
 * drops chosen colleagues whose names were erased, then refilters the list below by the text after
 * the last comma. A row tap, or the slash key-down when exactly one colleague matches, adds that
 * colleague and rewrites the field as the chosen names joined by ", " with a trailing separator.
 * The Next button is enabled only while someone is chosen, and opens either the one colleague's
 * compose screen or the group naming screen before this screen closes.
 */
package com.ms.engage.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.R
import com.ms.engage.databinding.MaConversationLayoutBinding
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToolBar
import java.util.Locale

/**
 * A new chat: colleagues are picked in the "To" field (typing filters the list below it, a tap or
 * the done key adds the match), then one colleague opens the conversation with them, several open
 * the group naming screen.
 */
class MAConversationScreen : BaseActivity() {

    lateinit var binding: MaConversationLayoutBinding

    /** The "To" field: the chosen colleagues' names, then the text being typed. */
    val toEditText
        get() = binding.toEditText

    /** The colleagues chosen so far, in the order they were added. */
    val selectedUsers = LinkedHashMap<String, EngageUser>()

    /**
     * Colleagues currently listed under the field; filterColleagues rebuilds it, and the row
     * adapter reads its size and items directly.
     */
    private val matches = ArrayList<EngageUser>()
    private var headerBar: MAToolBar? = null

    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        binding = MaConversationLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolBar = MAToolBar(this, binding.headerBar)
        headerBar = toolBar
        toolBar.setActivityName(getString(R.string.str_new_chat), this, true)
        toolBar.setLastActionTextBtn(R.string.str_next, getString(R.string.str_next)) { startConversation() }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = ColleagueRowsAdapter(this)
        // syncSelection runs before filtering, so a colleague whose name was just erased is listed
        // again in the same pass.
        toEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                syncSelection()
                filterColleagues()
            }
        })
        toEditText.setOnEditorActionListener(EditorActionListener2(this, 3))
        // The done key sends a slash key-down: the typed name is taken when it names one colleague.
        toEditText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_SLASH && event.action == KeyEvent.ACTION_DOWN) {
                // Only a single match is added; the key is consumed either way, so the slash never
                // reaches the field.
                if (matches.size == 1) addColleague(matches[0])
                true
            } else false
        }
        // With the field still empty, every colleague but the signed-in user is listed, and Next
        // starts disabled.
        filterColleagues()
        updateNextButton()
    }

    /** The text typed after the last chosen name. */
    private fun typedQuery(): String {
        val text = toEditText.text?.toString() ?: ""
        // Example: "Ann Lee, Bob Ray, bo" gives "bo"; with no comma the whole trimmed text is the
        // query.
        return text.substringAfterLast(',').trim()
    }

    /** Drops the chosen colleagues whose names are no longer in the "To" field. */
    private fun syncSelection() {
        // Only the names before the last comma count as chosen, because the part after it is the
        // query. Example: "Ann Lee, bo" keeps "Ann Lee", so a chosen Bob Ray is dropped. With no
        // comma the list holds one empty string.
        val kept = (toEditText.text?.toString() ?: "").substringBeforeLast(',', "").split(',').map { it.trim() }.toMutableList()
        val users = selectedUsers.values.iterator()
        while (users.hasNext()) {
            // remove takes one copy per match, so two chosen colleagues with the same name both
            // stay only if the name appears twice.
            if (!kept.remove((users.next().name ?: "").trim())) users.remove()
        }
        updateNextButton()
    }

    private fun filterColleagues() {
        val query = typedQuery().lowercase(Locale.getDefault())
        val myId = Utility.getFelixID(this)
        matches.clear()
        for (user in MAColleaguesCache.colleaguesList) {
            // Colleagues without an id, the signed-in user and those already chosen are never
            // offered.
            if (user.id == null || user.id == myId || selectedUsers.containsKey(user.id)) continue
            val name = (user.name ?: "").lowercase(Locale.getDefault())
            // An empty query lists everyone left; otherwise a case-insensitive substring of the
            // name is enough, so "bo" matches "Bob Ray".
            if (query.isEmpty() || name.contains(query)) matches.add(user)
        }
        binding.recycler.adapter?.notifyDataSetChanged()
        if (matches.isEmpty()) binding.emptyView.show() else binding.emptyView.hide()
    }

    fun addColleague(user: EngageUser) {
        // Keyed by id, so adding the same colleague again replaces the entry and keeps its place
        // in the order.
        selectedUsers[user.id] = user
        // The trailing ", " leaves an empty query, so the text change that setText triggers keeps
        // every chosen name and lists all remaining colleagues.
        val names = selectedUsers.values.joinToString(", ") { it.name ?: "" } + ", "
        toEditText.setText(names)
        toEditText.setSelection(names.length)
        updateNextButton()
    }

    private fun updateNextButton() {
        headerBar?.getActionBtnTextByTag(R.string.str_next)?.isEnabled = selectedUsers.isNotEmpty()
    }

    /** One colleague: their conversation; several: the group is named first. */
    fun startConversation() {
        if (selectedUsers.isEmpty()) return
        val intent: Intent
        if (selectedUsers.size == 1) {
            val user = selectedUsers.values.first()
            intent = Intent(this, MAComposeScreen::class.java)
            // An existing conversation id reopens that chat with isNewConversation false; without
            // one, a new conversation is flagged.
            if (!user.conversationId.isNullOrEmpty()) intent.putExtra("conv_id", user.conversationId)
            intent.putExtra("colleague_felix_id", user.id)
            intent.putExtra("isNewConversation", user.conversationId.isNullOrEmpty())
            intent.putExtra("FROM_NOTIFICATION", false)
        } else {
            intent = Intent(this, NameConvScreen::class.java)
            // The suggested name uses first words, so "Ann Lee" and "Bob Ray" give "Ann, Bob"; the
            // ids are comma-joined in the order the colleagues were chosen.
            intent.putExtra("convName", selectedUsers.values.joinToString(", ") { (it.name ?: "").substringBefore(' ') })
            intent.putExtra("userIds", selectedUsers.keys.joinToString(","))
            intent.putExtra("emailIds", "")
            intent.putExtra("groupIds", "")
            intent.putExtra("totalSize", selectedUsers.size)
        }
        isActivityPerformed = true
        startActivity(intent)
        finish()
    }

    private class ColleagueRowsAdapter(val screen: MAConversationScreen) : RecyclerView.Adapter<ColleagueRowsAdapter.Row>() {
        class Row(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(android.R.id.text1)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
            Row(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

        override fun getItemCount(): Int = screen.matches.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val user = screen.matches[position]
            holder.name.text = user.name
            // A tap adds the colleague, and the rewritten field refilters, which takes this row
            // out of the list.
            holder.itemView.setOnClickListener { screen.addColleague(user) }
        }
    }
}
