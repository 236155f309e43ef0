package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.AppResources
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Engage
import com.ms.engage.model.ReactionsModel
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.piechart.OnChartValueSelectedListener
import java.lang.ref.SoftReference
import java.util.LinkedList

@SuppressLint("InflateParams")
class FeedsListRecyclerAdapter(private val isEnabled: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var context: Context
    private lateinit var resources: Resources
    private lateinit var clickListener: View.OnClickListener
    private lateinit var longClickListener: View.OnLongClickListener
    private lateinit var recyclerView: RecyclerView
    private var hasFeeds: Boolean = false
    private var chartValueListener: OnChartValueSelectedListener? = null
    private var isChartSelectionEnabled: Boolean = false
    private lateinit var contextRef: SoftReference<Context>

    fun bindItemClickListeners(feedContainer: LinearLayout, feedsBO: Feed) {
        // The tag lets the shared click listeners find which feed was tapped.
        feedContainer.tag = feedsBO
        if (Engage.isGuestUser) {
            // For guest users, a feed tied to a conversation loses click and long-click when that
            // project is not in MATeamsCache or is read-only for guests. Feeds without a convId
            // stay clickable.
            if (feedsBO.convId != null) {
                if (MATeamsCache.getProject(feedsBO.convId) != null) {
                    if (MATeamsCache.getProject(feedsBO.convId).isReadOnlyAccessForGuest) {
                        feedContainer.setOnClickListener(null)
                        feedContainer.setOnLongClickListener(null)
                    } else {
                        feedContainer.setOnClickListener(clickListener)
                        feedContainer.setOnLongClickListener(longClickListener)
                    }
                } else {
                    feedContainer.setOnClickListener(null)
                    feedContainer.setOnLongClickListener(null)
                }
            } else {
                feedContainer.setOnClickListener(clickListener)
                feedContainer.setOnLongClickListener(longClickListener)
            }
        } else {
            feedContainer.setOnClickListener(clickListener)
            feedContainer.setOnLongClickListener(longClickListener)
        }
    }

    // The first shown icon gets no offset; later icons overlap the previous one.
    fun bindReactionIcon(reactionCount: Int, view: View, feedsBO: Feed) {
        if (reactionCount > 0) {
                val params = view.layoutParams as LinearLayout.LayoutParams
                // isChartSelectionEnabled doubles as a "first icon already placed" flag, so
                // callers must reset it to false before each feed's icons. For example, like=3 and
                // haha=2 give the like icon margin 0 and the haha icon -20.
                if (!isChartSelectionEnabled) {
                    params.setMargins(0, 0, 0, 0)
                    isChartSelectionEnabled = true
                } else params.setMargins(-20, 0, 0, 0)
                view.tag = feedsBO
                view.show()
                view.setOnClickListener(clickListener)
                view.layoutParams = params
        } else view.hide()
    }

    fun bindReactions(feedTv: RelativeLayout, feedsBO: Feed) {
        val category: Int = feedsBO.intCategory
        // Show first, since an earlier bind of the same view may have hidden it.
        feedTv.show()
        // Category 22 hides the whole row. Category 4 or an acked feed falls to the last branch,
        // where only likeCount decides visibility.
        if (category == 22) {
            feedTv.hide()
        } else if (category != 4 && !feedsBO.isAcked) {
            var totalReactionCount: Int = 0
            if (isEnabled) {
                val reactionLayout: LinearLayout = feedTv.findViewById(AppResources.ViewIds.feed_reaction_layout)
                reactionLayout.removeAllViews()
                // Reset so the first reaction for this feed is laid out as the first icon.
                isChartSelectionEnabled = false
                if(!feedsBO.reactionModelHashmap.isEmpty()) {
                    // The keys are copied only to find the last one, so each reaction can be
                    // flagged as last when its id matches the last reaction's id, ignoring case.
                    val keys = LinkedList(feedsBO.reactionModelHashmap.keys)
                    val lastreaction: ReactionsModel? = feedsBO.reactionModelHashmap[keys.last()]
                    for (key in feedsBO.reactionModelHashmap.keys) {
                        val reaction: ReactionsModel? = feedsBO.reactionModelHashmap[key]
                        if (reaction != null && lastreaction != null) {
                            // This is a running sum, so the helper sees the total so far. For
                            // example, counts 3 then 2 pass 3, then 5.
                            totalReactionCount = totalReactionCount.plus(reaction.count)
                            isChartSelectionEnabled = UiUtility.setReactionLayoutWithCount(
                                    contextRef.get(),
                                    key,
                                    totalReactionCount,
                                    reactionLayout,
                                    feedsBO,
                                    isChartSelectionEnabled,
                                    clickListener,
                                    false,
                                    reaction.id.equals(lastreaction.id, true),
                                    null
                            )
                        }
                    }
                }
                if (totalReactionCount != 0) (reactionLayout.show()) else {
                    reactionLayout.hide()
                    // The row stays visible while it has comments, even with no reactions.
                    if (feedsBO.commentCount == 0) feedTv.hide()
                }
            } else if (feedsBO.likeCount == 0
                    && feedsBO.superlikeCount == 0
                    && feedsBO.hahaCount == 0
                    && feedsBO.yayCount == 0
                    && feedsBO.wowCount == 0
                    && feedsBO.sadCount == 0) {

                feedTv.findViewById<View>(AppResources.ViewIds.feed_reaction_layout).hide()

                if (feedsBO.commentCount == 0)
                    feedTv.hide()

            } else {
                // Reset for the same reason as in the map-based branch. The icon order below
                // decides which one gets no offset.
                isChartSelectionEnabled = false
                val reactionLayout: View = feedTv.findViewById(AppResources.ViewIds.feed_reaction_layout)
                reactionLayout.show()
                bindReactionIcon(feedsBO.likeCount, feedTv.findViewById(AppResources.ViewIds.reaction_like_img), feedsBO)
                bindReactionIcon(feedsBO.superlikeCount, feedTv.findViewById(AppResources.ViewIds.reaction_superlike_img), feedsBO)
                bindReactionIcon(feedsBO.hahaCount, feedTv.findViewById(AppResources.ViewIds.reaction_haha_img), feedsBO)
                bindReactionIcon(feedsBO.wowCount, feedTv.findViewById(AppResources.ViewIds.reaction_wow_img), feedsBO)
                bindReactionIcon(feedsBO.yayCount, feedTv.findViewById(AppResources.ViewIds.reaction_yay_img), feedsBO)
                bindReactionIcon(feedsBO.sadCount, feedTv.findViewById(AppResources.ViewIds.reaction_sad_img), feedsBO)
                // For example, 3 likes and 2 haha give 5, which formatTotalCount turns into the
                // displayed text.
                val totalLikeCount = (feedsBO.likeCount + feedsBO.superlikeCount + feedsBO.sadCount + feedsBO.wowCount + feedsBO.yayCount + feedsBO.hahaCount)
                val totalCountView: TextView = feedTv.findViewById(AppResources.ViewIds.reaction_count_total)
                totalCountView.tag = feedsBO
                totalCountView.setOnClickListener(clickListener)
                totalCountView.text = Utility.formatTotalCount(totalLikeCount)
            }
        } else {
            if (feedsBO.likeCount == 0) feedTv.hide()
            val reactionLayout: View = feedTv.findViewById(AppResources.ViewIds.feed_reaction_layout)
            reactionLayout.hide()
        }

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }
}
