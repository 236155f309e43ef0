/*
 * Shows a searchable list of teams (LearnUserModel entries) in a RecyclerView, with an optional
 * extra footer row that calls loadMoreListener.onLoadMore when it is attached. setData replaces
 * the rows and setNoFooter switches the footer row on or off. TeamFilter searches either the
 * cached team map for feedID (when teamUrl is null or empty) or Cache.trackerMultipleTeamsList,
 * then swaps the matches into teamList and reports emptiness through isEmptyList. When teamUrl is
 * set and three or fewer teams match, it also hands the query to multipleTeamList.searchTeamList.
 */
package com.ms.engage.ui.feed

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.RoundingParams
import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.IntructorListItemBinding
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.model.LearnUserModel
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.invisible
import com.ms.engage.utils.px
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener
import java.util.Locale

class MultipleTeamAdapter(
    var context: Context,
    val loadMoreListener: OnLoadMoreListener,
    val multipleTeamList: MultipleTeamList,
    val teamUrl: String?,
    val feedID: String?,
    val isEmptyList: (Boolean) -> Unit,
    var showTabs: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    var currentSelectedTab = 0
    var teamList: ArrayList<LearnUserModel> = ArrayList()
    private val itemViewType: Int = 1
    private val footerViewType: Int = 2
    /**
     * When true, getItemCount adds one row past the end of teamList, and that slot is the footer.
     */
    var isFooter: Boolean = false
    /**
     * Pixel size of the generated placeholder avatar drawn from the name's first letter.
     */
    private var avatarSize: Int = 50.px

    override fun getFilter(): Filter {
        return TeamFilter()
    }

    override fun getItemCount(): Int {
        return if (isFooter) {
            teamList.size + 1
        } else teamList.size
    }

    /**
     * The slot at teamList.size is the footer, and it exists only when isFooter adds the extra
     * count. For example, 4 teams with a footer give a count of 5, and position 4 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == teamList.size) footerViewType else itemViewType
    }

    override fun onBindViewHolder(holder1: RecyclerView.ViewHolder, position: Int) {
        if (holder1.itemViewType == itemViewType) {
            val holder = holder1 as ViewHolder
            val model = teamList[position]
            val upperName = model.name.uppercase()
            // The first letter of the uppercased name picks the letter drawn on the placeholder
            // avatar.
            val nameFirstWord = upperName[0].toString()
            if (!TextUtils.isEmpty(model.siteHierarchy)) {
                holder.binding.designation.text = model.siteHierarchy
                holder.binding.designation.textSize = 13f
                holder.binding.designation.show()
            } else holder.binding.designation.hide()
            // Photo shape 2 makes the avatar round. Existing rounding params are reused and only
            // switched to a circle; new params are created when there are none.
            if (Utility.getPhotoShape(context) == 2) {
                val params = holder.binding.profileImg.hierarchy.roundingParams ?: RoundingParams()
                params.setRoundAsCircle(true)
                holder.binding.profileImg.hierarchy.roundingParams = params
            }
            holder.binding.profileImg.hierarchy.setPlaceholderImage(
                Cache.getDefaultDrawableFromUserName(context, nameFirstWord, avatarSize,
                    UiUtility.getNextColor())
            )
            // Setting Uri.EMPTY clears any image left from a recycled row, so the letter
            // placeholder shows when there is no real photo.
            if (model.profileImg.isNotEmpty() && !Utility.isDefaultPhoto(model.profileImg)) holder.binding.profileImg.setImageURI(
                model.profileImg) else holder.binding.profileImg.setImageURI(
                Uri.EMPTY)
            // The last team row hides its divider but keeps its space.
            if (position == teamList.size - 1) {
                holder.binding.divider.invisible()
            } else {
                holder.binding.divider.show()
            }
            holder.binding.name.text = model.name
            // Guest users get no click listener on the row.
            if (!Engage.isGuestUser)
                holder.itemView.setOnClickListener(FeedClickHandler(1, this@MultipleTeamAdapter, model))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == itemViewType) {
            val holder = IntructorListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            ViewHolder(holder)
        } else {
            FooterHolder(OldFeedsFooterLayoutBinding.inflate(LayoutInflater.from(context)))
        }
    }

    /**
     * The footer row triggers a load every time it is attached to the window, so scrolling it back
     * into view asks for more again.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemViewType == footerViewType) {
            loadMoreListener.onLoadMore()
        }
    }

    /**
     * Only the backing list is replaced here. The adapter is not notified, so the caller must
     * refresh the view.
     */
    fun setData(modifiedData: java.util.ArrayList<LearnUserModel>) {
        teamList.clear()
        teamList.addAll(modifiedData)
    }

    /**
     * The value is stored as given, so passing true shows the footer row.
     */
    fun setNoFooter(noFooter: Boolean) {
        this.isFooter = noFooter
    }

    inner class FooterHolder(var binding: OldFeedsFooterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.oldFeedsId.text = context.getText(R.string.fetching_older)
            MAThemeUtil.setTextViewThemeColor(binding.oldFeedsId)
            MAThemeUtil.setProgressBarColor(binding.oldFeedsFooterProgressbar)
        }
    }

    inner class TeamFilter : Filter() {

        /**
         * Holds the last published match count. When a result carries no values, the previous
         * count is kept and reused.
         */
        internal var count = 0
        internal var oldConstraint: CharSequence? = ""

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query =
                constraint?.toString()?.lowercase(Locale.getDefault()) ?: ""
            val results = FilterResults()
            val filtered = ArrayList<LearnUserModel>()
            // Trim whitespace and control characters from both ends
            val inputLen = query.length - 1
            var i = 0
            var back = inputLen
            var startedTrimmingFront = false
            // For example, "  ab " moves i from 0 to 2, then back drops from 4 to 3, so the
            // substring from 2 to 4 is "ab". An empty query skips the loop and yields an empty
            // string.
            while (i <= back) {
                val currentCharIsWhiteSpace =
                    query[if (startedTrimmingFront) back else i].code <= ' '.code
                if (startedTrimmingFront) {
                    if (!currentCharIsWhiteSpace) break
                    back--
                } else if (!currentCharIsWhiteSpace) {
                    startedTrimmingFront = true
                } else {
                    i++
                }
            }
            val trimmedQuery = query.substring(i, back + 1)
            if (trimmedQuery.isNotEmpty()) {
                if (teamUrl.isNullOrEmpty()) {
                    for (model in Cache.masterFeedTeamsMap[feedID]!!) {
                        val lowerName = model.name.lowercase(Locale.getDefault())
                        // The trimmed query is escaped into the pattern, so padding spaces are
                        // ignored when matching the name.
                        val pattern = "(.*)${Regex.escape(trimmedQuery)}(.*)"
                        // The pattern surrounds the query with wildcards, so this is a substring
                        // match on the lowercased name.
                        val isMatch = lowerName.matches(pattern.toRegex())
                        if (isMatch) {
                            filtered.add(model)
                        }
                    }
                } else {
                    for (model in Cache.trackerMultipleTeamsList) {
                        val lowerName = model.name.lowercase(Locale.getDefault())
                        // Builds the same substring pattern as the other branch, here by joining
                        // its three pieces.
                        val pattern = arrayOf("(.*)", Regex.escape(trimmedQuery), "(.*)")
                        val isMatch = lowerName.matches(pattern.joinToString("").toRegex())
                        if (isMatch) {
                            filtered.add(model)
                        }
                    }
                }
                results.values = filtered
                results.count = filtered.size
            } else {
                // With a blank query, the full source list is returned, which restores every team.
                if (teamUrl.isNullOrEmpty()) {
                    filtered.addAll(Cache.masterFeedTeamsMap[feedID]!!)
                } else {
                    filtered.addAll(Cache.trackerMultipleTeamsList)
                }
                results.values = filtered
                results.count = filtered.size
            }
            return results
        }

        /**
         * The results are applied on the UI thread after performFiltering has run.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            if (results.values != null) {
                val filteredList = results.values as ArrayList<Any>
                val input: List<Any> = filteredList
                // teamList is replaced by a new list object rather than filled in place.
                teamList = input.filterIsInstance<LearnUserModel>() as ArrayList<LearnUserModel>
                count = results.count
            }
            // Reports whether the visible list ended up empty, using the stored count.
            if (count == 0) {
                isEmptyList(true)
            } else {
                isEmptyList(false)
            }
            // Search the full team list when three or fewer teams match locally
            if (!teamUrl.isNullOrEmpty() && count <= 3) {
                // Sends the trimmed original constraint, not the lowercased query, to the wider
                // search.
                multipleTeamList.searchTeamList(constraint.toString().trim())
            }
            // A full refresh is needed because the whole backing list was swapped out.
            notifyDataSetChanged()

            oldConstraint = constraint
        }
    }

    inner class ViewHolder(var binding: IntructorListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
