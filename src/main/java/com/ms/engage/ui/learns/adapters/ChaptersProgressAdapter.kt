/*
 * Draws chapters as a vertical step indicator. Each row has a step circle, the chapter title and a
 * progress bar that links it to the next step. Rows are styled by their place in the list: the
 * first, the middle ones and the last. The circle image, the title color and the bar's fill also
 * depend on whether the model's progress is "completed". Each position has its own view type, so
 * RecyclerView only reuses a holder at the position it was made for.
 */
package com.ms.engage.ui.learns.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.R
import com.ms.engage.databinding.StepListItemBinding
import com.ms.engage.model.ChaptersModel
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class ChaptersProgressAdapter(var context: Context, var chapterList: ArrayList<ChaptersModel>) : RecyclerView.Adapter<ChaptersProgressAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: StepListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = StepListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return chapterList.size
    }

    override fun getItemViewType(position: Int): Int {
        // View types are pooled separately, so a holder is never rebound at a different position.
        return position
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Scaling Y by 2 draws the bar twice as thick without changing its layout height.
        holder.binding.stepProgress.scaleY = 2f
        val model = chapterList[position]
        holder.binding.chapterName.text = model.title

        // The first row is always shown as done, with a full, visible bar, whatever model.progress
        // says. A one-item list takes this branch, so its single row also shows a bar.
        if (position == 0) {
            holder.binding.stepImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.step_done_circle))
            holder.binding.stepProgress.progress = 100
            holder.binding.chapterName.setTextColor(ContextCompat.getColor(context, R.color.lms_chapter_progress_color))
            holder.binding.stepProgress.show()
        } else if (position == chapterList.size - 1) {
            holder.binding.stepProgress.hide()
            if (model.progress == "completed") {
                holder.binding.stepImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.step_done_circle))
                holder.binding.chapterName.setTextColor(ContextCompat.getColor(context, R.color.lms_chapter_progress_color))
            } else {
                holder.binding.stepImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.step_undone_circle))
                holder.binding.chapterName.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        } else {
            // A completed middle row fills the bar to 100; an incomplete one leaves the bar as it
            // was inflated.
            if (model.progress == "completed") {
                holder.binding.stepImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.step_done_circle))
                holder.binding.stepProgress.progress = 100
                holder.binding.chapterName.setTextColor(ContextCompat.getColor(context, R.color.lms_chapter_progress_color))
            } else {
                holder.binding.stepImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.step_undone_circle))
                holder.binding.chapterName.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }
    }
}
