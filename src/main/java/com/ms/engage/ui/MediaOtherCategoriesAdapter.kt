/*
 * Binds MediaCategoryModel rows as checkable items with the count and arrow hidden. A row is
 * checked when selectedFilters contains its categoryId. Tapping a row flips the checkbox and
 * reports to the listener.
 */
package com.ms.engage.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.databinding.CategorylistitemBinding
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.hide

class MediaOtherCategoriesAdapter(
    val context: Context,
    private val categoryList: ArrayList<MediaCategoryModel>,
    var selectedFilters: ArrayList<String>,
    var mediaItemClickListener: OnMediaItemClickListener?
) :
    RecyclerView.Adapter<MediaOtherCategoriesAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * The checkbox state is recomputed on every bind, so recycled rows never keep another row's
     * check.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val categoryModel = categoryList[position]

        holder.binding.listViewItemText.text = categoryModel.categoryName
        holder.binding.childCount.hide()
        holder.binding.listViewRightArrow.hide()
        MAThemeUtil.setCheckBoxColor(holder.binding.listViewItemCheckbox)
        val selected = selectedFilters.contains(categoryModel.categoryId)
        holder.binding.listViewItemCheckbox.setChecked(selected)
        holder.itemView.setOnClickListener {
            // The listener receives the state from before the flip, e.g. a checked row is reported
            // with true and ends up unchecked.
            val isChecked = holder.binding.listViewItemCheckbox.isChecked
            holder.binding.listViewItemCheckbox.isChecked = !isChecked
            // The position is captured at bind time, so it can be stale if the list changes
            // without a rebind.
            mediaItemClickListener?.mediaItemClick(position, categoryModel, isChecked)
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        return ItemViewHolder(
            CategorylistitemBinding.inflate(
                LayoutInflater.from(context),
                viewGroup,
                false
            )
        )
    }

    class ItemViewHolder(val binding: CategorylistitemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
