/*
 * Renders feed and comment message text with clickable links, mentions and hashtags, and decides
 * whether a feed body runs past its line limit. linkyficationFeedComment picks a rendering path
 * from the comment's or feed's flags and caches the linkified text in spanText so later binds
 * reuse it. For feeds only, it then hands off to showContinueReadingFeed. That method stores a
 * three-state result in showContinueReading: -1 until measured, 1 when the laid-out line count
 * exceeds maxLineCountToShow, and 0 otherwise. When the view has no settled layout yet, the
 * measurement waits for a one-shot layout-change listener, and results are applied on the main
 * thread through the current BaseActivity's lifecycle scope.
 */
package com.ms.engage.ui.feed

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.Feed
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.removeLinksUnderline
import com.ms.engage.utils.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object FeedUtility {

    /**
     * Holds the theme's link color, read from the context of the first TextView passed in and kept
     * for the life of this object; -1 marks it as not yet loaded.
     */
    private var linkTextColor = -1

    /**
     * Linkifies a feed/comment body and, for feeds, checks whether the text has more lines
     * than the max-line-count threshold so "Continue Reading" can be shown.
     */
    fun linkyficationFeedComment(
        msgTextView: TextView,
        commentObj: Comment?,
        feed: Feed,
        continueReadingBtn: View? = null
    ) {
        if (linkTextColor == -1) {
            linkTextColor = MAThemeUtil.getLinkTextColor(msgTextView.context)
        }

        // A comment without mentions or hashtags goes to the plain branch, not to the feed's
        // flags below.
        if (commentObj != null && (commentObj.isMentionContent || commentObj.isContainsHashTag)) {
            // A non-empty spanText cached by an earlier bind is reused instead of linkifying
            // again. Markdown comments are rendered from that cached text through the Markwon
            // parser after KUtility.updateFontTag adjusts it.
            if (commentObj.spanText != null && commentObj.spanText.length > 0) {
                if (commentObj.isContentTypeMarkdown) {
                    val markdown = KUtility.updateFontTag(commentObj.spanText.toString())
                    KUtility.fetchMarkWonParser(msgTextView.context)
                        .setMarkdown(msgTextView, markdown)
                } else {
                    msgTextView.text = commentObj.spanText
                    Linkify.addLinks(msgTextView, KUtility.allLinkFlag)
                    msgTextView.setLinkTextColor(
                        MAThemeUtil.getLinkTextColor(msgTextView.context)
                    )
                }
            } else {
                // On a first bind, mentions and then hashtags are linkified on the text already in
                // msgTextView. A failure in either is printed and swallowed, and whatever text
                // resulted is still cached below.
                try {
                    if (commentObj.isMentionContent) {
                        Utility.linkifyMention(msgTextView, msgTextView.context, false, true)
                    }
                    if (commentObj.isContainsHashTag) {
                        Utility.linkifyMentionWithHashTags(
                            msgTextView, msgTextView.context, false, true
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Caching the result sends the next bind of this comment into the spanText branch
                // above. If the text came out empty, the length check fails and linkification
                // repeats on the next bind.
                commentObj.spanText = msgTextView.text
            }
        } else if (commentObj == null && (feed.isHashTag || feed.isMentionContain)) {
            // Feeds follow the same cache-or-linkify scheme as comments, but without the markdown
            // path.
            if (feed.spanText != null && feed.spanText.length > 0) {
                msgTextView.text = feed.spanText
                Linkify.addLinks(msgTextView, KUtility.allLinkFlag)
                msgTextView.setLinkTextColor(
                    MAThemeUtil.getLinkTextColor(msgTextView.context)
                )
            } else {
                try {
                    if (feed.isMentionContain) {
                        Utility.linkifyMention(msgTextView, msgTextView.context, false, true)
                    }
                    if (feed.isHashTag) {
                        Utility.linkifyMentionWithHashTags(
                            msgTextView, msgTextView.context, false, true
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                feed.spanText = msgTextView.text
            }
        } else {
            // Plain text only gets the links selected by KUtility.allLinkFlag, and
            // LinkMovementMethod is set so taps on those links are handled.
            Linkify.addLinks(msgTextView, KUtility.allLinkFlag)
            msgTextView.movementMethod = LinkMovementMethod.getInstance()
        }
        // The button always starts hidden. Only feeds (no comment) go on to measure overflow, so a
        // comment's button stays hidden here.
        if (continueReadingBtn != null) {
            continueReadingBtn.hide()
            if (commentObj == null) {
                msgTextView.showContinueReadingFeed(msgTextView, feed, continueReadingBtn)
            }
        }
        // Runs last so that underline removal and the link color cover the spans from whichever
        // branch ran.
        msgTextView.removeLinksUnderline()
        msgTextView.setLinkTextColor(MAThemeUtil.getLinkTextColor(msgTextView.context))
    }

    /**
     * Uses the receiver for the layout checks and msgTextView for the text and posting; the call
     * above passes the same view for both. A cached 1 only reposts FeedRunnable, a cached 0 only
     * hides the button, and -1 triggers a measurement.
     */
    fun TextView.showContinueReadingFeed(
        msgTextView: TextView,
        feed: Feed, continueReadingBtn: View?
    ) {
        if (feed.showContinueReading == -1) {
            // Measures now only when a layout exists and no relayout is pending; otherwise the
            // line count could be stale.
            if (isLaidOut && !isLayoutRequested) {
                if (layout != null) {
                    // Example: with maxLineCountToShow 5, text wrapping to 7 lines gives 7 > 5, so
                    // showContinueReading becomes 1; exactly 5 lines gives 0.
                    val hasEllipsis = layout.lineCount > feed.viewProperty.maxLineCountToShow
                    // With no current activity the coroutine never runs and the state stays -1, so
                    // the next bind measures again.
                    BaseActivity.baseIntsance?.get()?.let { activity ->
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            if (hasEllipsis) {
                                feed.showContinueReading = 1
                                // FeedRunnable(msgTextView, 3) is posted with a 100 ms delay, and
                                // the post is skipped for empty text.
                                if (msgTextView.text.toString().isNotEmpty()) {
                                    msgTextView
                                        .postDelayed(
                                            FeedRunnable(
                                                msgTextView,
                                                3
                                            ), 100
                                        )
                                }
                            } else {
                                feed.showContinueReading = 0
                            }
                            continueReadingBtn?.hide()
                        }
                    }


                } else {
                    // With no layout object yet, the state is left undecided for a later bind.
                    feed.showContinueReading = -1
                }
            } else {
                // Not laid out yet, so the check waits for the next layout pass. Each such call
                // registers another listener, and each listener removes itself after one callback.
                val messageListener =
                    HasEllipsisFeedListener(
                        this,
                        feed,
                        msgTextView,
                        continueReadingBtn
                    )
                addOnLayoutChangeListener(messageListener)
            }
        } else if (feed.showContinueReading == 1) {
            continueReadingBtn?.hide()
            if (msgTextView.text.toString().isNotEmpty()) {
                msgTextView.postDelayed(
                    FeedRunnable(
                        msgTextView,
                        3
                    ), 100
                )
            }
        } else {
            continueReadingBtn?.hide()
        }

    }

    /**
     * Deferred form of the laid-out branch above: on the first layout change it unregisters
     * itself, then measures and records the feed's state the same way.
     */
    private class HasEllipsisFeedListener(
        private val textView: TextView,
        private val feed: Feed,
        private val msgTextView: TextView,
        private val continueReadingBtn: View?
    ) :
        View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            view.removeOnLayoutChangeListener(this)

            if (textView.layout != null) {
                val hasEllipsis = textView.layout.lineCount > feed.viewProperty.maxLineCountToShow
                BaseActivity.baseIntsance?.get()?.let { activity ->
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        if (hasEllipsis) {
                            feed.showContinueReading = 1
                            if (msgTextView.text.toString().isNotEmpty()) {
                                msgTextView
                                    .postDelayed(
                                        FeedRunnable(
                                            msgTextView,
                                            3
                                        ), 100
                                    )
                            }
                        } else {
                            feed.showContinueReading = 0
                        }
                        continueReadingBtn?.hide()
                    }
                }
            } else {
                // There is still no layout; having already unregistered, the listener leaves -1 so
                // a later bind retries.
                feed.showContinueReading = -1
            }
        }
    }

    /**
     * Comment counterpart of the feed listener. It shows the button when the comment runs past
     * maxLineCountToShow, hides it otherwise, and posts no FeedRunnable.
     */
    private class HasEllipsisCommentListener(
        private val textView: TextView, private val comment: Comment,
        private val continueReadingBtn: View?
    ) :
        View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            view.removeOnLayoutChangeListener(this)
            if (textView.layout != null) {
                val hasEllipsis =
                    textView.layout.lineCount > comment.viewProperty.maxLineCountToShow
                BaseActivity.baseIntsance?.get()?.let { activity ->
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        if (hasEllipsis) {
                            comment.showContinueReading = 1
                            continueReadingBtn?.show()
                        } else {
                            comment.showContinueReading = 0
                            continueReadingBtn?.hide()
                        }
                    }
                }
            } else {
                comment.showContinueReading = -1
            }
        }
    }
}
