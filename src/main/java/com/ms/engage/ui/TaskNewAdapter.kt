/*
 * Backs a RecyclerView of tasks with an optional trailing "fetching older" footer row and a title
 * search. Rows come from models, and the footer sits at index models.size whenever footerShown is
 * set. When the footer row attaches to the window, onLoadMoreListener is asked for the next page.
 * The filter always searches allModels and replaces models with its matches. setData resets both
 * lists, so it clears any active search.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.ms.engage.Cache.AdvancedTask
import com.ms.engage.Cache.Task
import com.ms.engage.R
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.databinding.TasklistNewItemviewBinding
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.widget.recycler.OnLoadMoreListener

import java.util.ArrayList
import java.util.Locale
import java.util.Vector

@StabilityInferred(parameters = 0)
class TaskNewAdapter(
    viewModels: List<AdvancedTask>?,
    private val listener: View.OnClickListener,
    internal var onLoadMoreListener: OnLoadMoreListener?,
    internal var parentActivity: TaskListNewScreen,
    var taskDetailsReq: ActivityResultLauncher<Intent>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    internal var models: MutableList<AdvancedTask> = ArrayList()
    /**
     * Starts as the very same list as models. The first search therefore reads the constructor
     * data, and only publishResults makes the two lists diverge.
     */
    private var allModels: MutableList<AdvancedTask> = models
    private var footerShown: Boolean = true
    internal var projectID = ""

    /**
     * Returns null for the footer position or anything past the task rows.
     */
    fun getData(position: Int): Task? = if (position < models.size) models[position] else null

    init {
        if (viewModels != null) {
            models.addAll(viewModels)
        }
        // The footer is hidden only for a non-null empty list. A null list leaves it shown, so the
        // first page can still be requested.
        footerShown = !(viewModels != null && viewModels.isEmpty())
    }

    private var filter: TaskFilter? = null
    override fun getFilter(): Filter {
        if (filter == null) {
            filter = TaskFilter()
        }
        return filter!!
    }

    /**
     * The footer takes one extra position after the last task. For example, 5 tasks with the
     * footer shown give a count of 6.
     */
    override fun getItemCount(): Int = if (footerShown) models.size + 1 else models.size

    override fun getItemViewType(position: Int): Int = if (position == models.size) FOOTER_ITEM else TASK_ITEM

    inner class FooterAwardHolder(val binding: OldFeedsFooterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        internal var footerTxt: TextView = binding.oldFeedsId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer needs no binding because its text and colours are set once in
        // onCreateViewHolder.
        if (holder.itemViewType == TASK_ITEM) (holder as TaskListViewHolder).bindData(models[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TASK_ITEM)
            TaskListViewHolder(
                TasklistNewItemviewBinding.inflate(LayoutInflater.from(parentActivity), parent, false),
                listener,
                parentActivity,
                taskDetailsReq,
            )
        else FooterAwardHolder(
            OldFeedsFooterLayoutBinding.inflate(LayoutInflater.from(parentActivity), parent, false).apply {
                oldFeedsId.setText(R.string.fetching_older)
                MAThemeUtil.setProgressBarColor(oldFeedsFooterProgressbar)
                MAThemeUtil.setTextViewThemeColor(oldFeedsId)
            },
        )

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Scrolling the footer into view is what triggers paging. It fires again each time the
        // footer re-attaches, so the listener has to guard against duplicate loads.
        if (holder.itemViewType == FOOTER_ITEM) onLoadMoreListener?.onLoadMore()
    }

    fun setData(data: ArrayList<AdvancedTask>) {
        models = data
        allModels = data
        notifyDataSetChanged()
    }

    fun setFooterFlag(showFooter: Boolean) {
        // The flag does not notify the RecyclerView, so the item count changes only at the
        // caller's next notify call.
        footerShown = showFooter
    }

    fun setProjectID(projectID: String) {
        this.projectID = projectID
    }

    /**
     * The bucket value is discarded.
     */
    fun setBucket(bucket: String) {
    }

    inner class TaskFilter() : Filter() {
        internal var oldConstraint: CharSequence? = ""
        internal var count = 0
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint becomes an empty string, which takes the show-everything branch
            // below.
            val filterString: String = constraint?.toString()?.lowercase(Locale.ROOT) ?: ""
            val results = FilterResults()
            val filteredMessages = Vector<AdvancedTask>()
            // A constraint made only of spaces or control characters counts as empty.
            if (!filterString.trim { it <= ' ' }.isEmpty()) {
                if (this@TaskNewAdapter.allModels.isNotEmpty()) {
                    val numItems = this@TaskNewAdapter.allModels.size
                    var anItem: AdvancedTask
                    for (i in 0 until numItems) {
                        anItem = this@TaskNewAdapter.allModels[i]
                        // Each title word is tested on its own. The filter "rep" matches "Weekly
                        // Report" because "report" starts with "rep", but "weekly rep" matches
                        // nothing because no single word contains a space.
                        val possibleWords = anItem
                            .title.lowercase(Locale.ROOT).split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        val possibleWordsl: Array<String> = possibleWords
                        for (`val` in possibleWordsl) {
                            if (`val`.startsWith(filterString) || `val`.equals(filterString, ignoreCase = true)) {
                                filteredMessages.add(anItem)
                                // The break stops a title with several matching words from being
                                // added more than once.
                                break
                            }
                        }
                    }
                }
                results.values = filteredMessages
                results.count = filteredMessages.size
            } else {
                filteredMessages.addAll(this@TaskNewAdapter.allModels)
                results.values = filteredMessages
                results.count = filteredMessages.size
            }
            return results
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(
            constraint: CharSequence,
            results: FilterResults,
        ) {
            if (results.values != null) {
                // Filtering replaces models with the matches; the next search runs over the full
                // list kept in allModels.
                this@TaskNewAdapter.models = results.values as Vector<AdvancedTask>

                // count keeps the size of the last published result, and oldConstraint keeps the
                // constraint that produced it.
                count = results.count
            }
            notifyDataSetChanged()
            oldConstraint = constraint
        }
    }

    companion object {
        /**
         * These values must differ, because getItemViewType and onCreateViewHolder choose between
         * the two holder types by comparing against them.
         */
        internal const val TASK_ITEM = 2
        internal const val FOOTER_ITEM = 1
    }
}
