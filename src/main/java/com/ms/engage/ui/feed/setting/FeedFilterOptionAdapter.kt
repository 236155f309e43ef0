/*
 * A list adapter that shows each FeedOrderItem as a named switch and writes toggles straight back
 * into the item it was given. Each toggle of an enabled item flips isActive and calls
 * onDirty.setDirty so the host knows there are unsaved changes. Disabled items show their state
 * but cannot be toggled.
 */
package com.ms.engage.ui.feed.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.databinding.FeedOrderItemBinding
import com.ms.engage.utils.MAThemeUtil

class FeedFilterOptionAdapter(
    var context: Context,
    var feedOrderList: ArrayList<FeedOrderItem>,
    var onDirty: OnDirty
) : RecyclerView.Adapter<FeedFilterOptionAdapter.ItemView>() {


    inner class ItemView(val binding: FeedOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ItemView, position: Int) {
        val feedOrderItem = feedOrderList[position]
        holder.binding.name.text=feedOrderItem.name
        /**
         * The old listener is cleared before isChecked is set below, so the bind itself does not
         * fire setDirty or overwrite another item.
         */
        holder.binding.swtich.setOnCheckedChangeListener(null)
        holder.binding.swtich.alpha=1f
        holder.binding.swtich.isClickable=true
        holder.binding.swtich.isChecked=feedOrderItem.isActive
        MAThemeUtil.setSwitchColor(holder.binding.swtich)

        /**
         * Disabled items get no listener and are dimmed; listener, alpha and clickability are
         * reset above on every bind, so a recycled holder carries none of them over.
         */
        if (feedOrderItem.isEnable) holder.binding.swtich.setOnCheckedChangeListener { _, isChecked ->
            feedOrderItem.isActive = isChecked
            // Runs on every change, so toggling a switch twice still leaves the host marked dirty.
            onDirty.setDirty()
        } else {

            holder.binding.swtich.alpha=0.5f
            holder.binding.swtich.isClickable=false

        }
    }

    override fun getItemCount(): Int {
        return feedOrderList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemView {
        val binding = FeedOrderItemBinding.inflate(LayoutInflater.from(context),parent,false)
        return ItemView(binding)
    }
}
