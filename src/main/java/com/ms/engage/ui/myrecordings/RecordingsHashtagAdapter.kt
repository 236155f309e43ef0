/*
 * Shows a list of hashtag strings in a RecyclerView, one row per string, using a single view type
 * whose holder wraps the inflated item binding.
 */
package com.ms.engage.ui.myrecordings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.databinding.ItemHashtagBinding

@StabilityInferred(parameters = 0)
class RecordingsHashtagAdapter(
    var hashtags: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @StabilityInferred(parameters = 0)
    class HashtagHolder(
        var item: ItemHashtagBinding
    ) : RecyclerView.ViewHolder(item.root)

    override fun getItemCount(): Int {
        return hashtags.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates HashtagHolder.
        val h = holder as HashtagHolder
        h.item.hashTag.text = hashtags[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the row's layout params resolve against it.
        val binding = ItemHashtagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HashtagHolder(binding)
    }
}
