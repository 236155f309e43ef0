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

/*
 * Feed list adapter. Sets up colours, context references and listeners, and
 * binds avatars, milestone info, attachments, comments and comment buttons
 * for each feed row.
 */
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

  companion object

  private val contextRef: SoftReference<Context>
  private val activityRef: WeakReference<Activity>
  private var feeds = ArrayList<Feed>()
  private val clickListener: View.OnClickListener
  private val handler: Handler
  private val loadMoreListener: OnLoadMoreListener?
  private val recyclerView2: SwipeMenuRecyclerView
  private val contextMenuListener: View.OnCreateContextMenuListener
  private val longClickListener: View.OnLongClickListener
  private var hasFeeds = false
  private val isVersion16_2: Boolean
  private val isCompactMode: Boolean
  private val context: Context
  private val resources: Resources
  private val avatarSize: Int
  private val isProjectWall: Boolean
  private val accentColor: Int
  private val isDarkMode: Boolean
  private var userLocale: String? = null
  private var layoutInflater: LayoutInflater? = null
  private var feedColorHighlight = 0
  private var translucent100 = 0
  private var fileActionMoreColor = 0
  private var markAsUnreadColor = 0
  private var themeColor100 = 0
  private var feedCommentColorHighlight = 0
  private var blackDark = 0
  private var pendingApproval = 0
  private var approvedColor = 0
  private var cancelledApproval = 0
  private var declineApproval = 0
  private var screenBg = 0
  private var blackColor = 0
  private var homeTextColor = 0
  private var grayTxt = 0
  private var commentColor = 0

  var recyclerView: RecyclerView? = null
  private var chartValueListener: OnChartValueSelectedListener? = null
  var isChartSelectionEnabled:Boolean = false

  var layoutManager: LinearLayoutManager? = null
    private set

  init {
    contextRef = SoftReference(context)
    activityRef = WeakReference(host)
    // The list is copied, so later changes to the caller's list are not seen here. hasFeeds
    // reflects the list only as it was at construction.
    feeds.addAll(feedsList)
    this.clickListener = listener
    this.handler = handler
    this.loadMoreListener = loadMoreListener
    this.recyclerView2 = recyclerView
    this.contextMenuListener = contextMenuListener
    this.longClickListener = longClickListener
    hasFeeds = !feedsList.isEmpty()
    isVersion16_2 = Utility.isServerVersion16_2(context)
    isCompactMode = Utility.isServerVersion17_2(context)

    this.context = context
    // this.context is a strong reference, so contextRef.get() does not return null while the
    // adapter lives.
    resources = contextRef.get()!!.resources
    avatarSize = Utility.convertPixelToDP(contextRef.get(), 100)
    // Checked once, so isProjectWall reflects only the host given at construction.
    isProjectWall = activityRef.get() is ProjectWallScreen
    accentColor = Utility.getPhotoShape(contextRef.get())
    isDarkMode = KUtility.isDarkModeOn(contextRef.get()!!)
    updateLayoutManager()
    userLocale = SettingPreferencesUtility[context].getString(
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


  private fun setCategoryIcon(typeIcon: ImageView, feed: Feed) {
    // Categories without an icon, including -1, hide the view, so a recycled row does not keep an
    // old icon.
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

  private fun setFeedText2(textView: TextView, message: String, isHTML: Boolean) {
    var message = message
    if (isHTML) {
      // Strip profile/team hyperlinks so the text is not clickable
      if (message.contains("senderId/") || message.contains("recipientId/") || message.contains(
          "projectId/"
        )
      ) {
        // Once a link marker is present, every anchor in the message is removed, not only profile
        // links. Example: `<a href="x/senderId/5">Bob</a> said` becomes "Bob said". replace()
        // drops every copy of this opening tag, and all "</a>" tags, so the search restarts from
        // the start.
        var idx = message.indexOf("<a href")
        do {
          if (idx != -1) {
            try {
              // indexOf returns -1 when no ">" follows, so this value is 0 only for an unclosed
              // tag. Otherwise it is the end index just past ">".
              val hyperlinkLength = message.indexOf(">", idx) + 1
              // Unclosed tag: nothing more can be stripped
              if (hyperlinkLength == 0) break
              val text = message.substring(idx, hyperlinkLength)
              message = message.replace(text, "")
              message = message.replace("</a>", "")
              idx = message.indexOf("<a href")
            } catch (_: Exception) {
            }
          } else break
        } while (true)
      }
      textView.text = KUtility.fromHtml(message)
      // The anchors are stripped, so taps on this text are not handled as links.
      textView.setLinksClickable(false)
    } else {
      textView.text = UiUtility.removeUnderlines(message)
      textView.setLinksClickable(true)
      // LinkMovementMethod lets links in the plain text respond to taps.
      textView.movementMethod = LinkMovementMethod.getInstance()
    }
  }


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
      // Both layouts are hidden for non-milestone feeds, so recycled rows drop milestone data.
      getView.findViewById<View>(R.id.milestone_status_layout).hide()
      getView.findViewById<View>(R.id.milestone_due_date_layout).hide()
    }

  }


  private fun isTaskRequestFeed(feed: Feed): Boolean {

    // Counts as a task request only for "TR" feeds with subcategory P, F or M, and only when the
    // 15.1 server check passes.
    return if (Utility.isServerVersion15_1(activityRef.get()) && feed.category == "TR" && feed.subCategory != null && (feed.subCategory == "P" || feed.subCategory == "F" || feed.subCategory == "M")) {
        true
    } else false
  }

  fun addFeedAt(pos: Int, feed: Feed) {
    // -1 means no position and is ignored. A feed whose id is already listed is also ignored.
    if (pos == -1) return
    try {
      val isPresent = feeds.any { it.id == feed.id }
      if (isPresent) {
        return
      }
      // Only positions inside the list are inserted. pos == size, so appending at the end, is
      // skipped, as is any larger position.
      if (pos < feeds.size) {
        feeds.add(pos, feed)
        notifyItemInserted(pos)
      }
    } catch (e: Exception) {
      Objects.requireNonNull(e.message)
    }
  }



  private fun bindAvatars(mAvatarImg: SimpleDraweeView?, feed: Feed, mData: Comment?, senderAvatarImg: SimpleDraweeView?) {
    var userId = ""
    var userName:String? = null
    var userImgUrl:String? = null
    val senderProfileId: String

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
      // On a cache miss a placeholder user is built and added to the master list, so later lookups
      // for this id find it.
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
        // The changed rounding params are set back on the hierarchy so the circle takes effect.
        // Nothing changes when the hierarchy has no rounding params.
        avatar.hierarchy.roundingParams?.let { rp ->
          rp.setRoundAsCircle(true)
          avatar.hierarchy.roundingParams = rp
        }
      }

      avatar.hierarchy.setPlaceholderImage(
        Cache.getDefaultDrawableFromUserName(contextRef.get(), colleague)
      )

      if (!colleague.hasDefaultPhoto) {
        if (userImgUrl != null) {
          // Spaces are encoded so the URL parses, e.g. "a b.png" becomes "a%20b.png".
          val uri = Uri.parse(userImgUrl.replace(" ".toRegex(), "%20"))
          avatar.setImageURI(uri)
        } else {
          // Uri.EMPTY clears any image left from a recycled row, so the placeholder shows.
          avatar.setImageURI(Uri.EMPTY)
        }
      } else {
        avatar.setImageURI(Uri.EMPTY)
      }
    }

    // --- Sender Avatar ---
    senderAvatarImg?.let { senderAvatar ->
      userId = feed.fromUserId
      userName = feed.name
      userImgUrl = feed.imgUrl
      PressEffectHelper.attach(senderAvatar)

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


  private fun bindAttachments(attachmentView: LinearLayout, feed: Feed, mData: Comment?) {
    // Hiding first keeps a recycled row from showing another feed's attachments.
    attachmentView.hide()
    if (feed.isAckRequired && !feed.isAcknowledge) {
      // An acknowledgement-required feed that is not yet acknowledged shows no attachments unless
      // the 15.6 server check passes.
      if (!Utility.isServerVersion15_6(activityRef.get())) {
        attachmentView.hide()
        return
      }
    }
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


  @SuppressLint("SetTextI18n")
  private fun bindCommentsView(commentsView: LinearLayout, commentsTxt: TextView, feed: Feed) {
    // When the server count is 0, the count falls back to the loaded comments. A single comment
    // with a negative id counts as none, so the row stays hidden.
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
    // Guests can open a team feed only when the team is cached and not read-only. An unknown team
    // gets no listener, while feeds without convId stay clickable.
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



  private fun bindCommentButton(
    feed: Feed, commentView: LinearLayout,
    position: Int
  ) {
    if (feed.areCommentsEnabled && !feed.isFeedArchived) {
      commentView.show()
      commentView.tag = feed
      // Stores the adapter position under a second tag key, so the click listener gets both the
      // feed and its row.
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
      // INVISIBLE rather than GONE keeps the row's layout space.
      commentView.setVisibility(View.INVISIBLE)
    }
  }

}
