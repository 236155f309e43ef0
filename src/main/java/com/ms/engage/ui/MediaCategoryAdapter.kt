/*
 * Lists media categories as checkbox rows, indenting each row according to the category's nesting
 * level. A row is checked when its categoryId appears in selectedFilter. Because selectedFilter is
 * a public var, the caller can replace it and then rebind the rows. Row clicks go to an
 * ItemClickListener that receives the position, the holder, this adapter and the category.
 */
package com.ms.engage.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.databinding.MediaCategoryListItemBinding
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility

class MediaCategoryAdapter(
    val context: Context, private val categoryList: ArrayList<MediaCategoryModel>,
    var selectedFilter: ArrayList<String>, var mediaItemClickListener: OnMediaItemClickListener?
) : RecyclerView.Adapter<MediaCategoryAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: MediaCategoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Indents grow by 15dp per level from 10dp to 70dp and are converted to pixels once, when the
     * adapter is constructed.
     */
    private val level0Padding = UiUtility.dpToPx(context, 10f)
    private val level1Padding = UiUtility.dpToPx(context, 25f)
    private val level2Padding = UiUtility.dpToPx(context, 40f)
    private val level3Padding = UiUtility.dpToPx(context, 55f)
    private val level4Padding = UiUtility.dpToPx(context, 70f)
    private val verticalPadding = UiUtility.dpToPx(context, 4f)


    override fun getItemCount() = categoryList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val category = categoryList[position]
        holder.binding.categoryTitle.text = category.categoryName
        // Any level outside 0–3, including negative values, falls to the 70dp indent. For example,
        // level 2 gives a 40dp left padding.
        val padding = when (category.level) {
            0 -> level0Padding
            1 -> level1Padding
            2 -> level2Padding
            3 -> level3Padding
            else -> level4Padding
        }
        // Only the left edge varies; the right edge always reuses the 10dp level-0 value.
        holder.itemView.setPadding(padding, verticalPadding, level0Padding, verticalPadding)
        MAThemeUtil.setCheckBoxColor(holder.binding.checkbox)
        holder.binding.checkbox.isChecked = selectedFilter.contains(category.categoryId)
        // A new listener is created on every bind and captures the position at bind time, along
        // with the adapter and the category.
        holder.itemView.setOnClickListener(
            ItemClickListener(
                position,
                4,
                holder,
                this,
                category
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            MediaCategoryListItemBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )


}
