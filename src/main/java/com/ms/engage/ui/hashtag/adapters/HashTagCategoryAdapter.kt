/*
 * Shows a list of category names as checkable rows, keeping the checked state in the shared
 * Cache.selectedHashTagCategories collection rather than in the adapter. Binding reads that
 * collection to set each checkbox, and a row tap adds or removes the category there, so the state
 * survives view recycling and stays visible to other code reading the cache.
 */
package com.ms.engage.ui.hashtag.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.Cache
import com.ms.engage.databinding.CategorylistitemBinding
import com.ms.engage.utils.hide

class HashTagCategoryAdapter(val context: Context, val categoryList: ArrayList<String>) : RecyclerView.Adapter<HashTagCategoryAdapter.ItemViewHolder>(){

    override fun getItemCount(): Int {
        return categoryList.size
    }

    class ItemViewHolder (val binding: CategorylistitemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.apply {
            // The count view in the shared row layout is hidden on every bind, so recycled rows
            // never show one.
            this.childCount.hide()
            this.listViewItemText.text = categoryList[position]
            // The checkbox is always derived from the shared collection, so a recycled holder
            // never keeps the previous row's check.
            listViewItemCheckbox.isChecked = Cache.selectedHashTagCategories.contains(categoryList[position])
            root.setOnClickListener {
                // Toggle the category in the shared selection and refresh its checkbox
                val category = categoryList[position]
                if (Cache.selectedHashTagCategories.contains(category)) {
                    Cache.selectedHashTagCategories.remove(category)
                } else {
                    Cache.selectedHashTagCategories.add(category)
                }
                // The checkbox is re-read from the collection after the toggle, so the view
                // matches the stored selection whichever branch ran.
                holder.binding.listViewItemCheckbox.isChecked = Cache.selectedHashTagCategories.contains(category)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = CategorylistitemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }
}
