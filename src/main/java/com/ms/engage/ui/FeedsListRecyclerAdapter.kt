/*
 * Turns a list of Feed objects into RecyclerView rows, one row per feed plus an optional loader
 * footer. getItemViewType maps each feed's intCategory, and sometimes its category or subCategory,
 * to a view type number. onCreateViewHolder builds a dedicated holder for most types, a
 * FooterHolder for type 2, and falls back to CommentHolder for the rest. onBindViewHolder hands
 * typed rows to their holder's onBind and fills CommentHolder rows itself through the private bind
 * helpers, which mostly tag views with the Feed or the position and route taps to the one shared
 * clickListener. Shared state includes the feeds copy, hasFeeds, which adds the footer row, and
 * isChartSelectionEnabled, which bindReactions resets per row before bindReactionIcon reads it.
 * setFeedList swaps the data and posts a refresh, and an attached footer asks onLoadMoreListener
 * for more.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.feed.team.ProjectWallScreen
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.PressEffectHelper
import com.ms.engage.widget.piechart.OnChartValueSelectedListener
import com.ms.engage.widget.recycler.OnLoadMoreListener
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import java.util.Objects
import android.graphics.Color
import android.graphics.Typeface
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import com.chinalwb.are.android.inner.Html
import com.chinalwb.are.render.AreTagHandler
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.widget.CustomWebView
import com.ms.engage.widget.customspan.RoundedCornersBackgroundSpan
import io.noties.markwon.Markwon
import java.util.HashMap
import android.widget.RelativeLayout
import com.ms.engage.AppResources
import com.ms.engage.model.ReactionsModel
import java.util.LinkedList
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.ms.engage.Cache.ConfigurationCache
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
import com.ms.engage.widget.linkpreview.LinkPreview
import android.graphics.drawable.Drawable
import com.ms.engage.widget.FontDrawable
import com.ms.engage.widget.TextAwesome
import com.ms.engage.widget.TextDrawable
import com.ms.engage.Cache.FeedsCache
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
import com.ms.engage.utils.ExoPlayerUtil
import com.ms.engage.utils.TimeUtility
import java.util.ArrayList
import androidx.compose.runtime.internal.StabilityInferred
import android.content.Intent
import android.content.res.ColorStateList
import android.text.Selection
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import com.ms.engage.widget.recycler.SwipeMenuLayout

/*
 * Feed list adapter. Sets up colours, context references and listeners, and
 * binds avatars, milestone info, attachments, comments and comment buttons
 * for each feed row.
 */
/**
 * Binds a list of Feed rows. The context is held through a SoftReference and the activity through
 * a WeakReference, so the adapter never keeps either alive. Any get() may return null once they
 * are collected.
 */
