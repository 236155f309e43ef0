/*
 * Binds PostReviewHistory entries into rows, showing each entry's text and its createdAt time
 * formatted by TimeUtility. The item count comes from the caller's list, which is held by
 * reference, so the caller must notify the adapter after changing it.
 */
package com.ms.engage.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.databinding.PostHistoryItemBinding
import com.ms.engage.model.PostReviewHistory
import com.ms.engage.utils.TimeUtility

class PostReviewHistoryAdapter(val requireContext: Context, val listData: ArrayList<PostReviewHistory>):RecyclerView.Adapter<PostReviewHistoryAdapter.HistoryHolder>() {

    inner class HistoryHolder(val binding: PostHistoryItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        val model = listData[position]
        holder.binding.text.text = model.text
        holder.binding.createAt.text = TimeUtility.formatTimeOfFeedToString(model.createdAt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        // The false argument leaves attaching the row view to RecyclerView.
        return HistoryHolder(PostHistoryItemBinding.inflate(LayoutInflater.from(requireContext), parent, false))
    }

}
