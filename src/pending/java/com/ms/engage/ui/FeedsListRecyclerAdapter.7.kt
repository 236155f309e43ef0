package com.ms.engage.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.Feed
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.feed.team.ProjectWallScreen
import com.ms.engage.utils.ExoPlayerUtil
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.CustomWebView
import com.ms.engage.widget.PressEffectHelper
import com.ms.engage.widget.TextAwesome
import com.ms.engage.widget.piechart.OnChartValueSelectedListener
import com.ms.engage.widget.recycler.SwipeMenuLayout
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView

import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import java.util.ArrayList

@SuppressLint("InflateParams")
class FeedsListRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var recyclerView: RecyclerView? = null
    private var chartValueListener: OnChartValueSelectedListener? = null

    private var isChartSelectionEnabled: Boolean = false
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Soft and weak references keep this adapter from holding the host alive, so every get() can
     * return null once that host is collected.
     */
    private var contextRef: SoftReference<Context> = SoftReference(null)
    private var activityRef: WeakReference<Activity> = WeakReference(null)

    private var feeds: ArrayList<Feed>? = null
    private var clickListener: View.OnClickListener? = null
    private var recyclerView2: SwipeMenuRecyclerView? = null
    private var hasFeeds = false
    private var isEnabled = false
    private var isCompactMode: Boolean = false

    private var context: Context? = null
    private var isProjectWall = false
    private var accentColor = 0
    private var isDarkMode = false
    lateinit var layoutInflater: LayoutInflater

    /**
     * Colour fields stay 0 until assigned, and 0 is a fully transparent colour.
     */
    var feedColorHighlight = 0
    var translucent100 = 0
    var fileActionMoreColor = 0
    var markAsUnreadColor = 0
    var themeColor100 = 0
    var feedCommentColorHighlight = 0
    var blackDark = 0
    var pendingApproval = 0
    private var approvedColor = 0
    var cancelledApproval = 0
    var declineApproval = 0
    var screenBg = 0
    var homeTextColor = 0
    var grayTxt = 0
    var commentColor = 0

    companion object

    fun setChartValueSelectedListener(chartValueSelectedListener: OnChartValueSelectedListener) {
        this.chartValueListener = chartValueSelectedListener
    }

    /**
     * Colours its range like a ForegroundColorSpan but gets taps from ClickableMovementMethod
     * rather than the ClickableSpan path.
     */
    abstract inner class CustomSpan(color: Int) : ForegroundColorSpan(color) {
        abstract fun onClick(view: View?)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setFeedList(feedsList: ArrayList<Feed>) {
        // A refresh requested while Cache.isMediaViewed is set is dropped, and the flag is cleared
        // so only that one refresh is skipped. With no recyclerView attached, the list is not
        // stored at all.
        if (recyclerView != null && !Cache.isMediaViewed) {
            // An empty list turns the footer off, but a non-empty one never turns it back on; only
            // setFooter does that.
            if (feedsList.isEmpty()) {
                hasFeeds = false
            }

            // The existing list instance is cleared and refilled rather than replaced, so anything
            // holding the same reference sees the new contents.
            if (feeds != null) {
                val size = feeds!!.size
                feeds!!.clear()

            } else {
                feeds = ArrayList()
            }
            feeds!!.addAll(feedsList)
            // try to release all players if any
            ExoPlayerUtil.releaseAllPlayer(recyclerView2)
            // Posting defers the refresh until after the current layout or scroll pass on the
            // RecyclerView.
            recyclerView!!.post(RefreshRunnable(this, 13))
        } else {
            Cache.isMediaViewed = false
        }
    }

    fun setFeedsListRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }

    fun setFooter(hasFeeds: Boolean) {
        this.hasFeeds = hasFeeds
    }

    private fun bindChip(viewPost: Chip, activityId: Int, feed: Feed) {
        viewPost.setChipBackgroundColor(ColorStateList.valueOf(MAThemeUtil.getThemeColor(viewPost.context)))
        // With activityId -1, only the background colour is set; the text, visibility, tag and
        // listener keep whatever the recycled holder last had.
        if (activityId != -1) {
            // The acknowledgement prompt takes priority over the activity-specific labels. For
            // activity IDs other than 9 and 16, the text and visibility are left unchanged, but
            // the tag and listener are still set.
            if (feed.isAckRequired && !feed.isAcknowledge && !Utility.isServerVersion15_6(activityRef.get())) {
                viewPost.text = contextRef.get()!!.getString(R.string.tap_to_view)
                viewPost.show()
            } else if (activityId == 9) {
                viewPost.text = contextRef.get()!!.getString(R.string.view_post)
                viewPost.hide()
            } else if (activityId == 16) {
                if(feed.subCategory!= null && feed.subCategory.equals("F", true)){
                    viewPost.text = contextRef.get()!!.getString(R.string.str_view_entry)
                } else {
                    viewPost.text = contextRef.get()!!.getString(R.string.view_tracker)
                }
                // A subCategory of TAR or P hides the chip whatever label was chosen above; the
                // matching ignores case.
                if(feed.subCategory!= null && (feed.subCategory.equals("TAR", true) || feed.subCategory.equals("P",true))){
                    viewPost.hide()
                } else {
                    viewPost.show()
                }
            }
            // The click listener reads the Feed from the tag, so the tag must be set before the
            // listener can fire.
            viewPost.tag = feed
            PressEffectHelper.attach(viewPost)
            viewPost.setOnClickListener(clickListener)
        }
    }

    private fun openProfile(felixId: String?) {
        Cache.getInstance().buildColleaguesActionList(contextRef.get())
        var intent: Intent? = null
        // Guest users never get an intent, so tapping a profile does nothing for them. The
        // signed-in user's own ID opens the self view instead of a colleague view.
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
            // The host activity is flagged as having performed an action before the new screen
            // starts. With isProjectWall set, the host must be a ProjectWallScreen or the cast
            // throws.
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

    fun updateLayoutManager() {
        if (layoutManager == null) {
            // Cached once from recyclerView2; while that view is null, this stays null and is
            // retried on the next call.
            layoutManager = recyclerView2?.layoutManager as LinearLayoutManager?
        }
    }

    /**
     * IDs equal positions, so an item's ID changes whenever items before it are inserted or
     * removed.
     */
    override fun getItemId(pos: Int): Long {
        return pos.toLong()
    }

    class ClickableMovementMethod : LinkMovementMethod() {
        // Routes taps on CustomSpan ranges to their onClick and highlights them while pressed
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val action = event.action

            // Super is never called, so only CustomSpan ranges react to touch and every other
            // event returns false to the view.
            if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN
            ) {
                // Converts the touch point from view coordinates to text-layout coordinates by
                // removing padding and adding scroll, e.g. x=120 with totalPaddingLeft=20 and
                // scrollX=0 gives 100.
                var x = event.x.toInt()
                var y = event.y.toInt()

                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                // Zero-width query: returns every CustomSpan whose range covers the touched
                // character offset.
                val links = buffer.getSpans(off, off, CustomSpan::class.java)
                if (links.isNotEmpty()) {
                    // DOWN only highlights the span range through the selection, and the click
                    // fires on UP, so a press that moves off the span before lifting still fires
                    // only if UP lands on a span.
                    if (action == MotionEvent.ACTION_UP) {
                        links[0]!!.onClick(widget)
                    } else {
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]))
                    }
                    return true
                } else {
                    Selection.removeSelection(buffer)
                }
            }

            return false
        }


        companion object {
            private var instance: ClickableMovementMethod? = null
            /**
             * Lazily created and shared by every TextView that uses it; it keeps no per-view
             * state.
             */
            fun getInstance(): ClickableMovementMethod {
                if (instance == null)
                    instance = ClickableMovementMethod()
                return instance!!
            }
        }
    }

    inner class CommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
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
        var linkPreview: LinearLayout
        var commentLinkPreview: LinearLayout
        var continueReadingBtn: View
        val continueReadingBtnComment: View
        var parentView: LinearLayout


        init {
            // The row layout must have a SwipeMenuLayout root; any other root throws a
            // ClassCastException here.
            itemView as SwipeMenuLayout
            itemView.shouldResizeMenu = true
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
            // activityRef may already be empty here, in which case null is passed.
            feedWebView.setActivity(activityRef.get())
            // A transparent background lets the card colour show through the web content.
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
            val translation_icon = seeTranslationLayout.findViewById<TextView>(R.id.translation_icon)
            // homeTextColor is read once, when the holder is created, so changing it later does
            // not recolour existing holders.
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

            // The context must be set before any holder is created, or this throws.
            MAThemeUtil.setUnreadCountColor(contextRef.get()!!, unreadImage)
        }
    }

}
