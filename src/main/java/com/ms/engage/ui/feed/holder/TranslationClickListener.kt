/*
 * Toggles a feed item or comment between its original and translated text on click, and fetches a
 * translation only when none is cached. Kind 0 treats the payload as a Feed, kind 1 as a Comment,
 * and any other value as an event Feed on an EventHolder. Each branch flips
 * isShowingTranslatedlText and asks the holder's RecyclerView adapter to rebind position, so the
 * text itself is swapped on rebind. A fetch shows the progress view inside layout and hands the
 * result to a callback or async handler, using TranslationUtility when
 * ConfigurationCache.googleTranslationEnabled is set and an AmazonTranslateAsyncClient otherwise.
 */
package com.ms.engage.ui.feed.holder

import android.view.View
import android.widget.LinearLayout
import com.amazonaws.services.translate.AmazonTranslateAsyncClient
import com.amazonaws.services.translate.model.TranslateTextRequest
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.R
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.Utility
import ms.imfusion.model.MModel

/**
 * The payload must match kind: a Feed for kind 0 and for other values, a Comment for kind 1. For
 * kinds other than 0 and 1 the holder must be an EventHolder, or onClick throws
 * ClassCastException. position is the adapter position that gets rebound.
 */
class TranslationClickListener(val payload: MModel, val holder: BaseFeedHolder, val position: Int, val layout: LinearLayout, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val feed: Feed = payload as Feed
                if (ConfigurationCache.googleTranslationEnabled) {
                    // Turning translation off needs no network call, and the cached translated
                    // text is kept, so the next click can show it again without refetching.
                    if (feed.isShowingTranslatedlText) {
                        feed.isShowingTranslatedlText = false

                        holder.recyclerView.adapter?.notifyItemChanged(position)
                    }
                    else {
                        // A null and an empty cached translation both count as missing, so ""
                        // falls through to a new request.
                        if (feed.feedTranslatedText != null && feed.feedTranslatedText!!.length > 0){
                            feed.isShowingTranslatedlText = true

                            holder.recyclerView.adapter?.notifyItemChanged(position)
                            return
                        }

                        layout.findViewById<View>(R.id.translation_action_progress).visibility = View.VISIBLE

                        // This normalises the holder's shared targetLanguage in place, so later
                        // clicks on any item see the shortened code. For example "en-GB" becomes
                        // "en" and "zh-CN" becomes "zh", while "zh-TW" or "fr" pass unchanged.
                        if (holder.targetLanguage.startsWith("en")) {
                            holder.targetLanguage = "en"
                        }
                        else if (holder.targetLanguage.startsWith("zh-CN")) {
                            holder.targetLanguage = "zh"
                        }


                        // For category "P" an extra request is sent with the header and the full
                        // message joined by "||". There is no else, so the plain message request
                        // below is still sent for these feeds too.
                        if (feed.category == "P") {
                            val sourceText = "${feed.feedHeaderMessage}||${feed.fullFeedMessage}"
                            val translationModel = TranslationModel(sourceText, holder.context, sourceText,"",FeedHeaderTranslationCallBack(feed))
                            TranslationUtility.getTranslationText(translationModel)
                        }
                        // <br> tags are turned into newlines before the text is sent.
                        val sourceText = feed.fullFeedMessage.replace("<br>", "\n")
                        val translationModel = TranslationModel(feed, holder.context, sourceText,"",FeedTranslationCallBack(position, feed, holder),position)
                        TranslationUtility.getTranslationText(translationModel)
                    }
                    return
                }
                // Without Google translation, feeds always fall back to Amazon Translate. The
                // toggle, cache and normalisation steps mirror the branch above.
                if (feed.isShowingTranslatedlText) {
                    feed.isShowingTranslatedlText = false

                    holder.recyclerView.adapter?.notifyItemChanged(position)
                } else {
                    if (!(feed.feedTranslatedText == null || feed.feedTranslatedText!!.length <= 0)) {
                        feed.isShowingTranslatedlText = true

                        holder.recyclerView.adapter?.notifyItemChanged(position)
                        return
                    }
                    layout.findViewById<View>(R.id.translation_action_progress).visibility = View.VISIBLE
                    if (holder.targetLanguage.startsWith("en")) {
                        holder.targetLanguage = "en"
                    } else if (holder.targetLanguage.startsWith("zh-CN")) {
                        holder.targetLanguage = "zh"
                    }
                    // A new client is built for each request from Utility.getTranslationInfo and
                    // passed to the handler together with position, feed and holder. The source
                    // language is taken from feed.feedMsgLocale.
                    val client = AmazonTranslateAsyncClient(Utility.getTranslationInfo(holder.context))
                    client.translateTextAsync(TranslateTextRequest().withText(
                            feed.fullFeedMessage.replace("<br>", "\n"))
                            .withSourceLanguageCode(feed.feedMsgLocale).withTargetLanguageCode(holder.targetLanguage).also {
                                it.sourceLanguageCode
                                it.targetLanguageCode
                            },
                            FeedTranslateAsyncHandler(position, feed, holder, client))
                }
            }
            1 -> {
                // Comments use the same toggle, cache and normalisation steps as feeds, but they
                // show comment_translation_action_progress and send only one request.
                if (ConfigurationCache.googleTranslationEnabled) {
                    val comment: Comment = payload as Comment
                    if (comment.isShowingTranslatedlText) {
                        comment.isShowingTranslatedlText = false

                        holder.recyclerView.adapter?.notifyItemChanged(position)
                    }
                    else {
                        if (comment.commentTranslatedText != null && comment.commentTranslatedText!!.length > 0){
                            comment.isShowingTranslatedlText = true

                            holder.recyclerView.adapter?.notifyItemChanged(position)
                            return
                        }

                        layout.findViewById<View>(R.id.comment_translation_action_progress).visibility = View.VISIBLE
                        if (holder.targetLanguage.startsWith("en")) {
                            holder.targetLanguage = "en"
                        }
                        else if (holder.targetLanguage.startsWith("zh-CN")) {
                            holder.targetLanguage = "zh"
                        }

                        val sourceText = comment.fullMessage.replace("<br>", "\n")
                        val translationModel = TranslationModel(comment, holder.context, sourceText,"",CommentTranslationCallBack(holder, position),position)
                        TranslationUtility.getTranslationText(translationModel)
                    }
                }
                else  if (ConfigurationCache.inlineTranslationEnabled) {
                    // Unlike feeds, comments fall back to Amazon Translate only when
                    // inlineTranslationEnabled is set. With neither flag on, a click changes
                    // nothing.
                    val comment: Comment = payload as Comment
                    if (comment.isShowingTranslatedlText) {
                        comment.isShowingTranslatedlText = false

                        holder.recyclerView.adapter?.notifyItemChanged(position)
                    } else {
                        if (!(comment.commentTranslatedText == null || comment.commentTranslatedText!!.length <= 0)) {
                            comment.isShowingTranslatedlText = true

                            holder.recyclerView.adapter?.notifyItemChanged(position)
                            return
                        }
                        layout.findViewById<View>(R.id.comment_translation_action_progress).visibility = View.VISIBLE
                        if (holder.targetLanguage.startsWith("en")) {
                            holder.targetLanguage = "en"
                        } else if (holder.targetLanguage.startsWith("zh-CN")) {
                            holder.targetLanguage = "zh"
                        }
                        val client = AmazonTranslateAsyncClient(Utility.getTranslationInfo(holder.context))
                        client.translateTextAsync(TranslateTextRequest().withText(
                                comment.fullMessage.replace("<br>", "\n"))
                                .withSourceLanguageCode(comment.commentMsgLocale).withTargetLanguageCode(holder.targetLanguage).also {
                                    it.sourceLanguageCode
                                    it.targetLanguageCode
                                },
                                CommentTranslateAsyncHandler(holder, comment, position, client))
                    }
                }
            }
            else -> {
                // Event feeds only flip the flag and rebind, and no translation is requested here.
                // Turning the flag on also shows translation_action_progress in layout.
                val feed = payload as Feed
                val eventHolder = holder as EventHolder
                if (feed.isShowingTranslatedlText) {

                    feed.isShowingTranslatedlText = false

                    eventHolder.recyclerView.adapter?.notifyItemChanged(position)
                } else {

                    feed.isShowingTranslatedlText = true

                    eventHolder.recyclerView.adapter?.notifyItemChanged(position)
                    layout.findViewById<View>(R.id.translation_action_progress).visibility = View.VISIBLE
                }
            }
        }
    }
}
