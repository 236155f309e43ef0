package com.ms.engage.ui.task

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.MultiActionClickListener
import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.databinding.TaskCheckListItemBinding
import com.ms.engage.model.TaskChecklistItem
import kotlin.jvm.internal.Ref

/**
 * The task's checklist on its details screen: each row shows the item's number and name and a
 * checkbox for its completed state. Tapping the checkbox (MultiActionClickListener's checklist
 * action) sends the toggle and puts an updated copy of the item into the task's list.
 */
class TaskCheckListAdapter(val context: Context, val task: AdvancedTask) :
    RecyclerView.Adapter<TaskCheckListAdapter.ViewHolder>() {

    private var showCheckBox = false

    class ViewHolder(val binding: TaskCheckListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Checkboxes can be ticked only when this is true (the assignee of a task with a status). */
    fun setShowCheckBox(show: Boolean) {
        showCheckBox = show
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TaskCheckListItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = task.checkList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = task.checkList[position]
        holder.binding.pos.text = "${position + 1}."
        holder.binding.name.text = item.name
        // The last row has no divider below it.
        holder.binding.divider.visibility = if (position == task.checkList.size - 1) View.GONE else View.VISIBLE
        holder.binding.taskCheckBox.setOnClickListener(null)
        holder.binding.taskCheckBox.isChecked = item.isCompleted
        holder.binding.taskCheckBox.isEnabled = showCheckBox
        // The reference follows the row's current item, which the click replaces with its copy.
        val itemRef = Ref.ObjectRef<TaskChecklistItem?>()
        itemRef.element = item
        holder.binding.taskCheckBox.setOnClickListener(MultiActionClickListener(holder, itemRef, task.checkList))
    }
}
