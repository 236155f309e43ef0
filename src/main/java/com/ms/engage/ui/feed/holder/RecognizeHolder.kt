/*
 * Binds one recognition feed item into a swipeable list row. The row holds the recognition text
 * (original or translated), core-value chips, a preview image sized from Fresco callbacks, an
 * award label with optional gamification points, the awardee photo and a strip of story user
 * avatars. onBind first runs the base holder bind, then records the feed in boundFeed.
 * Asynchronous translation callbacks check that field before touching views, because by then the
 * recycled holder may show another feed. On a successful feed translation the holder marks the
 * feed as translated and refreshes the whole adapter, so the next bind reads feedTranslatedText.
 * loadUserPhoto is shared by the awardee image and every story avatar.
 */
package com.ms.engage.ui.feed.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.ms.engage.Cache.AppMessage
import com.ms.engage.Cache.Cache.getDefaultDrawableFromUserName
import com.ms.engage.Cache.ConfigurationCache.googleTranslationEnabled
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.Feed
import com.ms.engage.R
import com.ms.engage.databinding.FeedRecognizeItemsBinding
import com.ms.engage.ui.feed.FeedUtility.linkyficationFeedComment
import com.ms.engage.utils.Constants
import com.ms.engage.utils.KUtility.fetchStrippedText
import com.ms.engage.utils.KUtility.fromHtml
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility.showCoreValues
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView

/**
 * The footer, header and swipe-menu views are taken from the binding and handed to BaseFeedHolder
 * along with the listeners and the recycler view.
 */