// The view holder for comment rows, a base for clickable colored spans,
// and the holder for the list footer.
@SuppressLint("InflateParams")
class FeedsListRecyclerAdapter(
  host: Activity,
  context: Context,
  feedsList: ArrayList<Feed>,
  handler: Handler,
  listener: View.OnClickListener,
  loadMoreListener: OnLoadMoreListener?,
  contextMenuListener: View.OnCreateContextMenuListener,
  recyclerView: SwipeMenuRecyclerView,
  longClickListener: View.OnLongClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * getItemViewType and onCreateViewHolder use the literal numbers rather than these constants, so
   * a change here must be made there too. Types 1, 3 and 16 have no constant: 1 and 3 are built as
   * CommentHolder, and 16 shares SurveyFeedHolder with SURVEY.
   */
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

        /**
         * Covers feeds with intCategory 18 and feeds with intCategory 16 whose subCategory is R or
         * M, ignoring case.
         */
        const val TRACKER = 17
  }

  /**
   * Many bind paths and holder constructors call contextRef.get()!!, so rows can only be created
   * and bound while the context is still reachable.
   */
  val contextRef: SoftReference<Context>
  val activityRef: WeakReference<Activity>
  /**
   * The adapter's own list: the constructor and setFeedList copy elements into it, so later edits
   * to the caller's list show up only after setFeedList. addFeedAt and removeAt change it
   * directly.
   */
  private var feeds = ArrayList<Feed>()
  val clickListener: View.OnClickListener
  val handler: Handler
  private val loadMoreListener: OnLoadMoreListener?
  val recyclerView2: SwipeMenuRecyclerView
  private val contextMenuListener: View.OnCreateContextMenuListener
  private val longClickListener: View.OnLongClickListener
  /**
   * When true, getItemCount reports one extra row at index feeds.size, which getItemViewType
   * returns as the footer type 2. Set by the constructor, by setFooter, and by setFeedList, which
   * can only turn it off.
   */
  private var hasFeeds = false
  private val isVersion16_2: Boolean
  /**
   * Comes from Utility.isServerVersion17_2. In getItemViewType it turns intCategory 20 rows into
   * type 16 instead of 9; both types are built as SurveyFeedHolder.
   */
  private val isCompactMode: Boolean
  private val context: Context
  private val resources: Resources
  /**
   * Utility.convertPixelToDP applied to 100. onBindViewHolder uses it as both width and height of
   * the square badge tile.
   */
  private val avatarSize: Int
  /**
   * True only when the host activity is a ProjectWallScreen. It is passed to every typed holder,
   * is needed before the call-to-action image can show, and picks the host callback in
   * openProfile.
   */
  val isProjectWall: Boolean
  /**
   * Holds Utility.getPhotoShape, not a color: bindAvatars makes both avatars circular only when it
   * equals 2.
   */
  private val accentColor: Int
  /**
   * Read once at construction and passed to every KUtility.convertHTMLTagInDark and
   * convertHTMLTagInDarkTitle call, so a theme change needs a new adapter.
   */
  private val isDarkMode: Boolean
  private var userLocale: String? = null
  private var layoutInflater: LayoutInflater? = null
  /**
   * The colors below are resolved once here, so binding a row never looks up a color resource for
   * these values.
   */
  private var feedColorHighlight = 0
  private var translucent100 = 0
  private var fileActionMoreColor = 0
  private var markAsUnreadColor = 0
  private var themeColor100 = 0
  private var feedCommentColorHighlight = 0
  private var blackDark = 0
  /**
   * The four approval colors are the fallbacks bindTrackerFeed uses for the status chip when
   * ColorConfigureUtil returns an empty hex string for that status. setApprovedApproval can
   * replace approvedColor afterwards.
   */
  private var pendingApproval = 0
  private var approvedColor = 0
  private var cancelledApproval = 0
  private var declineApproval = 0
  private var screenBg = 0
  /**
   * Text color of the quiz action button on category 23 rows. setBlack can replace it.
   */
  private var blackColor = 0
  private var homeTextColor = 0
  /**
   * Color given to each tappable team name in the CC line that bindFeedContent builds for category
   * 23 comments.
   */
  private var grayTxt = 0
  /**
   * The default like-icon color and the unwatched pin color in CommentHolder rows.
   */
  private var commentColor = 0

  /**
   * Set by onAttachedToRecyclerView or setFeedsListRecyclerView. While it is null, setFeedList
   * leaves the list unchanged.
   */
  var recyclerView: RecyclerView? = null
  private var chartValueListener: OnChartValueSelectedListener? = null
  /**
   * Per-row flag. bindReactions clears it, then bindReactionIcon sets it after the first visible
   * icon, so the first icon gets margin 0 and later ones -20. In the map-based path it is passed
   * to UiUtility.setReactionLayoutWithCount, which returns the next value.
   */
  var isChartSelectionEnabled:Boolean = false

  /**
   * Used only by the footer bind to tell whether the footer comes right after the last visible
   * item. updateLayoutManager fills it once, and each footer bind reads it again from
   * recyclerView2.
   */
  var layoutManager: LinearLayoutManager? = null
    private set

  /**
   * Order matters here: recyclerView2 is assigned before updateLayoutManager reads it, and
   * contextRef is set just before resources reads contextRef.get()!!, while the context is still
   * strongly held by the parameter.
   */
  init {
    contextRef = SoftReference(context)
    activityRef = WeakReference(host)
    // Copies the elements, so this adapter and the caller hold separate lists.
    feeds.addAll(feedsList)
    this.clickListener = listener
    this.handler = handler
    this.loadMoreListener = loadMoreListener
    this.recyclerView2 = recyclerView
    this.contextMenuListener = contextMenuListener
    this.longClickListener = longClickListener
    // A list that is empty at construction gives no footer row until setFooter(true) is called.
    hasFeeds = !feedsList.isEmpty()
    isVersion16_2 = Utility.isServerVersion16_2(context)
    isCompactMode = Utility.isServerVersion17_2(context)

    this.context = context
    // Cached for the footer labels and the edited label in bindTimestamp.
    resources = contextRef.get()!!.resources
    avatarSize = Utility.convertPixelToDP(contextRef.get(), 100)
    isProjectWall = activityRef.get() is ProjectWallScreen
    accentColor = Utility.getPhotoShape(contextRef.get())
    isDarkMode = KUtility.isDarkModeOn(contextRef.get()!!)
    // Has effect only if recyclerView2 already has a layout manager; otherwise layoutManager stays
    // null until the first footer bind.
    updateLayoutManager()
    // The saved user_locale preference, or the default_lang string when none is saved.
    userLocale = SettingPreferencesUtility.get(context).getString(
      "user_locale",
      context.getString(R.string.default_lang)
    )
    layoutInflater = LayoutInflater.from(context)
    feedColorHighlight = ContextCompat.getColor(host, R.color.feed_color_highlight)
    translucent100 = ContextCompat.getColor(host, R.color.translucent_100)
    fileActionMoreColor = ContextCompat.getColor(context, R.color.swipe_mark_as_read)
    markAsUnreadColor = ContextCompat.getColor(context, R.color.swipe_mark_as_read)
    themeColor100 = ContextCompat.getColor(context, R.color.theme_color)
    feedCommentColorHighlight = ContextCompat.getColor(host, R.color.feed_comment_color_highlight)
    blackDark = ContextCompat.getColor(host, R.color.black_dark)
    pendingApproval = ContextCompat.getColor(host, R.color.pending_approval)
    approvedColor = ContextCompat.getColor(host, R.color.approved_approval)
    cancelledApproval = ContextCompat.getColor(host, R.color.cancelled_approval)
    declineApproval = ContextCompat.getColor(host, R.color.decline_approval)
    screenBg = ContextCompat.getColor(host, R.color.screen_bg)
    blackColor = ContextCompat.getColor(host, R.color.black)
    homeTextColor = ContextCompat.getColor(host, R.color.home_text_color)
    grayTxt = ContextCompat.getColor(host, R.color.gray_txt)
    commentColor = ContextCompat.getColor(context, R.color.task_section_header)
  }


  /**
   * Maps intCategory to a small drawable: 1, 2, 9 and 10 each show their own image, and every
   * other value, including -1, hides the view. For example, intCategory 2 shows the poke drawable.
   * onBindViewHolder calls this when no tile image is used, and for category 10 it later replaces
   * the background with a font icon.
   */
  private fun setCategoryIcon(typeIcon: ImageView, feed: Feed) {
    when (feed.intCategory) {
      1 -> {
        typeIcon.show()
        typeIcon.setImageResource(R.drawable.gifts)
      }

      2 -> {
        typeIcon.show()
        typeIcon.setImageResource(R.drawable.poke)
      }

      9 -> {
        typeIcon.show()
        typeIcon.setImageResource(R.drawable.post)
      }

      10 -> {
        typeIcon.show()
        typeIcon.setImageResource(R.drawable.release)
      }

      -1 -> typeIcon.hide()
      else -> typeIcon.hide()
    }
  }

  /**
   * Used for titles. With isHTML false, the text gets underlines removed and clickable links. With
   * isHTML true, the text is parsed as HTML with links made unclickable. If the text mentions
   * senderId/, recipientId/ or projectId/, every anchor tag is first stripped from it, not only
   * the profile links.
   */
  private fun setFeedText2(textView: TextView, message: String, isHTML: Boolean) {
    var message = message
    if (isHTML) {
      // Strip profile/team hyperlinks so the text is not clickable
      if (message.contains("senderId/") || message.contains("recipientId/") || message.contains(
          "projectId/"
        )
      ) {
        // Worked case: "<a href='u/senderId/5'>Ann</a> liked" finds idx 0, cuts up to the first
        // '>', removes that exact opening tag and every "</a>", leaving "Ann liked". The loop then
        // searches again and stops when no "<a href" is left.
        var idx = message.indexOf("<a href")
        do {
          if (idx != -1) {
            try {
              val hyperlinkLength = message.indexOf(">", idx) + 1
              // Unclosed tag: nothing more can be stripped
              if (hyperlinkLength == 0) break
              val text = message.substring(idx, hyperlinkLength)
              // replace removes every copy of this exact opening tag, so two links to the same
              // profile are stripped in one pass.
              message = message.replace(text, "")
              message = message.replace("</a>", "")
              idx = message.indexOf("<a href")
            } catch (_: Exception) {
            }
          } else break
        } while (true)
      }
      // The message keeps its markup, and with links unclickable a tap on the title reaches the
      // row's own listener instead.
      textView.text = KUtility.fromHtml(message)
      textView.setLinksClickable(false)
    } else {
      // Plain titles keep their links tappable; LinkMovementMethod is needed for spans to react to
      // touches at all.
      textView.text = UiUtility.removeUnderlines(message)
      textView.setLinksClickable(true)
      textView.movementMethod = LinkMovementMethod.getInstance()
    }
  }


  /**
   * Called for intCategory 10 rows. Status and due-date rows show only when category is exactly
   * "M"; a null category or any other value hides both layouts and leaves the text views as they
   * were.
   */
  private fun bindMilestoneInfo(milestoneDate: String?, dueDate: String?, category: String?, getView: LinearLayout) {
    // "M" marks a milestone feed
    if (category != null && category == "M") {
      getView.findViewById<View>(R.id.milestone_status_layout).show()
      getView.findViewById<View>(R.id.milestone_due_date_layout).show()
      getView.findViewById<TextView>(R.id.status_txt).apply {
        text = milestoneDate
        show()
      }
      getView.findViewById<TextView>(R.id.due_date_txt).apply {
        text = dueDate
        show()
      }
    } else {
      getView.findViewById<View>(R.id.milestone_status_layout).hide()
      getView.findViewById<View>(R.id.milestone_due_date_layout).hide()
    }

  }


  /**
   * True only on servers that pass isServerVersion15_1, for category "TR" with subCategory P, F or
   * M. Examples: TR/F gives true, TR/R gives false, TR with a null subCategory gives false. Rows
   * for which this is true show the approval tracker container and use bindTrackerFeed.
   */
  private fun isTaskRequestFeed(feed: Feed): Boolean {

    return if (Utility.isServerVersion15_1(activityRef.get()) && feed.category == "TR" && feed.subCategory != null && (feed.subCategory == "P" || feed.subCategory == "F" || feed.subCategory == "M")) {
        true
    } else false
  }

  /**
   * Inserts only at an existing index: pos -1, a feed whose id is already in the list, or pos >=
   * feeds.size, such as 5 in a list of 5, change nothing. hasFeeds is not updated.
   */
  fun addFeedAt(pos: Int, feed: Feed) {
    if (pos == -1) return
    try {
      // A linear scan by id, so a feed that arrives twice from a refresh is not shown twice.
      val isPresent = feeds.any { it.id == feed.id }
      if (isPresent) {
        return
      }
      // feeds.size itself is excluded, so this cannot append at the end or before the footer.
      if (pos < feeds.size) {
        feeds.add(pos, feed)
        notifyItemInserted(pos)
      }
    } catch (e: Exception) {
      Objects.requireNonNull(e.message)
    }
  }



  /**
   * Binds up to two avatars. The main avatar shows the comment author when mData is given, and the
   * feed author otherwise. The sender avatar shows the feed author in both cases. A null view
   * skips its half. For each half, the user is taken from MAColleaguesCache or registered there on
   * a miss, and the photo URL is loaded only when the colleague has no default photo.
   */
  private fun bindAvatars(mAvatarImg: SimpleDraweeView?, feed: Feed, mData: Comment?, senderAvatarImg: SimpleDraweeView?) {
    var userId = ""
    var userName:String? = null
    var userImgUrl:String? = null
    val senderProfileId: String

    // senderProfileId is the feed author's id only for comment-less rows; with a comment it stays
    // empty and is what the sender avatar's listener receives.
    if (mData == null) {
      userId = feed.fromUserId
      userName = feed.name
      userImgUrl = feed.imgUrl
      senderProfileId = userId
    } else {
      userId = mData.fromUserId
      userName = mData.senderName
      userImgUrl = mData.senderImgURL
      senderProfileId = ""
    }

    mAvatarImg?.let { avatar ->
      PressEffectHelper.attach(avatar)
      avatar.setOnClickListener(FeedItemClickListener(this, userId))
      // On a cache miss a minimal EngageUser is built from the feed or comment fields and added
      // with addColleaguetoMasterAll, so later binds for the same id find it in the cache.
      val colleague = MAColleaguesCache.getColleague(userId) ?: run {
        EngageUser(userId, userName).apply {
          presence = 1
          presenceStr = ""
          userType = ""
          imageUrl = userImgUrl
          profileImage = null
          MAColleaguesCache.addColleaguetoMasterAll(this)
          hasDefaultPhoto = Utility.isDefaultPhoto(imageUrl)
        }
      }

      avatar.show()
      // Photo shape 2 draws the avatar as a circle
      if (accentColor == 2) {
        // When the hierarchy has no rounding params, the let block is skipped and the shape is
        // left as inflated.
        avatar.hierarchy.roundingParams?.let { rp ->
          rp.setRoundAsCircle(true)
          avatar.hierarchy.roundingParams = rp
        }
      }

      // Set before the image URI, so a colleague with a default photo, or a failed or slow load,
      // shows the drawable built for this colleague.
      avatar.hierarchy.setPlaceholderImage(
        Cache.getDefaultDrawableFromUserName(contextRef.get(), colleague)
      )

      if (!colleague.hasDefaultPhoto) {
        if (userImgUrl != null) {
          // Spaces are escaped before parsing; a URL ending in "my pic.png" is requested as
          // "my%20pic.png".
          val uri = Uri.parse(userImgUrl.replace(" ".toRegex(), "%20"))
          avatar.setImageURI(uri)
        } else {
          avatar.setImageURI(Uri.EMPTY)
        }
      } else {
        avatar.setImageURI(Uri.EMPTY)
      }
    }

    // --- Sender Avatar ---
    senderAvatarImg?.let { senderAvatar ->
      userId = feed.fromUserId
      // With the assignment above, this resets the locals to the feed author, so the sender avatar
      // ignores mData.
      userName = feed.name
      userImgUrl = feed.imgUrl
      PressEffectHelper.attach(senderAvatar)

      // Receives senderProfileId, which is empty whenever a comment is being shown.
      senderAvatar.setOnClickListener(FeedItemClickListener(senderProfileId, this))
      val colleague = MAColleaguesCache.getColleague(userId) ?: run {
        EngageUser(userId, userName).apply {
          presence = 1
          presenceStr = ""
          userType = ""
          imageUrl = userImgUrl
          profileImage = null
          MAColleaguesCache.addColleaguetoMasterAll(this)
          hasDefaultPhoto = Utility.isDefaultPhoto(imageUrl)
        }
      }

      senderAvatar.show()
      if (accentColor == 2) {
        senderAvatar.hierarchy.roundingParams?.let { rp ->
          rp.setRoundAsCircle(true)
          senderAvatar.hierarchy.roundingParams = rp
        }
      }


      senderAvatar.hierarchy.setPlaceholderImage(
        Cache.getDefaultDrawableFromUserName(contextRef.get(), colleague)
      )

      if (!colleague.hasDefaultPhoto) {
        if (userImgUrl != null) {
          val uri = Uri.parse(userImgUrl!!.replace(" ".toRegex(), "%20"))
          senderAvatar.setImageURI(uri)
        } else {
          senderAvatar.setImageURI(Uri.EMPTY)
        }
      } else {
        senderAvatar.setImageURI(Uri.EMPTY)
      }
    }
  }


  /**
   * Used twice per row: once with mData null for the feed's own attachments, once with the
   * previewed comment. When mData is null the feed's attachment count and data are used, so the
   * second call also shows the feed's attachments if there is no preview comment.
   * Utility.filterAttachments fills the layout.
   */
  private fun bindAttachments(attachmentView: LinearLayout, feed: Feed, mData: Comment?) {
    attachmentView.hide()
    // Feeds that require an acknowledgement the user has not given keep attachments hidden on
    // servers below 15_6. On newer servers they show like any others.
    if (feed.isAckRequired && !feed.isAcknowledge) {
      if (!Utility.isServerVersion15_6(activityRef.get())) {
        attachmentView.hide()
        return
      }
    }
    // A count of 0 leaves the layout hidden by the first line of this method.
    val attachmentCount =
      if (mData != null) mData.attachments.size else feed.attachments.size
    if (attachmentCount != 0) {
      attachmentView.show()
      Utility.filterAttachments(
        attachmentView,
        mData ?: feed,
        activityRef.get(),
        handler,
        feed.id,
        recyclerView2
      )
    }
  }


  /**
   * Shows "N label" with the one-comment string for exactly 1. If feed.commentCount is 0, it falls
   * back to the loaded comments: a single comment with a negative id counts as none. Examples:
   * commentCount 0 with one comment of id -1 hides the view; commentCount 0 with comments of ids 5
   * and 6 shows "2 …"; commentCount 3 shows "3 …". Taps go to clickListener with the Feed as tag,
   * except where guests are blocked.
   */
  @SuppressLint("SetTextI18n")
  private fun bindCommentsView(commentsView: LinearLayout, commentsTxt: TextView, feed: Feed) {
    // A lone negative-id comment counts as zero, so such an entry alone does not produce a count.
    val commentsCount: Int = if (feed.commentCount == 0) {
      if ((feed.comments.size == 1 && feed.comments[0].id.toLong() >= 0) || feed.comments.size > 1) {
        feed.comments.size
      } else {
        0
      }
    } else {
      commentsTxt.text = feed.commentCount.toString()
      feed.commentCount
    }
    if (commentsCount <= 0) {
      commentsView.hide()
    } else {
      commentsView.show()

      val text = if (commentsCount == 1) {
        contextRef.get()!!.getString(R.string.one_comment_str)
      } else {
        contextRef.get()!!.getString(R.string.comments_str)
      }

      commentsTxt.text = "$commentsCount $text"
      commentsTxt.show()
      commentsTxt.isClickable = false
    }

    PressEffectHelper.attach(commentsView)
    commentsView.tag = feed
    // The guest rule used across this adapter: a guest gets the listener when the feed has no
    // convId, or when its team is in MATeamsCache and not read-only for guests. A team missing
    // from the cache counts as read-only. Non-guests always get it.
    if (Engage.isGuestUser) {
      if (feed.convId != null) {
        val projectTeam = MATeamsCache.getProject(feed.convId)
        if (projectTeam != null) {
          if (projectTeam.isReadOnlyAccessForGuest) {
            commentsView.setOnClickListener(null)
          } else {
            commentsView.setOnClickListener(clickListener)
          }
        } else {
          commentsView.setOnClickListener(null)
        }
      } else {
        commentsView.setOnClickListener(clickListener)
      }
    } else {
      commentsView.setOnClickListener(clickListener)
      commentsView.setTag(feed)
    }
  }



  /**
   * The comment button appears only when comments are enabled and the feed is not archived.
   * Otherwise it is made INVISIBLE, not GONE, so the action row keeps its spacing.
   */
  private fun bindCommentButton(
    feed: Feed, commentView: LinearLayout,
    position: Int
  ) {
    if (feed.areCommentsEnabled && !feed.isFeedArchived) {
      commentView.show()
      commentView.tag = feed
      // Two tags: the Feed as the default tag and the adapter position under R.id.comment_txt, so
      // clickListener can read both from the tapped view.
      commentView.setTag(R.id.comment_txt, position)
      PressEffectHelper.attach(commentView)
      if (Engage.isGuestUser) {
        if (feed.convId != null) {
          val projectTeam = MATeamsCache.getProject(feed.convId)
          if (projectTeam != null) {
            if (projectTeam.isReadOnlyAccessForGuest) {
              commentView.setOnClickListener(null)
            } else {
              commentView.setOnClickListener(clickListener)
            }
          } else {
            commentView.setOnClickListener(null)
          }
        } else {
          commentView.setOnClickListener(clickListener)
        }
      } else {
        commentView.setOnClickListener(clickListener)
      }
    } else {
      // Visibility is set back with show() on the next bind of an eligible feed, so reused holders
      // recover.
      commentView.setVisibility(View.INVISIBLE)
    }
  }


    // ---- members from FeedsListRecyclerAdapter.2.kt

    val feedsListRecyclerView: RecyclerView? = null
    val approvedApproval: Int = 0
    val black: Int = 0

    /**
     * Shows the comment's translate toggle only for a non-null comment with showTranslatedText.
     * The label reads see-original while the translation is displayed and translate otherwise. Any
     * spinner left from a previous request is hidden on each bind.
     */
    fun bindCommentTranslation(position: Int, layout: LinearLayout, comment: Comment?) {
        if (comment !=null && comment.showTranslatedText) {
            show(layout)

            val commentTranslationProgressView =
                layout.findViewById<View>(R.id.comment_translation_action_progress)
            hide(commentTranslationProgressView)

            // isShowingTranslatedlText chooses the label, while bindFeedContent uses the same flag
            // to choose which text to show.
            if (comment.isShowingTranslatedlText)
                (layout.findViewById<View>(R.id.comment_translation_txt) as TextView).setText(
                    R.string.str_see_original
                )
            else
                (layout.findViewById<View>(R.id.comment_translation_txt) as TextView).setText(
                    R.string.str_translate_text
                )

            // Some row layouts lack these ids; findViewById returns null then and theming is
            // skipped.
            if (layout.findViewById<View>(R.id.translation_txt) != null)
                MAThemeUtil.setTextViewThemeColor((layout.findViewById<View>(R.id.translation_txt)) as TextView)
            if (layout.findViewById<View>(R.id.translation_icon) != null)
                MAThemeUtil.setTextViewThemeColor((layout.findViewById<View>(R.id.translation_icon)) as TextView)

            // A fresh listener is attached on every bind, so it always holds this row's position,
            // comment and layout.
            layout.setOnClickListener(
                CommentTranslationClickListener(position,
                    2, comment, this, layout)
            )
        } else {
            hide(layout)
        }
    }

    /**
     * Returns null for NO_POSITION and for indexes at or beyond feeds.size, which includes the
     * footer row.
     */
    fun getItemByPosition(position: Int): Feed? =
        if (position != RecyclerView.NO_POSITION && position < feeds!!.size) feeds!![position] else null


    /**
     * With hasFeeds true the footer adds one row: 10 feeds give 11 items, the footer at index 10.
     * With hasFeeds false, 10 feeds give 10 items.
     */
    override fun getItemCount(): Int {
        if (hasFeeds) {
            return if (feeds != null) {
                feeds!!.size + 1 // extra 1 for footer...
            } else {
                1
            }

        } else {
            return if (feeds != null) {
                feeds!!.size
            } else {
                0
            }
        }
    }

    /**
     * Conditions are tested top to bottom and the first match wins. The footer check comes first,
     * then fixed category numbers, then a fallback: a feed with showCommentView and at least one
     * comment is type 3, anything else type 1. Both fallbacks are bound as CommentHolder.
     */
    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // The footer is the index just past the last feed, which exists only while hasFeeds is
        // true.
        if (hasFeeds && feeds!!.size == position)
            return 2
        val feed = getItemByPosition(position)
        return when {
            feed != null && feed.intCategory == 12 -> 4
            feed != null && feed.intCategory == 14 -> 5
            feed != null && (feed.intCategory == 0 || feed.intCategory == 21) -> 6
            feed != null && feed.intCategory == 8 -> 7
            feed != null && feed.intCategory == 18 -> 17
            // Only R or M, ignoring case, sends category 16 to the tracker holder. A category 16
            // feed with subCategory P or a null subCategory falls through to type 3 or 1 and is
            // bound as a comment row.
            feed != null && feed.intCategory == 16 && feed.subCategory != null
                    && (feed.subCategory.equals("R", true) || feed.subCategory.equals("M", true)) -> 17
            // Both 19 and 20 use SurveyFeedHolder. In compact mode, 20 becomes 16: for example
            // intCategory 20 gives 16 when isCompactMode is true and 9 when it is false.
            feed != null && (feed.intCategory == 19 || feed.intCategory == 20) ->
                if (isCompactMode && feed.intCategory == 20) 16 else 9
            feed != null && (feed.intCategory == 3 || feed.intCategory == 13) -> 10
            feed != null && feed.intCategory == 17 -> 11
            feed != null && feed.intCategory == 5 -> 12
            feed != null && feed.intCategory == 15 -> 13
            feed != null && feed.intCategory == 6 -> 14
            feed != null && feed.intCategory == 11 && feed.category == "W" -> 15
            // A category 11 feed whose category is not "W" also ends here, as type 3 or 1.
            feed != null && feed.viewProperty.showCommentView && !feed.comments.isNullOrEmpty() -> 3
            else -> 1
        }
    }

    /**
     * First index whose id equals feedID, or -1 when none does; addFeedAt ignores -1, so the two
     * can be chained.
     */
    fun getPositionByID(feedID: String?): Int {
        for (i in 0 until feeds!!.size) {
            if (feeds!![i].id == feedID) {
                return i
            }
        }
        return -1
    }

    /**
     * Fills the comment preview area of a CommentHolder row. onBindViewHolder passes viewPost as
     * feedCommentImageView and viewPostLayout as translationStatusView. feed must be non-null in
     * both paths. With a comment, translationStatusView must be non-null too, because the last
     * step dereferences it.
     */
    fun bindFeedContent(
        feedCommentView: TextView,
        feedCommentImageView: Chip,
        itemView: View,
        translationStatusView: LinearLayout?,
        feed: Feed?,
        comment: Comment?,
        ccTeamLayout: LinearLayout,
        feedCommentWebView: CustomWebView,
        progressBar: ProgressBar,
        feedCommentComposeView: ComposeView,
        feedCommentExtraComposeView: ComposeView
    ) {
        // With no comment to preview, the text view is hidden and, when a status layout is given,
        // that layout and the CC layout too; the method then returns without touching the web view
        // or compose views.
        if (comment == null) {
            feed as Feed
            feedCommentView.setTypeface(null, Typeface.NORMAL)
            val feedText = KUtility.convertHTMLTagInDark(if (feed.isShowingTranslatedlText)(if (feed.feedTranslatedText!=null && feed.feedTranslatedText.isNotEmpty()) feed.feedTranslatedText else feed.fullFeedMessage)else feed.fullFeedMessage,
                isDarkMode)
            if (isTaskRequestFeed(feed) && feed.extraPropertiesMap.isNotEmpty()) {
            }
            if (feedText.trim().isEmpty())
                when (feed.intCategory) {
                    3, 13, 17, 24, 22, 23, 26, 31, 33 -> {
                    }
                }
            // Hidden so a recycled row does not show another feed's comment.
            hide(feedCommentView)
            if (translationStatusView!=null) {
                hide(translationStatusView)
                hide(ccTeamLayout)
            }
            return
        }
        // Throws if feed is null, so callers with a comment must pass the feed it belongs to.
        feed as Feed
        show(feedCommentView)
        // Line limit comes from the comment's own view properties, so long comments are clipped
        // per comment.
        feedCommentView.maxLines = comment.viewProperty.maxLineCountToShow
        // The converted text is written back to the Comment, so later readers of fullMessage in
        // this bind, such as the comment link preview, see the converted text.
        comment.fullMessage = KUtility.convertHTMLTagInDark(comment.fullMessage, isDarkMode)
        // Hidden here, but the RICH and plain-text branches below show the view again. Only the
        // HTML branch keeps it hidden for category 23.
        if (feed.intCategory == 23) {
            hide(feedCommentView)
        }
        // "HTML" comments load msgContentUrl in the web view, "RICH" comments are parsed as HTML
        // after decodeTags, and any other type is shown as compose content or Markwon-rendered
        // text.
        when (comment.msgContentType) {

            "HTML" -> {
                // Spinner on and both content views hidden before the load starts.
                // FeedWebAndReactionListener receives the spinner and the web view, so it is the
                // code that can swap them after loading.
                show(progressBar)
                hide(feedCommentWebView)
                hide(feedCommentView)
                feedCommentWebView.loadUrl(comment.msgContentUrl)
                feedCommentWebView.setFeedWebListener(FeedWebAndReactionListener(progressBar,feedCommentWebView))
            }
            "RICH" -> {
                hide(progressBar)
                hide(feedCommentWebView)
                show(feedCommentView)

                // decodeTags runs before HTML parsing, and links in rich comments are not
                // clickable.
                feedCommentView.text = KUtility.fromHtml(Utility.decodeTags(comment.fullMessage))
                feedCommentView.setLinksClickable(false)
            }
            else -> {

                hide(progressBar)
                hide(feedCommentWebView)

                // A comment with extra properties is drawn in the compose view instead of as text.
                if (comment.extraPropertiesMap != null && !comment.extraPropertiesMap.isNullOrEmpty()) {
                    hide(feedCommentView)
                    show(feedCommentComposeView)
                    KUtility.setTrackerComposeComment(
                        feedCommentComposeView,
                        comment.extraPropertiesMap
                    )
                } else {
                    hide(feedCommentComposeView)
                    show(feedCommentView)
                    // The translated text is used only when the translation is on and the
                    // translated string is non-null and non-empty; otherwise fullMessage is shown.
                    val msg = if(comment.isShowingTranslatedlText)(if (comment.commentTranslatedText!=null && comment.commentTranslatedText.isNotEmpty()) comment.commentTranslatedText  else comment.fullMessage ) else comment.fullMessage
                    if (comment.isContentTypeMarkdown) {
                        val markwonParser: Markwon = KUtility.fetchMarkWonParser(feedCommentView.context)
                        // Markdown is rendered by MarkdownTextRunnable 100 ms after this call, so
                        // the text view may briefly keep its earlier content.
                        feedCommentView.postDelayed(
                            MarkdownTextRunnable(
                                markwonParser,
                                feedCommentView,
                                msg,
                                1
                            ), 100
                        )
                    } else {
                        // Same choice of text as msg above, passed through updateFontTag and
                        // rendered at once with Markwon's toMarkdown. The !! requires fullMessage
                        // to be non-null whenever no translation is shown.
                        val alteredMsgText = KUtility.updateFontTag((if(comment.isShowingTranslatedlText)(if (comment.commentTranslatedText!=null && comment.commentTranslatedText.isNotEmpty()) comment.commentTranslatedText  else comment.fullMessage ) else comment.fullMessage)!!)
                        val markwonParser: Markwon = KUtility.fetchMarkWonParser(feedCommentView.context)
                        val spanned = markwonParser.toMarkdown(alteredMsgText)
                        feedCommentView.text = spanned
                        feedCommentView.setLinksClickable(true)
                    }

                    // Category 16 rows with a non-null subCategory other than R, ignoring case,
                    // rewrite the view with id feed_txt from feedHeaderMessage. That is
                    // holder.feedText, so this replaces the feed text that onBindViewHolder set
                    // earlier.
                    if (feed.intCategory == 16) {
                            if (feed.subCategory != null && !feed.subCategory.equals("R", true)) {
                                val customHyperlinkTextView: TextView? =
                                    itemView.findViewById(R.id.feed_txt)
                                if (customHyperlinkTextView != null) {
                                    show(customHyperlinkTextView)
                                    // Html.sContext is assigned before Html.fromHtml, as
                                    // bindTrackerFeed also does before its own fromHtml calls.
                                    Html.sContext = contextRef.get()
                                    val tagHandler = AreTagHandler()
                                    customHyperlinkTextView.text = Html.noTrailingwhiteLines(
                                        Utility.linkifyHtml(
                                            Html.fromHtml(
                                                Utility.decodeTags(feed.feedHeaderMessage.trim()),
                                                1,
                                                null,
                                                tagHandler
                                            ), KUtility.allLinkFlag
                                        )
                                    )
                                }
                            }

                    }
                }
            }
        }
        // Category 23 feeds with a CC map show a "CC:" line of tappable team names. Any other row
        // hides the CC layout.
        if ((feed.intCategory == 23) && feed.ccTeamDataMap.isNotEmpty()) {
            show(ccTeamLayout)
            val ccTeamDataMap: HashMap<String, String> = feed.ccTeamDataMap
            val ccTeamView: TextView? =
                ccTeamLayout.findViewById(R.id.cc_team_view)
            if (ccTeamView != null) {
                // Padding is 10 raw pixels on each side, not dp.
                ccTeamView.setPadding(10, 10, 10, 10)
                // The shared ClickableMovementMethod instance; it forwards touches on the
                // ClickableSpans below to their onClick.
                ccTeamView.movementMethod = ClickableMovementMethod.getInstance()
                ccTeamView.setHighlightColor(Color.TRANSPARENT)
            }
            val spanBuilder = RoundedCornersBackgroundSpan.Builder(contextRef.get()!!)
                .setTextPadding(10f)
                .setCornersRadius(0f)
                .setTextAlignment(0)
                .setPartsSpacing(20F)

            // "CC:" comes first and each map entry adds a part. For the entry k1 to "Design", the
            // text "Design" is shown in grayTxt, and tapping it opens k1 with
            // Utility.openInternalWebViews.
            spanBuilder.addTextPart("CC:")
            for ((key, value) in ccTeamDataMap) {
                val spannable = SpannableString(value)
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        Utility.openInternalWebViews(contextRef.get()!!,key)
                    }
                }, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Parts follow the map's iteration order, so the order of the names is not set
                // here.
                spanBuilder.addTextPart(spannable, grayTxt)
            }
            (ccTeamLayout.findViewById<View>(R.id.cc_team_view) as TextView)
                .setText(spanBuilder.build())
        } else
            hide(ccTeamLayout)

        // Only category 16 shows the chip and its layout, with bindChip setting text and
        // visibility. Every other category hides the layout, which onBindViewHolder may show again
        // for its own cases.
        when (feed.intCategory) {
            16 -> {
                bindChip(feedCommentImageView, feed.intCategory,feed)
                show(translationStatusView!!)
            }
            else ->                hide(translationStatusView!!)
        }
    }

    /**
     * Shows only the first path of the list; the layout is hidden when the list is null, empty, or
     * starts with an empty string. A null first entry would throw at the !! check.
     */
    fun bindImages(
        layout: View,
        imageView: SimpleDraweeView,
        path: ArrayList<String?>?,
    ) {
        if (path != null && !path.isEmpty() && path[0]!!.isNotEmpty()) {
            show(layout)
            imageView.hierarchy.setPlaceholderImage(R.drawable.placeholder_5)
            // setOldController lets Fresco reuse the recycled view's controller; animated images
            // such as GIFs start playing on their own.
            val controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequest.fromUri(path[0]))
                .setOldController(imageView.controller)
                .setAutoPlayAnimations(true)
                .build()
            imageView.controller = controller
            // The listener gets the whole list, so a tap can use every path although only the
            // first is drawn.
            imageView.setOnClickListener(FeedsListClickListener(this,path))
        } else
            hide(layout)
    }
    /**
     * The container is shown even when hashTags is empty; KUtility.updateTagsToLayout decides what
     * goes in it.
     */
    fun bindHashtags(
        feed: Feed,
        tagContainer: ChipGroup
    ) {
        show(tagContainer)
        KUtility.updateTagsToLayout(tagContainer, contextRef.get()!!,feed.hashTags,false)
    }

    // ---- members from FeedsListRecyclerAdapter.3.kt

    fun bindItemClickListeners(feedContainer: LinearLayout, feedsBO: Feed) {
        // The Feed is the tag clickListener and longClickListener read. Both listeners follow the
        // guest rule described in bindCommentsView and are set or cleared together.
        feedContainer.tag = feedsBO
        if (Engage.isGuestUser) {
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
                // The cast requires the icon's parent to be a LinearLayout. Example: like 3,
                // superlike 0, haha 2 gives like margin 0, superlike hidden, haha margin -20, but
                // only because bindReactions cleared the flag before these calls.
                val params = view.layoutParams as LinearLayout.LayoutParams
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

    /**
     * Three outcomes. Category 22 hides the whole bar. Category 4 or acknowledged feeds hide the
     * reaction icons and keep the bar only when likeCount is non-zero. Other feeds either draw the
     * reaction map, when isEnabled is true, or the six fixed counters. The bar is hidden when
     * there is nothing to show and commentCount is 0.
     */
    fun bindReactions(feedTv: RelativeLayout, feedsBO: Feed) {
        val category: Int = feedsBO.intCategory
        // Shown first so that a bar hidden for an earlier feed in this recycled holder comes back.
        feedTv.show()
        if (category == 22) {
            feedTv.hide()
        } else if (category != 4 && !feedsBO.isAcked) {
            var totalReactionCount: Int = 0
            // isEnabled picks the map-based path; with it false the six fixed counters are used.
            if (isEnabled) {
                val reactionLayout: LinearLayout = feedTv.findViewById(AppResources.ViewIds.feed_reaction_layout)
                reactionLayout.removeAllViews()
                // Cleared before the loop, so the first reaction drawn for this row starts from
                // false.
                isChartSelectionEnabled = false
                if(!feedsBO.reactionModelHashmap.isEmpty()) {
                    // The keys are copied into a LinkedList only to get the last one, so each call
                    // can be told whether it draws the final reaction.
                    val keys = LinkedList(feedsBO.reactionModelHashmap.keys)
                    val lastreaction: ReactionsModel? = feedsBO.reactionModelHashmap[keys.last()]
                    for (key in feedsBO.reactionModelHashmap.keys) {
                        val reaction: ReactionsModel? = feedsBO.reactionModelHashmap[key]
                        if (reaction != null && lastreaction != null) {
                            // The count passed on is a running total: with Like 3 then Wow 2, the
                            // first call gets 3 and the second gets 5.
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
                // With a zero total the reaction row hides, and the whole bar hides too only when
                // there are no comments to count.
                if (totalReactionCount != 0) (reactionLayout.show()) else {
                    reactionLayout.hide()
                    if (feedsBO.commentCount == 0) feedTv.hide()
                }
            } else if (feedsBO.likeCount == 0
                    && feedsBO.superlikeCount == 0
                    && feedsBO.hahaCount == 0
                    && feedsBO.yayCount == 0
                    && feedsBO.wowCount == 0
                    && feedsBO.sadCount == 0) {

                // All six counters are zero: the icons are hidden, and the bar stays only if
                // comments exist.
                feedTv.findViewById<View>(AppResources.ViewIds.feed_reaction_layout).hide()

                if (feedsBO.commentCount == 0)
                    feedTv.hide()

            } else {
                // The legacy path also restarts the first-icon margin rule for this row.
                isChartSelectionEnabled = false
                val reactionLayout: View = feedTv.findViewById(AppResources.ViewIds.feed_reaction_layout)
                reactionLayout.show()
                bindReactionIcon(feedsBO.likeCount, feedTv.findViewById(AppResources.ViewIds.reaction_like_img), feedsBO)
                bindReactionIcon(feedsBO.superlikeCount, feedTv.findViewById(AppResources.ViewIds.reaction_superlike_img), feedsBO)
                bindReactionIcon(feedsBO.hahaCount, feedTv.findViewById(AppResources.ViewIds.reaction_haha_img), feedsBO)
                bindReactionIcon(feedsBO.wowCount, feedTv.findViewById(AppResources.ViewIds.reaction_wow_img), feedsBO)
                bindReactionIcon(feedsBO.yayCount, feedTv.findViewById(AppResources.ViewIds.reaction_yay_img), feedsBO)
                bindReactionIcon(feedsBO.sadCount, feedTv.findViewById(AppResources.ViewIds.reaction_sad_img), feedsBO)
                // Sum of the six counters, for example like 2 plus haha 1 gives 3, shown through
                // Utility.formatTotalCount.
                val totalLikeCount = (feedsBO.likeCount + feedsBO.superlikeCount + feedsBO.sadCount + feedsBO.wowCount + feedsBO.yayCount + feedsBO.hahaCount)
                val totalCountView: TextView = feedTv.findViewById(AppResources.ViewIds.reaction_count_total)
                totalCountView.tag = feedsBO
                totalCountView.setOnClickListener(clickListener)
                totalCountView.text = Utility.formatTotalCount(totalLikeCount)
            }
        } else {
            // Category 4 or acknowledged feeds show no reaction icons; the bar itself stays only
            // while likeCount is non-zero.
            if (feedsBO.likeCount == 0) feedTv.hide()
            val reactionLayout: View = feedTv.findViewById(AppResources.ViewIds.feed_reaction_layout)
            reactionLayout.hide()
        }

    }

    /**
     * Keeps the attached RecyclerView so setFeedList can post its refresh on it.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    // ---- members from FeedsListRecyclerAdapter.4.kt

    /**
     * Given to each poll row (view type 14) as it is bound; set directly or through
     * setChartValueSelectedListener. While it is null, a slice tap tells no one.
     */
    var pieChartValueSelectedListener: OnChartValueSelectedListener? = null
    var isLoading = false

    /**
     * The whole footer row is the click target that the footer bind enables or clears.
     */
    private inner class FooterHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        var footerTxt: TextView = itemView.findViewById(R.id.footer_txt)
        var footerPrg: ProgressBar = itemView.findViewById(R.id.footer_prg)
        var footerItemLayout: View = itemView
    }

    /**
     * View types 0, 1 and 3, and any type not listed here, fall through to CommentHolder. The
     * footer row uses a plain inflated layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // Every typed holder gets activityRef.get()!!, so creating one after the activity is
        // collected throws. Each typed holder also receives the same click, long-click and
        // context-menu listeners as this adapter.
        return when (viewType) {
            2 -> FooterHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_loader_footer, parent, false))
            4 -> EventHolder(FeedEventItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false), context, isProjectWall, clickListener, longClickListener, handler, recyclerView2, activityRef.get()!!, contextMenuListener)
            5 -> QuestionHolder(FeedQuestionItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false), context, isProjectWall, clickListener, longClickListener, handler, recyclerView2, activityRef.get()!!, contextMenuListener)
            6 -> RecognizeHolder(FeedRecognizeItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false), context, isProjectWall, clickListener, longClickListener, handler, recyclerView2, activityRef.get()!!, contextMenuListener)
            7 -> PostHolder(FeedPostItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false), context, isProjectWall, clickListener, longClickListener, handler, recyclerView2, activityRef.get()!!, contextMenuListener)
            8 -> ZendDeskHolder(ZendDeskItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false), context, isProjectWall, clickListener, longClickListener, handler, recyclerView2, activityRef.get()!!, contextMenuListener)
            10 -> IdeaFeedHolder(IdeaFeedItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false), context, isProjectWall, clickListener, longClickListener, handler, recyclerView2, activityRef.get()!!, contextMenuListener)
            17 -> TrackerFeedHolder(TrackerFeedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), context, isProjectWall, clickListener, longClickListener, handler, recyclerView2, activityRef.get()!!, contextMenuListener)
            // Type 16, the compact variant of intCategory 20, and type 9 both use the survey
            // layout.
            16, 9 -> SurveyFeedHolder(SurveyFeedItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false), context, isProjectWall, clickListener, longClickListener, handler, recyclerView2, activityRef.get()!!, contextMenuListener)
            11 -> GameFeedHolder(GameFeedItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false), context, isProjectWall, clickListener, longClickListener, handler, recyclerView2, activityRef.get()!!, contextMenuListener)
            12 -> TaskFeedHolder(TaskFeedItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false), context, isProjectWall, clickListener, longClickListener, handler, recyclerView2, activityRef.get()!!, contextMenuListener)
            13 -> PageFeedHolder(PageFeedItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false), context, isProjectWall, clickListener, longClickListener, handler, recyclerView2, activityRef.get()!!, contextMenuListener)
            14 -> PollFeedHolder(PollFeedItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false), context, isProjectWall, clickListener, longClickListener, handler, recyclerView2, activityRef.get()!!, contextMenuListener)
            15 -> WikiFeedHolder(WikiFeedItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false), context, isProjectWall, clickListener, longClickListener, handler, recyclerView2, activityRef.get()!!, contextMenuListener)
            else -> null
        } ?: CommentHolder(LayoutInflater.from(parent.context).inflate(R.layout.feeds_with_comment_item_basic, parent, false))
    }

    /**
     * Only CommentHolder rows are reset: views that onBindViewHolder shows for some feeds only are
     * put back to their defaults, so the next feed starts clean. Typed holders and the footer are
     * left as they are.
     */
    override fun onViewRecycled(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        // A reused holder keeps its background ConstantState from the first recycle, and each
        // recycle installs a new drawable from it, so background changes made during a bind do not
        // carry over to the next feed.
        if (holder is CommentHolder) {
            if (holder.viewType == 0) holder.quizTypeLayout.visibility = View.GONE
            holder.feedVisImg?.visibility = View.GONE
            holder.unreadImage.visibility = View.GONE
            holder.feedSenderName.autoLinkMask = 0
            holder.feedSenderLayout.gravity = Gravity.CENTER_VERTICAL
            holder.pinItLayout?.setOnClickListener(null)
            holder.activityImg.background = null
            holder.conversationMessage?.setText("")
            holder.conversationMessage?.setHyperlinkStyling()
            holder.markdownText?.setText("")
            holder.markdownText?.setHyperlinkStyling()
            holder.profileImg.visibility = View.GONE
            holder.profileImg.setImageURI(Uri.EMPTY)
            holder.likeCount.visibility = View.GONE
            holder.disLikeCount?.visibility = View.GONE
            holder.feedAttachmentLayout.visibility = View.GONE
            holder.attachmentLayout.visibility = View.GONE
            holder.viewPostLayout.visibility = View.GONE
            holder.staticCommentTitle?.visibility = View.GONE
            holder.feedText.autoLinkMask = 0
            holder.feedCommentTxt.autoLinkMask = 0
            holder.addReactionLayout.visibility = View.VISIBLE
            holder.reactionDivider.visibility = View.VISIBLE
            holder.toolTipDivider?.visibility = View.VISIBLE
            holder.like1?.visibility = View.VISIBLE
            holder.likeText.visibility = View.VISIBLE
            holder.likeCountLayout.visibility = View.VISIBLE
            holder.continueReadingBtnConv?.visibility = View.GONE
            holder.parentQuizTypeLayout?.visibility = View.GONE
            holder.hashTagsLayout.visibility = View.GONE
            holder.linkPreview.visibility = View.GONE
            holder.commentLinkPreview.visibility = View.GONE
            holder.commentTypeChip?.visibility = View.GONE
            // Card margins are reset by UiUtility.resetCardViewMargin.
            UiUtility.resetCardViewMargin(holder.cardViewContainer, this.context)
            // Captured once per holder, at its first recycle; later recycles reuse the saved
            // state.
            if (holder.feedDescLayoutPaddingRef == null) holder.feedDescLayoutPaddingRef = holder.feedDescLayout?.background?.constantState
            if (holder.conversationDescLayoutPaddingRef == null) holder.conversationDescLayoutPaddingRef = holder.conversationDescLayout?.background?.constantState
            // A quoteBackgroundLayout that is there must have a background in its layout, or
            // this throws.
            if (holder.quoteBackgroundLayoutPaddingRef == null) holder.quoteBackgroundLayoutPaddingRef = holder.quoteBackgroundLayout?.let { it.background.constantState }
            if (holder.commentViewLayoutPaddingRef == null) holder.commentViewLayoutPaddingRef = holder.commentViewLayout.background?.constantState
            // Below API 17 the saved backgrounds are not restored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                holder.feedDescLayout?.background = holder.feedDescLayoutPaddingRef?.newDrawable()
                holder.conversationDescLayout?.background = holder.conversationDescLayoutPaddingRef?.newDrawable()
                holder.quoteBackgroundLayout?.background = holder.quoteBackgroundLayoutPaddingRef?.newDrawable()
                holder.commentViewLayout.background = holder.commentViewLayoutPaddingRef?.newDrawable()
            }
            // The item background goes back to white, so no color set during a bind carries over.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.trackerComposeView.visibility = View.GONE
            holder.attachmentComposeView?.visibility = View.GONE
            holder.imagesComposeView?.visibility = View.GONE
            holder.feedVisibilityImage1.visibility = View.GONE
        }
    }

    /** Links in a recycled row's text take the app's hyperlink colour again. */
    private fun TextView.setHyperlinkStyling() {
        setLinkTextColor(ContextCompat.getColor(context, R.color.mt_hyperlink_color))
        linksClickable = true
    }

    /**
     * The like control carries its feed as tag for the shared click listener. Guests get no
     * listener on a feed of a team that is read-only to them, or that is not cached.
     */
    private fun bindLikeAction(likeView: LinearLayout, feed: Feed) {
        likeView.tag = feed
        // For a guest and a feed with convId: a cached team with isReadOnlyAccessForGuest false
        // gives the listener; a true flag or a team missing from MATeamsCache gives null.
        val readOnly = Engage.isGuestUser && feed.convId != null &&
            (MATeamsCache.getProject(feed.convId)?.isReadOnlyAccessForGuest ?: true)
        likeView.setOnClickListener(if (readOnly) null else clickListener)
    }

    /**
     * The footer path updates the loader label. Typed rows are handed to their holder's onBind.
     * CommentHolder rows are filled here: title, text, timestamp, swipe actions, a preview of one
     * comment, attachments, avatars, reactions, likes, watch state and category-specific layout.
     * The final like_layout check runs for every row type.
     */
    override fun onBindViewHolder(holder1: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (holder1 is FooterHolder) {

            // Read again on each footer bind, in case the layout manager was set or replaced after
            // construction.
            layoutManager = recyclerView2.layoutManager?.let { it as LinearLayoutManager }

            // With no feeds the footer keeps the label and listener it already had.
            if (feeds.isEmpty())
                return

            // The label is updated only when the footer is the item right after the last visible
            // one. For example, last visible 9 and footer at 10 match. A null layoutManager never
            // matches.
            if (layoutManager?.let { it.findLastVisibleItemPosition() + 1 } == position) {
                // At 400 or more feeds the footer shows the fetch-more text with no spinner and
                // passes taps to clickListener. Below that it shows a spinner and ignores taps;
                // loading then comes from onViewAttachedToWindow.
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

            // Out-of-range positions, such as one past the end, give no feed and the row is left
            // unbound.
            val feed = if (position != -1 && position < feeds.size) {
                feeds[position]
            }else{
                null
            }

            if (feed == null) {return}
            // Dispatches on the holder's view type, which must match the holder built in
            // onCreateViewHolder, or the cast throws.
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
                (holder1 as PollFeedHolder).onBind(feed, pieChartValueSelectedListener, position)
            } else if (holder1.getItemViewType() == 15) {
                (holder1 as WikiFeedHolder).onBind(feed, position)
            } else if (holder1.getItemViewType() == 2) {
                // Do Nothing
            } else {

                // Types 1 and 3, and any type without a typed holder, arrive here.
                val holder = holder1 as CommentHolder
                // The Feed is stored on the item view under the key R.string.idle_str, so any code
                // holding the item view can get the Feed back.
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
                // The comment block carries the Feed as tag, while feedItemLayout below carries
                // the position.
                holder.commentViewLayout.setOnClickListener(clickListener)
                holder.commentViewLayout.setTag(feed)
                var title = feed.title
                // FAV and WAL feeds use feedHeaderTitle, except category 9, which keeps title.
                if (feed.feedType != null && (feed.feedType == "FAV" || feed.feedType == "WAL") && feed.intCategory != 9) {
                    title = feed.feedHeaderTitle
                }
                // A title is built only when the feed has no cached span title. Otherwise the sender
                // view shows the cached title.
                if (feed.spanTitleText.length == 0) {
                    // The title is converted for dark mode before display.
                    val feedSenderName = holder.feedSenderName
                    val darkTitle = KUtility.convertHTMLTagInDarkTitle(title, isDarkMode)
                    // trim with it <= ' ' also removes control characters, so a title of only
                    // spaces and newlines hides the sender name.
                    if (darkTitle.trim { it <= ' ' }.length == 0) {
                        feedSenderName.hide()
                    } else {
                        feedSenderName.show()
                        val trimmedTitle = darkTitle.trim { it <= ' ' }

                        // Feeds with platform E and feedType GRP never show a sender title from
                        // this path.
                        if ("E" == feed.platform && "GRP" == feed.feedType) {
                            feedSenderName.hide()
                        } else {
                            setFeedText2(feedSenderName, trimmedTitle, false)
                        }
                    }
                }else{
                    // The cached span title is shown as it is, without setFeedText2 processing.
                    holder.feedSenderName.text = feed.spanTitleText
                }
                // The Like entry of the reaction map overwrites feed.isLiked and feed.likeCount on
                // the Feed object. The like button, the like count and the legacy reaction
                // counters below read these updated values.
                val hashMap = feed.reactionModelHashmap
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

                // Translated text is shown only while the translation is on and the translated
                // string is non-empty.
                var fullMessageForKLink = if (feed.isShowingTranslatedlText) {
                    if (feed.feedTranslatedText?.isNotEmpty() == true) {
                        feed.feedTranslatedText
                    } else {
                        feed.fullFeedMessage
                    }
                } else {
                    feed.fullFeedMessage
                }

                // Converted after choosing the text, so translated and original text go through
                // the same dark-mode rewrite.
                fullMessageForKLink = KUtility.convertHTMLTagInDark(fullMessageForKLink, isDarkMode)
                if(feed.isContentTypeMarkdown) {
                    holder.feedText.text = ""
                    val updatedMDMessage = KUtility.updateFontTag(fullMessageForKLink)
                    // Markdown feeds go through updateFontTag and KUtility.fetchStrippedText
                    // before Markwon sets the text with clickable links.
                    KUtility.fetchMarkWonParser(holder.feedText.context).setMarkdown(holder.feedText, KUtility.fetchStrippedText(holder.feedText, updatedMDMessage, feed))
                    holder.feedText.setLinksClickable(true)
                } else {
                    holder.feedText.text = ""
                    // toString drops the spans that fromHtml made, so fetchStrippedText receives
                    // plain text and no HTML formatting reaches the view.
                    holder.feedText.text = KUtility.fetchStrippedText(holder.feedText, KUtility.fromHtml(fullMessageForKLink).toString(), feed)
                }

                // A tap on the text is forwarded as a click on feedItemLayout, so clickListener
                // reads that view's position tag.
                holder.feedText.setOnClickListener {
                    clickListener.onClick(holder.feedItemLayout)
                }
                bindTimestamp(holder.feedTime, feed, null)

                holder.itemView.findViewById<View>(R.id.feed_sender_layout).show()
                // Category 16 feeds without feedAction show the view-tracker chip, a larger text
                // size and a font icon as the activity image background.
                if (feed.intCategory == 16 && feed.feedAction == null) {
                    holder.viewPostLayout.show()
                    holder.viewPost.text = holder.commentText.context.resources.getString(R.string.view_tracker)
                    bindChip(holder.viewPost, feed.intCategory, feed)
                    // This tap goes to ClickActionListener, not to the shared clickListener.
                    holder.viewPost.setOnClickListener(ClickActionListener(feed, 12))
                    holder.feedText.setTextSize(17f)
                    holder.activityImg.setBackgroundResource(0)
                    holder.activityImg.background = FontDrawable.Builder(holder.feedText.context, '\uf0ce', ResourcesCompat.getFont(holder.feedText.context, R.font.fa_light_300))
                            .setColor(ContextCompat.getColor(holder.feedText.context, R.color.light_grey_message_setting))
                            .setSizeDp(17).build()
                } else {
                    // Category 16 skips the icon and badge setup below and keeps whatever they
                    // showed before.
                    if (feed.intCategory != 16) {
                        val activityImg = holder.activityImg
                        val badgeImg = holder.badgeImg
                        if (feed.intCategory != -1) {
                            if (Utility.isTileImageAvailable(feed)) {
                                // A feed that requires an acknowledgement not yet given, on a
                                // server below 15_6, shows its category icon instead of the tile.
                                if (feed.isAckRequired && !feed.isAcknowledge
                                        && !Utility.isServerVersion15_6(activityRef.get() as Context?)) {
                                    badgeImg.hide()
                                    setCategoryIcon(activityImg, feed)
                                } else {
                                    activityImg.hide()
                                    badgeImg.show()
                                    val badgeParams = badgeImg.layoutParams as LinearLayout.LayoutParams
                                    // The badge is a square avatarSize on each side with a blank
                                    // placeholder until the tile loads.
                                    badgeParams.height = avatarSize
                                    badgeParams.width = avatarSize
                                    badgeImg.layoutParams = badgeParams
                                    badgeImg.setBackgroundResource(R.color.post_bg_color)
                                    badgeImg.hierarchy.setPlaceholderImage(R.drawable.place_holder_blank_bg)
                                    // Fresco retries on tap and keeps the last image on failure;
                                    // spaces in tileUrl are escaped first, and a null tileUrl
                                    // clears the image.
                                    if (feed.tileUrl != null) {
                                        val builder = Fresco.newDraweeControllerBuilder()
                                                .setAutoPlayAnimations(true).setTapToRetryEnabled(true)
                                                .setRetainImageOnFailure(true)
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
                                if (subCategory != null && (subCategory.equals("TAR", ignoreCase = true) || feed.subCategory.equals("F", ignoreCase = true) || isTaskRequestFeed(feed))) {
                                    activityImg.hide()
                                } else {

                                    var tileColor = themeColor100
                                    activityImg.show()
                                    val tileColorHex = feed.colorCode
                                    if (!tileColorHex.isNullOrEmpty()) {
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

                // Three states: unseen shows the unread dot and a mark-as-read swipe option;
                // archived shows an archive-colored dot and no mark option; otherwise the dot
                // hides and the swipe option offers mark-as-unread.
                if (feed.isUnseen) {
                    holder.unreadImage.show()
                    MAThemeUtil.setViewBackgroundThemeColor(holder.unreadImage)
                    MAThemeUtil.setUnreadCountColor(contextRef.get() as Context, holder.unreadImage)
                    holder.markAsReadView.show()
                    holder.markAsReadView.setBackgroundColor(fileActionMoreColor)
                    holder.markAsReadUnreadTextView.setText((contextRef.get() as Context).getString(R.string.str_mark_as_read))
                    val markAsReadImg = holder.markAsReadView.findViewById<View>(R.id.mark_as_read_img) as ImageView
                    markAsReadImg.setImageResource(R.drawable.feed_read_icon)
                    // With no options list, bindMoreOptions tags the view with the position alone.
                    bindMoreOptions(holder.markAsReadView, position, null, null)
                } else if (feed.isFeedArchived) {
                    // Archived feeds offer no read or unread toggle.
                    holder.markAsReadView.hide()
                    holder.unreadImage.show()
                    MAThemeUtil.setViewBackgroundArchiveColor(holder.unreadImage)
                    MAThemeUtil.setArchiveColor(contextRef.get() as Context, holder.unreadImage)
                } else {
                    // The theme colors are applied even when the dot is hidden, so it is ready if
                    // the holder is reused for an unseen feed.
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

                // Copy-link is offered only when mLink is non-null and non-empty.
                if (feed.mLink != null) {
                    if (feed.mLink.length != 0) {
                        bindMoreOptions(holder.copyLinkView, position, null, null)
                    } else {
                        holder.copyLinkView.hide()
                    }
                } else {
                    holder.copyLinkView.hide()
                }

                // Archived feeds cannot be watched. For the rest, the icon font and the label
                // switch between the watch and unwatch forms.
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

                // UiUtility.showMoreView returns a SparseArray that this code reads as: index 0 a
                // Boolean telling whether to show the more card, 1 the option names, 2 a list of
                // Ints. The casts throw if those types differ.
                val sparseArray = UiUtility.showMoreView(feed, holder.cardViewContainer, contextRef.get() as BaseActivity?)
                val showMoreCard = sparseArray.get(0) as Boolean
                val viewType = sparseArray.get(1) as ArrayList<String?>
                val upComingEvents = sparseArray.get(2) as MutableList<Int?>
                if (showMoreCard) {
                    bindMoreOptions(holder.moreActionView, position, viewType, upComingEvents)
                } else {
                    holder.moreActionView.hide()
                }

                // Picks one comment to preview. Under NTO order the first top-level comment is
                // used, otherwise the last. If it has replies, the first or last reply replaces it
                // in the same way. Example: comments A and B, order not NTO: B; B has replies b1
                // and b2: b2.
                var position2: Comment? = null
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
                    // The converted title is written back to the comment before display.
                    position2.titleForFeed = KUtility.convertHTMLTagInDarkTitle(position2.titleForFeed, isDarkMode)
                    commentTitle = position2.titleForFeed
                    holder.itemView.findViewById<View>(R.id.divider2).show()
                } else {
                    // With no comment, the whole comment block and its divider are hidden.
                    holder.itemView.findViewById<View>(R.id.comment_view_layout).hide()
                    holder.itemView.findViewById<View>(R.id.divider2).hide()
                }
                // Comment titles take the HTML path, which strips profile anchors; with no comment
                // the title is set to an empty string.
                setFeedText2(holder.commentTitle, commentTitle, true)
                // The comment text, the CC line, web or compose content and the tracker chip are
                // filled by bindFeedContent, which returns early when position2 is null.
                bindFeedContent(holder.feedCommentTxt, holder.viewPost, holder.itemView, holder.viewPostLayout, feed, position2, holder.ccTeamLayout, holder.feedWebView, holder.feedWebViewProgressLoader, holder.integrationCommentLayout, holder.trackerComposeView)
                bindTimestamp(holder.commentTime, feed, position2)

                var isCta = false
                // The call-to-action image shows only for highlighted feeds on a project wall.
                if (feed.isHighlighted && isProjectWall) {
                    isCta = true
                }
                holder.feedVisibilityImage1.visibility = if (isCta) View.VISIBLE else View.GONE

                // The first call covers the feed's own attachments, the second the previewed
                // comment's, or the feed's own again when there is no comment.
                bindAttachments(holder.feedAttachmentLayout, feed, null)
                bindAttachments(holder.attachmentLayout, feed
                , position2)

                // Setting the same params again makes the view request a new layout.
                holder.feedAttachmentLayout.setLayoutParams(holder.feedAttachmentLayout.getLayoutParams())
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The comment block is reset to full width and wrapped height, with 12 dp of
                // bottom padding.
                holder.commentViewLayout.layoutParams = params
                holder.commentViewLayout.setPadding(0, 0, 0, UiUtility.dpToPx(contextRef.get() as Context?,12f))
                holder.commentViewLayout.postDelayed({ }, 100)

                val quizTypeCenter = holder.quizTypeLayout
                val quizImageCenter = holder.quizImageLayout
                val quizButton = holder.quizActionButton

                // Category 23 rows show the quiz area with the mandatory label. The show and hide
                // steps leave only quiz_fontawsome_image visible on a transparent background, with
                // the action button hidden. Every other category hides the quiz area and the
                // button.
                if (feed.intCategory == 23) {
                    quizTypeCenter.show()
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
                    quizTypeCenter.hide()
                    quizImageCenter.hide()
                    quizTypeCenter.findViewById<View>(R.id.quiz_text1).hide()
                    quizButton.hide()
                }
                // Avatars follow the same preview comment, so the main avatar shows the commenter
                // when there is one.
                bindAvatars(holder.profileImg, feed, position2, holder.feedProfileImg)
                // Reactions are drawn only when ConfigurationCache.isReactionEnabled is true.
                if (ConfigurationCache.isReactionEnabled) {
                    if (holder.reactionDivider != null) {
                        holder.reactionDivider!!.show()
                    }
                    bindReactions(holder.addReactionLayout, feed)
                } else {
                    // Without reactions, the divider is made INVISIBLE under new params whose top
                    // margin is the value Utility.convertPixelsToDP gives for 20, so it still
                    // takes up space.
                    if (holder.reactionDivider != null) {
                        val dividerParams: ViewGroup.MarginLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        dividerParams.setMargins(0, Utility.convertPixelsToDP(20, holder.reactionDivider!!.context), 0, 0)
                        holder.reactionDivider!!.layoutParams = dividerParams
                        holder.reactionDivider!!.visibility = View.INVISIBLE
                    }
                    holder.addReactionLayout.hide()
                }

                // The like button has four cases: category 22 makes it INVISIBLE; categories other
                // than 4 on unacknowledged feeds show a reaction button; otherwise a liked feed
                // hides it; anything else shows a user-check button.
                val likeLayout = holder.likeLayout
                val likeText = holder.likeText
                val likeCategory = feed.intCategory
                // The position is stored under R.id.like_txt, so the click handler can find the
                // row.
                likeText.setTag(R.id.like_txt, position)
                if (feed.intCategory == 22) {
                    likeLayout.visibility = View.INVISIBLE
                } else if (likeCategory != 4 && !feed.isAcked) {
                    likeLayout.show()
                    likeText.setTextColor(commentColor)
                    likeText.setText(context.getString(R.string.far_fa_thumbs_up))
                    // With default reactions configured, the icon becomes a smile when
                    // Utility.getFirstReaction() returns 1, and it takes the theme color if the
                    // user reacted with the first default reaction. Without defaults, feed.isLiked
                    // alone decides the color.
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
                    // A liked feed in this branch shows no like button.
                    likeLayout.hide()
                } else {
                    // Acknowledgement-style button: user-check icon in the section-header color,
                    // with the same guest rule as other like taps.
                    likeLayout.show()
                    likeText.setTextColor(ContextCompat.getColor(contextRef.get() as Context, R.color.task_section_header))
                    likeText.setText((activityRef.get() as Activity).getString(R.string.far_fa_user_check))
                    bindLikeAction(likeLayout, feed)
                    PressEffectHelper.attach(likeLayout)
                }

                val likeCountLayout = holder.likeCountLayout
                val likeCountView = holder.likeCount
                val likeImg = holder.likeImg
                // The like count is shown only for category 4 or acknowledged feeds with a count
                // above 0. The ack icon is highlighted in themeColor100 when the user has liked.
                if (feed.intCategory != 4 && !feed.isAcked) {
                    likeCountLayout.hide()
                } else {
                    val likeCount = feed.likeCount
                    if (likeCount <= 0) {
                        likeCountLayout.hide()
                    } else {
                        likeCountLayout.show()
                        likeCountView.show()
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
                        // Same guest rule as bindCommentsView, applied to the ack icon.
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

                // Comment button and comment count are bound after the like controls, each with
                // its own guest checks.
                bindCommentButton(feed, holder.commentText, position)
                bindCommentsView(holder.commentCountLayout, holder.commentCount, feed)
                // Category BL feeds skip FeedUtility.linkyficationFeedComment for both the comment
                // and the feed text.
                if (feed.category != "BL") {
                    FeedUtility.linkyficationFeedComment(holder.feedCommentTxt, position2, feeds[position], holder.continueReadingBtnComment)
                    FeedUtility.linkyficationFeedComment(holder.feedText, null, feeds[position], holder.continueReadingBtn)
                }
                // Rows are made enabled and clickable again here, after any state left by the
                // previous feed.
                holder.feedItemLayout.isEnabled = true
                holder.commentImg.isClickable = true
                holder.likeImg.isClickable = true

                // Long press sets the context-menu listener and the position tag on the pressed
                // view, opens the menu and consumes the event.
                val recyclerLongClickListener = View.OnLongClickListener { view ->
                    view.setOnCreateContextMenuListener(contextMenuListener)
                    view.setTag(position)
                    view.showContextMenu()
                    true
                }
                holder.feedItemLayout.setOnLongClickListener(recyclerLongClickListener)
                holder.feedItemLayout.setOnClickListener(clickListener)
                // clickListener reads this position tag from feedItemLayout.
                holder.feedItemLayout.setTag(position)

                // The comment GIF is bound only when a comment is previewed; otherwise the comment
                // GIF layout keeps its previous state.
                bindImages(holder.gifLayout, holder.gifImage, feed.gifList)
                if (position2 != null) {
                    bindImages(holder.gifLayoutComment, holder.gifImageComment, position2.gifList)
                }

                // The watch pin rotates 45 degrees and takes the theme color when the feed is
                // watched, and returns to 0 degrees in commentColor when not.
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

                // Category 23 rows show "Subject: …" built from the trimmed feedRawTitle, in bold
                // at 17sp, and hide the feed text.
                val inboundEmailBtn = holder.itemView.findViewById<View>(R.id.inboundEmailBtn) as TextView
                if (feed.intCategory == 23) {
                    inboundEmailBtn.show()
                    val subjectLabel = (contextRef.get() as Context).getString(R.string.str_subject)
                    // A blank raw title shows "-" instead, giving for example "Subject: -".
                    val subjectText = if (feed.feedRawTitle.trim { it <= ' ' }.length != 0) feed.feedRawTitle.trim { it <= ' ' } else "-"
                    val feedTitleForInboundEmail = subjectLabel + ": " + subjectText
                    inboundEmailBtn.text = KUtility.fromHtml(feedTitleForInboundEmail)
                    inboundEmailBtn.setTextSize(17f)
                    inboundEmailBtn.setTypeface(null, Typeface.BOLD)
                    holder.feedText.hide()
                } else {
                    inboundEmailBtn.hide()
                }

                // Hashtags and the feed's translate toggle are bound, then the comment's toggle
                // for the previewed comment.
                bindHashtags(feed, holder.hashTagsLayout)
                bindTranslation(feed, holder.seeTranslationLayout, position)

                MAThemeUtil.setTextViewThemeColor(holder.seeTranslationLayout.findViewById<View>(R.id.translation_txt) as TextView)
                MAThemeUtil.setTextViewThemeColor(holder.seeTranslationLayout.findViewById<View>(R.id.translation_icon) as TextView)
                bindCommentTranslation(position, holder.seeCommentTranslationLayout, position2)
                // Task-request feeds replace the feed text with the approval tracker container,
                // filled by bindTrackerFeed with the header layout as parent.
                if (isTaskRequestFeed(feed)) {
                    holder.itemView.findViewById<View>(R.id.approvalTrackerContainer).show()
                    holder.feedText.hide()
                    bindTrackerFeed(feed, holder.itemView.findViewById<View>(R.id.approvalTrackerContainer), holder.itemView.findViewById<View>(R.id.feed_header_layout))
                }else{
                    holder.itemView.findViewById<View>(R.id.approvalTrackerContainer).hide()
                }

                // The feed link preview is shown only when the feed has no attachments and no
                // GIFs, and it uses fullFeedMessage even while a translation is shown.
                if (feed.attachments.isEmpty() && feed.gifList.isEmpty()) {
                    KUtility.showLinkPreview(feed.fullFeedMessage,holder.linkPreview)
                } else {
                    holder.linkPreview.hide()
                }

                val fullMessage = if (position2 != null) position2.fullMessage else null

                // The comment preview needs a comment with no attachments, no GIFs and a non-null
                // message.
                if (position2 !=null && position2.attachments.isEmpty() && position2.gifList.isEmpty() && fullMessage != null ) {
                    KUtility.showLinkPreview(fullMessage,holder.commentLinkPreview)
                } else {
                    holder.commentLinkPreview.hide()
                }

                // Category 16 forces the activity image and the chip layout visible, after the
                // earlier steps may have hidden them.
                if (feed.intCategory == 16) {
                    holder.activityImg.show()
                    holder.viewPostLayout.show()
                } else {
                    holder.viewPostLayout.visibility = holder.viewPostLayout.visibility
                }

                // Category 10 replaces the icon with a font drawable and fills the milestone rows.
                // Other categories hide those rows.
                if (feed.intCategory == 10) {
                    holder.activityImg.setImageBitmap(null)
                    holder.activityImg.background = FontDrawable.Builder(holder.feedText.context, '\uf4d9', ResourcesCompat.getFont(holder.feedText.context, R.font.fa_light_300))
                            .setColor(ContextCompat.getColor(holder.feedText.context, R.color.light_grey_message_setting))
                            .setSizeDp(15).build()
                    bindMilestoneInfo(feed.milestoneStatus, feed.milestoneDueDate, feed.category, holder.parentView)
                } else {
                    holder.parentView.findViewById<View>(R.id.milestone_status_layout).hide()
                    holder.parentView.findViewById<View>(R.id.milestone_due_date_layout).hide()
                }
                val commentLayout = holder.itemView.findViewById<View>(R.id.comment_layout)
                // Category 22 shows a font icon and hides the comment button.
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
                // Categories 22, 10, 16 and 23 use bold 17sp feed text; all others use normal
                // 15sp.
                if (feed.intCategory == 22 || feed.intCategory == 10  || feed.intCategory == 16 || feed.intCategory == 23) {
                    holder.feedText.setTextSize(17f)
                    holder.feedText.setTypeface(null, Typeface.BOLD)
                } else {
                    holder.feedText.setTextSize(15f)
                    holder.feedText.setTypeface(null, Typeface.NORMAL)
                }
                // Padding depends on whether the activity image is visible. With it gone, category
                // 23 gets 16 dp start and 26 dp end, others 8 dp start; with it shown, no padding.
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
                // Runs after the category 16 show above, so category 16 feeds with feedAction end
                // with the image hidden.
                if (feed.intCategory == 16 && feed.feedAction != null) {
                    holder.activityImg.hide()
                }
                // TR, 10 and 22 feeds replace the icon's layout params with a 20 dp square, top
                // gravity, and margins of 16 dp start, 3 dp top and 19 dp end.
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
        // Runs for every row type, including typed holders, whenever reactions are disabled and
        // the row has a like_layout.
        if(!ConfigurationCache.isReactionEnabled && holder1.itemView.findViewById<View>(R.id.like_layout)!=null) {
            holder1.itemView.findViewById<View>(R.id.like_layout).hide()
        }
    }


    // ---- members from FeedsListRecyclerAdapter.5.kt
    var onLoadMoreListener: OnLoadMoreListener?= null

    var inFeedMode: Boolean = false



    /**
     * Reacts each time a holder enters the window. The footer calls onLoadMoreListener, the
     * property declared above, not the loadMoreListener given to the constructor; while the
     * property is null nothing loads. CommentHolder rows request focus on their attachment layout.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        when (holder) {
            is CommentHolder -> {
                holder.attachmentLayout.requestFocus()
            }

            is FooterHolder -> {
                // Fires every time the footer scrolls into view, so one scroll to the end can
                // trigger more than one load request.
                this.onLoadMoreListener?.onLoadMore()
            }
        }
    }


    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Each detach of any holder detaches Utility.snapHelper from whatever RecyclerView it was
        // attached to.
        Utility.snapHelper.attachToRecyclerView(null)

    }

    // The tag holds the position alone, or a map with the position, options and feed link.
    fun bindMoreOptions(moreOptionsIcon: View, pos: Int, optionsList: ArrayList<String?>?, feedType: List<Int?>?) {
        // Shown first; only an empty filtered options list hides the icon again. The click
        // listener is set in every case.
        show(moreOptionsIcon)
        if (optionsList == null) {
            moreOptionsIcon.tag = pos
        } else {
            val filOptionsList: ArrayList<String?>
            // Restricted users see only the options that UiUtility.getMoreOptionsList keeps;
            // others get a copy of the full list.
            if (Utility.isRestrictedUser()) {
                filOptionsList = UiUtility.getMoreOptionsList(optionsList)
            } else {
                filOptionsList = ArrayList<String?>(optionsList)
            }

            // For example, a restricted user whose two options are both filtered out sees no more
            // icon on this row.
            if (filOptionsList.isEmpty()) {
                hide(moreOptionsIcon)
            } else {
                val dataMap = HashMap<String, Any?>()
                dataMap.put("pos", pos)
                dataMap.put("optionList", filOptionsList)
                // The feedLink key holds the Int list passed as feedType, which onBindViewHolder
                // takes from showMoreView.
                dataMap.put("feedLink", feedType)
                moreOptionsIcon.tag = dataMap
            }
        }

        moreOptionsIcon.setOnClickListener(clickListener)
    }

    /**
     * Writes the formatted time of the feed, or of the comment when one is given. Example layout:
     * the formatted time, the platform text appended directly if non-empty, then "  •  " and the
     * edited label if edited.
     */
    fun bindTimestamp(
        timestampView: TextView,
        feed: Feed,
        comment: Comment?
    ) {
        show(timestampView)

        val timeStamp: String
        val platFormStr: String?
        if (comment == null) {
            // createdAt must be a numeric string, because it is parsed with toLong below.
            timeStamp = feed.createdAt
            platFormStr = feed.platform
        } else {
            timeStamp = comment.createdAt
            platFormStr = comment.platform
        }

        // The !! below requires Utility.getPlatform to return non-null for every platform value.
        val platForm = Utility.getPlatform(contextRef.get() as Context?, platFormStr)

        // The platform text is concatenated with no separator of its own.
        var timeStr: String? = TimeUtility.formatTime(timeStamp.toLong())
        if (platForm!!.isNotEmpty()) {
            timeStr = timeStr + platForm
        }

        // The edited label follows the same source as the time: the comment's flag for comments,
        // the feed's flag otherwise.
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


    // ---- members from FeedsListRecyclerAdapter.6.kt
    val chartValueSelectedListener: OnChartValueSelectedListener? = null
    /**
     * Fills the approval tracker area. A feed with feedAction and a subCategory other than M shows
     * approval details and a status chip. Without that, subCategory F or M shows the plain tracker
     * message. Anything else hides convertView. convertView and parent must be non-null where they
     * are dereferenced.
     */
    private fun bindTrackerFeed(feed: Feed?, convertView: View?, parent: View?) {
        // feed must be non-null here.
        if (feed!!.feedAction != null && "M" != feed.subCategory) {
            val feedAction = feed.feedAction
            var color: Int
            var trackerMsgStr = ""
            var statusStr = ""
            // Servers passing isServerVersion15_2 take the approval's subject, body and steps from
            // approvalInfo. Older servers show only feedHeaderMessage.
            if (Utility.isServerVersion15_2(contextRef.get())) {
                val approvalInfo = feedAction?.approvalInfo
                Html.sContext = activityRef.get()
                val tagHandler = AreTagHandler()
                // An empty or missing subject hides the title view.
                val subject = approvalInfo?.subject ?: ""
                if (subject.isNotEmpty()) {
                    val trackerApprovalTitle: CharSequence = Utility.linkifyHtml(
                        Html.fromHtml(
                            Utility.decodeTags(subject),
                            1,
                            null,
                            tagHandler
                        ), KUtility.getAllLinkFlag()
                    )
                    // The text keeps its spans; only its length is cut to the trimmed length.
                    val trimmedTitle = trackerApprovalTitle.toString().trim { it <= ' ' }
                    convertView!!.findViewById<View>(AppResources.ViewIds.trackerApprovalTitle).show()
                    convertView.findViewById<TextView>(AppResources.ViewIds.trackerApprovalTitle)
                        .setText(trackerApprovalTitle.subSequence(0, trimmedTitle.length))
                } else {
                    convertView!!.findViewById<View>(AppResources.ViewIds.trackerApprovalTitle)
                        .hide()
                }

                // The body is always shown on newer servers, empty when approvalInfo or its body
                // is missing.
                val body = approvalInfo?.body ?: ""
                val trackerAppDescription: CharSequence = Utility.linkifyHtml(
                    Html.fromHtml(
                        Utility.decodeTags(body),
                        1,
                        null,
                        tagHandler
                    ), KUtility.getAllLinkFlag()
                )
                trackerMsgStr = trackerAppDescription.toString().trim { it <= ' ' }
                convertView.findViewById<View>(AppResources.ViewIds.trackerApprovalDes).show()
                convertView.findViewById<TextView>(AppResources.ViewIds.trackerApprovalDes)
                    .setText(trackerAppDescription.subSequence(0, trackerMsgStr.length))
                // parent must contain the tracker compose view, which gets a white card background
                // before any buttons are added.
                val trackerComposeLyt = parent!!.findViewById<ComposeView>(AppResources.ViewIds.trackerComposeView)
                trackerComposeLyt.setBackgroundResource(AppResources.color.cardWhite)
                // Only form submission requests with approvalInfo draw step rows and the compose
                // buttons.
                if (feedAction != null && feedAction.actionType.equals("TRACKER_FORM_SUBMISSION_REQUEST", ignoreCase = true)) {
                    if (approvalInfo != null) {
                        val approvalLayout =
                            convertView.findViewById<LinearLayout>(AppResources.ViewIds.approvalLayout)
                        approvalLayout.removeAllViews()
                        val contex = contextRef.get()
                        val size = UiUtility.dpToPx(contex, 30f)
                        val stepSize = approvalInfo.stepsInfo.size
                        // The step container shows only when there is at least one step, and it is
                        // cleared first so rebinding does not duplicate rows.
                        if (stepSize > 0) {
                            approvalLayout.show()
                        } else {
                            approvalLayout.hide()
                        }
                        // One inflated row per step, in stepsInfo order, each with label, date
                        // label, date, users and an optional cancel note.
                        for (iStep in 0 until stepSize) {
                            val step = approvalInfo.stepsInfo[iStep]
                            val usersList = step.user
                            val layoutInflater = LayoutInflater.from(contextRef.get())
                            val stepsLayoutView = layoutInflater.inflate(
                                AppResources.layout.approval_user_layout,
                                null,
                                false
                            )
                            val approvalStageName =
                                stepsLayoutView.findViewById<TextView>(AppResources.ViewIds.approvalStageName)
                            approvalStageName.text = step.label
                            val approvalStageStatus =
                                stepsLayoutView.findViewById<TextView>(AppResources.ViewIds.approvalStageStatus)
                            // dateLabelColor must be a color string Color.parseColor accepts, or
                            // it throws.
                            if (step.dateLabel.isNotEmpty()) {
                                approvalStageStatus.text = step.dateLabel
                                if (step.dateLabelColor.isNotEmpty()) {
                                    approvalStageStatus.setTextColor(
                                        Color.parseColor(
                                            step.dateLabelColor
                                        )
                                    )
                                }
                            }
                            val approvalOnDate =
                                stepsLayoutView.findViewById<TextView>(AppResources.ViewIds.approvalOnDate)
                            // An empty date hides its view.
                            if (step.date.isEmpty()) {
                                approvalOnDate.hide()
                            } else {
                                approvalOnDate.text = step.date
                            }
                            val approvalNames =
                                stepsLayoutView.findViewById<TextView>(AppResources.ViewIds.approvalNames)
                            // The first user's name is shown, and any others are summarized as
                            // "+N": three users give the first name and "+2".
                            var user = ""
                            if (usersList.isNotEmpty()) {
                                user = usersList[0].name
                            }
                            val pulseUser =
                                stepsLayoutView.findViewById<TextView>(AppResources.ViewIds.pulseUser)
                            // With fewer than two users the "+N" view is hidden.
                            if (usersList.size >= 2) {
                                val count = usersList.size - 1
                                pulseUser.text = "+$count"
                            } else {
                                pulseUser.hide()
                            }
                            approvalNames.text = user
                            val userList =
                                stepsLayoutView.findViewById<LinearLayout>(AppResources.ViewIds.userList)
                            if (step.approver_comment.isEmpty()) {
                                stepsLayoutView.findViewById<View>(AppResources.ViewIds.commentApproval)
                                    .hide()
                            }
                            // Steps whose first user has audianceType "user" get one overlapping
                            // avatar per user. Others get a single icon: an envelope for "email",
                            // a group icon for anything else.
                            if (usersList.isNotEmpty() && usersList[0].audianceType == "user") {
                                for (iUs in usersList.indices) {
                                    val userDetailObj = usersList[iUs]
                                    val layoutUser = LayoutInflater.from(contextRef.get())
                                    val view =
                                        layoutUser.inflate(
                                            AppResources.layout.approval_img_item,
                                            null,
                                            false
                                        )
                                    val approvalImgPlcholder: SimpleDraweeView =
                                        view as SimpleDraweeView
                                    val lp =
                                        LinearLayout.LayoutParams(size, size)
                                    if (!Utility.isDefaultPhoto(userDetailObj.icon)) {
                                        approvalImgPlcholder.setImageURI(userDetailObj.icon)
                                    } else {
                                        approvalImgPlcholder.setImageURI("")
                                    }
                                    approvalImgPlcholder.hierarchy.setPlaceholderImage(
                                        Cache.getDefaultDrawableFromSenderName(
                                            contextRef.get(),
                                            userDetailObj.name,
                                            100
                                        )
                                    )
                                    // Every avatar after the first gets a -30 pixel left margin,
                                    // so they overlap; the first gets 5 dp of right margin.
                                    if (iUs != 0) {
                                        lp.leftMargin = -30
                                    } else {
                                        lp.rightMargin = UiUtility.dpToPx(contextRef.get(), 5f)
                                    }
                                    userList.addView(approvalImgPlcholder, lp)
                                    approvalImgPlcholder.setOnClickListener(
                                        MultiActionClickListener4(
                                            19,
                                            userDetailObj,
                                            this
                                        )
                                    )
                                }
                            } else if (usersList.isNotEmpty()) {
                                // Only one icon is added for the whole step, however many entries
                                // usersList holds.
                                val layoutUser = LayoutInflater.from(contextRef.get())
                                val view =
                                    layoutUser.inflate(
                                        AppResources.layout.approval_icon_item,
                                        null,
                                        false
                                    )
                                val personIcon: TextView = view as TextView
                                personIcon.setText(
                                    if (usersList[0].audianceType == "email") R.string.far_fa_envelope else R.string.far_fa_users
                                )
                                val lp = LinearLayout.LayoutParams(size, size)
                                lp.rightMargin = 10
                                personIcon.setOnClickListener(
                                    FeedsListClickListener(
                                        usersList,
                                        this
                                    )
                                )
                                userList.addView(personIcon, lp)
                            }
                            // Cancellation date and note appear only on the first step row.
                            if (iStep == 0 && approvalInfo.cancelledOn.isNotEmpty()) {
                                stepsLayoutView.findViewById<View>(AppResources.ViewIds.cancelledLabelLayout).show()
                                stepsLayoutView.findViewById<View>(AppResources.ViewIds.cancelledDateLayout).show();
                                val cancelledOnDate =
                                    stepsLayoutView.findViewById<TextView>(AppResources.ViewIds.cancelledOnDate)
                                cancelledOnDate.text = approvalInfo.cancelledOn
                                if (approvalInfo.cancelledTipMessage.isNotEmpty()) {
                                    stepsLayoutView.findViewById<View>(
                                        AppResources.ViewIds.cancelledCommentIcon
                                    ).show();
                                    stepsLayoutView.findViewById<View>(AppResources.ViewIds.cancelledCommentIcon)
                                        .setOnClickListener(
                                            DialogClickListener2(
                                                2
                                            )
                                        )
                                }
                            }
                            approvalLayout.addView(stepsLayoutView)
                        }
                        // The compose view shows the tracker buttons for this feed.
                        trackerComposeLyt.show();
                        KUtility.showTrackerComposeButtons(
                            trackerComposeLyt,
                            feed,
                            contextRef.get()!!,
                            false
                        );
                    }
                } else if (isTaskRequestFeed(feed)) {
                    // Task-request feeds without a form submission use KUtility.setTrackerCompose
                    // in the same compose view.
                    parent.findViewById<View>(AppResources.ViewIds.trackerComposeView).show()
                    KUtility.setTrackerCompose(
                        trackerComposeLyt,
                        feed,
                        null,
                        false,
                        true,
                        false
                    )
                }
            } else {
                // Older servers render feedHeaderMessage as the description and hide the title
                // view.
                Html.sContext = activityRef.get()
                val tagHandler = AreTagHandler()
                val trackerAppDescription =
                    Utility.linkifyHtml(
                        Html.fromHtml(
                            Utility.decodeTags(feed.feedHeaderMessage),
                            1,
                            null,
                            tagHandler
                        ), KUtility.getAllLinkFlag()
                    )
                trackerMsgStr = trackerAppDescription.toString().trim { it <= ' ' }
                convertView!!.findViewById<View>(AppResources.ViewIds.trackerApprovalDes).show()
                convertView.findViewById<TextView>(AppResources.ViewIds.trackerApprovalDes)
                    .setText(trackerAppDescription.subSequence(0, trackerMsgStr.length))
                convertView.findViewById<View>(AppResources.ViewIds.trackerApprovalTitle).hide()
            }
            // The status chip is filled for both server versions.
            val statusChip: Chip = convertView!!.findViewById(AppResources.ViewIds.statusChip)
            // Newer servers read processStatus and require approvalInfo to be non-null; older ones
            // read feedAction.status.
            val processStatus: String? = if (Utility.isServerVersion15_2(contextRef.get())) {
                feedAction.approvalInfo!!.processStatus
            } else {
                feedAction.status
            };
            // Status matching ignores case. requested or pending shows as pending, approved as
            // approved, or as completed for form submission requests, cancelled as cancelled, and
            // any other value as declined. A null status matches none and shows as declined.
            if (processStatus.equals("requested", ignoreCase = true) || processStatus.equals(
                    "pending",
                    ignoreCase = true
                )
            ) {
                color = if (ColorConfigureUtil.getPendingBtnColor().isEmpty()) {
                    pendingApproval
                } else {
                    Color.parseColor(ColorConfigureUtil.getPendingBtnColor())
                }
                statusStr = activityRef.get()!!.getString(R.string.pending)
                statusChip.chipStrokeColor = MAThemeUtil.getLastBtnColorState(color, color)
            } else if (processStatus.equals("approved", ignoreCase = true)) {
                color = if (ColorConfigureUtil.getApprovalBtnColor().isEmpty()) {
                    approvedColor
                } else {
                    Color.parseColor(ColorConfigureUtil.getApprovalBtnColor())
                }
                // Only the chip text depends on the action type; the approved color is the same.
                if (feed.feedAction!!.actionType == "TRACKER_FORM_SUBMISSION_REQUEST") {
                    statusStr = activityRef.get()!!.getString(R.string.completed)
                } else statusStr = activityRef.get()!!.getString(R.string.approved)
                statusChip.chipStrokeColor = MAThemeUtil.getLastBtnColorState(color, color)
            } else if (processStatus.equals("cancelled", ignoreCase = true)) {
                // The cancelled color comes from resources only; ColorConfigureUtil is not
                // consulted.
                color = cancelledApproval
                statusStr = activityRef.get()!!.getString(R.string.cancelled_txt)
                statusChip.setChipStrokeColorResource(AppResources.color.cancelled_approval)
            } else {
                // Falls back to declineApproval when no decline color is configured.
                color = if (ColorConfigureUtil.getDeclineBtnColor().isEmpty()) {
                    declineApproval
                } else {
                    Color.parseColor(ColorConfigureUtil.getDeclineBtnColor())
                }
                statusStr = activityRef.get()!!.getString(R.string.str_declined)
                statusChip.chipStrokeColor = MAThemeUtil.getLastBtnColorState(color, color)
            }
            // The same status color is used for the status bar, the chip stroke and the chip text.
            convertView.findViewById<View>(AppResources.ViewIds.trackerApprovalStatus)
                .setBackgroundColor(color)
            convertView.findViewById<View>(AppResources.ViewIds.trackerMsg).hide()
            val trackerApprovalTitleLayout =
                convertView.findViewById<View>(AppResources.ViewIds.trackerApprovalTitleLayout)
            trackerApprovalTitleLayout.show()
            statusChip.text = statusStr
            statusChip.setTextColor(color)
        } else if ("F" == feed.subCategory || ("M" == feed.subCategory)) {
            // For F or M feeds, the trimmed HTML of feedMessage is shown, after encodeArrowTags,
            // and the title layout is hidden.
            var trackerApprovalTitle: TextView =
                convertView!!.findViewById(AppResources.ViewIds.trackerMsg)
            val trackerMsg = KUtility.fromHtml(Utility.encodeArrowTags(feed.feedMessage))
            val trackerMsgStr = trackerMsg.toString().trim { it <= ' ' }
            trackerApprovalTitle.text = trackerMsg.subSequence(0, trackerMsgStr.length)
            trackerApprovalTitle.show()
            convertView.findViewById<View>(AppResources.ViewIds.trackerApprovalTitleLayout)
                .hide()
        } else {
            // Hides the tracker area when neither branch applies and convertView is given.
            convertView?.hide()
        }
    }
    /**
     * Changes only the list; the caller must notify RecyclerView and adjust hasFeeds.
     */
    fun removeAt(position: Int) {
        feeds!!.removeAt(position)
    }
    /**
     * Applies theme colors to the translate label and icon when present. The toggle shows only
     * when feed.showTranslatedText is true and fl is non-null. feed must be non-null.
     */
    private fun bindTranslation(feed: Feed?, fl: LinearLayout?, position: Int) {
        if (fl != null){
            if(fl.findViewById<View>(
                    AppResources.ViewIds.translation_txt
                ) != null) {
                MAThemeUtil.setTextViewThemeColor(
                    fl.findViewById<View>(AppResources.ViewIds.translation_txt) as TextView
                )
            }
           if( fl.findViewById<View>(
                    AppResources.ViewIds.translation_icon
               ) != null) {
               MAThemeUtil.setTextViewThemeColor(
                   fl.findViewById<View>(AppResources.ViewIds.translation_icon) as TextView
               )
           }
        }
        // With the toggle hidden, fl is set GONE by the else branch.
        if (feed!!.showTranslatedText && fl != null) {
            fl.show()
            val translation_action_progress: View = fl.findViewById(
                AppResources
                    .ViewIds
                    .translation_action_progress
            )
            translation_action_progress.hide()
            if (feed.isShowingTranslatedlText) {
                (fl.findViewById<View>(
                    AppResources.ViewIds.translation_txt
                ) as TextView).setText(R.string.str_see_original)
            } else {
                (fl.findViewById<View>(
                    AppResources.ViewIds.translation_txt
                ) as TextView).setText(R.string.str_translate_text)
            }
            // A new TranslationClickListener per bind carries this row's position, feed and
            // layout.
            fl.setOnClickListener(
                TranslationClickListener(
                    position,
                    3,
                    feed,
                    this,
                    fl
                )
            )
        } else {
            fl?.hide()
        }
    }

    /**
     * Replaces the fallback color of approved status chips for rows bound after this call.
     */
    fun setApprovedApproval(color: Int) {
        approvedColor = color
    }



    /**
     * Replaces the quiz button text color; despite the parameter name, the accentColor field is
     * left unchanged.
     */
    fun setBlack(accentColor: Int) {
        blackColor = accentColor
    }


    // ---- members from FeedsListRecyclerAdapter.7.kt
    private var isEnabled = false

    fun setChartValueSelectedListener(chartValueSelectedListener: OnChartValueSelectedListener) {
        this.pieChartValueSelectedListener = chartValueSelectedListener
    }

    /**
     * Text covered by a CustomSpan is colored by ForegroundColorSpan, and ClickableMovementMethod
     * calls its onClick when the span is tapped.
     */
    abstract inner class CustomSpan(color: Int) : ForegroundColorSpan(color) {
        abstract fun onClick(view: View?)
    }

    /**
     * Replaces the list and posts RefreshRunnable on the attached RecyclerView. If no RecyclerView
     * is attached, or Cache.isMediaViewed is true, the list is kept and only isMediaViewed is
     * cleared, so the first call after viewing media is skipped.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setFeedList(feedsList: ArrayList<Feed>) {
        if (recyclerView != null && !Cache.isMediaViewed) {
            // An empty list clears hasFeeds. A non-empty list does not set it, so the footer
            // returns only through setFooter.
            if (feedsList.isEmpty()) {
                hasFeeds = false
            }

            if (feeds != null) {
                val size = feeds!!.size
                feeds!!.clear()

            } else {
                feeds = ArrayList()
            }
            // The elements are copied, as in the constructor.
            feeds!!.addAll(feedsList)
            // try to release all players if any
            ExoPlayerUtil.releaseAllPlayer(recyclerView2)
            // Players are released before the refresh is posted, so no old video keeps playing
            // under the new rows.
            recyclerView!!.post(RefreshRunnable(this, 13))
        } else {
            // The cleared flag lets the next call go through.
            Cache.isMediaViewed = false
        }
    }

    /**
     * Lets the host attach a RecyclerView before onAttachedToRecyclerView runs.
     */
    fun setFeedsListRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    /**
     * Changes getItemCount by one but does not notify RecyclerView; the caller must.
     */
    fun setFooter(hasFeeds: Boolean) {
        this.hasFeeds = hasFeeds
    }

    /**
     * The chip always gets the theme background. With activityId -1 nothing else changes. An
     * ack-required feed not yet acknowledged, on a server below 15_6, gets tap-to-view. Id 9 gets
     * view-post text but is hidden. Id 16 gets view-entry for subCategory F and view-tracker
     * otherwise, hidden for TAR or P. Any other id keeps its text and visibility.
     */
    private fun bindChip(viewPost: Chip, activityId: Int, feed: Feed) {
        viewPost.setChipBackgroundColor(ColorStateList.valueOf(MAThemeUtil.getThemeColor(viewPost.context)))
        // Every id except -1 gets the Feed tag and the shared clickListener.
        if (activityId != -1) {
            if (feed.isAckRequired && !feed.isAcknowledge && !Utility.isServerVersion15_6(activityRef.get())) {
                viewPost.text = contextRef.get()!!.getString(R.string.tap_to_view)
                viewPost.show()
            } else if (activityId == 9) {
                // The text is set even though the chip is hidden.
                viewPost.text = contextRef.get()!!.getString(R.string.view_post)
                viewPost.hide()
            } else if (activityId == 16) {
                // subCategory matching ignores case, so f also gives the view-entry text.
                if(feed.subCategory!= null && feed.subCategory.equals("F", true)){
                    viewPost.text = contextRef.get()!!.getString(R.string.str_view_entry)
                } else {
                    viewPost.text = contextRef.get()!!.getString(R.string.view_tracker)
                }
                // TAR and P hide the chip; every other subCategory, including null, shows it.
                if(feed.subCategory!= null && (feed.subCategory.equals("TAR", true) || feed.subCategory.equals("P",true))){
                    viewPost.hide()
                } else {
                    viewPost.show()
                }
            }
            viewPost.tag = feed
            PressEffectHelper.attach(viewPost)
            viewPost.setOnClickListener(clickListener)
        }
    }

    /**
     * Opens the own profile when felixId matches Engage.felixId, and a colleague profile
     * otherwise; guests open nothing. Before starting, the host is marked as having performed an
     * action, in the way its type allows. Extras: felixId, an empty following value and tab number
     * 1.
     */
    fun openProfile(felixId: String?) {
        Cache.getInstance().buildColleaguesActionList(contextRef.get())
        var intent: Intent? = null
        // Engage.felixId is the signed-in user's id as far as this comparison goes; a null felixId
        // matches only when it is also null.
        if (felixId == Engage.felixId) {
            if (!Engage.isGuestUser) {
                intent = Intent(activityRef.get(), SelfProfileView::class.java)
            }
        } else {
            if (!Engage.isGuestUser) {
                intent = Intent(activityRef.get(), ColleagueProfileView::class.java)
            }
        }
        if (intent != null) {
            intent.putExtra("felixId", felixId)
            intent.putExtra("following", "")
            intent.putExtra("currentTabNumber", 1)
            // A ColleagueProfileView host also refreshes its wall tab, a project wall calls
            // makeActivityPerformed, and any other BaseActivity just sets isActivityPerformed.
            if (activityRef.get() is ColleagueProfileView) {
                (activityRef.get() as ColleagueProfileView?)!!.isActivityPerformed = true
                (activityRef.get() as ColleagueProfileView?)!!.updateWallTabDetails()
            } else if (isProjectWall) {
                (activityRef.get() as ProjectWallScreen?)!!.makeActivityPerformed()
            } else if (activityRef.get() != null && activityRef.get() is BaseActivity) {
                (activityRef.get() as BaseActivity?)!!.isActivityPerformed = true
            }
            activityRef.get()!!.startActivity(intent)
        }
    }

    /**
     * Does nothing once layoutManager is set; the footer bind refreshes it separately.
     */
    fun updateLayoutManager() {
        if (layoutManager == null) {
            // The cast requires the layout manager to be a LinearLayoutManager or null.
            layoutManager = recyclerView2?.layoutManager as LinearLayoutManager?
        }
    }

    /**
     * Ids follow positions, not feeds: inserting at index 0 gives every later row a new id.
     */
    override fun getItemId(pos: Int): Long {
        return pos.toLong()
    }

    /**
     * Used for the CC team line in bindFeedContent; one shared instance comes from getInstance.
     */
    class ClickableMovementMethod : LinkMovementMethod() {
        // Routes taps on CustomSpan ranges to their onClick and highlights them while pressed
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val action = event.action

            // CustomSpan ranges are handled here; every other touch goes to LinkMovementMethod,
            // which opens ClickableSpans (the CC team links).
            if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN
            ) {
                // Touch coordinates are moved into layout space: x 50 with left padding 10 and
                // scrollX 0 becomes 40, then the line and character offset under the finger are
                // found.
                var x = event.x.toInt()
                var y = event.y.toInt()

                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                // Only CustomSpan ranges at that character offset are handled here.
                val links = buffer.getSpans(off, off, CustomSpan::class.java)
                if (links.isNotEmpty()) {
                    if (action == MotionEvent.ACTION_UP) {
                        links[0]!!.onClick(widget)
                    } else {
                        // On DOWN, the span's range is selected, so it appears highlighted while
                        // pressed.
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]))
                    }
                    return true
                } else {
                    // Clears any selection left from an earlier press before handing the touch to
                    // LinkMovementMethod.
                    Selection.removeSelection(buffer)
                }
            }

            // MOVE, CANCEL and touches outside CustomSpans go to LinkMovementMethod.
            return super.onTouchEvent(widget, buffer, event)
        }


        companion object {
            /**
             * Created on the first getInstance call and then reused for every CC line.
             */
            private var instance: ClickableMovementMethod? = null
            fun getInstance(): ClickableMovementMethod {
                if (instance == null)
                    instance = ClickableMovementMethod()
                return instance!!
            }
        }
    }

    /**
     * Holds the views of one feed row with a comment preview; onViewRecycled resets it and
     * onBindViewHolder fills it. The views declared without an initializer are assigned in init.
     */
    inner class CommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Views the other copy of this holder named differently; the binding code reads them under these names.
        /** The row's view type (0 is the category-23 row, which shows quizTypeLayout). */
        val viewType: Int get() = itemViewType
        // Views onViewRecycled resets; a row layout without them leaves them null.
        var feedVisImg: View? = itemView.findViewById(R.id.feed_vis_img)
        var pinItLayout: View? = itemView.findViewById(R.id.pin_it_layout)
        var conversationMessage: TextView? = itemView.findViewById(R.id.conversation_message)
        var markdownText: TextView? = itemView.findViewById(R.id.markdown_text)
        var disLikeCount: TextView? = itemView.findViewById(R.id.dislike_count_txt)
        var staticCommentTitle: TextView? = itemView.findViewById(R.id.static_comment_title)
        var toolTipDivider: View? = itemView.findViewById(R.id.tool_tip_divider)
        var like1: View? = itemView.findViewById(R.id.like1)
        var continueReadingBtnConv: View? = itemView.findViewById(R.id.continue_reading_btn_conv)
        var parentQuizTypeLayout: LinearLayout? = itemView.findViewById(R.id.parent_quiz_type_layout)
        var commentTypeChip: Chip? = itemView.findViewById(R.id.comment_type_chip)
        var feedDescLayout: LinearLayout? = itemView.findViewById(R.id.feed_desc_layout)
        var conversationDescLayout: LinearLayout? = itemView.findViewById(R.id.conversation_desc_layout)
        var quoteBackgroundLayout: LinearLayout? = itemView.findViewById(R.id.quote_background_layout)
        var attachmentComposeView: ComposeView? = itemView.findViewById(R.id.attachment_compose_view)
        var imagesComposeView: ComposeView? = itemView.findViewById(R.id.images_compose_view)
        // The backgrounds as first seen, so each recycle starts from the same drawable state.
        var feedDescLayoutPaddingRef: Drawable.ConstantState? = null
        var conversationDescLayoutPaddingRef: Drawable.ConstantState? = null
        var quoteBackgroundLayoutPaddingRef: Drawable.ConstantState? = null
        var commentViewLayoutPaddingRef: Drawable.ConstantState? = null
        var seeCommentTranslationLayout: LinearLayout = itemView.findViewById(R.id.comment_see_translation_layout)
        var commentText: LinearLayout = itemView.findViewById(R.id.comment_layout_parent)
        var feedSenderName: TextView = itemView.findViewById(R.id.feed_sender)
        var feedVisibilityImage1: View = itemView.findViewById(R.id.feed_visualization_img)
        var feedVisibilityImage2: ImageView? = itemView.findViewById(R.id.feed_visualization_inner_img)
        var markAsReadView: View = itemView.findViewById(R.id.mark_as_read_layout_parent)
        var copyLinkView: View = itemView.findViewById(R.id.copy_link_layout_parent)
        var pinItView: View = itemView.findViewById(R.id.pin_it_layout_parent)
        var moreActionView: View = itemView.findViewById(R.id.more_action_layout_parent)
        var markAsReadUnreadTextView: TextView = itemView.findViewById(R.id.mark_as_read_text)
        /**
         * Assigned in init from the swipe content view; clicks and long clicks are attached here.
         */
        var feedItemLayout: View
        var feedVisImg1: View
        var cardViewContainer: LinearLayout
        var commentViewLayout: LinearLayout
        var feedSender: TextView
        var feedSenderLayout: LinearLayout
        var activityImg: ImageView
        var badgeImg: SimpleDraweeView
        val gifImage: SimpleDraweeView
        var gifImageComment: SimpleDraweeView
        var gifLayout: View
        var gifLayoutComment: View
        var feedText: TextView
        var feedTime: TextView
        var unreadImage: TextView
        val attachmentLayout: LinearLayout
        var feedAttachmentLayout: LinearLayout
        var reactionDivider: View
        var likeLayout: LinearLayout
        var likeText: TextAwesome
        var commentLayout: LinearLayout
        var likeCountLayout: LinearLayout
        var likeImg: ImageView
        val likeCount: TextView
        var commentCountLayout: LinearLayout
        var commentImg: ImageView
        val commentCount: TextView
        var addReactionLayout: RelativeLayout
        val profileImg: SimpleDraweeView
        val commentTitle: TextView
        var commentTime: TextView
        var feedCommentTxt: TextView
        var feedWebView: CustomWebView
        var feedWebViewProgressLoader: ProgressBar
        var feedVisImg2: ImageView
        var markAsRead: View
        var trackerComposeView: ComposeView
        var markAsReadText: TextView
        var copyLink: View
        var pinIt: View
        var moreAction: View
        var quizTypeLayout: LinearLayout
        var quizImageLayout: RelativeLayout
        var quizActionButton: TextView
        var quizCompletedPlayersLayout: RelativeLayout
        var ccTeamLayout: LinearLayout
        var feedProfileImg: SimpleDraweeView
        var pinItBtnParent: LinearLayout
        var viewPostLayout: LinearLayout
        val viewPost: Chip
        var postPreviewImage: SimpleDraweeView
        var tileTextView: TextView
        var postText: TextView
        var hashTagsLayout: ChipGroup
        var seeTranslationLayout: LinearLayout
        var commentTranslationLayout: LinearLayout
        var integrationCommentLayout: ComposeView
        var linkPreview: LinkPreview
        var commentLinkPreview: LinkPreview
        var continueReadingBtn: View
        val continueReadingBtnComment: View
        var parentView: LinearLayout


        /**
         * Runs once per inflated row, so color and theme setup here is not repeated on each bind.
         */
        init {
            // The row's root must be a SwipeMenuLayout; this cast throws for any other root.
            itemView as SwipeMenuLayout
            itemView.shouldResizeMenu = true
            // The swipe layout's content view, which holds the row's tags and listeners in
            // onBindViewHolder.
            feedItemLayout = itemView.findViewById(R.id.smContentView)
            feedVisImg1 = itemView.findViewById(R.id.feed_vis_img_1)
            cardViewContainer = itemView.findViewById(R.id.card_view_container)
            commentViewLayout = itemView.findViewById(R.id.comment_view_layout)
            feedSender = itemView.findViewById(R.id.feed_sender)
            feedSenderLayout = itemView.findViewById(R.id.feed_sender_layout)
            activityImg = itemView.findViewById(R.id.activity_img)
            badgeImg = itemView.findViewById(R.id.badge_img)
            gifImage = itemView.findViewById(R.id.gifImage)
            gifImageComment = itemView.findViewById(R.id.gifImageComment)
            gifLayout = itemView.findViewById(R.id.gif_layout)
            gifLayoutComment = itemView.findViewById(R.id.gif_layout_Comment)
            feedText = itemView.findViewById(R.id.feed_txt)
            feedTime = itemView.findViewById(R.id.feed_time)
            unreadImage = itemView.findViewById(R.id.unread_img)
            attachmentLayout = itemView.findViewById(R.id.attachments_layout)
            feedAttachmentLayout = itemView.findViewById(R.id.feed_attachments_layout)
            reactionDivider = itemView.findViewById(R.id.reactionDivider)
            likeLayout = itemView.findViewById(R.id.like_layout)
            likeText = itemView.findViewById(R.id.like_txt)
            commentLayout = itemView.findViewById(R.id.comment_layout)
            likeCountLayout = itemView.findViewById(R.id.like_count_layout)
            likeImg = itemView.findViewById(R.id.like_img)
            likeCount = itemView.findViewById(R.id.like_txt_count)
            commentCountLayout = itemView.findViewById(R.id.comment_count_layout)
            commentImg = itemView.findViewById(R.id.comments_img)
            commentCount = itemView.findViewById(R.id.comment_txt_count)
            addReactionLayout = itemView.findViewById(R.id.feed_status_reaction_layout)
            profileImg = itemView.findViewById(R.id.profile_img)
            commentTitle = itemView.findViewById(R.id.title_txt)
            commentTime = itemView.findViewById(R.id.time_txt)
            feedCommentTxt = itemView.findViewById(R.id.feed_comment_txt)
            feedWebView = itemView.findViewById(R.id.feed_web_view)
            // The web view gets the current activity, which is null if it has already been
            // collected.
            feedWebView.setActivity(activityRef.get())
            feedWebView.setBackgroundColor(Color.TRANSPARENT)
            feedWebViewProgressLoader = itemView.findViewById(R.id.web_feed_loading_indicator)
            feedVisImg2 = itemView.findViewById(R.id.feed_vis_img_2)
            markAsRead = itemView.findViewById(R.id.mark_as_read)
            trackerComposeView = itemView.findViewById(R.id.trackerComposeView)
            markAsReadText = itemView.findViewById(R.id.mark_as_read_text)
            copyLink = itemView.findViewById(R.id.copy_link)
            pinIt = itemView.findViewById(R.id.pin_it)
            moreAction = itemView.findViewById(R.id.more_action)
            quizTypeLayout = itemView.findViewById(R.id.quiz_type_layout)
            quizImageLayout = itemView.findViewById(R.id.quiz_img_layout)
            quizActionButton = itemView.findViewById(R.id.quiz_action_button)
            quizCompletedPlayersLayout = itemView.findViewById(R.id.quiz_players_layout)
            ccTeamLayout = itemView.findViewById(R.id.cc_team_post_layout)
            feedProfileImg = itemView.findViewById(R.id.feed_profile_img)
            pinItBtnParent = itemView.findViewById(R.id.pin_it_btn_parent_layout)
            viewPostLayout = itemView.findViewById(R.id.view_post_layout)
            viewPost = itemView.findViewById(R.id.view_post_btn)
            postPreviewImage = itemView.findViewById(R.id.postPreviewImage)
            tileTextView = itemView.findViewById(R.id.tileTextView)
            postText = itemView.findViewById(R.id.postText)
            hashTagsLayout = itemView.findViewById(R.id.hashtags_layout)
            seeTranslationLayout = itemView.findViewById(R.id.translation_layout)
            commentTranslationLayout = itemView.findViewById(R.id.comment_translation_layout)
            integrationCommentLayout = itemView.findViewById(R.id.integration_comment_layout)
            linkPreview = itemView.findViewById(R.id.linkPreview)
            commentLinkPreview = itemView.findViewById(R.id.commentLinkPreview)
            continueReadingBtn = itemView.findViewById(R.id.continueReadingBtn)
            continueReadingBtnComment = itemView.findViewById(R.id.continueReadingBtnComment)
            parentView = itemView.findViewById(R.id.parentView)
            // Translate labels and icons for both feed and comment take homeTextColor once here,
            // and their spinners the theme's progress color.
            val translation_icon = seeTranslationLayout.findViewById<TextView>(R.id.translation_icon)
            translation_icon.setTextColor(homeTextColor)

            val translation_txt = seeTranslationLayout.findViewById<TextView>(R.id.translation_txt)
            translation_txt.setTextColor(homeTextColor)
            var translationProgressBar = seeTranslationLayout.findViewById<ProgressBar>(R.id.translation_action_progress)
            MAThemeUtil.setProgressBarColor(translationProgressBar)

            val comment_translation_icon =
                commentTranslationLayout.findViewById<TextView>(R.id.comment_translation_icon)
            comment_translation_icon.setTextColor(homeTextColor)

            val comment_translation_txt =
                commentTranslationLayout.findViewById<TextView>(R.id.comment_translation_txt)
            comment_translation_txt.setTextColor(homeTextColor)
            translationProgressBar =
                commentTranslationLayout.findViewById(R.id.comment_translation_action_progress)
            MAThemeUtil.setProgressBarColor(translationProgressBar)

            // The unread dot gets its color here, and again on each bind, where unseen and seen
            // rows reapply it.
            MAThemeUtil.setUnreadCountColor(contextRef.get()!!, unreadImage)
        }
    }


    // ---- members from FeedsListRecyclerAdapter.8.kt
    private var inflater: LayoutInflater? = null

    private var marginValue = 0
    private var marginValuePin = 0
    private var textColor = 0
    private var secondaryTextColor = 0
    private var linkColor = 0
    private var themeColor = 0
    private var highlightColor = 0
    private var dividerColor = 0
    private var iconSize = 0
    private var itemSpacing = 0
    private var selectedPosition = 0
    private var highlightPosition = 0
    private var lastBoundPosition = 0
    private var scrollOffset = 0
}
