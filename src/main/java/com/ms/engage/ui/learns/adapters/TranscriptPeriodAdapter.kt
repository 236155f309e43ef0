/*
 * Lists transcript period choices for a TranscriptPeriodFragment. The row whose id equals the
 * fragment's selectedPeriod is marked with a themed check icon. Each row stores its PeriodModel as
 * the item view's tag and forwards clicks to the supplied listener, so the listener can read the
 * chosen model from the clicked view.
 */
package com.ms.engage.ui.learns.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ms.engage.AppResources
import com.ms.engage.databinding.TranscriptPeriodItemBinding
import com.ms.engage.ui.learns.fragments.TranscriptPeriodFragment
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class TranscriptPeriodAdapter(
    val context: TranscriptPeriodFragment,
    datalist: ArrayList<TranscriptPeriodFragment.PeriodModel>,
    val onClickListener: View.OnClickListener
) : RecyclerView.Adapter<TranscriptPeriodAdapter.ItemViewHolder>() {

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show after a
     * notify call.
     */
    private val periodList: ArrayList<TranscriptPeriodFragment.PeriodModel> = datalist

    override fun getItemCount(): Int {
        return periodList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = periodList[position]
        holder.binding.tvPeriodTitle.text = model.name
        // requireContext throws if the fragment is detached while rows are bound.
        MAThemeUtil.setTextViewColor(holder.binding.ivChecked, ContextCompat.getColor(context.requireContext(), AppResources.color.home_text_color))
        // Both branches set visibility because a recycled holder may still show the check from an
        // earlier row.
        if (context.selectedPeriod == model.id) holder.binding.ivChecked.show() else holder.binding.ivChecked.hide()
        holder.itemView.tag = model
        holder.itemView.setOnClickListener { onClickListener.onClick(holder.itemView) }
    }

    class ItemViewHolder(val binding: TranscriptPeriodItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(TranscriptPeriodItemBinding.inflate(LayoutInflater.from(context.context),parent,false))
    }
}
