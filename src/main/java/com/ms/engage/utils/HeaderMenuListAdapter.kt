/*
 * Fills a header bar's popup with one row per HeaderIconModel, in list order. Each model's type is
 * also the row's view type, so divider rows get their own recycled holders.
 */
package com.ms.engage.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.R
import com.ms.engage.databinding.HeaderOptionItemBinding
import com.ms.engage.ui.BaseActivity

/**
 * Rows of a header bar's more-options popup: each shows its icon and name; a tap closes the popup
 * ([pw]) and runs the row's listener.
 */
class HeaderMenuListAdapter(
    private val context: BaseActivity,
    private val menuList: ArrayList<HeaderIconModel>,
    val pw: PopupWindow,
) : RecyclerView.Adapter<HeaderMenuListAdapter.Holder>() {

    class Holder(val binding: HeaderOptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = HeaderOptionItemBinding.inflate(LayoutInflater.from(context), parent, false)
        /**
         * Divider holders are shaped once when created: the name is hidden and the row becomes a
         * one-dp line in the divider colour. Inflating with the parent gives the root its layout
         * params, which the height is set on.
         */
        if (viewType == HeaderIconUtility.Divider) {
            // a divider row (HeaderIconUtility.addDividerItem) is a line between the screen's entries and the others
            binding.txtHeader.visibility = View.GONE
            binding.root.minimumHeight = 0
            binding.root.layoutParams.height = UiUtility.dpToPx(context, 1.0f)
            binding.root.setBackgroundResource(R.color.divider_color)
        }
        return Holder(binding)
    }

    override fun getItemViewType(position: Int): Int = menuList[position].type

    override fun getItemCount(): Int = menuList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = menuList[position]
        // Divider rows bind nothing and get no click listener.
        if (model.type == HeaderIconUtility.Divider) return
        holder.binding.txtHeader.text = model.name
        // An icon of 0 means none. Visibility is set in both branches because recycled holders
        // keep it from earlier rows.
        if (model.icon != 0) {
            holder.binding.imgHeader.setImageResource(model.icon)
            holder.binding.imgHeader.visibility = View.VISIBLE
        } else {
            holder.binding.imgHeader.visibility = View.GONE
        }
        holder.binding.msgHeader.visibility = View.GONE
        // The listener gets this adapter and the row's model.
        holder.binding.root.setOnClickListener(HeaderMenuItemClickListener(this, model, 0))
    }
}
