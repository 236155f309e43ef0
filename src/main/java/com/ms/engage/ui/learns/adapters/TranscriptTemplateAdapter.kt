/*
 * Lists transcript templates, with name and description, for a TranscriptTemplatesFragment. The
 * row whose id equals the fragment's selectedTemplate is marked with a check icon tinted with the
 * home text color. Each row stores its TranscriptTemplateModel as the item view's tag and forwards
 * clicks to the supplied listener, so the listener can tell which template was chosen from the
 * clicked view.
 */
package com.ms.engage.ui.learns.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ms.engage.AppResources
import com.ms.engage.databinding.TranscriptTemplateItemBinding
import com.ms.engage.model.TranscriptTemplateModel
import com.ms.engage.ui.learns.fragments.TranscriptTemplatesFragment
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class TranscriptTemplateAdapter(
    val context: TranscriptTemplatesFragment,
    datalist: ArrayList<TranscriptTemplateModel>,
    val onClickListener: View.OnClickListener,
    private val templateImageListener: TemplateImageListener
) : RecyclerView.Adapter<TranscriptTemplateAdapter.ItemViewHolder>() {

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show after a
     * notify call.
     */
    private val templateList: ArrayList<TranscriptTemplateModel> = datalist

    override fun getItemCount(): Int {
        return templateList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = templateList[position]
        holder.binding.tvTranscriptName.text = model.name
        holder.binding.tvTranscriptDesc.text = model.description
        // requireContext throws if the fragment is detached while rows are bound.
        MAThemeUtil.setTextViewColor(holder.binding.ivChecked, ContextCompat.getColor(context.requireContext(), AppResources.color.home_text_color))
        // Both branches set visibility because a recycled holder may still show the check from an
        // earlier row.
        if (context.selectedTemplate == model.id) holder.binding.ivChecked.show() else holder.binding.ivChecked.hide()
        holder.itemView.tag = model
        holder.itemView.setOnClickListener { onClickListener.onClick(holder.itemView) }
    }

    class ItemViewHolder(val binding: TranscriptTemplateItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(TranscriptTemplateItemBinding.inflate(LayoutInflater.from(context.context),parent,false))
    }
}
