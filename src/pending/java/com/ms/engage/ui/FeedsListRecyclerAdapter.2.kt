package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

import com.chinalwb.are.android.inner.Html
import com.chinalwb.are.render.AreTagHandler
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.Feed
import com.ms.engage.R
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.CustomWebView
import com.ms.engage.widget.customspan.RoundedCornersBackgroundSpan
import com.ms.engage.widget.piechart.OnChartValueSelectedListener

import io.noties.markwon.Markwon
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import java.util.HashMap

@SuppressLint("InflateParams")
class FeedsListRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var feedsListRecyclerView: RecyclerView? = null

    private var feeds: ArrayList<Feed>? = null
    private var hasFeeds = false
    lateinit var layoutInflater: LayoutInflater

    var feedColorHighlight: Int = 0
    var translucent100: Int = 0
    var fileActionMoreColor: Int = 0
    var markAsUnreadColor: Int = 0
    var themeColor100: Int = 0
    var feedCommentColorHighlight: Int = 0
    var blackDark: Int = 0
    var pendingApproval: Int = 0
    var approvedApproval: Int = 0
    var cancelledApproval: Int = 0
    var declineApproval: Int = 0
    var screenBg: Int = 0
    var black: Int = 0
    var homeTextColor: Int = 0
    var grayTxt: Int = 0
    var commentColor: Int = 0

    /**
     * The adapter must be created on a thread that has a Looper, or this throws.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)

    private lateinit var contextRef: SoftReference<Context>
    private lateinit var clickListener: View.OnClickListener
    private lateinit var activityRef: WeakReference<Any>
    private var isDarkMode: Boolean = false
    private var isCompactMode: Boolean = false

    private var chartValueListener: OnChartValueSelectedListener? = null
    private var isChartSelectionEnabled: Boolean = false

    fun bindCommentTranslation(position: Int, layout: LinearLayout, comment: Comment?) {
        // The translation row is shown only for a comment that allows translation; a null comment
        // hides it.
        if (comment !=null && comment.showTranslatedText) {
            show(layout)

            val commentTranslationProgressView =
                layout.findViewById<View>(R.id.comment_translation_action_progress)
            hide(commentTranslationProgressView)

            // The label names the action the tap will perform: see the original while a
            // translation is shown, translate otherwise.
            if (comment.isShowingTranslatedlText)
                (layout.findViewById<View>(R.id.comment_translation_txt) as TextView).setText(
                    R.string.str_see_original
                )
            else
                (layout.findViewById<View>(R.id.comment_translation_txt) as TextView).setText(
                    R.string.str_translate_text
                )

            if (layout.findViewById<View>(R.id.translation_txt) != null)
                MAThemeUtil.setTextViewThemeColor((layout.findViewById<View>(R.id.translation_txt)) as TextView)
            if (layout.findViewById<View>(R.id.translation_icon) != null)
                MAThemeUtil.setTextViewThemeColor((layout.findViewById<View>(R.id.translation_icon)) as TextView)

            // The listener is replaced on every bind so it carries the current position and
            // comment.
            layout.setOnClickListener(
                CommentTranslationClickListener(position,
                    2, comment, this, layout)
            )
        } else {
            hide(layout)
        }
    }

    /**
     * Returns null for NO_POSITION and for the footer position, which equals feeds.size.
     */
    fun getItemByPosition(position: Int): Feed? =
        if (position != RecyclerView.NO_POSITION && position < feeds!!.size) feeds!![position] else null


    override fun getItemCount(): Int {
        // With hasFeeds set, one extra row is counted for the footer, so 10 feeds give 11 rows and
        // a null list still gives 1.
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

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        // The footer sits one past the last feed, so with 10 feeds and hasFeeds set, position 10
        // returns type 2 before any feed lookup.
        if (hasFeeds && feeds!!.size == position)
            return 2
        val feed = getItemByPosition(position)
        // Order matters: category rules are checked before the comment rule, so a categorised feed
        // never gets type 3 even when it has comments shown.
        return when {
            feed != null && feed.intCategory == 12 -> 4
            feed != null && feed.intCategory == 14 -> 5
            feed != null && (feed.intCategory == 0 || feed.intCategory == 21) -> 6
            feed != null && feed.intCategory == 8 -> 7
            feed != null && feed.intCategory == 18 -> 17
            // Category 16 with subCategory "R" or "M", case-insensitive, shares view type 17 with
            // category 18; other 16 feeds fall through to the later rules.
            feed != null && feed.intCategory == 16 && feed.subCategory != null
                    && (feed.subCategory.equals("R", true) || feed.subCategory.equals("M", true)) -> 17
            // Category 20 uses its own type 16 only in compact mode; otherwise it shares type 9
            // with category 19.
            feed != null && (feed.intCategory == 19 || feed.intCategory == 20) ->
                if (isCompactMode && feed.intCategory == 20) 16 else 9
            feed != null && (feed.intCategory == 3 || feed.intCategory == 13) -> 10
            feed != null && feed.intCategory == 17 -> 11
            feed != null && feed.intCategory == 5 -> 12
            feed != null && feed.intCategory == 15 -> 13
            feed != null && feed.intCategory == 6 -> 14
            feed != null && feed.intCategory == 11 && feed.category == "W" -> 15
            feed != null && feed.viewProperty.showCommentView && !feed.comments.isNullOrEmpty() -> 3
            else -> 1
        }
    }

    /**
     * Returns the first matching index, or -1 when no feed has this ID.
     */
    fun getPositionByID(feedID: String?): Int {
        for (i in 0 until feeds!!.size) {
            if (feeds!![i].id == feedID) {
                return i
            }
        }
        return -1
    }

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
        if (comment == null) {
            // With no comment, feed must be non-null; the cast throws otherwise.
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
            hide(feedCommentView)
            // The translation and CC layouts are hidden only when a translation view was passed
            // in.
            if (translationStatusView!=null) {
                hide(translationStatusView)
                hide(ccTeamLayout)
            }
            return
        }
        feed as Feed
        show(feedCommentView)
        feedCommentView.maxLines = comment.viewProperty.maxLineCountToShow
        // The dark-mode conversion is written back to the comment, so every branch below reads the
        // converted text.
        comment.fullMessage = KUtility.convertHTMLTagInDark(comment.fullMessage, isDarkMode)
        if (feed.intCategory == 23) {
            hide(feedCommentView)
        }
        when (comment.msgContentType) {

            "HTML" -> {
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

                feedCommentView.text = KUtility.fromHtml(Utility.decodeTags(comment.fullMessage))
                // Rich HTML text is shown with links not clickable, unlike the plain branch, which
                // enables them.
                feedCommentView.setLinksClickable(false)
            }
            else -> {

                hide(progressBar)
                hide(feedCommentWebView)

                // A non-empty extraPropertiesMap replaces the plain text view with the compose
                // view.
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
                    // Translated text is used only when translation is showing and the translated
                    // text is non-empty; otherwise the full message is used.
                    val msg = if(comment.isShowingTranslatedlText)(if (comment.commentTranslatedText!=null && comment.commentTranslatedText.isNotEmpty()) comment.commentTranslatedText  else comment.fullMessage ) else comment.fullMessage
                    if (comment.isContentTypeMarkdown) {
                        val markwonParser: Markwon = KUtility.fetchMarkWonParser(feedCommentView.context)
                        // The markdown text is set 100 ms later on the view's own queue, not
                        // during this bind.
                        feedCommentView.postDelayed(
                            MarkdownTextRunnable(
                                markwonParser,
                                feedCommentView,
                                msg,
                                1
                            ), 100
                        )
                    } else {
                        // The message must be non-null here, or the non-null assertion throws.
                        val alteredMsgText = KUtility.updateFontTag((if(comment.isShowingTranslatedlText)(if (comment.commentTranslatedText!=null && comment.commentTranslatedText.isNotEmpty()) comment.commentTranslatedText  else comment.fullMessage ) else comment.fullMessage)!!)
                        val markwonParser: Markwon = KUtility.fetchMarkWonParser(feedCommentView.context)
                        val spanned = markwonParser.toMarkdown(alteredMsgText)
                        feedCommentView.text = spanned
                        feedCommentView.setLinksClickable(true)
                    }

                    if (feed.intCategory == 16) {
                            // A null subCategory skips the header rendering, as does subCategory
                            // "R".
                            if (feed.subCategory != null && !feed.subCategory.equals("R", true)) {
                                val customHyperlinkTextView: TextView? =
                                    itemView.findViewById(R.id.feed_txt)
                                if (customHyperlinkTextView != null) {
                                    show(customHyperlinkTextView)
                                    // Html.sContext is static and is set from the current context
                                    // just before this parse.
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
        if ((feed.intCategory == 23) && feed.ccTeamDataMap.isNotEmpty()) {
            show(ccTeamLayout)
            val ccTeamDataMap: HashMap<String, String> = feed.ccTeamDataMap
            val ccTeamView: TextView? =
                ccTeamLayout.findViewById(R.id.cc_team_view)
            if (ccTeamView != null) {
                ccTeamView.setPadding(10, 10, 10, 10)
                // ClickableMovementMethod lets the ClickableSpans below receive taps; the
                // transparent highlight hides the press colour.
                ccTeamView.movementMethod = ClickableMovementMethod.getInstance()
                ccTeamView.setHighlightColor(Color.TRANSPARENT)
            }
            // The context reference is soft, so get() can return null and the assertion then
            // throws.
            val spanBuilder = RoundedCornersBackgroundSpan.Builder(contextRef.get()!!)
                .setTextPadding(10f)
                .setCornersRadius(0f)
                .setTextAlignment(0)
                .setPartsSpacing(20F)

            spanBuilder.addTextPart("CC:")
            // Each entry shows its value and opens its key on tap; HashMap gives no fixed order
            // for the entries.
            for ((key, value) in ccTeamDataMap) {
                val spannable = SpannableString(value)
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        Utility.openInternalWebViews(contextRef.get()!!,key)
                    }
                }, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                spanBuilder.addTextPart(spannable, grayTxt)
            }
            (ccTeamLayout.findViewById<View>(R.id.cc_team_view) as TextView)
                .setText(spanBuilder.build())
        } else
            hide(ccTeamLayout)

        // translationStatusView must be non-null whenever a comment is bound, or this throws.
        when (feed.intCategory) {
            16 -> {
                bindChip(feedCommentImageView, feed.intCategory,feed)
                show(translationStatusView!!)
            }
            else ->                hide(translationStatusView!!)
        }
    }

    fun bindImages(
        layout: View,
        imageView: SimpleDraweeView,
        path: ArrayList<String?>?,
    ) {
        // Only the first path is shown; an empty first path hides the whole layout.
        if (path != null && !path.isEmpty() && path[0]!!.isNotEmpty()) {
            show(layout)
            imageView.hierarchy.setPlaceholderImage(R.drawable.placeholder_5)
            val controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequest.fromUri(path[0]))
                .setOldController(imageView.controller)
                .setAutoPlayAnimations(true)
                .build()
            imageView.controller = controller
            imageView.setOnClickListener(FeedsListClickListener(this,path))
        } else
            hide(layout)
    }
    fun bindHashtags(
        feed: Feed,
        tagContainer: ChipGroup
    ) {
        // The container is always shown, even when the feed has no hashtags.
        show(tagContainer)
        KUtility.updateTagsToLayout(tagContainer, contextRef.get()!!,feed.hashTags,false)
    }
}
