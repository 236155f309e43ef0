/*
 * Binds a list of CustomStatusModel rows to a RecyclerView, where any row that is a
 * CustomStatusHeaderModel is drawn as a section title and every other row as a status with emoji,
 * name and a subtitle. The subtitle joins a do-not-disturb label with the clear-after name that
 * Cache.clearAftersMaster holds for the row. Delete and row taps on status rows go to the
 * StatusActionListener passed in, while header rows get no tap handling.
 */
package com.ms.engage.ui.status

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.databinding.StatusBasicListItemBinding
import com.ms.engage.model.CustomStatusHeaderModel
import com.ms.engage.model.CustomStatusModel
import com.ms.engage.utils.hide
import com.ms.engage.utils.show

class StatusAdapter(
    var dataList: ArrayList<CustomStatusModel>,
    val context: Context,
    val listner: StatusActionListener
) : RecyclerView.Adapter<StatusAdapter.StatusHolder>() {
    override fun getItemCount(): Int = dataList.size

    /** The rows are replaced: headers and statuses, in the order given. */
    fun setDataList(list: List<Any>) {
        // Elements that are not CustomStatusModel are dropped; header models stay because they
        // pass this type check, as the branch in onBindViewHolder shows.
        dataList = ArrayList(list.filterIsInstance<CustomStatusModel>())
    }

    override fun onBindViewHolder(viewHolder: StatusHolder, position: Int) {
        val model = dataList[position]
        if (model is CustomStatusHeaderModel) {
            // Views are recycled, so a header row must hide the delete button and clear the row's
            // click listener that an earlier status binding may have set.
            viewHolder.binding.smContentView.main.hide()
            viewHolder.binding.deleteBtn.hide()
            viewHolder.binding.smContentView.header.show()
            viewHolder.binding.smContentView.headerName.text = model.name
            viewHolder.itemView.setOnClickListener(null)
        } else {
            viewHolder.binding.smContentView.emojiIcon.text = model.emoji
            viewHolder.binding.smContentView.statusTxt.text = model.name
            viewHolder.binding.smContentView.main.show()
            viewHolder.binding.smContentView.header.hide()
            var text: String
            text = if (model.isDND) context.getString(R.string.str_do_not_distrub)
            else ""
            // When the map is not empty, model.clearAfter must be one of its keys or the !!
            // throws; a DND row gives "<DND text> - <clear-after name>", a non-DND row only the
            // name, and an empty map leaves the DND text or an empty string.
            if (Cache.clearAftersMaster.isNotEmpty()) {
                text = if (text.isEmpty()) Cache.clearAftersMaster[model.clearAfter]!!.name
                else "$text - ${Cache.clearAftersMaster[model.clearAfter]!!.name}"
            }
            viewHolder.binding.smContentView.time.text = text
            // Suggested statuses cannot be deleted, so only user statuses show the delete button.
            if (model.isSuggestion)
                viewHolder.binding.deleteBtn.hide()
            else {
                viewHolder.binding.deleteBtn.show()
                // The lambda captures the position at bind time, and that value is what
                // deleteStatus receives.
                viewHolder.binding.deleteBtn.setOnClickListener {
                    listner.deleteStatus(
                        model,
                        position
                    )
                }
            }
            viewHolder.itemView.setOnClickListener {
                listner.handleClick(
                    model
                )
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): StatusHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = StatusBasicListItemBinding.inflate(layoutInflater, viewGroup, false)
        return StatusHolder(binding)
    }

    inner class StatusHolder(val binding: StatusBasicListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
