/*
 * Lists filter categories, each row showing the filter name and, as its current selection, the
 * categoryName of the category's first option. Row taps are handled by MultiActionClickListener,
 * which gets this adapter, action code 1, the row's model and its holder.
 */
package com.ms.engage.ui.learns.adapters

import app.click.MultiActionClickListener

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ms.engage.databinding.MediaFilterItemBinding
import com.ms.engage.ui.FilterCategoryModel

import java.util.ArrayList

class ILTSessionFilterAdapter(
    var context: Context, var listdata: ArrayList<FilterCategoryModel>,
) : RecyclerView.Adapter<ILTSessionFilterAdapter.ViewHolder>() {
    class ViewHolder(val binding: MediaFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MediaFilterItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val modal = listdata[position]
        // Both optionList and its first element are force-unwrapped, so a category with a null or
        // empty option list throws here.
        holder.binding.selectedCategory.text = modal.optionList!![0]!!.categoryName
        holder.binding.categoryName.text = modal.filterName
        holder.itemView.setOnClickListener(
            MultiActionClickListener(
                this,
                1,
                modal,
                holder
            )
        )
    }

    override fun getItemCount(): Int {
        return listdata.size
    }
}
