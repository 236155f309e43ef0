package com.ms.engage.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.model.HashtagModel

/**
 * Tap on a hashtag row of the media filter: reports the row with its state before the tap (the
 * fragment adds or removes the id from the shared selection) and redraws the row's check mark.
 * kind names the call site.
 */
class HashtagItemClickListener(
    private val position: Int,
    private val kind: Int,
    private val holder: RecyclerView.ViewHolder,
    private val adapter: MediaHashtagAdapter,
    private val item: HashtagModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        val wasChecked = adapter.selectedArrayList.contains(item.id)
        adapter.mediaHashtagClickListener?.mediaHashtagItemClick(position, item, wasChecked)
        val current = holder.bindingAdapterPosition
        adapter.notifyItemChanged(if (current != RecyclerView.NO_POSITION) current else position)
    }
}
