package com.ms.engage.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.AppResources
import com.ms.engage.R
import com.ms.engage.databinding.FeedEventItemsBinding
import com.ms.engage.databinding.FeedPostItemsBinding
import com.ms.engage.databinding.FeedQuestionItemsBinding
import com.ms.engage.databinding.FeedRecognizeItemsBinding
import com.ms.engage.databinding.GameFeedItemsBinding
import com.ms.engage.databinding.IdeaFeedItemsBinding
import com.ms.engage.databinding.PageFeedItemsBinding
import com.ms.engage.databinding.PollFeedItemsBinding
import com.ms.engage.databinding.SurveyFeedItemsBinding
import com.ms.engage.databinding.TaskFeedItemsBinding
import com.ms.engage.databinding.TrackerFeedItemBinding
import com.ms.engage.databinding.WikiFeedItemsBinding
import com.ms.engage.databinding.ZendDeskItemsBinding
import com.ms.engage.ui.feed.holder.BaseFeedHolder
import com.ms.engage.ui.feed.holder.EventHolder
import com.ms.engage.ui.feed.holder.GameFeedHolder
import com.ms.engage.ui.feed.holder.IdeaFeedHolder
import com.ms.engage.ui.feed.holder.PageFeedHolder
import com.ms.engage.ui.feed.holder.PollFeedHolder
import com.ms.engage.ui.feed.holder.PostHolder
import com.ms.engage.ui.feed.holder.QuestionHolder
import com.ms.engage.ui.feed.holder.RecognizeHolder
import com.ms.engage.ui.feed.holder.SurveyFeedHolder
import com.ms.engage.ui.feed.holder.TaskFeedHolder
import com.ms.engage.ui.feed.holder.TrackerFeedHolder
import com.ms.engage.ui.feed.holder.WikiFeedHolder
import com.ms.engage.ui.feed.holder.ZendDeskHolder
import com.ms.engage.utils.ExoPlayerUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

