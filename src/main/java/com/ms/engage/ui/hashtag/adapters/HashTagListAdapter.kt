/*
 * Shows hashtag chips in a RecyclerView, with an optional trailing footer row that asks for more
 * data each time it is attached to the window. hashTagsList is the displayed list, and allHashTags
 * is the full copy the text filter searches. setData refreshes both. Filter results replace only
 * hashTagsList, and in multi-selection mode a small result count also calls the callback
 * registered through searchOnServer. The check mark comes from the host fragment, so fragment must
 * be a ChooseHashTagFragment when isMultiSelection is true and a HashTagsDetailsFragment
 * otherwise, or binding fails on the cast.
 */
package com.ms.engage.ui.hashtag.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.R
import com.ms.engage.databinding.HashTagFollowedByMeItemBinding
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.model.HashtagModel
import com.ms.engage.ui.hashtag.ChooseHashTagFragment
import com.ms.engage.ui.hashtag.fragment.HashTagsDetailsFragment
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener

class HashTagListAdapter(
    val context: Context,
    val fragment: Fragment,
    var isMultiSelection: Boolean = false,
    private var hashTagsList: ArrayList<HashtagModel>,
    var onClickListener: View.OnClickListener,
    var onLoadMoreListener: OnLoadMoreListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, one extra row follows the tags. It is set from outside and cleared when a filter
     * result is empty.
     */
    var isFooter = false

    private var filter: HashTagFilter? = null
    /**
     * Guarded by synchronized blocks because performFiltering runs on the Filter's worker thread
     * while setData runs on the main thread.
     */
    private val allHashTags = arrayListOf<HashtagModel>()

    /** The tags the search filter looks through; tags found on the server are added here. */
    val searchList: ArrayList<HashtagModel>? get() = allHashTags
    fun getFilter(): Filter? {
        // The filter is built once and reused, so its count and oldConstraint carry over between
        // searches.
        if (filter == null) filter = fragment.let { HashTagFilter() }
        return filter
    }

    /**
     * While null, filtering never triggers a server search.
     */
    var function: ((q: String) -> Unit)? = null

    init {
        UiUtility.dpToPx(context, 50f)
        // The initial tags seed the filter source, so filtering works before setData is first
        // called.
        allHashTags.addAll(hashTagsList)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is FooterHolder -> {
                // This fires on every attach, so scrolling the footer back into view requests
                // another page.
                onLoadMoreListener.onLoadMore()
            }
        }
    }


    companion object {
        const val VIEW_ITEM = 1
        const val FOOTER_ITEM = 2
    }

    inner class HashTagFilter : Filter() {
        var oldConstraint: CharSequence? = ""
        var count = 0

        @SuppressLint("DefaultLocale")
        override fun performFiltering(constraint: CharSequence): FilterResults {
            var query = constraint.toString()
            query = query.lowercase()
            val results = FilterResults()
            // The snapshot is taken under the lock, so the loop below never iterates a list that
            // setData is clearing.
            val source = synchronized(allHashTags) { ArrayList(allHashTags) }
            // We implement here the filter logic
            if (query.trim { it <= ' ' }.isEmpty()) {
                // No filter implemented we return all the list
                val arrayList = ArrayList<HashtagModel>()
                // A blank or whitespace-only query, such as "  ", returns a copy of every tag.
                arrayList.addAll(source)
                results.values = arrayList
                results.count = source.size
            } else {
                // We perform filtering operation
                val nPlanetList = ArrayList<HashtagModel>()
                if (source.isNotEmpty()) {
                    for (hashTagModel in source) {
                        // This is a case-insensitive substring match, so the query "dev" matches a
                        // tag named "DevOps".
                        val a: String = hashTagModel.name.lowercase()
                        val constraint1: String = query.lowercase()
                        if (a.contains(constraint1)) {
                            nPlanetList.add(hashTagModel)
                        }
                    }
                }
                results.values = nPlanetList
                results.count = nPlanetList.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Now we have to inform the adapter about the new list filtered
            if (results.values != null) {
                // publishResults runs on the main thread, so swapping the displayed list here is
                // consistent with the notify below.
                hashTagsList = results.values as ArrayList<HashtagModel>
                count = results.count
                // With no matches the footer is dropped, so an empty list does not keep triggering
                // load-more.
                if (count == 0) isFooter = false
            }

            if (isMultiSelection) {
                // Zero, one or two local matches pass the raw query to the server-search callback.
                // If results.values was null, count keeps its previous value.
                if (count <= 2 && function != null) {
                    function?.invoke(constraint as String)
                }
            }

            notifyDataSetChanged()
            oldConstraint = constraint
        }
    }

    override fun getItemCount(): Int {
        // For example, ten tags with the footer on give eleven rows, and position 10 is the
        // footer.
        return if (isFooter) hashTagsList.size + 1 else hashTagsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any position past the last tag is the footer.
        return if (position < hashTagsList.size) VIEW_ITEM else FOOTER_ITEM

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                val hashtagModel = hashTagsList[position]

                holder.binding.hashTagChip.tagText.text = hashtagModel.name
                // The stored color lacks the leading '#', so "FF5722" becomes "#FF5722". The text
                // color is then picked to contrast with it.
                val backgroundColor=Color.parseColor("#" + hashtagModel.color)
                val textColor = UiUtility.getContrastColor(backgroundColor)

                holder.binding.hashTagChip.tagText.setTextColor(textColor)
                holder.binding.hashTagChip.cardView.setCardBackgroundColor(backgroundColor)
                if(hashtagModel.isSuper){
                    holder.binding.hashTagChip.ivSuperTag.show()
                }else{
                    holder.binding.hashTagChip.ivSuperTag.hide()
                }
                // The row with this id never shows a follower count.
                if (hashtagModel.id == "ALL_SUPER_TAG"){
                    holder.binding.tvHashTagFollowers.hide()
                }else{
                    if(!hashtagModel.followers.isNullOrEmpty()){
                        // "1" uses the singular string, and any other non-empty value, such as
                        // "12", uses the plural. A null or empty value hides the line.
                        holder.binding.tvHashTagFollowers.text = if (hashtagModel.followers =="1"){
                            String.format(context.getString(R.string.hash_tag_follower), hashtagModel.followers)
                        }
                        else{
                            String.format(context.getString(R.string.hash_tag_followers), hashtagModel.followers)
                        }
                        holder.binding.tvHashTagFollowers.show()
                    }else{
                        holder.binding.tvHashTagFollowers.hide()
                    }
                }

                if (isMultiSelection) {
                    // The check mark shows when the tag is in the fragment's selected list,
                    // compared with equals on HashtagModel.
                    if ((fragment as ChooseHashTagFragment).selectedTags.contains(hashtagModel)) {
                        holder.binding.ivChecked.show()
                    } else {
                        holder.binding.ivChecked.hide()
                    }
                }else{
                    // In single-selection mode, only the tag whose id equals the details
                    // fragment's selectedHashTag is marked.
                    if((fragment as HashTagsDetailsFragment).selectedHashTag==hashtagModel.id){
                        holder.binding.ivChecked.show()
                    }else{
                        holder.binding.ivChecked.hide()
                    }
                }


                // The bound model is stored as the row's tag, tying the clicked view to its
                // current item.
                holder.itemView.tag = hashtagModel
                holder.itemView.setOnClickListener(app.dialogs.ClickDispatcher(this, 1))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val viewHolder = when (viewType) {

            // FOOTER_ITEM gets the footer layout, and every other view type gets a tag row.
            FOOTER_ITEM -> {
                val binding = OldFeedsFooterLayoutBinding.inflate(layoutInflater, parent, false)
                FooterHolder(binding)
            }
            else -> {
                val binding = HashTagFollowedByMeItemBinding.inflate(layoutInflater, parent, false)
                ItemViewHolder(binding)
            }
        }
        return viewHolder
    }

    class ItemViewHolder(val binding: HashTagFollowedByMeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The check icon is tinted once, when the holder is created, not on each bind.
            MAThemeUtil.setTextViewThemeColor(binding.ivChecked)
        }
    }

    inner class FooterHolder(val binding: OldFeedsFooterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The footer label and colors are set once per holder, since binding does nothing for
            // footers.
            binding.oldFeedsId.text = context.getString(R.string.fetch_more)
            MAThemeUtil.setThemColorTextSelector(binding.oldFeedsId)
            MAThemeUtil.setProgressBarColor(binding.oldFeedsFooterProgressbar)
        }
    }

    fun searchOnServer(function: (q: String) -> Unit) {
        // publishResults reads this on later filter runs.
        this.function = function
    }

    fun setData(searchHashtagList: java.util.ArrayList<HashtagModel>?) {
        // copied first: the list given may be this adapter's own (the details fragment's listData)
        val data = ArrayList(searchHashtagList!!)
        // The displayed list is refilled in place and allHashTags is rebuilt under the lock, so
        // the next filter searches the new data.
        hashTagsList.clear()
        hashTagsList.addAll(data)
        synchronized(allHashTags) {
            allHashTags.clear()
            allHashTags.addAll(hashTagsList)
        }
        // The whole list is redrawn because both the contents and the row count may have changed.
        notifyDataSetChanged()
    }

}
