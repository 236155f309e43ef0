package com.ms.engage.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.feed.FeedUtility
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
import com.ms.engage.utils.ColorConfigureUtil
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.FontDrawable
import com.ms.engage.widget.PressEffectHelper
import com.ms.engage.widget.TextAwesome
import com.ms.engage.widget.TextDrawable
import com.ms.engage.widget.piechart.OnChartValueSelectedListener
import com.ms.engage.widget.recycler.OnLoadMoreListener
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference

/**
 * Adapter for the feed list. It always has one row more than there are feeds: a trailing footer
 * row, or a single empty-view row when there are no feeds.
 */
@SuppressLint("InflateParams")
class FeedsListRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be set before any poll row (view type 14) is bound, because that bind dereferences it
     * with !!.
     */
    var pieChartValueSelectedListener: OnChartValueSelectedListener? = null

    private var layoutManager: LinearLayoutManager? = null

    /**
     * All lateinit fields below must be assigned before the adapter is attached. getItemCount
     * reads feeds, so an unset list throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    private lateinit var resources: Resources

    /**
     * Width and height, in pixels, given to the tile badge image in comment rows.
     */
    var avatarSize = 0
    private var isProjectWall = false
    /**
     * Both references must still hold their target while rows bind. Several binds cast get() to a
     * non-null Context or Activity and throw once the referent is cleared.
     */
    private lateinit var contextRef: SoftReference<Any>
    private lateinit var activityRef: WeakReference<Any>
    private lateinit var feeds: ArrayList<Feed>
    private lateinit var clickListener: View.OnClickListener
    private lateinit var handler: Handler
    private lateinit var loadMoreListener: OnLoadMoreListener
    private lateinit var recyclerView2: SwipeMenuRecyclerView

    private lateinit var contextMenuListener: View.OnCreateContextMenuListener
    /**
     * Passed unchanged into every typed feed holder's constructor.
     */
    var hasFeeds = false
    var isLoading = false

    private var accentColor = 0
    private var isDarkMode = false

    private var fileActionMoreColor = 0
    private var markAsUnreadColor = 0
    private var themeColor100 = 0
    private var screenBg = 0
    private var blackColor = 0
    private var commentColor = 0

    /**
     * Footer row. Its text, spinner and click target switch on how many feeds are loaded.
     */
    private inner class FooterHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        var footerTxt: TextView = itemView.findViewById(R.id.footer_txt)
        var footerPrg: ProgressBar = itemView.findViewById(R.id.footer_prg)
        var footerItemLayout: View = itemView
    }

    /**
     * View types 0 and 3, and any type not listed here, fall through to CommentHolder. The empty
     * and footer rows use plain inflated layouts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> EmptyHolder(LayoutInflater.from(parent.context).inflate(R.layout.empty_view_list, parent, false))
            2 -> FooterHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_loader_footer, parent, false))
            4 -> EventHolder(parent, feeds, hasFeeds, this)
            5 -> QuestionHolder(parent, feeds, hasFeeds, this)
            6 -> RecognizeHolder(parent, feeds, hasFeeds, this)
            7 -> PostHolder(parent, feeds, hasFeeds, this)
            8 -> ZendDeskHolder(parent, feeds, hasFeeds, this)
            10 -> IdeaFeedHolder(parent, feeds, hasFeeds, this)
            17 -> TrackerFeedHolder(parent, feeds, hasFeeds, this)
            // getItemViewType never returns 16. Only 9 reaches this holder from the adapter's own
            // mapping.
            16, 9 -> SurveyFeedHolder(parent, feeds, hasFeeds, this)
            11 -> GameFeedHolder(parent, feeds, hasFeeds, this)
            12 -> TaskFeedHolder(parent, feeds, hasFeeds, this)
            13 -> PageFeedHolder(parent, feeds, hasFeeds, this)
            14 -> PollFeedHolder(parent, feeds, hasFeeds, this)
            15 -> WikiFeedHolder(parent, feeds, hasFeeds, this)
            else -> null
        } ?: CommentHolder(LayoutInflater.from(parent.context).inflate(R.layout.feeds_list_item, parent, false), accentColor, isDarkMode)
    }

    /**
     * Only CommentHolder is reset here; the typed holders manage their own state. Views that
     * onBind shows only for some feeds are returned to their default visibility, so a reused row
     * cannot keep state from its previous feed.
     */
    override fun onViewRecycled(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        if (holder is CommentHolder) {
            // View type 0 is the category-23 row, which shows quizTypeLayout during bind.
            if (holder.viewType == 0) holder.quizTypeLayout.visibility = View.GONE
            holder.feedVisImg.visibility = View.GONE
            holder.unreadImage.visibility = View.GONE
            holder.feedSenderName.autoLinkMask = 0
            holder.feedSenderLayout.gravity = Gravity.CENTER_VERTICAL
            holder.pinItLayout.setOnClickListener(null)
            holder.activityImg.background = null
            holder.conversationMessage.setText("")
            holder.conversationMessage.setHyperlinkStyling()
            holder.markdownText.setText("")
            holder.markdownText.setHyperlinkStyling()
            holder.profileImg.visibility = View.GONE
            holder.profileImg.setImageURI(Uri.EMPTY)
            holder.likeCount.visibility = View.GONE
            holder.disLikeCount.visibility = View.GONE
            holder.feedAttachmentLayout.visibility = View.GONE
            holder.attachmentLayout.visibility = View.GONE
            holder.viewPostLayout.visibility = View.GONE
            holder.staticCommentTitle.visibility = View.GONE
            holder.feedText.autoLinkMask = 0
            holder.feedCommentTxt.autoLinkMask = 0
            holder.addReactionLayout.visibility = View.VISIBLE
            holder.reactionDivider.visibility = View.VISIBLE
            holder.toolTipDivider.visibility = View.VISIBLE
            holder.like1.visibility = View.VISIBLE
            holder.likeText.visibility = View.VISIBLE
            holder.likeCountLayout.visibility = View.VISIBLE
            holder.continueReadingBtnConv.visibility = View.GONE
            holder.parentQuizTypeLayout.visibility = View.GONE
            holder.hashTagsLayout.visibility = View.GONE
            holder.linkPreview.visibility = View.GONE
            holder.commentLinkPreview.visibility = View.GONE
            holder.binding.commentTypeChip.visibility = View.GONE
            UiUtility.resetCardViewMargin(holder.cardViewContainer, this.context)
            // On first recycle, the drawable state of each background is cached. Every later
            // recycle installs a new drawable from that cache, so each reuse starts from the same
            // background state.
            if (holder.feedDescLayoutPaddingRef == null) holder.feedDescLayoutPaddingRef = holder.feedDescLayout.background?.constantState
            if (holder.conversationDescLayoutPaddingRef == null) holder.conversationDescLayoutPaddingRef = holder.conversationDescLayout.background?.constantState
            // Unlike the lines around it, this reads background without ?., so
            // quoteBackgroundLayout must have a background in its layout or this throws.
            if (holder.quoteBackgroundLayoutPaddingRef == null) holder.quoteBackgroundLayoutPaddingRef = holder.quoteBackgroundLayout.background.constantState
            if (holder.commentViewLayoutPaddingRef == null) holder.commentViewLayoutPaddingRef = holder.commentViewLayout.background?.constantState
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                holder.feedDescLayout.background = holder.feedDescLayoutPaddingRef?.newDrawable()
                holder.conversationDescLayout.background = holder.conversationDescLayoutPaddingRef?.newDrawable()
                holder.quoteBackgroundLayout.background = holder.quoteBackgroundLayoutPaddingRef?.newDrawable()
                holder.commentViewLayout.background = holder.commentViewLayoutPaddingRef?.newDrawable()
            }
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.trackerComposeView.visibility = View.GONE
            holder.attachmentComposeView?.visibility = View.GONE
            holder.imagesComposeView.visibility = View.GONE
            holder.feedVisibilityImage1.visibility = View.GONE
        }
    }

    /**
     * Order matters. An empty list makes every position the empty view. position == feeds.size is
     * the footer. For category 16, the tracker-survey check comes first, so a feed that is also a
     * voice, text, survey or post feed still gets 17. Example: with 20 feeds, position 20 is type
     * 2.
     */
    override fun getItemViewType(position: Int): Int = when {
        feeds.isEmpty() -> 1
        position == -1 -> 2
        position == feeds.size -> 2
        feeds[position].intCategory == 4 -> 4
        feeds[position].intCategory == 5 -> 5
        feeds[position].intCategory == 6 -> 6
        feeds[position].intCategory == 7 -> 7
        feeds[position].intCategory == 8 -> 8
        feeds[position].intCategory == 16 && feeds[position].isTrackerSurveyFeed -> 17
        (feeds[position].intCategory == 16) && (feeds[position].isVoiceFeed
                || feeds[position].isTextFeed || feeds[position].isSurveyFeed
                || feeds[position].isPostFeed) -> 9
        feeds[position].intCategory == 10 -> 10
        feeds[position].intCategory == 11 -> 11
        feeds[position].intCategory == 12 -> 12
        feeds[position].intCategory == 13 -> 13
        feeds[position].intCategory == 14 -> 14
        feeds[position].intCategory == 15 -> 15
        // Category 23 gets type 0 rather than 3. Both create a CommentHolder, but onViewRecycled
        // treats type 0 differently.
        feeds[position].intCategory == 23 -> 0
        else -> 3
    }

    /**
     * The extra row is the footer. Example: 20 feeds gives 21 rows. An empty list gives 1 row, the
     * empty view.
     */
    override fun getItemCount(): Int {
        return if (feeds.size > 0) {
            feeds.size + 1
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder1: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (holder1 is FooterHolder) {

            // A layout manager that is not a LinearLayoutManager would make this cast throw.
            layoutManager = recyclerView2.layoutManager?.let { it as LinearLayoutManager }

            if (feeds.isEmpty())
                return

            // The footer is updated only when it sits just after the last visible row. If there is
            // no layout manager, the comparison is null and nothing changes.
            if (layoutManager?.let { it.findLastVisibleItemPosition() + 1 } == position) {
                // At 400 or more loaded feeds, the footer becomes a tappable text with no spinner.
                // Below that, it shows the spinner and takes no clicks.
                if (feeds.size >= 400) {
                    holder1.footerTxt.text = resources.getString(R.string.fetch_more)
                    holder1.footerPrg.hide()
                    holder1.footerItemLayout.setOnClickListener(clickListener)
                } else {
                    holder1.footerTxt.text = resources.getString(R.string.fetch_older_updates)
                    holder1.footerPrg.show()
                    holder1.footerItemLayout.setOnClickListener(null)
                }
            }
        } else {

            // Positions outside the list, such as the footer index, give no feed. The early return
            // then also skips the reaction check at the end of this method.
            val feed = if (position != -1 && position < feeds.size) {
                feeds[position]
            }else{
                null
            }

            if (feed == null) {return}
            if (holder1.getItemViewType() == 4) {
                (holder1 as EventHolder).onBind(feed, position)
            } else if (holder1.getItemViewType() == 5) {
                (holder1 as QuestionHolder).onBind(feed, position)
            } else if (holder1.getItemViewType() == 6) {
                (holder1 as RecognizeHolder).onBind(feed, position)
            } else if (holder1.getItemViewType() == 7) {
                (holder1 as PostHolder).onBind(feed, position)
            } else if (holder1.getItemViewType() == 8) {
                (holder1 as ZendDeskHolder).onBind(feed, position)
            } else if (holder1.getItemViewType() == 17) {
                (holder1 as TrackerFeedHolder).onBind(feed, position)
            } else if (holder1.getItemViewType() == 16 || holder1.getItemViewType() == 9) {
                (holder1 as SurveyFeedHolder).onBind(feed, position)
            } else if (holder1.getItemViewType() == 10) {
                (holder1 as IdeaFeedHolder).onBind(feed, position)
            } else if (holder1.getItemViewType() == 11) {
                (holder1 as GameFeedHolder).onBind(feed, position)
            } else if (holder1.getItemViewType() == 12) {
                (holder1 as TaskFeedHolder).onBind(feed, position)
            } else if (holder1.getItemViewType() == 13) {
                (holder1 as PageFeedHolder).onBind(feed, position)
            } else if (holder1.getItemViewType() == 14) {
                (holder1 as PollFeedHolder).onBind(feed, pieChartValueSelectedListener!!, position)
            } else if (holder1.getItemViewType() == 15) {
                (holder1 as WikiFeedHolder).onBind(feed, position)
            } else if (holder1.getItemViewType() == 2) {
                // Do Nothing
            } else {

                val holder = holder1 as CommentHolder
                // The feed is stored under the idle_str key so it can be read back from the row
                // view.
                holder.itemView.setTag(R.string.idle_str, feed)

                if (feed.isHighlightedFeed) {
                    holder.itemView.findViewById<View>(R.id.networkUser).show()
                }else{
                    holder.itemView.findViewById<View>(R.id.networkUser).hide()
                }
                if (feed.isFeedArchived) {
                    holder.itemView.findViewById<View>(R.id.feed_action_layout).hide()
                }else{
                    holder.itemView.findViewById<View>(R.id.feed_action_layout).show()
                }
                holder.feedItemLayout.setBackgroundColor(screenBg)
                holder.feedItemLayout.invalidate()
                holder.commentViewLayout.setOnClickListener(clickListener)
                holder.commentViewLayout.setTag(feed)
                var title = feed.title
                // For FAV and WAL feeds the header title replaces the plain title, except in
                // category 9.
                if (feed.feedType != null && (feed.feedType == "FAV" || feed.feedType == "WAL") && feed.intCategory != 9) {
                    title = feed.feedHeaderTitle
                }
                // A title is built only when the feed has no cached span title. Otherwise the feed
                // takes whatever text the sender view currently holds.
                if (feed.spanTitleText.length == 0) {
                    val feedSenderName = holder.feedSenderName
                    val darkTitle = KUtility.convertHTMLTagInDarkTitle(title, isDarkMode)
                    // trim with it <= ' ' also strips control characters, so a title of only
                    // whitespace or control characters hides the sender name.
                    if (darkTitle.trim { it <= ' ' }.length == 0) {
                        feedSenderName.hide()
                    } else {
                        feedSenderName.show()
                        val trimmedTitle = darkTitle.trim { it <= ' ' }

                        // For platform E and feed type GRP, the sender name is hidden even when a
                        // title exists.
                        if ("E" == feed.platform && "GRP" == feed.feedType) {
                            feedSenderName.hide()
                        } else {
                            setFeedText2(feedSenderName, trimmedTitle, false)
                        }
                    }
                }else{
                    feed.spanTitleText = holder.feedSenderName.text
                }
                val hashMap = feed.reactionModelHashmap
                // A Like entry in the reaction map overrides the feed's own liked flag and like
                // count before they are read below.
                if (hashMap != null) {
                    val model = hashMap["Like"]
                    if (model != null) {
                        val count = model.count
                        feed.isLiked = model.reacted
                        feed.likeCount = count
                    }
                }
                holder.feedSenderName.setLinksClickable(false)
                holder.feedText.show()
                holder.feedSenderLayout.show()

                // Translated text is used only when it is shown and not empty; otherwise the full
                // message is used.
                var fullMessageForKLink = if (feed.isShowingTranslatedlText) {
                    if (feed.feedTranslatedText?.isNotEmpty() == true) {
                        feed.feedTranslatedText
                    } else {
                        feed.fullFeedMessage
                    }
                } else {
                    feed.fullFeedMessage
                }

                fullMessageForKLink = KUtility.convertHTMLTagInDark(fullMessageForKLink, isDarkMode)
                // The text is cleared first on both paths, so no stale content stays if the new
                // one fails to render. The markdown path renders through the parser and makes
                // links clickable.
                if(feed.isContentTypeMarkdown) {
                    holder.feedText.text = ""
                    val updatedMDMessage = KUtility.updateFontTag(fullMessageForKLink)
                    KUtility.fetchMarkWonParser(holder.feedText.context).setMarkdown(holder.feedText, KUtility.fetchStrippedText(holder.feedText, updatedMDMessage, feed))
                    holder.feedText.setLinksClickable(true)
                } else {
                    holder.feedText.text = ""
                    holder.feedText.text = KUtility.fetchStrippedText(holder.feedText, KUtility.fromHtml(fullMessageForKLink).toString(), feed)
                }

                // Taps on the text are forwarded as taps on feedItemLayout, so the shared listener
                // sees that view's position tag.
                holder.feedText.setOnClickListener {
                    clickListener.onClick(holder.feedItemLayout)
                }
                bindTimestamp(holder.feedTime, feed, null)

                holder.itemView.findViewById<View>(R.id.feed_sender_layout).show()
                // Category-16 feeds without a feed action get the tracker button and a table-glyph
                // icon in place of a tile.
                if (feed.intCategory == 16 && feed.feedAction == null) {
                    holder.viewPostLayout.show()
                    holder.viewPost.text = holder.commentText.context.resources.getString(R.string.view_tracker)
                    bindChip(holder.viewPost, feed.intCategory, feed)
                    holder.viewPost.setOnClickListener(ClickActionListener(feed, 12))
                    holder.feedText.setTextSize(17f)
                    holder.activityImg.setBackgroundResource(0)
                    holder.activityImg.background = FontDrawable.Builder(holder.feedText.context, '\uf0ce', ResourcesCompat.getFont(holder.feedText.context, R.font.fa_light_300))
                            .setColor(ContextCompat.getColor(holder.feedText.context, R.color.light_grey_message_setting))
                            .setSizeDp(17).build()
                } else {
                    if (feed.intCategory != 16) {
                        val activityImg = holder.activityImg
                        val badgeImg = holder.badgeImg
                        if (feed.intCategory != -1) {
                            if (Utility.isTileImageAvailable(feed)) {
                                // On servers that are not version 15.6, an unacknowledged feed
                                // that needs acknowledgement shows its category icon instead of
                                // the tile image.
                                if (feed.isAckRequired && !feed.isAcknowledge
                                        && !Utility.isServerVersion15_6(activityRef.get() as Context?)) {
                                    badgeImg.hide()
                                    setCategoryIcon(activityImg, feed)
                                } else {
                                    activityImg.hide()
                                    badgeImg.show()
                                    val badgeParams = badgeImg.layoutParams as LinearLayout.LayoutParams
                                    badgeParams.height = avatarSize
                                    badgeParams.width = avatarSize
                                    badgeImg.layoutParams = badgeParams
                                    badgeImg.setBackgroundResource(R.color.post_bg_color)
                                    badgeImg.hierarchy.setPlaceholderImage(R.drawable.place_holder_blank_bg)
                                    if (feed.tileUrl != null) {
                                        val builder = Fresco.newDraweeControllerBuilder()
                                                .setAutoPlayAnimations(true).setTapToRetryEnabled(true)
                                                .setRetainImageOnFailure(true)
                                        // Spaces in the tile URL are percent-encoded before the
                                        // request is built. For example, "a b.png" becomes
                                        // "a%20b.png".
                                        badgeImg.controller = builder.setImageRequest(ImageRequest.fromUri(Regex(" ").replace(feed.tileUrl, "%20"))).build()
                                    } else {
                                        badgeImg.setImageURI(Uri.EMPTY)
                                    }
                                    badgeImg.setOnClickListener(clickListener)
                                    badgeImg.setTag(feed)
                                }
                            } else if (feed.intCategory == 16) {
                                badgeImg.hide()
                                val subCategory = feed.subCategory
                                // TAR and F subcategories, and task request feeds, show no icon at
                                // all.
                                if (subCategory != null && (subCategory.equals("TAR", ignoreCase = true) || feed.subCategory.equals("F", ignoreCase = true) || isTaskRequestFeed(feed))) {
                                    activityImg.hide()
                                } else {

                                    var tileColor = themeColor100
                                    activityImg.show()
                                    val tileColorHex = feed.colorCode
                                    if (!tileColorHex.isNullOrEmpty()) {
                                        // A malformed color code is ignored, and the tile keeps
                                        // themeColor100.
                                        try {
                                            tileColor = Color.parseColor(feed.colorCode)
                                        } catch (ignored: Exception) {
                                        }
                                    }
                                    activityImg.setImageDrawable(TextDrawable.createDrawable(contextRef.get() as Context?, feed.icon_url ?: "", 85.0, tileColor, 150, Color.parseColor("#FFFFFF"), 2, true))
                                }
                            } else {
                                badgeImg.hide()
                                setCategoryIcon(activityImg, feed)
                            }
                        } else {
                            activityImg.hide()
                            badgeImg.hide()
                        }
                    }
                    holder.viewPost.hide()
                    holder.feedText.setTextSize(15f)
                }

                // The three states are exclusive. Unseen rows offer mark-as-read. Archived rows
                // show the archive marker and no read toggle. All other rows offer mark-as-unread.
                if (feed.isUnseen) {
                    holder.unreadImage.show()
                    MAThemeUtil.setViewBackgroundThemeColor(holder.unreadImage)
                    MAThemeUtil.setUnreadCountColor(contextRef.get() as Context, holder.unreadImage)
                    holder.markAsReadView.show()
                    holder.markAsReadView.setBackgroundColor(fileActionMoreColor)
                    holder.markAsReadUnreadTextView.setText((contextRef.get() as Context).getString(R.string.str_mark_as_read))
                    val markAsReadImg = holder.markAsReadView.findViewById<View>(R.id.mark_as_read_img) as ImageView
                    markAsReadImg.setImageResource(R.drawable.feed_read_icon)
                    bindMoreOptions(holder.markAsReadView, position, null, null)
                } else if (feed.isFeedArchived) {
                    holder.markAsReadView.hide()
                    holder.unreadImage.show()
                    MAThemeUtil.setViewBackgroundArchiveColor(holder.unreadImage)
                    MAThemeUtil.setArchiveColor(contextRef.get() as Context, holder.unreadImage)
                } else {
                    holder.unreadImage.hide()
                    MAThemeUtil.setViewBackgroundThemeColor(holder.unreadImage)
                    MAThemeUtil.setUnreadCountColor(contextRef.get() as Context, holder.unreadImage)
                    holder.markAsReadView.show()
                    holder.markAsReadView.setBackgroundColor(markAsUnreadColor)
                    holder.markAsReadUnreadTextView.setText((contextRef.get() as Context).getString(R.string.str_mark_as_unread))
                    val markAsReadImg = holder.markAsReadView.findViewById<View>(R.id.mark_as_read_img) as ImageView
                    markAsReadImg.setImageResource(R.drawable.feed_unread_icon)
                    bindMoreOptions(holder.markAsReadView, position, null, null)
                }

                // Copy link is offered only when mLink is non-null and non-empty.
                if (feed.mLink != null) {
                    if (feed.mLink.length != 0) {
                        bindMoreOptions(holder.copyLinkView, position, null, null)
                    } else {
                        holder.copyLinkView.hide()
                    }
                } else {
                    holder.copyLinkView.hide()
                }

                if (feed.isFeedArchived) {
                    holder.pinItView.hide()
                } else {
                    holder.pinItView.show()
                    bindMoreOptions(holder.pinItView, position, null, null)
                    if (feed.isWatched) {
                        (holder.pinItView.findViewById<View>(R.id.pin_icon_view) as TextAwesome).setFont("fas")
                        (holder.pinItView.findViewById<View>(R.id.pin_it_label) as TextView).setText(R.string.str_dm_unwatch_it)
                    } else {
                        (holder.pinItView.findViewById<View>(R.id.pin_icon_view) as TextAwesome).init()
                        (holder.pinItView.findViewById<View>(R.id.pin_it_label) as TextView).setText(R.string.str_watch)
                    }
                }

                // Index 0 holds whether to show the more card, 1 the option list, and 2 the
                // upcoming events. These unchecked casts depend on that layout.
                val sparseArray = UiUtility.showMoreView(feed, holder.cardViewContainer, contextRef.get() as BaseActivity?)
                val showMoreCard = sparseArray.get(0) as Boolean
                val viewType = sparseArray.get(1) as ArrayList<MyFeedMoreOption>
                val upComingEvents = sparseArray.get(2) as MutableList<UpComingEventsIntData?>
                if (showMoreCard) {
                    bindMoreOptions(holder.moreActionView, position, viewType, upComingEvents)
                } else {
                    holder.moreActionView.hide()
                }

                var position2: Comment? = null
                // When commentsOrder equals NTO (case-insensitively), the first comment is taken;
                // otherwise the last. The same rule then picks into that comment's replies, so
                // position2 may be a child comment.
                if (feed.comments.isNotEmpty()) {

                    position2 = if (Engage.commentsOrder.equals("NTO", ignoreCase = true)) {
                        feed.comments[0]
                    } else {
                        feed.comments[feed.comments.size - 1]
                    }
                }

                if (position2 != null) {
                    if (position2.childCommentList != null) {
                        if (!position2.childCommentList.isEmpty()) {
                            position2 = if (Engage.commentsOrder.equals("NTO", ignoreCase = true)) {
                                position2.childCommentList[0]
                            } else {
                                position2.childCommentList[position2.childCommentList.size - 1]
                            }
                        }
                    }
                }
                var commentTitle = ""
                if (position2 != null) {
                    // The dark-mode conversion is written back into the comment object itself, not
                    // only into the local title.
                    position2.titleForFeed = KUtility.convertHTMLTagInDarkTitle(position2.titleForFeed, isDarkMode)
                    commentTitle = position2.titleForFeed
                    holder.itemView.findViewById<View>(R.id.divider2).show()
                } else {
                    // With no comment to show, the comment block and its divider are hidden, and
                    // the title is set to an empty string.
                    holder.itemView.findViewById<View>(R.id.comment_view_layout).hide()
                    holder.itemView.findViewById<View>(R.id.divider2).hide()
                }
                setFeedText2(holder.commentTitle, commentTitle, true)
                bindFeedContent(holder.feedCommentTxt, holder.viewPost, holder.itemView, holder.viewPostLayout, feed, position2, holder.ccTeamLayout, holder.feedWebView, holder.feedWebViewProgressLoader, holder.integrationCommentLayout, holder.trackerComposeView)
                bindTimestamp(holder.commentTime, feed, position2)

                var isCta = false
                // The visibility marker is shown only for highlighted feeds on a project wall.
                if (feed.isHighlighted && isProjectWall) {
                    isCta = true
                }
                holder.feedVisibilityImage1.visibility = if (isCta) View.VISIBLE else View.GONE

                // The first call binds the feed's own attachments (no comment). The second binds
                // those of the chosen comment.
                bindAttachments(holder.feedAttachmentLayout, feed, null)
                bindAttachments(holder.attachmentLayout, feed
                , position2)

                holder.feedAttachmentLayout.setLayoutParams(holder.feedAttachmentLayout.getLayoutParams())
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                holder.commentViewLayout.layoutParams = params
                holder.commentViewLayout.setPadding(0, 0, 0, UiUtility.dpToPx(contextRef.get() as Context?,12f))
                holder.commentViewLayout.postDelayed({ }, 100)

                val quizTypeCenter = holder.quizTypeLayout
                val quizImageCenter = holder.quizImageLayout
                val quizButton = holder.quizActionButton

                // Category 23 rows show the mandatory-quiz label and image area, with the action
                // button hidden. All other categories hide that label and image.
                if (feed.intCategory == 23) {
                    quizTypeCenter.hide()
                    quizImageCenter.show()
                    quizImageCenter.setBackgroundResource(R.color.quiz_feed_list_bg )
                    quizImageCenter.findViewById<View>(R.id.quiz_fontawsome_image).hide()
                    quizImageCenter.findViewById<TextView>(R.id.quiz_survey_icon).hide()
                    quizImageCenter.findViewById<SimpleDraweeView>(R.id.quiz_survey_image).hide()
                    quizImageCenter.findViewById<View>(R.id.quiz_fontawsome_image).show()
                    quizImageCenter.setBackgroundResource(android.R.color.transparent)
                    quizImageCenter.show()
                    quizButton.setText(R.string.str_read_full_msg)
                    quizButton.setBackgroundResource(R.drawable.quiz_feed_result_bg)
                    quizButton.setTextColor(blackColor)
                    (quizTypeCenter.findViewById<View>(R.id.quiz_text1) as TextView).setText(R.string.mandatory_quiz)
                    ColorConfigureUtil.mandatorySurveyQuizColor(quizTypeCenter.findViewById<View>(R.id.quiz_text1) as TextView)
                    quizTypeCenter.findViewById<View>(R.id.quiz_text1).show()
                    quizButton.hide()
                } else {
                    quizTypeCenter.show()
                    quizImageCenter.hide()
                    quizTypeCenter.findViewById<View>(R.id.quiz_text1).hide()
                    quizButton.hide()
                }
                bindAvatars(holder.profileImg, feed, position2, holder.feedProfileImg)
                if (ConfigurationCache.isReactionEnabled) {
                    if (holder.reactionDivider != null) {
                        holder.reactionDivider!!.show()
                    }
                    bindReactions(holder.addReactionLayout, feed)
                } else {
                    if (holder.reactionDivider != null) {
                        // With reactions off, the divider becomes INVISIBLE rather than GONE, so
                        // it still takes space, with a 20-unit top margin.
                        val dividerParams: ViewGroup.MarginLayoutParams = RelativeLayout.LayoutParams(-1, -2)
                        dividerParams.setMargins(0, Utility.convertPixelsToDP(20, holder.reactionDivider!!.context), 0, 0)
                        holder.reactionDivider!!.layoutParams = dividerParams
                        holder.reactionDivider!!.visibility = View.INVISIBLE
                    }
                    holder.addReactionLayout.hide()
                }

                val likeLayout = holder.likeLayout
                val likeText = holder.likeText
                val likeCategory = feed.intCategory
                likeText.setTag(R.id.like_txt, position)
                // Category 22 makes the like control INVISIBLE so that it keeps its space.
                // Category-22 rows also hide the comment layout further down.
                if (feed.intCategory == 22) {
                    likeLayout.visibility = View.INVISIBLE
                } else if (likeCategory != 4 && !feed.isAcked) {
                    likeLayout.show()
                    likeText.setTextColor(commentColor)
                    likeText.setText(context.getString(R.string.far_fa_thumbs_up))
                    if (ConfigurationCache.defaultReactionsArraylist.isNotEmpty()) {
                        if (Utility.getFirstReaction() == 1) {
                            likeText.setText(context.getString(R.string.far_fa_face_smile))
                        }
                        val defaultReaction = ConfigurationCache.defaultReactionsArraylist[0]
                        val reactions = feed.reactionModelHashmap
                        if (reactions.containsKey(defaultReaction.id)) {
                            val feedReaction = reactions[defaultReaction.id]
                            if (feedReaction != null && feedReaction.reacted) {
                                likeText.setTextColor(MAThemeUtil.getThemeColor(context))
                            }
                        }
                    } else if (feed.isLiked) {
                        likeText.setTextColor(MAThemeUtil.getThemeColor(context))
                    }
                    bindLikeAction(likeLayout, feed)
                    PressEffectHelper.attach(likeLayout)
                } else if (feed.isLiked) {
                    likeLayout.hide()
                } else {
                    likeLayout.show()
                    likeText.setTextColor(ContextCompat.getColor(contextRef.get() as Context, R.color.task_section_header))
                    likeText.setText((activityRef.get() as Activity).getString(R.string.far_fa_user_check))
                    bindLikeAction(likeLayout, feed)
                    PressEffectHelper.attach(likeLayout)
                }

                val likeCountLayout = holder.likeCountLayout
                val likeCountView = holder.likeCount
                val likeImg = holder.likeImg
                // The count is shown only for category 4 or acked feeds, and only when it is above
                // zero.
                if (feed.intCategory != 4 && !feed.isAcked) {
                    likeCountLayout.hide()
                } else {
                    val likeCount = feed.likeCount
                    if (likeCount <= 0) {
                        likeCountLayout.hide()
                    } else {
                        likeCountLayout.show()
                        likeCountView.setTextColor(ContextCompat.getColor(activityRef.get() as Context, R.color.comment_color))
                        likeCountView.text = likeCount.toString()
                        if (feed.isLiked) {
                            likeImg.setImageResource(R.drawable.ack_small_highlight)
                            likeImg.setColorFilter(themeColor100)
                        } else {
                            likeImg.setImageResource(R.drawable.ack_small)
                            likeImg.clearColorFilter()
                        }
                        likeImg.setTag(feed)
                        PressEffectHelper.attach(likeImg)
                        // Guests can tap only when the feed has no conversation id, or its project
                        // exists and is not read-only for guests. A missing project also disables
                        // the tap.
                        if (Engage.isGuestUser) {
                            val convId = feed.convId
                            if (convId != null) {
                                if (MATeamsCache.getProject(convId) != null) {
                                    if (MATeamsCache.getProject(convId).isReadOnlyAccessForGuest) {
                                        likeImg.setOnClickListener(null)
                                    } else {
                                        likeImg.setOnClickListener(clickListener)
                                    }
                                } else {
                                    likeImg.setOnClickListener(null)
                                }
                            } else {
                                likeImg.setOnClickListener(clickListener)
                            }
                        } else {
                            likeImg.setOnClickListener(clickListener)
                        }
                    }
                }

                bindCommentButton(feed, holder.commentText, position)
                bindCommentsView(holder.commentCountLayout, holder.commentCount, feed)
                // Link handling is skipped for BL feeds. feeds[position] is the same object as
                // feed here.
                if (feed.category != "BL") {
                    FeedUtility.linkyficationFeedComment(holder.feedCommentTxt, position2, feeds[position], holder.continueReadingBtnComment)
                    FeedUtility.linkyficationFeedComment(holder.feedText, null, feeds[position], holder.continueReadingBtn)
                }
                holder.feedItemLayout.isEnabled = true
                holder.commentImg.isClickable = true
                holder.likeImg.isClickable = true

                // The long-press handler stores the row position as the view tag before opening
                // the menu, so the context menu listener can find the feed.
                val recyclerLongClickListener = View.OnLongClickListener { view ->
                    view.setOnCreateContextMenuListener(contextMenuListener)
                    view.setTag(position)
                    view.showContextMenu()
                    true
                }
                holder.feedItemLayout.setOnLongClickListener(recyclerLongClickListener)
                holder.feedItemLayout.setOnClickListener(clickListener)
                holder.feedItemLayout.setTag(position)

                bindImages(holder.gifLayout, holder.gifImage, feed.gifList)
                if (position2 != null) {
                    bindImages(holder.gifLayoutComment, holder.gifImageComment, position2.gifList)
                }

                // The pin is rotated 45 degrees and themed while the feed is watched. Otherwise it
                // is level and uses the comment color.
                val pinIt = holder.pinItBtnParent.findViewById<View>(R.id.pin_it_btn_parent) as TextAwesome
                pinIt.setTag(position)
                if (feed.isWatched) {
                    pinIt.setRotation(45f)
                    MAThemeUtil.setTextViewThemeColor(pinIt)
                } else {
                    pinIt.setRotation(0f)
                    pinIt.setTextColor(commentColor)
                }
                pinIt.setOnClickListener(clickListener)

                PressEffectHelper.attach(pinIt)

                val inboundEmailBtn = holder.itemView.findViewById<View>(R.id.inboundEmailBtn) as TextView
                if (feed.intCategory == 23) {
                    inboundEmailBtn.show()
                    val subjectLabel = (contextRef.get() as Context).getString(R.string.str_subject)
                    // A blank subject becomes "-", so a category-23 row with a blank raw title
                    // reads "<subject label>: -". The plain feed text is hidden for these rows.
                    val subjectText = if (feed.feedRawTitle.trim { it <= ' ' }.length != 0) feed.feedRawTitle.trim { it <= ' ' } else "-"
                    val feedTitleForInboundEmail = subjectLabel + ": " + subjectText
                    inboundEmailBtn.text = KUtility.fromHtml(feedTitleForInboundEmail)
                    inboundEmailBtn.setTextSize(17f)
                    inboundEmailBtn.setTypeface(null, Typeface.BOLD)
                    holder.feedText.hide()
                } else {
                    inboundEmailBtn.hide()
                }

                bindHashtags(feed, holder.hashTagsLayout)
                bindTranslation(feed, holder.seeTranslationLayout, position)

                MAThemeUtil.setTextViewThemeColor(holder.seeTranslationLayout.findViewById<View>(R.id.translation_txt) as TextView)
                MAThemeUtil.setTextViewThemeColor(holder.seeTranslationLayout.findViewById<View>(R.id.translation_icon) as TextView)
                bindCommentTranslation(position, holder.seeCommentTranslationLayout, position2)
                // Task request feeds replace the feed text with the approval tracker view.
                if (isTaskRequestFeed(feed)) {
                    holder.itemView.findViewById<View>(R.id.approvalTrackerContainer).show()
                    holder.feedText.hide()
                    bindTrackerFeed(feed, holder.itemView.findViewById<View>(R.id.approvalTrackerContainer), holder.itemView.findViewById<View>(R.id.feed_header_layout))
                }else{
                    holder.itemView.findViewById<View>(R.id.approvalTrackerContainer).hide()
                }

                // Link previews appear only when there are no attachments and no GIFs, both for
                // the feed and for the chosen comment.
                if (feed.attachments.isEmpty() && feed.gifList.isEmpty()) {
                    KUtility.showLinkPreview(feed.fullFeedMessage,holder.linkPreview)
                } else {
                    holder.linkPreview.hide()
                }

                val fullMessage = if (position2 != null) position2.fullMessage else null

                if (position2 !=null && position2.attachments.isEmpty() && position2.gifList.isEmpty() && fullMessage != null ) {
                    KUtility.showLinkPreview(fullMessage,holder.commentLinkPreview)
                } else {
                    holder.commentLinkPreview.hide()
                }

                if (feed.intCategory == 16) {
                    holder.activityImg.show()
                    holder.viewPostLayout.show()
                } else {
                    holder.viewPostLayout.visibility = holder.viewPostLayout.visibility
                }

                if (feed.intCategory == 10) {
                    holder.activityImg.setImageBitmap(null)
                    holder.activityImg.background = FontDrawable.Builder(holder.feedText.context, '\uf4d9', ResourcesCompat.getFont(holder.feedText.context, R.font.fa_light_300))
                            .setColor(ContextCompat.getColor(holder.feedText.context, R.color.light_grey_message_setting))
                            .setSizeDp(15).build()
                    bindMileStoneInfo(feed.milestoneStatus, feed.milestoneDueDate, feed.category, holder.parentView)
                } else {
                    holder.parentView.findViewById<View>(R.id.milestone_status_layout).hide()
                    holder.parentView.findViewById<View>(R.id.milestone_due_date_layout).hide()
                }
                val commentLayout = holder.itemView.findViewById<View>(R.id.comment_layout)
                if (feed.intCategory == 22) {
                    holder.activityImg.show()
                    holder.activityImg.setImageBitmap(null)
                    holder.activityImg.background = FontDrawable.Builder(holder.feedText.context, '\uf735', ResourcesCompat.getFont(holder.feedText.context, R.font.fa_light_300))
                        .setColor(ContextCompat.getColor(holder.feedText.context, R.color.light_grey_message_setting))
                        .setSizeDp(15).build()
                    commentLayout.hide()
                } else {
                    commentLayout.visibility = commentLayout.visibility
                }
                // This overrides the text sizes set earlier in the bind. These four categories
                // always end at 17 bold, and all others at 15 normal.
                if (feed.intCategory == 22 || feed.intCategory == 10  || feed.intCategory == 16 || feed.intCategory == 23) {
                    holder.feedText.setTextSize(17f)
                    holder.feedText.setTypeface(null, Typeface.BOLD)
                } else {
                    holder.feedText.setTextSize(15f)
                    holder.feedText.setTypeface(null, Typeface.NORMAL)
                }
                // Padding depends on icon visibility. With no icon, category 23 gets 16dp start
                // and 26dp end, and other categories get 8dp start. With an icon, padding is zero.
                if (holder.activityImg.visibility == View.GONE) {
                    if (feed.intCategory == 23) {
                        holder.feedText.setPadding(UiUtility.dpToPx(
                            holder.feedText.context,16f),
                            0,
                            UiUtility.dpToPx(
                                holder.feedText.context,26f),
                            0
                        )
                    } else {
                        holder.feedText.setPadding(UiUtility.dpToPx(holder.feedText.context,8f), 0, 0, 0)
                    }
                } else {
                    holder.feedText.setPadding(0, 0, 0, 0)
                }
                if (feed.intCategory == 16 && feed.feedAction != null) {
                    holder.activityImg.hide()
                }
                // TR, 10 and 22 use a 20dp square icon, pinned to the top with 16dp start, 19dp
                // end and 3dp top margins.
                if (feed.category == "TR"|| feed.intCategory == 10 || feed.intCategory == 22) {
                    val img_width = Utility.convertSizeInDP(contextRef.get() as Context?, 20)
                    val img_start_margin = Utility.convertSizeInDP(contextRef.get() as Context?, 16)
                    val img_end_margin = Utility.convertSizeInDP(contextRef.get() as Context?, 19)


                    val topMargin = Utility.convertSizeInDP(contextRef.get() as Context?, 3)
                    holder.activityImg.layoutParams.height = img_width
                    holder.activityImg.layoutParams.width = img_width
                    LinearLayout.LayoutParams(img_width,img_width).also {
                        it.setMargins(img_start_margin, topMargin, img_end_margin, 0)
                        it.gravity = Gravity.TOP
                        holder.activityImg.layoutParams = it
                    }

                }
            }
        }
        // This runs for every holder type whose layout has a like_layout, and must stay after the
        // binding above. Otherwise the like control shown above would remain when reactions are
        // disabled.
        if(!ConfigurationCache.isReactionEnabled && holder1.itemView.findViewById<View>(R.id.like_layout)!=null) {
            holder1.itemView.findViewById<View>(R.id.like_layout).hide()
        }
    }

}
