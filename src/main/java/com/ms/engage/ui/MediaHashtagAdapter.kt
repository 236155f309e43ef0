/*
 * Shows hashtags as colored chips with follower counts and a check mark for ids found in
 * selectedArrayList, with an optional footer row that asks onLoadMoreListener for the next page
 * when it appears on screen. Two lists work together: hashTagsList is what the rows display, and
 * hashTagsListData is a copy of the starting items that HashTagFilter searches. On publish, the
 * filter swaps the displayed list for its matches and starts a server hashtag search when a
 * changed query finds few local matches. Row clicks go to HashtagItemClickListener along with the
 * position, holder, adapter and item.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.R
import com.ms.engage.databinding.HashTagFollowedByMeItemBinding
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.model.HashtagModel
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener
import ms.imfusion.comm.ICacheModifiedListener
import java.util.Locale

class MediaHashtagAdapter(
    val context: MediaHashtagsFragment,
    private var hashTagsList: ArrayList<HashtagModel>,
    var selectedArrayList: ArrayList<String>,
    var cacheModifiedListener: ICacheModifiedListener,
    var mediaHashtagClickListener: OnMediaHashtagClickListener?,
    var onLoadMoreListener: OnLoadMoreListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filtering reads only this list. It is filled once in init, so items that later reach
     * hashTagsList through setFilteredList are not searched unless they are also added here.
     */
    var hashTagsListData: ArrayList<HashtagModel> = ArrayList()
    /**
     * When true, getItemCount reports one extra row past the items, and getItemViewType treats
     * that row as the footer. Only publishResults sets it, and only to false.
     */
    var isFooter = false

    private var hashTagFilter: HashTagFilter? = null

    init {
        UiUtility.dpToPx(this.context.context, 50f)
        // addAll copies the elements into this separate list, so clearing hashTagsList later
        // leaves the search source intact.
        this.hashTagsListData.addAll(hashTagsList)
    }

    override fun getItemCount(): Int {
        return if (isFooter) hashTagsList.size + 1 else hashTagsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any position at or past the item count is the footer. With 10 items and isFooter true,
        // positions 0–9 are items and position 10 is the footer.
        return if (position < hashTagsList.size) VIEW_ITEM else FOOTER_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val item = hashTagsList[position]

            val hashTagTxt = item.name
            holder.binding.hashTagChip.tagText.text = hashTagTxt

            // item.color is stored without the leading '#', so "1E88E5" becomes "#1E88E5". A
            // malformed value makes parseColor throw.
            val color = Color.parseColor("#" + item.color)
            // The text color is chosen against the chip background so the label stays readable.
            val textColor = UiUtility.getContrastColor(color)
            holder.binding.hashTagChip.tagText.setTextColor(textColor)

            holder.binding.hashTagChip.cardView.setCardBackgroundColor(color)

            if (item.isSuper) {
                holder.binding.hashTagChip.ivSuperTag.show()
            } else {
                holder.binding.hashTagChip.ivSuperTag.hide()
            }

            // The "ALL_SUPER_TAG" entry never shows a follower line.
            if (item.id == "ALL_SUPER_TAG") {
                holder.binding.tvHashTagFollowers.hide()
            } else {
                // An empty count or "0" hides the line. A count of "1" picks the singular string
                // and any other count the plural, and the count is formatted into that string.
                if (item.followers != "" &&
                    item.followers != "0"
                ) {
                    val txt = if (item.followers == "1") context
                        .getString(R.string.hash_tag_follower) else context
                        .getString(R.string.hash_tag_followers)

                    holder.binding.tvHashTagFollowers.text = String.format(
                        txt, item
                            .followers
                    )
                    holder.binding.tvHashTagFollowers.show()
                } else {
                    holder.binding.tvHashTagFollowers.hide()
                }
            }


            // The check mark is matched by item id, not by position, so it follows the item after
            // filtering.
            if (selectedArrayList.contains(item.id)) {
                holder.binding.ivChecked.show()
            } else {
                holder.binding.ivChecked.hide()
            }


            holder.itemView.tag = item
            // The listener keeps the position from bind time, and a new listener replaces the old
            // one on each rebind.
            holder.itemView.setOnClickListener(
                HashtagItemClickListener(
                    position, 5, holder, this, item
                )
            )
            MAThemeUtil.setTextViewThemeColor(holder.binding.ivChecked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == FOOTER_ITEM) {
            val binding = OldFeedsFooterLayoutBinding.inflate(
                LayoutInflater.from(
                    context.context
                ), parent, false
            )
            return FooterHolder(binding)
        } else {
            return ItemViewHolder(
                HashTagFollowedByMeItemBinding.inflate(
                    LayoutInflater.from(
                        context.context
                    ), parent, false
                )
            )
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Reaching the footer requests the next page
        when (holder) {
            is FooterHolder -> {
                // This runs every time the footer is attached, so scrolling away and back to it
                // requests another page.
                onLoadMoreListener.onLoadMore()
            }
        }
    }

    class ItemViewHolder(val binding: HashTagFollowedByMeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FooterHolder(val binding: OldFeedsFooterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            this.binding.oldFeedsId.text = this@MediaHashtagAdapter.context.getString(R.string.fetch_more)
        }
    }


    /**
     * One HashTagFilter is created on first access and then reused, so its oldConstraint carries
     * over between queries. If setFilter(null) clears it, a fresh filter is made on the next
     * access.
     */
    val filter: Filter?
        get() {
            if (hashTagFilter == null) {
                hashTagFilter = HashTagFilter()
            }
            return hashTagFilter
        }

    fun setFilter(filter: HashTagFilter?) {
        hashTagFilter = filter
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setFilteredList(filterHashTagsList: ArrayList<HashtagModel>) {
        // The current list object is cleared and refilled. After a publish, that object is the
        // filter's result list.
        hashTagsList.clear()
        hashTagsList.addAll(filterHashTagsList)
        notifyDataSetChanged()
    }


    inner class HashTagFilter : Filter() {
        var count: Int = 0
        /**
         * Because this starts as "", the first non-empty query counts as a change from the
         * previous one.
         */
        var oldConstraint: CharSequence? = ""

        @SuppressLint("DefaultLocale")
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val query = constraint.toString().lowercase(Locale.getDefault())
            val newResults = FilterResults()
            val holder = ArrayList<HashtagModel>()

            // A blank or whitespace-only query returns every item. The match is a case-insensitive
            // substring check, so "java" matches "JavaDev".
            if (query.trim { it <= ' ' }.isNotEmpty()) {
                if (hashTagsListData.isNotEmpty()) {
                    for (i in hashTagsListData.indices) {
                        val data = hashTagsListData[i]
                        // The !! makes filtering throw if any item's name is null.
                        if (data.name!!.lowercase(Locale.getDefault())
                                .contains(query.lowercase(Locale.getDefault()))
                        ) {
                            holder.add(data)
                        }
                    }
                }

                newResults.values = holder
                newResults.count = holder.size
            } else {
                holder.addAll(hashTagsListData)
                newResults.values = holder
                newResults.count = hashTagsListData.size
            }
            return newResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            if (results.values != null) {
                // The displayed list now points at the result list itself rather than a copy of
                // it.
                hashTagsList = results.values as ArrayList<HashtagModel>

                count = results.count
                if (count == 0) {
                    isFooter = false
                }
            }

            // Few local matches for a new query: ask the server for more hashtags
            if (results.count <= 3 && oldConstraint != null && constraint.isNotEmpty() && oldConstraint!!.trim() != constraint.toString()
                    .trim()
            ) {
                // A search runs when three or fewer matches come back and the trimmed query
                // differs from the last one. For example, going from "j" to "ja" with 2 matches
                // sends a request, but repeating "ja" does not.
                RequestUtility.sendSearchHashTagsRequest(
                    constraint.toString(),
                    cacheModifiedListener,
                    context.context,
                    false
                )
            }

            notifyDataSetChanged()
            // The query is saved after the comparison above, so the next publish is checked
            // against this one.
            oldConstraint = constraint
        }
    }

    companion object {
        const val VIEW_ITEM = 1
        const val FOOTER_ITEM = 2
    }
}
