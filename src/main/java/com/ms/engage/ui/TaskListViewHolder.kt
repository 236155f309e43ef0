/*
 * Holds one task-list row and fills it from an AdvancedTask: the title as linkified text, with
 * notes hidden and a background colour taken from the task's priority. The task container uses the
 * shared listener passed in at creation. Each bind attaches a new DispatchClickListener with mode
 * 13, this holder and the bound task to the whole row.
 */
package com.ms.engage.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView

import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.Cache.TaskCache
import com.ms.engage.R
import com.ms.engage.databinding.TasklistNewItemviewBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.Utility

class TaskListViewHolder(
        val binding: TasklistNewItemviewBinding,
        internal var listener: View.OnClickListener,
        internal var parentActivity: TaskListNewScreen,
        private val taskDetailsReq: ActivityResultLauncher<Intent>
) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = itemView.context
    private val titleView: TextView = binding.taskTitle
    private val profileView: ImageView = binding.taskProfileImg
    private val notesView: TextView = binding.notesTxt

    /** The task list screen and its task-details launcher, for the row's click handler. */
    val taskListScreen: TaskListNewScreen get() = parentActivity
    val taskDetailsLauncher: ActivityResultLauncher<Intent> get() = taskDetailsReq

    init {
        // Set once at creation, because the shared listener does not depend on which task is
        // bound.
        binding.taskContainer.setOnClickListener(listener)
    }

    fun bindData(viewModel: AdvancedTask) {
        titleView.text = KUtility.fromHtml(Utility.decodeTags(viewModel.title)).toString()
        Utility.linkifyTextView(titleView, parentActivity, false, false,
                true, true)
        // Notes are hidden on every bind, so a recycled row never shows them.
        notesView.visibility = View.GONE

        // A null priorityID, or a missing or empty priority entry, falls back to the colour for
        // the "none" priority string. Otherwise entry index 1 is parsed as the colour.
        // Color.parseColor throws on a string it cannot parse.
        if (viewModel.priorityID != null) {
            val priorityDetail = TaskCache.taskPriorityList[viewModel.priorityID]
            if (priorityDetail == null || priorityDetail.size == 0) {
                profileView.setBackgroundColor(Color.parseColor(TaskCache.getTaskPriorityColor(context.getString(R.string.str_none))))
            } else {
                profileView.setBackgroundColor(Color.parseColor(priorityDetail[1]))
            }
        } else {
            profileView.setBackgroundColor(Color.parseColor(TaskCache.getTaskPriorityColor(context.getString(R.string.str_none))))
        }

        // The row listener is rebuilt on each bind so that it refers to the task currently shown.
        itemView.setOnClickListener(DispatchClickListener(13, this, viewModel))
    }

    companion object {
        const val TASK_DETAILS_REQUEST = 1
    }
}
