/*
 * Lists recent search hints below a header row that holds a clear control and an empty-state view.
 * The hints are copied from RecentCache once, at construction. The header reads the cache again on
 * every bind, so the two can differ after the cache changes. Row taps and clear taps are passed to
 * the RecentItemClick listener, and the adapter itself removes nothing.
 */
package com.ms.engage.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.RecentCache
import com.ms.engage.databinding.RecentHeaderItemBinding
import com.ms.engage.databinding.RecentItemBinding
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class RecentSearchAdapter(val context: Context, val listener: RecentItemClick) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Snapshot of the hints taken in init; rows index into this list, not into the cache.
     */
    var recentList = ArrayList<String>()

    init {
        recentList.addAll(RecentCache.recentlySearchHints)
    }

    // One extra row for the header at position 0
    override fun getItemCount(): Int {
        return recentList.size + 1
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        when (position) {
            0 -> {
                val holder = holder1 as HeaderHolder
                MAThemeUtil.setTextViewThemeColor(holder.binding.clearTxt)
                // With an empty cache the clear text is dimmed to half opacity and the empty view
                // is shown, but its click still reaches onClearClick.
                if (RecentCache.recentlySearchHints.isEmpty()) {
                    holder.binding.clearTxt.alpha = 0.5f
                    holder.binding.emptyView.show()
                } else {
                    holder.binding.clearTxt.alpha = 1f
                    holder.binding.emptyView.hide()
                }
                holder.binding.clearTxt.setOnClickListener {
                    listener.onClearClick()
                }
            }
            else -> {
                val holder = holder1 as ItemHolder
                // Position is shifted by one for the header: with hints [a, b, c] the count is 4
                // and position 2 shows b.
                val model = recentList[position - 1]
                holder.binding.name.text = model
                holder.itemView.setOnClickListener {
                    listener.onRecentItemClick(model)
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than 1 builds an item row; the casts in onBindViewHolder rely on
        // getItemViewType giving 1 only to position 0.
        return if (viewType == 1) {
            val view = RecentHeaderItemBinding.inflate(LayoutInflater.from(context), parent, false)
            HeaderHolder(view)
        } else {
            val view = RecentItemBinding.inflate(LayoutInflater.from(context), parent, false)
            ItemHolder(view)
        }
    }

    // 1 = header, 2 = recent search item
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            1
        } else 2
    }

    inner class HeaderHolder(val binding: RecentHeaderItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ItemHolder(val binding: RecentItemBinding) : RecyclerView.ViewHolder(binding.root)
}
