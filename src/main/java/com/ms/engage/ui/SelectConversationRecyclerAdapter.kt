/*
 * Flattens the given sections into one list: for each section a HeaderModel row with the matching
 * title, then its members, where a member that is not an MModel becomes a null row. Header rows
 * render as bold text views and the rest use the contact layout, with picture and checked state
 * taken from the user or team and the Cache selections. Taps go to click listeners built with this
 * adapter and the row's position. The filter replaces items with a subset of allItems and redraws.
 */
package com.ms.engage.ui

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.Project
import com.ms.engage.databinding.MaContactItemLayoutBinding
import ms.imfusion.model.MModel
import java.util.Vector

/**
 * Sections of people and teams to pick recipients from (share with): each section starts with a
 * header row (object type 57) that folds or unfolds it (SelectionToggleClickListener), then its
 * rows with a check for the chosen ones. A tap on a row goes to [listener] with its position in
 * [items] (read back through getConversationList). The rows can be filtered by name.
 */
class SelectConversationRecyclerAdapter(
    val context: Context,
    sections: List<*>,
    headers: List<String>,
    val tabName: String,
    val isSingleSection: Boolean,
    val listener: IOnItemClicked,
    val showCheckBox: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /** What a tap on a row reports. */
    interface IOnItemClicked {
        /**
         * The position is in the rows shown now, which change after filtering.
         */
        fun onItemClicked(position: Int)
    }

    /** The same listener, under the name the row click reads it by. */
    val itemClickListener: IOnItemClicked = listener

    /**
     * publishResults assigns a new list here, so a reference taken earlier keeps the old rows.
     */
    var items: MutableList<MModel?> = ArrayList()
    /**
     * Every row as built in init, headers included; each filter run starts from it.
     */
    private val allItems: MutableList<MModel?> = ArrayList()
    var isFirstSectionExpanded = true
    var isSecondSectionExpanded = true
    var firstSectionHiddenItems: ArrayList<MModel?> = ArrayList()
    var secondSectionHiddenItems: ArrayList<MModel?> = ArrayList()

    init {
        for ((index, section) in sections.withIndex()) {
            // A missing title gives an empty header, e.g. three sections with two titles give the
            // third an empty header row. A Vector is also a List, so the List branch skips Vectors
            // to add each member once; any other section type adds no members.
            allItems.add(HeaderModel(headers.getOrElse(index) { "" }))
            (section as? Vector<*>)?.forEach { allItems.add(it as? MModel) }
            (section as? List<*>)?.takeIf { section !is Vector<*> }?.forEach { allItems.add(it as? MModel) }
        }
        items.addAll(allItems)
    }

    /** A section header row. */
    class HeaderModel(val title: String) : MModel(title) {
        init {
            // Type 57 marks a header everywhere: getItemViewType, the first-header check and the
            // filter all test it.
            objectType = 57
        }

        override fun getName(): String = title
    }

    fun getConversationList(): MutableList<MModel?> = items

    override fun getItemCount(): Int = items.size

    /**
     * A null row is shown as an ordinary row.
     */
    override fun getItemViewType(position: Int): Int = if (items[position]?.objectType?.toInt() == 57) HEADER else ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) {
            val title = TextView(parent.context)
            // 12dp turned into pixels, e.g. 36 px at density 3, with half of that, 18 px, at the
            // bottom.
            val padding = (12 * parent.resources.displayMetrics.density).toInt()
            title.setPadding(padding, padding, padding, padding / 2)
            title.setTypeface(title.typeface, Typeface.BOLD)
            HeaderHolder(title)
        } else {
            RowHolder(MaContactItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        if (holder is HeaderHolder) {
            holder.title.text = model?.name ?: ""
            // Only the first header in items toggles section 0; every other header toggles section
            // 1, a third section's header included.
            val firstHeader = items.indexOfFirst { it?.objectType?.toInt() == 57 } == position
            holder.title.setOnClickListener(SelectionToggleClickListener(this, if (firstHeader) 0 else 1))
            return
        }
        val binding = (holder as RowHolder).binding
        binding.contactName.text = model?.name ?: ""
        // Checked state comes from Cache: users by e-mail id, teams by id; any other model shows
        // unchecked.
        val chosen = when (model) {
            is EngageUser -> {
                // An empty image address is passed as null.
                binding.contactItemImage.setImageURI(model.imageUrl?.takeIf { it.isNotEmpty() })
                Cache.selectedComposeUsers.containsKey(model.emailId)
            }
            is Project -> {
                binding.contactItemImage.setImageURI(model.profileImageUrl?.takeIf { it.isNotEmpty() })
                Cache.selectedProjects.containsKey(model.id)
            }
            else -> false
        }
        binding.checkboxBtn.visibility = if (showCheckBox) View.VISIBLE else View.GONE
        binding.checkboxBtn.isChecked = chosen
        // The row tap and the checkbox tap use different listener modes, 5 and 8, both bound to
        // the position of this bind.
        binding.root.setOnClickListener(MultiActionClickListener2(binding, position, this, 5))
        binding.checkboxBtn.setOnClickListener(IndexedClickListener(this, position, 8))
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Trimmed and lower-cased; an empty query brings back every row with headers, while
            // any other keeps only non-null, non-header rows whose name contains it, e.g. "an"
            // keeps "Dana" and "Anil".
            val query = constraint?.toString()?.trim()?.lowercase() ?: ""
            val matches = if (query.isEmpty()) allItems.toList()
            else allItems.filter { it != null && it.objectType.toInt() != 57 && (it.name ?: "").lowercase().contains(query) }
            return FilterResults().apply { values = matches; count = matches.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Copied, so later changes to items do not alter the filter's result; a missing result
            // falls back to every row.
            items = ArrayList((results?.values as? List<MModel?>) ?: allItems)
            notifyDataSetChanged()
        }
    }

    class HeaderHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    class RowHolder(val binding: MaContactItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val HEADER = 1
        const val ROW = 0
    }
}