class RecognizeHolder(
    val binding: FeedRecognizeItemsBinding,
    context: Context,
    isFromProject: Boolean,
    listener: View.OnClickListener,
    longClickListener: View.OnLongClickListener,
    handler: Handler,
    recyclerView: SwipeMenuRecyclerView,
    activity: Activity, contextMenuListener: View.OnCreateContextMenuListener
) : BaseFeedHolder(
    binding.root,
    binding.smContentView.feedFooterLayout,
    binding.smContentView.feedHeaderLayout,
    binding.smMenuView,
    context,
    isFromProject,
    listener,
    longClickListener,
    handler,
    recyclerView, activity, contextMenuListener
), TranslationCallBack {

    /**
     * Feed last passed to onBind. Translation callbacks compare it by identity (===), so a late
     * result for an earlier feed is dropped once this holder has been rebound.
     */
    private var boundFeed: Feed? = null

    /**
     * Every view section is set to shown or hidden on each call, so a recycled holder keeps
     * nothing from the feed it showed before.
     */
    override fun onBind(feed: Feed, pos: Int) {
        super.onBind(feed, pos)
        boundFeed = feed
        if (feed is AppMessage) {
            // A photo is loaded here only for exactly one recipient; with zero or several
            // recipients nothing is loaded in this step.
            if (feed.toUsers.size == 1) {
                loadUserPhoto(binding.smContentView.awardImageLayout.toAwardeeImg, feed.toUsers[0])
            }
        }

        val recognizeTextLayout = binding.smContentView.awardImageLayout
        val coreValuesBinding = binding.smContentView.coreValuesLayout

        // The flag picks the text source. onTranslationSuccess sets it to true, and a failed label
        // translation further down sets it back to false.
        if (feed.isShowingTranslatedlText) {
            binding.smContentView.awardImageLayout.recognizeText.text =
                fromHtml(
                    fetchStrippedText(
                        binding.smContentView.awardImageLayout.recognizeText,
                        feed.feedTranslatedText,
                        feed
                    )
                )
        } else {
            binding.smContentView.awardImageLayout.recognizeText.text =
                fromHtml(
                    fetchStrippedText(
                        binding.smContentView.awardImageLayout.recognizeText,
                        feed.fullFeedMessage,
                        feed
                    )
                )
        }
        // The translation controls are set up only when translation is enabled in the
        // configuration; otherwise this layout is left untouched on this bind.
        if (googleTranslationEnabled) setTranslationLayout(
            feed,
            binding.smContentView.awardImageLayout.transLayout.translationLayout,
            pos
        )
        // Gets the text view after its text has been set for this feed, together with the
        // continue-reading button.
        linkyficationFeedComment(
            binding.smContentView.awardImageLayout.recognizeText,
            null,
            feed,
            binding.smContentView.awardImageLayout.continueReadingBtn
        )
        recognizeTextLayout.root.show()
        val insightsImageView = recognizeTextLayout.awardPreviewImage
        // Chips appear only for a non-null, non-empty list; in every other case the layout is
        // hidden so earlier chips cannot remain visible.
        if (feed.recFeedCoreValues != null && feed.recFeedCoreValues.isNotEmpty()) {
            coreValuesBinding.root.show()
            val coreValuesFlowLayout = coreValuesBinding.coreValuesFlowLayout
            showCoreValues(feed.recFeedCoreValues, coreValuesFlowLayout, true, false, null)
        } else coreValuesBinding.root.hide()
        // Image info goes to updateViewSize on both intermediate and final images, so a
        // progressive load resizes the preview before the full image arrives.
        val controllerListener: BaseControllerListener<ImageInfo> =
            object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(
                    id: String,
                    imageInfo: ImageInfo?,
                    anim: Animatable?
                ) {
                    updateViewSize(insightsImageView, imageInfo)
                }

                override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {
                    super.onIntermediateImageSet(id, imageInfo)
                    updateViewSize(insightsImageView, imageInfo)
                }
            }
        // Passing the view's current controller as the old controller lets Fresco reuse it when
        // the holder is recycled, instead of building a fresh one each bind.
        val controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(
                ImageRequest.fromUri(
                    feed.activityImgurl
                )
            )
            .setOldController(insightsImageView.controller)
            .setAutoPlayAnimations(true)
            .setControllerListener(controllerListener)
            .build()
        insightsImageView.controller = controller

        // The label section is used only when pollLable2 has text and the feed has no stories;
        // otherwise both label views are hidden in the else branch.
        if (feed.pollLable2 != null && feed.pollLable2.isNotEmpty() && !feed.hasStories) {
            binding.smContentView.awardTitleView.hide()
            binding.smContentView.awardTitleView.text = feed.pollLable2
            binding.smContentView.pointsLayout.pointsLayout.hide()
            binding.smContentView.pointsLayout.rewardPointsLayout.hide()
            binding.smContentView.awardDescTextView.show()

            // The points row shows only when the global flag is on and gamificationPoints is
            // non-empty; every other path hides it.
            if (Constants.showGamificationPoints) {
                if (feed.gamificationPoints != null && feed.gamificationPoints.isNotEmpty()) {
                    binding.smContentView.pointsLayout.pointsLayout.show()
                    binding.smContentView.pointsLayout.points.text =
                        context.getString(R.string.str_gamification_point_fromated, feed.gamificationPoints)
                } else binding.smContentView.pointsLayout.pointsLayout.hide()
            } else binding.smContentView.pointsLayout.pointsLayout.hide()

            // Declared as var so the translation callback can swap in the translated version and
            // the failure callback can restore this one.
            var descRef =
                SpannableString(fromHtml("<b>" + feed.pollLable1 + "</b><br>" + feed.strippedDesc))
            // Enlarges the first pollLable1.length characters by 10%. For example, label "Star"
            // gives a span over 0..4, which covers the bold label once fromHtml drops the tags.
            // This holds only while the label contains no HTML of its own.
            descRef.setSpan(
                RelativeSizeSpan(1.1f),
                0,
                feed.pollLable1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.smContentView.awardDescTextView.text = descRef

            // The untranslated description is already on screen; this request only replaces the
            // bold label once a translation comes back. A new request is made on every bind while
            // the feed is in translated mode.
            if (feed.isShowingTranslatedlText) {
                val translationModel = TranslationModel(
                    feed.pollLable1,
                    context,
                    feed.pollLable1, "",
                    object : TranslationCallBack {
                        override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                            val translatedPostMessage = translationModelObject.translatedMessage
                            // A result is applied only when its translationObject is a String, the
                            // text is non-empty and the row still shows the same feed.
                            if (translationModelObject.translationObject is String) {
                                if (translatedPostMessage.isNotEmpty() && boundFeed === feed) {
                                    descRef = SpannableString(
                                        fromHtml(
                                            "<b>" + translatedPostMessage +
                                                    "</b><br>" + feed.strippedDesc
                                        )
                                    )
                                    // The span length now comes from the translated label, because
                                    // its length can differ from the original's.
                                    descRef.setSpan(
                                        RelativeSizeSpan(1.1f),
                                        0,
                                        translatedPostMessage.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    binding.smContentView.awardDescTextView.text = descRef
                                }
                            }
                        }

                        override fun onTranslationFailure(translationModelObject: TranslationModel) {
                            // On failure the flag is cleared, so later binds fall back to
                            // fullFeedMessage, and the untranslated label text already built is
                            // shown again while this row still shows the feed.
                            feed.isShowingTranslatedlText = false
                            if (boundFeed === feed) binding.smContentView.awardDescTextView.text = descRef
                        }
                    })
                TranslationUtility.getTranslationText(translationModel)
            }
        } else {
            // With no label to show, both title and description are hidden so a recycled row does
            // not show the previous award.
            binding.smContentView.awardTitleView.hide()
            binding.smContentView.awardDescTextView.hide()
        }

        // Visibility of the awardee views follows the single-recipient rule: exactly one user in
        // toUsers shows both views and loads the photo.
        if (feed is AppMessage && feed.toUsers.size == 1) {
            binding.smContentView.awardImageLayout.toAwardeeImgView.show()
            binding.smContentView.awardImageLayout.toAwardeeImg.show()
            loadUserPhoto(binding.smContentView.awardImageLayout.toAwardeeImg, feed.toUsers[0])
        } else {
            binding.smContentView.awardImageLayout.toAwardeeImg.hide()
            binding.smContentView.awardImageLayout.toAwardeeImgView.hide()
        }

        // The story strip needs all three conditions: automation feed, has stories, and an
        // AppMessage instance.
        if (feed.isAutomationFeed && feed.hasStories && feed is AppMessage) {
            binding.smContentView.storyInfoLayout.root.show()
            val uniqueNames: MutableList<String> = ArrayList()
            // Avatars from the previous bind are removed first; without this, rebinding would keep
            // appending them.
            binding.smContentView.storyInfoLayout.userStoryImgLayout.removeAllViews()
            binding.smContentView.storyInfoLayout.userStoryImgLayout.show()
            for (user in feed.storyUsersList) {
                // Inflated with attachToRoot false, so the view can be cast to SimpleDraweeView
                // and added explicitly below.
                val simpleDraweeView =
                    LayoutInflater.from(context)
                        .inflate(
                            R.layout.simple_drawee_view_layout,
                            binding.smContentView.storyInfoLayout.userStoryImgLayout,
                            false
                        ) as SimpleDraweeView
                // The !! throws if storyUsersList contains a null entry.
                loadUserPhoto(simpleDraweeView, user!!)
                binding.smContentView.storyInfoLayout.userStoryImgLayout.addView(simpleDraweeView)
                // Names are collected in list order, and each one is added even if it repeats.
                uniqueNames.add(user.name.toString())
            }
            if (uniqueNames.isNotEmpty()) {
                val usersName = TextUtils.join(", ", uniqueNames)
                // A remaining count of "1" selects the singular format and any other non-empty
                // count the plural. Null or empty falls back to the names-only format. For
                // example, "Ann, Bo" with count "3" uses str_story_users_formatted.
                val usersNameText =
                    if (feed.remaining_audience_count != null) {
                        if (feed.remaining_audience_count.isNotEmpty()) {
                            if (feed.remaining_audience_count == "1")
                                context.getString(R.string.str_story_user_formatted).format(
                                    usersName,
                                    feed.remaining_audience_count
                                )
                            else
                                context.getString(R.string.str_story_users_formatted).format(
                                    usersName,
                                    feed.remaining_audience_count
                                )
                        } else context.getString(R.string.str_posted_to_celebrate).format(usersName)
                    } else context.getString(R.string.str_posted_to_celebrate).format(usersName)

                binding.smContentView.storyInfoLayout.userStoryText.text =
                    fromHtml(usersNameText)
            }
            // This uses the same listener type as the recognition-text click at the end, with 1 in
            // place of 0.
            binding.smContentView.storyInfoLayout.viewUserStories.setOnClickListener(
                RecognizeFeedClickListener(this, feed, 1)
            )
            MAThemeUtil.setViewBackgroundThemeColor(
                binding.smContentView.storyInfoLayout.viewUserStories
            )
        } else binding.smContentView.storyInfoLayout.root.hide()

        // Reassigned on every bind so the click always refers to the feed currently shown.
        binding.smContentView.awardImageLayout.recognizeText.setOnClickListener(
            RecognizeFeedClickListener(this, feed, 0)
        )
    }

    /**
     * Handles only results whose translationObject is a Feed. It sets the flag and notifies the
     * whole adapter, so every visible row rebinds and onBind switches to feedTranslatedText. Any
     * exception is printed and swallowed.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        try {
            if (translationModelObject.translationObject is Feed) {
                val feed = translationModelObject.translationObject as Feed
                feed.isShowingTranslatedlText = true
                if (recyclerView.adapter != null) recyclerView.adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The user's placeholder drawable is always set. The network photo is requested only for users
     * without a default photo; otherwise an empty URI is set so only the placeholder shows and a
     * previous user's photo is not kept.
     */
    fun loadUserPhoto(imageView: SimpleDraweeView, user: EngageUser) {
        // Shape value 2 switches to circular rounding, but only when the hierarchy already has
        // rounding params; otherwise the shape is left unchanged.
        if (Utility.getPhotoShape(context) == 2) {
            val roundingParams = imageView.hierarchy.roundingParams
            if (roundingParams != null) {
                roundingParams.setRoundAsCircle(true)
                imageView.hierarchy.roundingParams = roundingParams
            }
        }
        val drawable = getDefaultDrawableFromUserName(context, user)
        imageView.hierarchy.setPlaceholderImage(drawable)
        if (!user.hasDefaultPhoto) {
            val photourl = user.imageUrl
            // Spaces are encoded before loading, so "my photo.png" becomes "my%20photo.png".
            if (photourl != null) imageView.setImageURI(photourl.replace(" ".toRegex(), "%20"))
            else imageView.setImageURI("")
        } else imageView.setImageURI("")
    }
}
