/*
 * Shows a list of transcripts in a RecyclerView, optionally followed by one footer row, and
 * narrows that list by a text query. The adapter keeps two lists: dataListOriginal holds every
 * transcript and is the only source the filter reads, while dataList holds what is currently
 * shown. TranscriptFilter builds a new matching list on a background pass and swaps it in as
 * dataList when results are published. Each time the footer row is attached to the window, the
 * adapter asks the OnLoadMoreListener for more data, which is expected to come back through
 * setListData.
 */
package com.ms.engage.ui.learns.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.MyTranscriptsItemBinding
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.model.TranscriptsModel
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.widget.recycler.OnLoadMoreListener
import java.util.ArrayList
import java.util.Locale

class TranscriptsAdapter(var dataList: ArrayList<TranscriptsModel>,
                         var context: Context,
                         private val moreListener: OnLoadMoreListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created lazily by getFilter and then reused, so oldConstraint and count persist across
     * queries.
     */
    private var filter: TranscriptFilter? = null

    /**
     * Unfiltered copy of all rows; filtering always starts from here, never from dataList.
     */
    var dataListOriginal = ArrayList<TranscriptsModel>()
    /**
     * Renamed because the default JVM setter name would clash with the setFooter function below.
     */
    @set:JvmName("setIsFooter")
    var isFooter = true

    fun setFooter(show: Boolean) {
        isFooter = show
    }

    /**
     * Snapshots the constructor list so a later filter can restore every row.
     */
    init {
        dataListOriginal.clear()
        dataListOriginal.addAll(dataList)
    }

    fun getFilter(): Filter? {
        if (filter == null) {
            filter = TranscriptFilter()
        }
        return filter
    }

    /**
     * The footer, when enabled, adds one extra row after the last transcript.
     */
    override fun getItemCount(): Int {
        return if (isFooter) dataList.size + 1 else dataList.size
    }


    /**
     * Any position past the data rows, which can only be the footer slot, gets the footer type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < dataList.size) VIEW_ITEM else FOOTER_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TranscriptHolder) {
            val model = dataList[position]

            holder.binding.title.text = model.name
            if (ConfigurationCache.googleTranslationEnabled) {
                TranslationUtility.setTranslationText(model.name, holder.binding.title, context)
            }

            // Start, end and generated dates are stored as strings holding epoch values and are
            // parsed with toLong before formatting.
            holder.binding.transcriptPeriod.text = String.format(context.getString(R.string.str_period), TimeUtility.formatTimeOfByUserDate(model.startDate.toLong()) + " - " + TimeUtility.formatTimeOfByUserDate(model.endDate.toLong()))
            holder.binding.generatedDate.text = String.format(context.getString(R.string.str_generated_date), TimeUtility.formatTimeOfByUserDate(model.generatedDate.toLong()))

            holder.itemView.setOnClickListener {

            }
        }
    }

    /**
     * Any view type other than VIEW_ITEM gets a footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == VIEW_ITEM) {
            holder =
                TranscriptHolder(
                    MyTranscriptsItemBinding.inflate(LayoutInflater.from(context), parent, false)
                )

        } else {
            holder =
                FooterHolder(
                    OldFeedsFooterLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                )
        }
        return holder
    }

    /**
     * Fires on every attach of the footer, so scrolling it back into view requests another page.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is FooterHolder) {
            moreListener.onLoadMore()
        }
    }


    inner class FooterHolder(val binding: OldFeedsFooterLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.oldFeedsId.text = context.getString(R.string.fetch_more)
        }
    }



    /**
     * Replaces both lists with the new data, so any active filter result is discarded and all rows
     * are shown again.
     */
    fun setListData(listData: ArrayList<TranscriptsModel>) {
        dataListOriginal.clear()
        dataListOriginal.addAll(listData)
        dataList.clear()
        dataList.addAll(dataListOriginal)
        notifyDataSetChanged()
    }

    class TranscriptHolder(val binding: MyTranscriptsItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    companion object {
        const val VIEW_ITEM = 1
        const val FOOTER_ITEM = 2
    }


    /**
     * Matches the trimmed, lowercased query against the start of each space-separated word in a
     * transcript name.
     */
    inner class TranscriptFilter : Filter() {
        var count = 0
        var oldConstraint: CharSequence? = ""

        @SuppressLint("DefaultLocale")
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterString = constraint.toString().lowercase(Locale.getDefault())
            val results = FilterResults()
            val filterList = java.util.ArrayList<TranscriptsModel>()
            // Skip characters <= ' ' at both ends of the query
            var len = filterString.length - 1
            var start = 0
            var end = false
            while (start <= len) {
                val charIndex = if (end == false) start else len
                val isWhitespace = filterString[charIndex] <= ' '
                when (end) {
                    false -> if (!isWhitespace) end = true else start++
                    else -> if (!isWhitespace) break else len--
                }
            }

            // An empty trimmed query returns a copy of every original row instead of a filtered
            // list.
            if (filterString.subSequence(start, len + 1).toString().isNotEmpty()) {
                if (!dataListOriginal.isEmpty()) {
                    for (index in dataListOriginal.indices) {
                        val temp = dataListOriginal[index]
                        // Names are split on single spaces, so a query like "sa" matches "Q3
                        // Sales" through its second word.
                        val array = temp.name.lowercase(Locale.getDefault()).split(" ").toTypedArray()
                        for (value in array) {
                            // A transcript is added at most once, because the loop stops at its
                            // first matching word.
                            if (value.startsWith(filterString.substring(start, len + 1)) || value.equals(filterString.substring(start, len + 1), ignoreCase = true)) {
                                filterList.add(temp)
                                break
                            }
                        }
                    }
                }
                results.values = filterList
                results.count = filterList.size
            } else {
                filterList.addAll(dataListOriginal)
                results.values = filterList
                results.count = dataListOriginal.size
            }
            return results
        }


        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            if (results.values != null) {
                // From here on dataList refers to the filter's list rather than the constructor's.
                dataList = results.values as java.util.ArrayList<TranscriptsModel>
                count = results.count
                // An empty result hides the footer so no load-more is triggered; a later non-empty
                // result does not show it again.
                if (count == 0) {
                    isFooter = false
                }
            }
            notifyDataSetChanged()
            oldConstraint = constraint
        }
    }


}
