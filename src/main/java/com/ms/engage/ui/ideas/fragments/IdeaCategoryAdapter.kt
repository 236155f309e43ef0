/*
 * Shows a row per category labeled with its name and count, and puts a tinted checkmark at the end
 * of the row whose id equals selectedCategoryId. Submitted lists are diffed through DiFF, and a
 * click passes the row's position to the callback. Changing selectedCategoryId does not redraw
 * rows by itself, so the caller has to trigger a rebind.
 */
package com.ms.engage.ui.ideas.fragments

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.R
import com.ms.engage.databinding.IdeaCategoryItemsBinding
import com.ms.engage.ui.MediaCategoryModel
import com.ms.engage.utils.MAThemeUtil

class IdeaCategoryAdapter(
    var selectedCategoryId: String,
    val function: (id: Int) -> Unit,
) : ListAdapter<MediaCategoryModel, IdeaCategoryAdapter.CategoryHolder>(
   DiFF
) {

    inner class CategoryHolder(val binding: IdeaCategoryItemsBinding) : RecyclerView.ViewHolder(binding.root)

    object DiFF : DiffUtil.ItemCallback<MediaCategoryModel>() {
        override fun areItemsTheSame(oldItem: MediaCategoryModel, newItem: MediaCategoryModel): Boolean {
            return oldItem.categoryId == newItem.categoryId
        }

        /**
         * Only ids are compared, so a new name or count under the same id does not rebind the row
         * from a diff.
         */
        override fun areContentsTheSame(oldItem: MediaCategoryModel, newItem: MediaCategoryModel): Boolean {
            return oldItem.categoryId == newItem.categoryId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val binding = IdeaCategoryItemsBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return CategoryHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        var item = getItem(position)
        // For example, name "Design" with count 4 shows "Design (4)".
        holder.binding.item.text = "${item.categoryName} (${item.count})"
        TextViewCompat.setCompoundDrawableTintList(holder.binding.item,
            ColorStateList.valueOf(MAThemeUtil.getThemeColor(holder.itemView.context)))
        if (item.categoryId == selectedCategoryId){
            val icon = ContextCompat.getDrawable(holder.itemView.context, R.drawable.checkmark)?.apply {
            setTint(ContextCompat.getColor(holder.itemView.context, R.color.theme_color)) }
            holder.binding.item.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, icon, null)
        }else{
            // Clears the checkmark a recycled holder may still carry from an earlier selected
            // item.
            holder.binding.item.setCompoundDrawables(null,null, null, null)
        }

        holder.itemView.setOnClickListener {
            // Passes the position captured at bind time, not the category id.
            function.invoke(position)
        }
    }
}
