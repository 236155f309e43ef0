/*
 * Shows a searchable list of ideas, with a progress row at the end that asks loadMoreListener for
 * the next page. The full list and the shown list are kept apart: setData replaces both, and the
 * filter narrows only the shown one. The progress row asks once, then stays quiet until the caller
 * calls setLoading(false). setData and the setters do not notify the adapter, so redrawing after
 * them is left to the caller.
 */
package com.ms.engage.ui.ideas.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.Cache
import com.ms.engage.databinding.IdeaItemBinding
import com.ms.engage.model.Idea
import com.ms.engage.utils.KUtility
import com.ms.engage.widget.recycler.OnLoadMoreListener
import ms.imfusion.collection.MModelVector

/**
 * Idea rows (title, summary, author, status, category, campaign, team, votes, comments, views)
 * with a "loading more" row at the end while more pages exist. Taps go to [clickListener], which
 * finds the idea in the view's tag. [showCampaign] shows the campaign line (off inside a
 * campaign).
 */
class IdeaAdapter(
    val context: Context,
    ideas: MModelVector<Idea>,
    private val clickListener: View.OnClickListener,
    private val recyclerView: RecyclerView,
    private val loadMoreListener: OnLoadMoreListener,
    private val showCampaign: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * A copy of the vector, so later changes to the caller's vector do not show until setData.
     */
    private var allIdeas: List<Idea> = ArrayList(ideas)
    /**
     * The same list as allIdeas until a filter result replaces it.
     */
    private var shown: List<Idea> = allIdeas
    /**
     * Starts true, so no progress row shows until the caller says more pages exist.
     */
    private var noFooter = true
    /**
     * Set when the progress row asks for a page. Until the caller resets it, binding that row
     * again asks for nothing.
     */
    private var loading = false
    private var isFromProject = false

    /**
     * Drops any active filter, so the new list shows in full.
     */
    fun setData(ideas: MModelVector<Idea>) {
        allIdeas = ArrayList(ideas)
        shown = allIdeas
    }

    /** True when the last page is shown: no "loading more" row. */
    fun setNoFooter(noFooter: Boolean) {
        this.noFooter = noFooter
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /** Inside a team the team line is left out. */
    fun setIsFromProject(fromProject: Boolean) {
        isFromProject = fromProject
    }

    /**
     * Adds one row for the progress bar only when more pages exist and at least one idea is shown.
     * For example, 20 ideas with noFooter false give 21 rows, and 0 ideas give 0.
     */
    override fun getItemCount(): Int = shown.size + if (noFooter || shown.isEmpty()) 0 else 1

    /**
     * Any position past the ideas is the progress row.
     */
    override fun getItemViewType(position: Int): Int = if (position < shown.size) ITEM else FOOTER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ITEM) {
            IdeaHolder(IdeaItemBinding.inflate(LayoutInflater.from(context), parent, false))
        } else {
            // The progress row is a bare ProgressBar with default layout.
            object : RecyclerView.ViewHolder(ProgressBar(context)) {}
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is IdeaHolder) {
            // Reaching the last row asks for the next page once.
            if (!loading) {
                loading = true
                // Posted rather than called, so whatever the listener does to the list runs after
                // this bind pass, not inside it.
                recyclerView.post { loadMoreListener.onLoadMore() }
            }
            return
        }
        val idea = shown[position]
        val b = holder.binding
        b.postTitle.text = KUtility.fromHtml(idea.title)
        b.postShortDesc.text = KUtility.fromHtml(idea.strippedDesc ?: "")
        b.postCreatedBy.text = idea.creatorName ?: ""
        b.statusTxt.text = idea.status ?: ""
        // the author's initials, as the other rows show a person with no photo, until a photo loads
        b.creatorProfileImg.hierarchy.setPlaceholderImage(Cache.getDefaultDrawableFromMessageSenderName(context, idea.creatorName ?: ""))
        // An empty URL is passed as null, which leaves the initials placeholder.
        b.creatorProfileImg.setImageURI(idea.creatorImgUrl?.takeIf { it.isNotEmpty() })
        // The author's id, or an empty string, goes in the tag for the click listener.
        b.creatorProfileImg.tag = idea.creatorId ?: ""
        b.creatorProfileImg.setOnClickListener(clickListener)
        // The campaign line needs both the adapter's flag and a campaign id. Its tag is the
        // campaign id, not the idea.
        if (showCampaign && !idea.ideaCampaignId.isNullOrEmpty()) {
            b.ideaCampaignTitle.visibility = View.VISIBLE
            b.ideaCampaignTitle.text = idea.parentCampaignName ?: ""
            b.ideaCampaignTitle.tag = idea.ideaCampaignId
            b.ideaCampaignTitle.setOnClickListener(clickListener)
        } else {
            b.ideaCampaignTitle.visibility = View.GONE
        }
        b.ideaTeamNameView.visibility = if (isFromProject || idea.teamName.isNullOrEmpty()) View.GONE else View.VISIBLE
        b.ideaTeamNameView.text = idea.teamName ?: ""
        b.voteLayout1.upvoteCount.text = idea.upvoteCount.toString()
        b.voteLayout1.upvoteBtn.isChecked = idea.iUpvoted
        // The button is disabled after the user votes, or when the idea or its campaign is closed;
        // a null isClosed counts as open.
        b.voteLayout1.upvoteBtn.isEnabled = !idea.iUpvoted && idea.isClosed != true && !idea.isParentCampaignClose
        // Tags differ by view. The vote button, the comment and view counts and the row carry the
        // idea, while the vote count carries only its id.
        b.voteLayout1.upvoteBtn.tag = idea
        b.voteLayout1.upvoteBtn.setOnClickListener(clickListener)
        b.voteLayout1.upvoteCount.tag = idea.id
        b.voteLayout1.upvoteCount.setOnClickListener(clickListener)
        b.commentCountTxt.text = idea.commentCount.toString()
        b.commentCountLayout.tag = idea
        b.commentCountLayout.setOnClickListener(clickListener)
        b.viewCount.text = idea.uniqueViewCount.toString()
        b.viewCountLayout.tag = idea
        b.viewCountLayout.setOnClickListener(clickListener)
        b.ideaContainer.tag = idea
        b.ideaContainer.setOnClickListener(clickListener)
    }

    /** Filters the ideas by title or summary (search in the loaded ideas). */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Matches the query against title or summary, case-insensitive and anywhere in the
            // text. For example, " Road " matches the title "Roadmap". A blank query returns every
            // loaded idea.
            val query = constraint?.toString()?.trim()?.lowercase() ?: ""
            val matches = if (query.isEmpty()) allIdeas else allIdeas.filter {
                (it.title ?: "").lowercase().contains(query) || (it.strippedDesc ?: "").lowercase().contains(query)
            }
            return FilterResults().apply { values = matches; count = matches.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Falls back to the full list when the results hold no list.
            shown = (results?.values as? List<Idea>) ?: allIdeas
            notifyDataSetChanged()
        }
    }

    class IdeaHolder(val binding: IdeaItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val ITEM = 0
        private const val FOOTER = 1
    }
}
