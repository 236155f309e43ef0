/*
 * Shows recent searches in a RecyclerView, diffing submitted lists with DiFF and inflating one
 * MaSearchItemsBinding row per item. Each bound row shows the item's title, forwards taps to
 * onClick with that item, and hides its divider only on the last position.
 */
package com.ms.engage.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.databinding.MaSearchItemsBinding
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

@StabilityInferred(parameters = 1)
open class MASearchListAdapter(val onClick: (RecentSearchModel) -> Unit) : ListAdapter<RecentSearchModel, MASearchListAdapter.SearchHolder>(DiFF) {

    @StabilityInferred(parameters = 1)
    object DiFF : DiffUtil.ItemCallback<RecentSearchModel>() {
        /**
         * Rows are matched by title alone, so two entries with the same title count as the same
         * row.
         */
        override fun areItemsTheSame(oldItem: RecentSearchModel, newItem: RecentSearchModel): Boolean = (oldItem.title == newItem.title)

        /**
         * Data class equality compares all four fields, so a change in query, isAdmin or url
         * rebinds the row.
         */
        override fun areContentsTheSame(oldItem: RecentSearchModel, newItem: RecentSearchModel): Boolean = (oldItem == newItem)
    }

    inner class SearchHolder(val binding: MaSearchItemsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder =
        SearchHolder(MaSearchItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SearchHolder, position: Int) {
        if(itemCount != 0){
            val item = getItem(position)
            holder.binding.name.text = item.title

            // Passes the item bound to this row, which stays the item shown until the row is
            // rebound.
            holder.binding.root.setOnClickListener {
                onClick(item)
            }

            // With three items, position 2 hides the divider while positions 0 and 1 show it. The
            // explicit show is needed because a recycled holder may still have its divider hidden
            // from an earlier binding.
            if(position == itemCount - 1){
                holder.binding.divider.hide()
            }
            else{
                holder.binding.divider.show()
            }
        }
    }
}