@SuppressLint("InflateParams")
class FeedsListRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    private lateinit var recyclerView2: SwipeMenuRecyclerView

    private lateinit var layoutInflater: LayoutInflater
    private lateinit var contextRef: SoftReference<Any>
    /**
     * Holders below are built from this reference with !!, so creating a holder after the activity
     * has been collected throws. The same object is passed both as Context and as Activity.
     */
    private lateinit var activityRef: WeakReference<Any>
    private var resources: Resources? = null
    private var layoutManager: LinearLayoutManager?= null
    var onLoadMoreListener: OnLoadMoreListener?= null

    var inFeedMode: Boolean = false

    private lateinit var clickListener: View.OnClickListener
    private lateinit var longClickListener: View.OnLongClickListener
    private lateinit var contextMenuListener: View.OnCreateContextMenuListener

    private lateinit var handler: Handler

    private var isProjectWall = false
    companion object {
        // Item view types handled by onCreateViewHolder.
        const val FOOTER: Int = 2

        const val EVENT: Int = 4

        const val QUESTION: Int = 5

        const val RECOGNITION: Int = 6

        const val POST: Int = 7

        const val ZENDESK: Int = 8

        const val SURVEY: Int = 9

        const val IDEA: Int = 10

        const val GAME: Int = 11

        const val TASK: Int = 12

        const val PAGE: Int = 13

        const val POLLQS: Int = 14

        const val WIKI: Int = 15

        const val TRACKER = 17
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        this.updateLayoutManager()

        when (viewType) {
            FOOTER -> {
                val view =
                    this.layoutInflater.inflate(AppResources.layout.old_feeds_footer_layout, parent, false)

                return FooterHolder(view)
            }

            TASK -> {

                val binding = TaskFeedItemsBinding.inflate(layoutInflater,parent,false)
                return TaskFeedHolder(
                    binding,
                    activityRef.get()!! as Context,
                    isProjectWall,
                    clickListener,
                    longClickListener,
                    handler,
                    recyclerView2,
                    activityRef.get()!! as Activity, contextMenuListener
                )
            }

            IDEA -> {

                val binding = IdeaFeedItemsBinding.inflate(layoutInflater,parent,false)
       return IdeaFeedHolder(
           binding,
                    activityRef.get()!! as Context,
                    isProjectWall,
                    clickListener,
                    longClickListener,
                    handler,
                    recyclerView2,
                    activityRef.get()!! as Activity, contextMenuListener
                )
            }

            QUESTION -> {

                val binding = FeedQuestionItemsBinding.inflate(layoutInflater,parent,false)
              return   QuestionHolder(
                    binding,
                    activityRef.get()!! as Context,
                    isProjectWall,
                    clickListener,
                    longClickListener,
                    handler,
                    recyclerView2,
                    activityRef.get()!! as Activity, contextMenuListener
                )
            }

            RECOGNITION -> {

                val binding = FeedRecognizeItemsBinding.inflate(layoutInflater, parent, false)
return RecognizeHolder(binding,
                    activityRef.get()!! as Context,
                    isProjectWall,
                    clickListener,
                    longClickListener,
                    handler,
                    recyclerView2,
                    activityRef.get()!! as Activity, contextMenuListener
                )
            }

            POST -> {

                val binding = FeedPostItemsBinding.inflate(layoutInflater,parent,false)
                return PostHolder(
                    binding,
                    activityRef.get()!! as Context,
                    isProjectWall,
                    clickListener,
                    longClickListener,
                    handler,
                    recyclerView2,
                    activityRef.get()!! as Activity, contextMenuListener
                )
            }

            ZENDESK -> {

                val binding = ZendDeskItemsBinding.inflate(layoutInflater,parent,false)
                return ZendDeskHolder(
                    binding,
                    activityRef.get()!! as Context,
                    isProjectWall,
                    clickListener,
                    longClickListener,
                    handler,
                    recyclerView2,
                    activityRef.get()!! as Activity, contextMenuListener
                )
            }

            // View type 16 has no constant here and shares the survey layout and holder with
            // SURVEY.
            SURVEY, 16 -> {
                val binding = SurveyFeedItemsBinding.inflate(layoutInflater, parent, false)
                return SurveyFeedHolder(
                    binding,
                    activityRef.get()!! as Context,
                    isProjectWall,
                    clickListener,
                    longClickListener,
                    handler,
                    recyclerView2,
                    activityRef.get()!! as Activity, contextMenuListener
                )
            }


            EVENT -> {
                val binding = FeedEventItemsBinding.inflate(layoutInflater, parent, false)
                return EventHolder(
                    binding,
                    activityRef.get()!! as Context,
                    isProjectWall,
                    clickListener,
                    longClickListener,
                    handler,
                    recyclerView2,
                    activityRef.get()!! as Activity, contextMenuListener
                )
            }

            PAGE -> {

                val binding = PageFeedItemsBinding.inflate(layoutInflater, parent, false)
                return PageFeedHolder(
                    binding,
                    activityRef.get()!! as Context,
                    isProjectWall,
                    clickListener,
                    longClickListener,
                    handler,
                    recyclerView2,
                    activityRef.get()!! as Activity, contextMenuListener
                )
            }

            WIKI -> {

                val binding = WikiFeedItemsBinding.inflate(layoutInflater,parent,false)

return WikiFeedHolder(
    binding,
                    activityRef.get()!! as Context,
                    isProjectWall,
                    clickListener,
                    longClickListener,
                    handler,
                    recyclerView2,
                    activityRef.get()!! as Activity, contextMenuListener
                )
            }

            POLLQS -> {

                val binding = PollFeedItemsBinding.inflate(layoutInflater,parent,false)
                return PollFeedHolder(
                    binding,
                    activityRef.get()!! as Context,
                    isProjectWall,
                    clickListener,
                    longClickListener,
                    handler,
                    recyclerView2,
                    activityRef.get()!! as Activity, contextMenuListener
                )
            }

            GAME -> {

                val binding = GameFeedItemsBinding.inflate(layoutInflater,parent,false)

                return GameFeedHolder(
                    binding,
                    activityRef.get()!! as Context,
                    isProjectWall,
                    clickListener,
                    longClickListener,
                    handler,
                    recyclerView2,
                    activityRef.get()!! as Activity, contextMenuListener
                )
            }

            TRACKER -> {

                val binding = TrackerFeedItemBinding.inflate(layoutInflater, parent, false)
                return TrackerFeedHolder(
                    binding,
                    activityRef.get()!! as Context,
                    isProjectWall,
                    clickListener,
                    longClickListener,
                    handler,
                    recyclerView2,
                    activityRef.get()!! as Activity, contextMenuListener
                )
            }

            else -> {
                // Any view type not listed above, including 1 and 3, gets the basic comment
                // layout.
                val view = this.layoutInflater
                    .inflate(AppResources.layout.feeds_with_comment_item_basic, parent, false)

                return CommentHolder(view)
            }
        }
    }



    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        when (holder) {
            is CommentHolder -> {
                holder.attachmentLayout.requestFocus()
            }

            is FooterHolder -> {
                // This fires every time the footer becomes attached, so the listener may be called
                // again for the same page.
                this.onLoadMoreListener?.onLoadMore()
            }
        }
    }


    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Detaching any single holder detaches the shared Utility.snapHelper from whatever
        // RecyclerView it was attached to.
        Utility.snapHelper.attachToRecyclerView(null)

    }
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder.getItemViewType() != FOOTER) {
            // Every non-footer item layout must contain the container view, or this line throws on
            // a null view. Its height is reset to MATCH_PARENT before the view is reused.
            holder.itemView.findViewById<View>(AppResources.ViewIds.container).getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            holder.itemView.requestLayout()
            if(holder is TrackerFeedHolder){
                holder.binding.smContentView.composeView.disposeComposition()
                holder.binding.root.requestLayout()
            }
            val feedTxtView: TextView? = holder.itemView.findViewById<TextView?>(AppResources.ViewIds.feed_txt)
            if (feedTxtView != null) {
                feedTxtView.invalidate()
            }
        }

        // Queue unseen feeds to be marked as read while scrolling
        if (itemCount > 2 && ConfigurationCache.isFeedMarkAsReadInScroll) {
            var positionFeed: Feed? = null
            if (holder is CommentHolder) {
                // The feed is read from the item view's tag under R.string.idle_str, so binding
                // must store it there for marking to happen.
                positionFeed = holder.itemView.getTag(R.string.idle_str) as Feed?
            } else if (holder is BaseFeedHolder) {
                positionFeed = holder.itemView.getTag(R.string.idle_str) as Feed?
            }

            // Marking is allowed only while the first and last completely visible positions differ
            // and the last one is not -1. For example, positions 3 to 5 fully visible allow it, a
            // single fully visible item at position 4 does not, and no fully visible item (-1)
            // does not.
            val makeMarkAsRead =
                if (this.layoutManager != null) (this.layoutManager!!.findFirstCompletelyVisibleItemPosition() != this.layoutManager!!.findLastCompletelyVisibleItemPosition() && this.layoutManager!!.findLastCompletelyVisibleItemPosition() != -1) else false

            if (positionFeed != null && positionFeed.isUnseen) {
                when (positionFeed.intCategory) {
                    // A feed with intCategory 8 is queued only after isPostViewed is set. Every
                    // other category is queued as soon as it is recycled while unseen.
                    8 -> if (positionFeed.isPostViewed && !FeedsCache.unreadFeedIds.contains(
                            positionFeed.id
                        ) && makeMarkAsRead
                    ) {
                        FeedsCache.unreadFeedIds.add(positionFeed.id)
                    }

                    else -> if (!FeedsCache.unreadFeedIds.contains(positionFeed.id) && makeMarkAsRead) {
                        FeedsCache.unreadFeedIds.add(positionFeed.id)
                    }
                }
            }
        }

        // Release exoplayers when view recycled
        val attachmentRVRepository: RecyclerView? =
            holder.itemView.findViewById<RecyclerView?>(AppResources.ViewIds.attachment_gallery_with_img_repository)
        if (attachmentRVRepository != null) {
            // Players inside the nested attachment list are released first, then its adapter is
            // cleared so the recycled row keeps no player views.
            ExoPlayerUtil.releasePlayersFromRecycler(attachmentRVRepository)
            attachmentRVRepository.adapter = null
        }
        if (holder is BaseFeedHolder) {
            holder.invalidateCommentLayout()
        }
        // The superclass call comes last, after the holder's views have been reset.
        super.onViewRecycled(holder)
    }

    // The tag holds the position alone, or a map with the position, options and feed link.
    fun bindMoreOptions(moreOptionsIcon: View, pos: Int, optionsList: ArrayList<String?>?, feedType: List<Int?>?) {
        show(moreOptionsIcon)
        if (optionsList == null) {
            // Without options the tag is the bare Int position. Otherwise it is a map, so the
            // click listener must handle both tag types.
            moreOptionsIcon.tag = pos
        } else {
            val filOptionsList: ArrayList<String?>
            if (Utility.isRestrictedUser()) {
                // Restricted users get a filtered list. Other users get a copy, so later changes
                // to the caller's list do not reach the tag.
                filOptionsList = UiUtility.getMoreOptionsList(optionsList)
            } else {
                filOptionsList = ArrayList<String?>(optionsList)
            }

            if (filOptionsList.isEmpty()) {
                // An empty filtered list hides the icon, though the click listener is still set
                // below.
                hide(moreOptionsIcon)
            } else {
                val dataMap = HashMap<String, Any?>()
                dataMap.put("pos", pos)
                dataMap.put("optionList", filOptionsList)
                // The key "feedLink" holds the feedType list passed in.
                dataMap.put("feedLink", feedType)
                moreOptionsIcon.tag = dataMap
            }
        }

        moreOptionsIcon.setOnClickListener(clickListener)
    }

    fun bindTimestamp(
        timestampView: TextView,
        feed: Feed,
        comment: Comment?
    ) {
        show(timestampView)

        val timeStamp: String
        val platFormStr: String?
        if (comment == null) {
            // Without a comment the feed's own time and platform are shown. With a comment, the
            // comment's values are shown instead.
            timeStamp = feed.createdAt
            platFormStr = feed.platform
        } else {
            timeStamp = comment.createdAt
            platFormStr = comment.platform
        }

        // The context comes from a soft reference and may be null here.
        val platForm = Utility.getPlatform(contextRef.get() as Context?, platFormStr)

        // The stored timestamp must be a numeric string, or toLong throws NumberFormatException.
        var timeStr: String? = TimeUtility.formatTime(timeStamp.toLong())
        // getPlatform must not return null here. An empty platform string leaves the time text
        // unchanged.
        if (platForm!!.isNotEmpty()) {
            timeStr = timeStr + platForm
        }

        // The edited marker follows the same source as the timestamp: the comment's flag when a
        // comment is given, the feed's flag otherwise.
        if (comment == null) {
            if (feed.isEdited) {
                timeStr = timeStr + "  •  " + resources!!.getString(R.string.str_edited)
            }
        } else {
            if (comment.isEdited) {
                timeStr = timeStr + "  •  " + resources!!.getString(R.string.str_edited)
            }
        }

        timestampView.text = timeStr
    }

}
