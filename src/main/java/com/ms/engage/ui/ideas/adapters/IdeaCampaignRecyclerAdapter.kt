/*
 * Shows idea campaigns in the same row layout as ideas. The vote controls and campaign line are
 * hidden and the number of ideas is shown. A progress row at the end asks loadMoreListener for the
 * next page, once, until the caller calls setLoading(false). noFooter starts true, so that row is
 * hidden until the caller turns it on. setData replaces the list without notifying the adapter.
 */
package com.ms.engage.ui.ideas.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.databinding.IdeaItemBinding
import com.ms.engage.model.IdeaCampaign
import com.ms.engage.utils.KUtility
import com.ms.engage.widget.recycler.OnLoadMoreListener
import ms.imfusion.collection.MModelVector

/**
 * Idea campaign rows (title, summary, author, status, number of ideas, comments, views) with a
 * "loading more" row at the end while more pages exist. Taps go to [clickListener], which finds
 * the campaign (or the author's id) in the view's tag.
 */
class IdeaCampaignRecyclerAdapter(
    val context: Context,
    campaigns: MModelVector<IdeaCampaign>,
    private val clickListener: View.OnClickListener,
    private val recyclerView: RecyclerView,
    private val loadMoreListener: OnLoadMoreListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A copy of the vector, so later changes show only after setData.
     */
    private var items: List<IdeaCampaign> = ArrayList(campaigns)
    private var noFooter = true
    private var loading = false
    private var isFromProject = false

    fun setData(campaigns: MModelVector<IdeaCampaign>) {
        items = ArrayList(campaigns)
    }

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
     * Adds one progress row only when more pages exist and the list is not empty. For example, 10
     * campaigns give 11 rows, and 0 campaigns give 0.
     */
    override fun getItemCount(): Int = items.size + if (noFooter || items.isEmpty()) 0 else 1

    /**
     * By position alone, 0 is a campaign row and 1 is the progress row.
     */
    override fun getItemViewType(position: Int): Int = if (position < items.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            // Reuses IdeaAdapter's holder, since the row layout is the same.
            IdeaAdapter.IdeaHolder(IdeaItemBinding.inflate(LayoutInflater.from(context), parent, false))
        } else {
            object : RecyclerView.ViewHolder(ProgressBar(context)) {}
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is IdeaAdapter.IdeaHolder) {
            if (!loading) {
                loading = true
                // Posted, so the next-page request runs after this bind pass.
                recyclerView.post { loadMoreListener.onLoadMore() }
            }
            return
        }
        val campaign = items[position]
        val b = holder.binding
        b.postTitle.text = KUtility.fromHtml(campaign.title)
        b.postShortDesc.text = KUtility.fromHtml(campaign.strippedDesc ?: "")
        b.postCreatedBy.text = campaign.creatorName ?: ""
        // Unlike an idea row, the author's name carries the whole campaign and takes clicks.
        b.postCreatedBy.tag = campaign
        b.postCreatedBy.setOnClickListener(clickListener)
        b.statusTxt.text = campaign.status ?: ""
        // the author's initials, as an idea's row shows them, until a photo loads
        b.creatorProfileImg.hierarchy.setPlaceholderImage(com.ms.engage.Cache.Cache.getDefaultDrawableFromMessageSenderName(context, campaign.creatorName ?: ""))
        b.creatorProfileImg.setImageURI(campaign.creatorImgUrl?.takeIf { it.isNotEmpty() })
        b.creatorProfileImg.tag = campaign.creatorId ?: ""
        b.creatorProfileImg.setOnClickListener(clickListener)
        // The parts that belong to ideas are set on every bind, hidden here and the idea count
        // shown, since the rows use the idea layout.
        b.ideaCampaignTitle.visibility = View.GONE
        b.voteLayout1.root.visibility = View.GONE
        b.ideaCount.visibility = View.VISIBLE
        b.ideaCount.text = campaign.ideasCount.toString()
        b.ideaTeamNameView.visibility = if (isFromProject || campaign.teamName.isNullOrEmpty()) View.GONE else View.VISIBLE
        b.ideaTeamNameView.text = campaign.teamName ?: ""
        b.commentCountTxt.text = campaign.commentCount.toString()
        b.commentCountLayout.tag = campaign
        b.commentCountLayout.setOnClickListener(clickListener)
        // The view count has no click listener here, unlike the comment count and the row.
        b.viewCount.text = campaign.uniqueViewCount.toString()
        b.ideaContainer.tag = campaign
        b.ideaContainer.setOnClickListener(clickListener)
    }
}
