package com.ms.engage.ui.feed.holder

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.MultiActionClickListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.ms.engage.AppResources
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.Feed
import com.ms.engage.R
import com.ms.engage.databinding.FeedItemFooterBinding
import com.ms.engage.databinding.FeedItemHeaderBinding
import com.ms.engage.databinding.FeedSwipeActionsBinding
import com.ms.engage.databinding.IntegrationFeedItemBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView

/**
 * Common part of every feed row: the header (sender, avatar, time), the footer (likes, comments,
 * attachments, latest comment), the swipe menu and the translation toggle. Each feed type extends
 * it and binds its own content after calling [onBind].
 */
open class BaseFeedHolder(
    view: View,
    @JvmField val footerBinding: FeedItemFooterBinding,
    @JvmField val headerBinding: FeedItemHeaderBinding,
    @JvmField val menuBinding: FeedSwipeActionsBinding,
    @JvmField val context: Context,
    @JvmField val isFromProject: Boolean,
    @JvmField val listener: View.OnClickListener,
    @JvmField val longClickListener: View.OnLongClickListener,
    @JvmField val handler: Handler,
    @JvmField val recyclerView: SwipeMenuRecyclerView,
    @JvmField val activity: Activity,
    @JvmField val contextMenuListener: View.OnCreateContextMenuListener
) : RecyclerView.ViewHolder(view) {

    /** The screen's shared click listener, which tells the clicked row from the view's tag. */
    @JvmField val clickListener: View.OnClickListener = listener

    /** Context used to open GIF viewers and other screens from the row. */
    @JvmField val feedContext: Context = context

    /** True when the row sits on a team wall; the host activity is then a ProjectWallScreen. */
    @JvmField val isProjectWall: Boolean = isFromProject

    @JvmField val isFromProjectWall: Boolean = isFromProject

    /** Position of the feed bound last; shared listeners read it at click time. */
    @JvmField var itemPos: Int = RecyclerView.NO_POSITION

    /** The user's language from the settings, e.g. "en" or "zh-CN". */
    @JvmField val userLocale: String = SettingPreferencesUtility.get(context)
        .getString("user_locale", context.getString(R.string.default_lang)) ?: "en"

    /** Language translations are asked in; narrowed to the service's short form on first use. */
    @JvmField var targetLanguage: String = userLocale

    @JvmField val homeTextColor: Int = ContextCompat.getColor(context, R.color.home_text_color)
    @JvmField val whiteColor: Int = ContextCompat.getColor(context, R.color.white)
    @JvmField val black: Int = ContextCompat.getColor(context, R.color.black)
    @JvmField val grey: Int = ContextCompat.getColor(context, R.color.grey)
    @JvmField val grayTxt: Int = ContextCompat.getColor(context, R.color.gray_txt)
    @JvmField val lightRed: Int = ContextCompat.getColor(context, R.color.red)

    /** Poll bar labels must read on the bar in both themes. */
    @JvmField val pollBarTxtColor: Int = if (KUtility.isDarkModeOn(context)) whiteColor else black

    fun isDarkModeON(): Boolean = KUtility.isDarkModeOn(context)

    /**
     * Binds what every feed row shares. The feed is kept on the row under R.string.idle_str, where
     * the adapter reads it back when the row is recycled to mark it as read.
     */
    open fun onBind(feed: Feed, pos: Int) {
        itemPos = pos
        itemView.setTag(R.string.idle_str, feed)
        itemView.setOnCreateContextMenuListener(contextMenuListener)
        itemView.setOnLongClickListener(FeedItemLongClickListener(this, pos))
        bindHeader(feed, pos)
        bindFooter(feed, pos)
        bindSwipeMenu(feed, pos)
    }

    private fun bindHeader(feed: Feed, pos: Int) {
        var title = feed.title
        // Wall and favourite feeds show their header title instead of the plain title.
        if (feed.feedType != null && (feed.feedType == "FAV" || feed.feedType == "WAL") && feed.intCategory != 9) {
            title = feed.feedHeaderTitle
        }
        val darkTitle = KUtility.convertHTMLTagInDarkTitle(title ?: "", isDarkModeON()).trim()
        headerBinding.feedSender.text = KUtility.fromHtml(darkTitle)
        if (darkTitle.isEmpty() || ("E" == feed.platform && "GRP" == feed.feedType)) {
            headerBinding.feedSender.hide()
        } else {
            headerBinding.feedSender.show()
        }
        feed.spanTitleText = headerBinding.feedSender.text

        val profileImg = headerBinding.feedProfileImg
        if (!feed.imgUrl.isNullOrEmpty()) {
            profileImg.setImageURI(feed.imgUrl)
        } else {
            profileImg.setImageURI(null as String?)
        }
        profileImg.tag = feed.fromUserId ?: ""
        profileImg.setOnClickListener(MultiActionClickListener(profileImg, 4, this, feed))

        bindTimestamp(headerBinding.feedTime, feed.createdAt, feed.platform, feed.isEdited)

        if (feed.isUnseen) headerBinding.unreadImg.show() else headerBinding.unreadImg.hide()
        if (feed.isHighlightedFeed) headerBinding.networkUser.show() else headerBinding.networkUser.hide()
    }

    private fun bindTimestamp(timeView: TextView, createdAt: String?, platform: String?, edited: Boolean) {
        if (createdAt.isNullOrEmpty()) {
            timeView.hide()
            return
        }
        timeView.show()
        var timeStr = try {
            TimeUtility.formatTime(createdAt.toLong())
        } catch (e: NumberFormatException) {
            createdAt
        }
        val platformStr = Utility.getPlatform(context, platform)
        if (!platformStr.isNullOrEmpty()) {
            timeStr += platformStr
        }
        if (edited) {
            timeStr += " · " + context.getString(R.string.str_edited)
        }
        timeView.text = timeStr
    }

    private fun bindFooter(feed: Feed, pos: Int) {
        if (feed.isFeedArchived) footerBinding.feedActionLayout.hide() else footerBinding.feedActionLayout.show()

        // Like and comment counts; the shared listener reads the position from each tag.
        footerBinding.likeTxtCount.text = if (feed.likeCount > 0) feed.likeCount.toString() else ""
        footerBinding.likeLayout.isSelected = feed.isLiked
        footerBinding.likeLayout.tag = pos
        footerBinding.likeLayout.setOnClickListener(listener)
        footerBinding.commentTxtCount.text = if (feed.commentCount > 0) feed.commentCount.toString() else ""
        if (feed.areCommentsEnabled) footerBinding.commentLayout.show() else footerBinding.commentLayout.hide()
        footerBinding.commentLayout.tag = pos
        footerBinding.commentLayout.setOnClickListener(listener)

        // Feed attachments; an acknowledgement-required feed shows none until acknowledged,
        // unless the server is 15.6 or newer.
        val attachments = footerBinding.attachmentsLayout
        attachments.hide()
        val ackBlocked = feed.isAckRequired && !feed.isAcknowledge && !Utility.isServerVersion15_6(activity)
        if (!ackBlocked && feed.attachments.isNotEmpty()) {
            attachments.show()
            Utility.filterAttachments(attachments, feed, activity, handler, feed.id, recyclerView)
        }

        bindLatestComment(feed, pos)
    }

    /** The newest comment is shown under the feed, with its own translation toggle. */
    private fun bindLatestComment(feed: Feed, pos: Int) {
        val commentBinding = footerBinding.feedCommentItemNew
        val comment: Comment? = if (feed.comments.isNotEmpty()) feed.comments.lastElement() else null
        if (comment == null) {
            commentBinding.root.hide()
            return
        }
        commentBinding.root.show()
        commentBinding.commentTitle.text = comment.senderName
        val message = if (comment.isShowingTranslatedlText && !comment.commentTranslatedText.isNullOrEmpty()) {
            comment.commentTranslatedText
        } else {
            comment.fullMessage ?: comment.message
        }
        commentBinding.feedCommentTxt.text = KUtility.fromHtml(KUtility.convertHTMLTagInDark(message ?: "", isDarkModeON()))
        bindTimestamp(commentBinding.commentTime, comment.createdAt, comment.platform, comment.isEdited)
        if (!comment.senderImgURL.isNullOrEmpty()) {
            commentBinding.profileImg.setImageURI(comment.senderImgURL)
        }
        commentBinding.commentViewLayout.tag = feed
        commentBinding.commentViewLayout.setOnClickListener(listener)
        setCommentAttachments(commentBinding.commentAttachmentLayout, feed, comment)

        val translationLayout = commentBinding.commentTranslationLayout
        if (comment.showTranslatedText) {
            translationLayout.show()
            commentBinding.commentTranslationActionProgress.hide()
            commentBinding.commentTranslationTxt.setText(
                if (comment.isShowingTranslatedlText) R.string.str_see_original else R.string.str_translate_text
            )
            commentBinding.commentTranslationTxt.setTextColor(homeTextColor)
            commentBinding.commentTranslationIcon.setTextColor(homeTextColor)
            translationLayout.setOnClickListener(TranslationClickListener(comment, this, pos, translationLayout, 1))
        } else {
            translationLayout.hide()
        }
    }

    private fun bindSwipeMenu(feed: Feed, pos: Int) {
        menuBinding.markAsReadText.setText(if (feed.isUnseen) R.string.str_mark_as_read else R.string.str_mark_as_unread)
        for (action in arrayOf<View>(menuBinding.markAsRead, menuBinding.pinIt, menuBinding.copyLink, menuBinding.moreAction)) {
            action.tag = pos
            action.setOnClickListener(listener)
        }
    }

    /**
     * The feed's actions for this row, as on a long press: the hosting screen lists them for the
     * feed at [itemPos]. The hosts build the list from the feed itself ([category] and
     * [fromMenu] are what the row knew when it was tapped).
     */
    @Suppress("UNUSED_PARAMETER")
    fun showFeedPopup(view: View, category: Int, fromMenu: Boolean) {
        view.tag = itemPos
        FeedItemLongClickListener(this, itemPos).onLongClick(view)
    }

    /** Shows the attachments of [comment] (or of the feed when null) in [layout]. */
    fun setCommentAttachments(layout: LinearLayout, feed: Feed, comment: Comment?) {
        layout.hide()
        val count = comment?.attachments?.size ?: feed.attachments.size
        if (count == 0) {
            return
        }
        layout.show()
        Utility.filterAttachments(layout, comment ?: feed, activity, handler, feed.id, recyclerView)
    }

    /** Clears the latest-comment views of a recycled row so they don't show another feed's. */
    fun invalidateCommentLayout() {
        val commentBinding = footerBinding.feedCommentItemNew
        commentBinding.commentAttachmentLayout.removeAllViews()
        commentBinding.commentAttachmentLayout.hide()
        commentBinding.feedCommentTxt.text = ""
        commentBinding.commentTitle.text = ""
        commentBinding.commentTime.text = ""
        commentBinding.composeView.disposeComposition()
        footerBinding.attachmentsLayout.removeAllViews()
    }

    /**
     * Shows the translate toggle in [layout] when the feed's language differs from the user's;
     * its label names the action: "see original" while the translation is showing.
     */
    fun setTranslationLayout(feed: Feed, layout: LinearLayout?, pos: Int) {
        if (layout == null) {
            return
        }
        layout.findViewById<TextView>(AppResources.ViewIds.translation_txt)?.setTextColor(homeTextColor)
        layout.findViewById<TextView>(AppResources.ViewIds.translation_icon)?.setTextColor(homeTextColor)
        if (feed.showTranslatedText) {
            layout.show()
            layout.findViewById<View>(AppResources.ViewIds.translation_action_progress)?.hide()
            layout.findViewById<TextView>(AppResources.ViewIds.translation_txt)?.setText(
                if (feed.isShowingTranslatedlText) R.string.str_see_original else R.string.str_translate_text
            )
            layout.setOnClickListener(TranslationClickListener(feed, this, pos, layout, 0))
        } else {
            layout.hide()
        }
    }

    /**
     * Lists an integration feed's extra properties as key/value rows in [layout]. Comment rows
     * keep the separator under each entry; feed rows only between entries.
     */
    fun setDataForIntegrationItem(properties: Map<String, String>?, layout: LinearLayout, isComment: Boolean) {
        layout.removeAllViews()
        if (properties.isNullOrEmpty()) {
            layout.hide()
            return
        }
        layout.show()
        val inflater = LayoutInflater.from(context)
        val entries = properties.entries.toList()
        for ((index, entry) in entries.withIndex()) {
            val item = IntegrationFeedItemBinding.inflate(inflater, layout, false)
            item.intFeedKey.text = KUtility.fromHtml(entry.key)
            item.intFeedValue.text = KUtility.fromHtml(entry.value)
            item.intFeedKey.setTextColor(grayTxt)
            item.intFeedValue.setTextColor(homeTextColor)
            if (isComment || index < entries.size - 1) item.integrationItemSeparator.show() else item.integrationItemSeparator.hide()
            item.itemSeparator.hide()
            layout.addView(item.root)
        }
    }

    /**
     * Sizes an image view to the decoded image: full width, height from the image's aspect ratio.
     * A null or empty image leaves the view as it is.
     */
    open fun updateViewSize(draweeView: SimpleDraweeView, imageInfo: ImageInfo?) {
        if (imageInfo == null || imageInfo.width <= 0 || imageInfo.height <= 0) {
            return
        }
        draweeView.aspectRatio = imageInfo.width.toFloat() / imageInfo.height.toFloat()
        val params = draweeView.layoutParams
        if (params != null) {
            params.width = LinearLayout.LayoutParams.MATCH_PARENT
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT
            draweeView.layoutParams = params
        }
    }
}
