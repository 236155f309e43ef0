package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ms.engage.R
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.widget.CustomWebView
import com.ms.engage.widget.TextAwesome

// The view holder for comment rows, a base for clickable colored spans,
// and the holder for the list footer.
@SuppressLint("InflateParams")
@StabilityInferred(parameters = 0)
class FeedsListRecyclerAdapter(
    private val context: Context,
    private val clickListener: View.OnClickListener,
    private val primaryOption: Boolean,
    private val secondaryOption: Boolean,
    private val displayMode: Int,
    private val extraOption: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * These stay null until assigned, so every use needs a null check or a safe call.
     */
    private var recyclerView: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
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

    /**
     * Every non-null property below is read from itemView when the holder is built. If the
     * inflated layout has no view with that id, construction throws a NullPointerException.
     * Properties typed nullable may be missing without failing.
     */
    inner class CommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var feedSenderLayout: LinearLayout = itemView.findViewById(R.id.feed_sender_layout)
        var badgeImg: SimpleDraweeView = itemView.findViewById(R.id.badge_Img)
        var feedText: TextView = itemView.findViewById(R.id.feed_message)
        var feedTime: TextView = itemView.findViewById(R.id.feed_time)
        var unreadImage: TextView = itemView.findViewById(R.id.unread_image)
        val attachmentLayout: LinearLayout = itemView.findViewById(R.id.feed_attached_file_linear_layout)
        var likeCountLayout: LinearLayout = itemView.findViewById(R.id.like_count_layout)
        var commentCountLayout: LinearLayout = itemView.findViewById(R.id.comment_count_layout)
        var quizImageLayout: RelativeLayout = itemView.findViewById(R.id.quiz_image_layout)
        var ccTeamLayout: LinearLayout = itemView.findViewById(R.id.cc_team_text_layout)
        var pinItBtnParent: LinearLayout = itemView.findViewById(R.id.comment_layout_pinit_btn_parent)
        var viewPostLayout: LinearLayout = itemView.findViewById(R.id.view_linked_post_layout)
        val viewPost: Chip = itemView.findViewById(R.id.view_linked_post)
        var seeTranslationLayout: LinearLayout = itemView.findViewById(R.id.feed_see_translation_layout)
        var seeCommentTranslationLayout: LinearLayout = itemView.findViewById(R.id.comment_see_translation_layout)

        var cardViewContainer: LinearLayout? = itemView.findViewById(R.id.feed_card_view_container)
        var commentViewLayout: LinearLayout = itemView.findViewById(R.id.custom_rounded_view2)
        var feedItemLayout: View = itemView.findViewById(R.id.feed_msg)
        var activityImg: ImageView = itemView.findViewById(R.id.quick_contact_photo)
        var likeLayout: LinearLayout = itemView.findViewById(R.id.like_circular_layout)
        var likeImg: ImageView = itemView.findViewById(R.id.likeimage)
        val likeCount: TextView = itemView.findViewById(R.id.like_count_txt)
        /**
         * This is not looked up in the constructor. Reading it before it is assigned throws
         * UninitializedPropertyAccessException, and the same holds for the other lateinit views
         * below.
         */
        lateinit var likeText: TextAwesome
        var commentText: LinearLayout = itemView.findViewById(R.id.comment_layout_parent)
        var commentImg: ImageView = itemView.findViewById(R.id.commentimg)
        val commentCount: TextView = itemView.findViewById(R.id.comment_count_txt)
        var addReactionLayout: RelativeLayout = itemView.findViewById(R.id.addReactionLayout)
        var feedSenderName: TextView = itemView.findViewById(R.id.feed_sender)
        val profileImg: SimpleDraweeView? = itemView.findViewById(R.id.quick_contact_photo_inner)
        var feedVisibilityImage1: View = itemView.findViewById(R.id.feed_visualization_img)
        var feedVisibilityImage2: ImageView? = itemView.findViewById(R.id.feed_visualization_inner_img)
        val commentTitle: TextView = itemView.findViewById(R.id.comment_text)
        var commentTime: TextView = itemView.findViewById(R.id.comment_time)
        var feedCommentTxt: TextView = itemView.findViewById(R.id.feed_comment_text)
        var feedWebView: CustomWebView = itemView.findViewById(R.id.webView1)
        var feedWebViewProgressLoader: ProgressBar = itemView.findViewById(R.id.webigage_progress)
        var markAsReadView: View = itemView.findViewById(R.id.mark_as_read_layout_parent)
        var copyLinkView: View = itemView.findViewById(R.id.copy_link_layout_parent)
        var pinItView: View = itemView.findViewById(R.id.pin_it_layout_parent)
        var moreActionView: View = itemView.findViewById(R.id.more_action_layout_parent)
        var quizTypeLayout: LinearLayout = itemView.findViewById(R.id.quiz_question_layout)
        var quizActionButton: TextView = itemView.findViewById(R.id.quiz_action_button)
        /**
         * Stays null until assigned from outside. Unlike its neighbours, it is never looked up
         * from itemView.
         */
        var quizCompletedPlayersLayout: RelativeLayout? = null
        var linkPreview: LinearLayout = itemView.findViewById(R.id.link_preview_parent_layout)
        var commentLinkPreview: LinearLayout = itemView.findViewById(R.id.comment_link_preview_parent_layout)
        var feedAttachmentLayout: LinearLayout = itemView.findViewById(R.id.feed_visualization_layout2)
        val gifImage: SimpleDraweeView = itemView.findViewById(R.id.gif_image)
        var gifImageComment: SimpleDraweeView = itemView.findViewById(R.id.gif_image_comment)
        var gifLayout: View = itemView.findViewById(R.id.gif_layout)
        var gifLayoutComment: View = itemView.findViewById(R.id.gif_layout_comment)
        var markAsReadUnreadTextView: TextView = itemView.findViewById(R.id.mark_as_read_text)
        var tileTextView: TextView? = itemView.findViewById(R.id.link_preview_tile)
        var postPreviewImage: SimpleDraweeView? = itemView.findViewById(R.id.post_preview_image)
        var postText: TextView? = itemView.findViewById(R.id.link_preview_text)
        var hashTagsLayout: ChipGroup = itemView.findViewById(R.id.hash_tags_layout)
        var continueReadingBtn: View? = itemView.findViewById(R.id.read_more_tv)
        val continueReadingBtnComment: View? = itemView.findViewById(R.id.read_more_tv_comment)
        var reactionDivider: View? = itemView.findViewById(R.id.reaction_seprator_view)
        /**
         * Looks up the same id as profileImg, so both properties hold the same view, or both are
         * null when the layout lacks that id.
         */
        var feedProfileImg: SimpleDraweeView? = itemView.findViewById(R.id.quick_contact_photo_inner)
        lateinit var integrationCommentLayout: ComposeView
        lateinit var trackerComposeView: ComposeView

        lateinit var parentView: LinearLayout
    }

    /**
     * A ForegroundColorSpan only colors text and receives no touches itself, so onClick runs only
     * when a caller that finds the span invokes it. Being inner, each span keeps a reference to
     * this adapter.
     */
    abstract inner class CustomSpan(color: Int) : ForegroundColorSpan(color) {
        abstract fun onClick(view: View?)
    }

    /**
     * Nested rather than inner, so a footer holder keeps no reference to the adapter.
     */
    @StabilityInferred(parameters = 0)
    class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var footerTxt: TextView = itemView.findViewById(R.id.old_feeds_id)
        var footerPrg: ProgressBar = itemView.findViewById(R.id.old_feeds_footer_progressbar)
        var footerItemLayout: View = itemView.findViewById(R.id.old_feeds_list_layout_id)

        /**
         * Theme colors are applied once, when the holder is created, not on each bind. A recycled
         * footer keeps the colors it was created with.
         */
        init {
            MAThemeUtil.setTextViewThemeColor(footerTxt)
            MAThemeUtil.setProgressBarColor(footerPrg)
        }
    }
}
