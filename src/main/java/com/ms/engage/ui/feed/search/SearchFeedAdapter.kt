/*
 * Shows searched feeds in a RecyclerView and narrows them by a typed query. The adapter keeps two
 * lists: mainDataList is a full copy taken at construction or in setData, and dataList is what
 * gets bound and counted, which the filter replaces with its matches. MediaGalleryFilter scans
 * mainDataList in Filter's worker step, and publishResults swaps in the result and redraws every
 * row. Each row shows an icon chosen by host type, the title, a message body and the creation
 * time, and a tap passes the feed to onFeedListItemClicked.
 */
package com.ms.engage.ui.feed.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.DirectMessage
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.R
import com.ms.engage.databinding.SearchFeedItemBinding
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.DirectMessagesListView
import com.ms.engage.ui.feed.questions.QuestionsActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener
import java.util.Locale

@StabilityInferred(parameters = 0)
class SearchFeedAdapter(
    val context: Context,
    val activity: BaseActivity,
    var dataList: ArrayList<Feed>,
    val loadMoreListener: OnLoadMoreListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    var isFooter = false
    /**
     * Built on the first getFilter call and reused after that, so its count and oldConstraint
     * carry over between queries.
     */
    private var galleryFilter: MediaGalleryFilter? = null
    /**
     * Unfiltered source for every query; filtering reads it but never changes it, so an empty
     * query brings back all items.
     */
    var mainDataList: ArrayList<Feed> = arrayListOf()
    /**
     * True only when the host is DirectMessagesListView; it turns on the subject check in the
     * filter, which casts each item to DirectMessage, so in that mode the list must hold only
     * direct messages.
     */
    var isDMSearch = false


    /**
     * Copies the initial items instead of sharing the list, so filter results later assigned to
     * dataList leave the full set intact.
     */
    init {
        mainDataList.clear()
        mainDataList.addAll(dataList)

        if (activity is DirectMessagesListView) {
            isDMSearch = true
        }
    }

    override fun getFilter(): Filter {
        if (galleryFilter == null) {
            galleryFilter = MediaGalleryFilter()
        }
        return galleryFilter as MediaGalleryFilter
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = SearchFeedItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return FeedSearchHolder(binding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is FeedSearchHolder -> {
                holder.let {

                    // Positions index dataList, not mainDataList, so rows follow the current
                    // filter result.
                    val feed = dataList[position]
                    // Question hosts get a question icon; every other host gets the newspaper
                    // icon.
                    if (activity is QuestionsActivity) {
                        holder.binding.itemIcon.text =
                            activity.getString(R.string.fal_fa_question_circle)
                    } else {
                        holder.binding.itemIcon.text =
                            activity.getString(R.string.far_fa_newspaper)
                    }
                    holder.binding.feedTitle.text =
                        UiUtility.removeUnderlines(feed.title)

                    // strippedDesc wins when it has text, else feedMessage is used, else the view
                    // is hidden; both text paths decode tags before rendering the HTML.
                    if (!feed.strippedDesc.isNullOrEmpty()) {

                        holder.binding.feedMessage.text =
                            KUtility.fromHtml(
                                Utility.decodeTags(feed.strippedDesc)
                            )
                        show(holder.binding.feedMessage)
                    } else if (!feed.feedMessage.isNullOrEmpty()) {
                        holder.binding.feedMessage.text =
                            KUtility.fromHtml(
                                Utility.decodeTags(feed.feedMessage)
                            )
                        show(holder.binding.feedMessage)
                    } else {
                        hide(holder.binding.feedMessage)
                    }

                    Utility.linkifyTextView(holder.binding.feedMessage, context, false, true)
                    holder.binding.createOn.text =
                        TimeUtility.formatTime(feed.createdAt.toLong())

                    // The listener captures this row's feed, so it is set again on every bind
                    // because holders are reused for other positions.
                    holder.itemView.setOnClickListener {
                        onFeedListItemClicked(
                            activity,
                            feed
                        )
                    }
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return dataList.count()
    }

    inner class FeedSearchHolder(val binding: SearchFeedItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps the given list itself as dataList, not a copy, and refreshes the master copy from it;
     * it neither calls notifyDataSetChanged nor reapplies an active query.
     */
    fun setData(dataList: ArrayList<Feed>) {
        this.dataList = dataList
        mainDataList.clear()
        mainDataList.addAll(dataList)

    }


    inner class MediaGalleryFilter : Filter() {
        var count = 0
        var oldConstraint: CharSequence? = ""

        @SuppressLint("DefaultLocale")
        override fun performFiltering(constraint: CharSequence): FilterResults {

            // Example: the query "  Bob " becomes "  bob "; the trimmed form only decides whether
            // the query counts as empty, while matching uses the untrimmed text, so the spaces
            // must also appear in the field.
            val filterString = constraint.toString().lowercase(Locale.getDefault())

            val results = FilterResults()

            val filteredObjects = ArrayList<Feed>()

            // Trimming with it <= ' ' strips spaces and control characters, so a query made only
            // of them returns every item of mainDataList.
            val filterSequence = filterString.trim { it <= ' ' }

            if (filterSequence.isEmpty()) {
                filteredObjects.addAll(mainDataList)
                results.values = filteredObjects
                results.count = mainDataList.size
            } else {
                // Fields are tried in a fixed order: sender name, recipient name, feedMessage,
                // title, convName, strippedDesc, fullFeedMessage, comments, then DM subject. The
                // first match adds the feed, and continue skips the rest, so a feed appears at
                // most once and results keep mainDataList's order.
                if (mainDataList.isNotEmpty()) {

                    for (fedList in mainDataList) {
                        // Names come from MAColleaguesCache.master; a user id missing from that
                        // map skips the name check instead of failing, and a found entry is cast
                        // to EngageUser.
                        if (fedList.fromUserId != null && MAColleaguesCache.master[fedList.fromUserId] != null) {
                            val name =
                                (MAColleaguesCache.master[fedList.fromUserId] as EngageUser).name.lowercase(
                                    Locale.getDefault()
                                )
                            if (name.contains(filterString.lowercase(Locale.getDefault()))) {
                                filteredObjects.add(fedList)
                                continue
                            }
                        }
                        if (fedList.toUserId != null && MAColleaguesCache.master[fedList.toUserId] != null) {
                            if ((MAColleaguesCache.master[fedList.toUserId] as EngageUser).name.lowercase(
                                    Locale.getDefault()
                                )
                                    .contains(filterString.lowercase(Locale.getDefault()))
                            ) {
                                filteredObjects.add(fedList)
                                continue
                            }
                        }

                        // A null field yields null through the safe calls, and == true counts that
                        // as no match.
                        if (fedList.feedMessage?.lowercase(Locale.getDefault())
                                ?.contains(filterString.lowercase(Locale.getDefault())) == true
                        ) {
                            filteredObjects.add(fedList)
                            continue
                        }
                        if (fedList.title?.lowercase(Locale.getDefault())
                                ?.contains(filterString.lowercase(Locale.getDefault())) == true
                        ) {
                            filteredObjects.add(fedList)
                            continue
                        }

                        if (fedList.convName?.lowercase(Locale.getDefault())
                                ?.contains(filterString.lowercase(Locale.getDefault())) == true
                        ) {
                            filteredObjects.add(fedList)
                            continue
                        }

                        if (fedList.strippedDesc?.lowercase(Locale.getDefault())
                                ?.contains(filterString.lowercase(Locale.getDefault())) == true
                        ) {
                            filteredObjects.add(fedList)
                            continue
                        }

                        if (fedList.fullFeedMessage?.lowercase(Locale.getDefault())
                                ?.contains(filterString.lowercase(Locale.getDefault())) == true
                        ) {
                            filteredObjects.add(fedList)
                            continue
                        }

                        // A feed whose comments match is added here; otherwise the direct-message
                        // subject check below still runs for it.
                        if (!fedList.comments.isNullOrEmpty()) {

                            var isCommentFiltered = false
                            // A comment matches on fullMessage or commentTitle, and break stops at
                            // the first comment that matches.
                            for (comment in fedList.comments) {
                                if (comment.fullMessage.lowercase(Locale.getDefault())
                                        .contains(filterString.lowercase(Locale.getDefault()))
                                ) {
                                    isCommentFiltered = true
                                    break
                                }
                                if (comment.commentTitle?.lowercase(Locale.getDefault())
                                        ?.contains(filterString.lowercase(Locale.getDefault())) == true
                                ) {
                                    isCommentFiltered = true
                                    break
                                }
                            }

                            if (isCommentFiltered) {
                                filteredObjects.add(fedList)
                                continue
                            }

                        }
                        // No continue is needed here because this is the last check in the loop.
                        if (isDMSearch) {
                            val dm = fedList as DirectMessage

                            if (!dm.dmSubject.isNullOrEmpty() && dm.dmSubject.lowercase(Locale.getDefault())
                                    .contains(filterString.lowercase(Locale.getDefault()))
                            ) {
                                filteredObjects.add(fedList)
                            }
                        }

                    }


                }
                // For a non-empty query and an empty mainDataList, the result is an empty list
                // with count 0.
                results.values = filteredObjects
                results.count = filteredObjects.size
            }

            return results
        }

        /**
         * Filter runs this on the main thread; dataList becomes the filter's list, and every row
         * is redrawn.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            if (results.values != null) {
                dataList = results.values as ArrayList<Feed>

                // count keeps its previous value if values came back null.
                count = results.count
            }
            notifyDataSetChanged()

            if (count == 0 && oldConstraint != null && constraint.isNotEmpty()) {
                oldConstraint.toString().trim().equals(constraint.toString().trim(), true)
            }

            // Stores this query so the next publish can compare against it.
            oldConstraint = constraint

        }
    }

}
