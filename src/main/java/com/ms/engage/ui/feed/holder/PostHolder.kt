/*
 * Binds one feed post into a swipeable feed row. It picks the header text, using the translation
 * when one is shown, then renders one of three previews: an icon glyph, a remote image or a
 * colored letter tile. After that it sets the labels, the acknowledgement banner, the CC team
 * links and the video badge. `onBind` runs after the base holder's own binding, and each section
 * sets both the shown and the hidden case because rows are reused for other feeds. The Fresco
 * listener calls back into `updateViewSize` as image frames arrive; portrait images are sized here
 * and all others are left to the base class.
 */
package com.ms.engage.ui.feed.holder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.ms.engage.AppResources
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.MATeamsCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.FeedPostItemsBinding
import com.ms.engage.model.TextFormatter
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ColleagueProfileView
import com.ms.engage.ui.FeedsListRecyclerAdapter
import com.ms.engage.ui.ProjectDetailsView
import com.ms.engage.ui.feed.team.ProjectWallScreen
import com.ms.engage.utils.ColorConfigureUtil
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.TextAwesome
import com.ms.engage.widget.TextDrawable
import com.ms.engage.widget.customspan.RoundedCornersBackgroundSpan
import com.ms.engage.widget.recycler.SwipeMenuRecyclerView
import java.util.Locale

/**
 * Holder for post-type feed rows; every constructor argument except the binding is passed straight
 * to `BaseFeedHolder` along with the footer, header and menu views taken from the binding.
 */
class PostHolder(val binding: FeedPostItemsBinding, context: Context, isFromProject: Boolean, listener: View.OnClickListener,
                 longClickListener: View.OnLongClickListener, handler: Handler, recyclerView: SwipeMenuRecyclerView,
                 activity: Activity, contextMenuListener: View.OnCreateContextMenuListener) : BaseFeedHolder(binding.root,binding.smContentView.feedFooterLayout,binding.smContentView.feedHeaderLayout,binding.smMenuView,context, isFromProject, listener, longClickListener, handler, recyclerView, activity,contextMenuListener) {

    /**
     * Pixels removed from the height of a portrait preview in `updateViewSize`; converted from 50
     * dp once per holder, so at a density of 2 it is 100 px.
     */
    var portraitSizeToReduce = UiUtility.dpToPx(context, 50f)

    override fun onBind(feed: Feed, pos: Int) {
        super.onBind(feed, pos)
        val postPreviewImage = binding.smContentView.postLayout.postPreviewImage
        val postText = binding.smContentView.postLayout.postText
        val tileTextView = binding.smContentView.postLayout.tileTextView
        val view = itemView
        // Shown up front because the letter-tile branch below hides it, and a reused row would
        // otherwise keep it hidden for the next feed.
        postText?.show()
        // The translated header is used only when translation is on and the translated text is
        // non-null and non-empty; every other case falls back to the original header message.
        val headerMsg = if (feed.isShowingTranslatedlText) {
            val translatedHeaderMsg = feed.translatedHeaderMsg
            if (translatedHeaderMsg != null) {
                if (translatedHeaderMsg.isNotEmpty()) {
                    feed.translatedHeaderMsg
                } else {
                    feed.feedHeaderMessage
                }
            } else {
                feed.feedHeaderMessage
            }
        } else {
            feed.feedHeaderMessage
        }
        // Both the letter tile and the post body are rendered from this converted HTML, so the
        // dark-mode flag affects both.
        val convertedHeaderMsg = KUtility.convertHTMLTagInDark(headerMsg, isDarkModeON())
        // Resizing runs on intermediate frames as well as on the final one, because progressive
        // rendering is enabled below and partial images arrive first. On failure the view shows
        // the default post background.
        val concreteControlListener: ControllerListener<ImageInfo?> = object : BaseControllerListener<ImageInfo?>() {
            override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, anim: Animatable?) {
                updateViewSize(postPreviewImage, imageInfo)
            }

            override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {
                super.onIntermediateImageSet(id, imageInfo)
                updateViewSize(postPreviewImage, imageInfo)
            }

            override fun onFailure(id: String, throwable: Throwable) {
                super.onFailure(id, throwable)
                postPreviewImage?.setActualImageResource(AppResources.drawable.post_default_bg)
            }
        }
        val IconProperties = feed.iconProperties
        // Icon properties take priority over the tile image and the letter tile; when they are
        // present, both of those views are hidden.
        if (IconProperties != null && IconProperties.isNotEmpty()) {
            tileTextView?.hide()
            postPreviewImage?.hide()
            val postTextAwsome = view.findViewById<TextView>(AppResources.ViewIds.post_text_awsome_view)
            postTextAwsome!!.show()
            // A color string that `toColorInt` cannot parse throws, and the empty catch leaves the
            // glyph view shown with whatever styling was applied before the failure.
            try {
                // Icon properties are "iconName:backgroundColor:fontColor"
                val elements = IconProperties.split(":").toTypedArray()
                // Fewer than three colon-separated parts leaves the glyph view shown but unstyled;
                // extra parts after the third are ignored.
                if (elements.size > 2) {
                    val iconName = elements[0]
                    val bgcolor = elements[1]
                    val fontColor = elements[2]
                    postTextAwsome?.setBackgroundColor(bgcolor.toColorInt())
                    postTextAwsome?.setTextColor(fontColor.toColorInt())
                    val newTypeFace = TextDrawable.getFont(context!!, iconName)
                    postTextAwsome?.setTypeface(newTypeFace)
                    postTextAwsome?.text = Utility.getStringResourceByName(context, iconName)
                }
            } catch (ignored: Exception) {
            }
        } else {
            view.findViewById<View>(AppResources.ViewIds.post_text_awsome_view).hide()
            // An empty URL, a null URL or one that `Utility.isDefaultPostUrl` accepts falls
            // through to the letter tile instead of loading an image.
            if (feed.tileUrl?.isNotEmpty() == true && !Utility.isDefaultPostUrl(feed.tileUrl)) {
                postPreviewImage?.let {
                    postPreviewImage.setBackgroundColor(ContextCompat.getColor(context!!, AppResources.color.post_bg_color))
                    // `setOldController` lets Fresco reuse the controller of a recycled row.
                    // Retaining the image on failure keeps the last good frame while the
                    // listener's `onFailure` swaps in the default background.
                    val draweeController = Fresco.newDraweeControllerBuilder()
                        .setAutoPlayAnimations(true).setTapToRetryEnabled(true)
                        .setRetainImageOnFailure(true)
                        .setControllerListener(concreteControlListener).setOldController(postPreviewImage?.getController())
                        .setImageRequest(
                            ImageRequestBuilder.newBuilderWithSource(Uri.parse(feed.tileUrl ?: ""))
                            .setProgressiveRenderingEnabled(true).build())
                        .build()
                    postPreviewImage?.setController(draweeController)
                    binding.smContentView.postLayout.tileTextView.hide()
                    binding.smContentView.postLayout.postPreviewImage.show()
                }
            } else {
                tileTextView?.visibility = View.VISIBLE
                postPreviewImage?.visibility = View.GONE
                // The tile shows plain text stripped of HTML. Its background comes from the first
                // character after lowercasing, so a header starting with "A" gets the same color
                // as one starting with "a".
                val txt = KUtility.fromHtml(convertedHeaderMsg).toString()
                tileTextView?.text = txt
                // An empty header skips the background call, so the tile keeps whatever background
                // the reused view last had.
                if (txt.isNotEmpty()) {
                    tileTextView!!.setBackgroundColor(
                        Utility.getPostColorOfChar(txt.lowercase(Locale.getDefault())[0]).toColorInt()
                    )
                }
                tileTextView!!.setTextColor(whiteColor)
                // In the tile case the header already appears in the tile, so the separate post
                // text is hidden.
                postText!!.visibility = View.GONE
            }
        }

        postPreviewImage!!.setOnClickListener(clickListener)
        // The feed is stored as the tag so the shared click listener can tell which post was
        // tapped.
        postPreviewImage.tag = feed
        val postTextVal = KUtility.fromHtml(convertedHeaderMsg)
        postText?.text = postTextVal
        setTranslationLayout(feed, view.findViewById<LinearLayout>(AppResources.ViewIds.post_translation_layout), pos)
        val translateIcon =
            view.findViewById<LinearLayout>(AppResources.ViewIds.post_translation_layout).findViewById<View>(AppResources.ViewIds.translation_icon) as TextAwesome
        translateIcon.setTextColor(homeTextColor)

        val translationTxt =
            view.findViewById<LinearLayout>(AppResources.ViewIds.post_translation_layout).findViewById<View>(AppResources.ViewIds.translation_txt) as TextView
        translationTxt.setTextColor(homeTextColor)

        MAThemeUtil.setProgressBarColor(binding.smContentView.postLayout.postTranslationLayout.translationActionProgress)

        if (ConfigurationCache.isReactionEnabled) {
            val reactionModelHashmap = feed.reactionModelHashmap
            val comments = feed.comments
            // The footer is hidden only when both collections are non-null and empty. A null map
            // or null comment list makes the check false, so the footer is shown.
            if (reactionModelHashmap?.isEmpty() == true && comments?.isEmpty() == true) {
                binding.smContentView.feedFooterLayout.feedStatusReactionLayout.hide()
            } else {
                binding.smContentView.feedFooterLayout.feedStatusReactionLayout.show()
            }
        } else {
            binding.smContentView.feedFooterLayout.feedStatusReactionLayout.hide()
        }

        var mustReadLayout = binding.smContentView.postLayout.mustReadLayout
        var announcementTxt = binding.smContentView.postLayout.announcementTxt
        var mustreadTxt = binding.smContentView.postLayout.mustreadTxt
        var ackPostInfoView = binding.smContentView.ackPostInfoView
        var ackIconTxt = binding.smContentView.ackIconTxt
        var ackTxtView = binding.smContentView.ackTxtView
        // A custom label replaces the announcement and must-read labels. This path does not touch
        // `mustReadLayout`, which the other path always shows.
        if (feed.isCustomLabelSet) {
            announcementTxt.visibility = View.GONE
            if ( feed.customLabelTxt.isNotEmpty()) {
                ColorConfigureUtil.customLabelPostColor(mustreadTxt)
                mustreadTxt.text = feed.customLabelTxt
                mustreadTxt.isAllCaps = ConfigurationCache.isPostHighLightOnPostCaseUpper
                mustreadTxt.visibility = View.VISIBLE
            } else {
                mustreadTxt.visibility = View.GONE
            }
        } else {
            if (feed.isAnnouncement || feed.isCompanyAnnouncement) {
                announcementTxt.show()
            } else {
                announcementTxt.hide()
            }
            if (feed.isCompanyMustRead || feed.isDepartmentMustRead) {
                mustreadTxt.show()
            } else {
                mustreadTxt.hide()
            }

            mustReadLayout.show()

            // The banner and its text are tinted with contrast colors derived from the theme
            // color, so the text stays readable on any theme.
            if (feed.isAckRequired && !feed.isAcknowledge) {
                MAThemeUtil.setViewBackgroundThemeColor(ackPostInfoView)
                ackTxtView.setTextColor(
                    UiUtility.getContrastColor(
                        MAThemeUtil.getThemeColor(context)
                    )
                )
                ackIconTxt.setTextColor(
                    UiUtility.getContrastColor(
                        MAThemeUtil.getThemeColor(context)
                    )
                )
                ackPostInfoView.show()
            } else {
                ackPostInfoView.hide()
            }
        }


        // This runs after both label branches, so the acknowledgement banner's visibility also
        // applies to custom-label posts, which skip the theme tinting above.
        if (feed.isAckRequired && !feed.isAcknowledge) {
            ackPostInfoView.show()
        } else {
            ackPostInfoView.hide()
        }

        // Kotlin binds `&&` tighter than `||`, so this reads as (category 8 and not in multiple
        // teams) or category 23.
        if (feed.intCategory == 8 && !feed.isInMultipleTeams || feed.intCategory == 23) {
            val ccTeamLinks = feed.ccTeamDataMap
            if (ccTeamLinks.isNotEmpty()) {
                binding.smContentView.ccTeamPostLayout.show()

                binding.smContentView.ccTeamView.setPadding(10,10,10,10)
                // The custom movement method makes the spans clickable, and the transparent
                // highlight removes the tap highlight color.
                binding.smContentView.ccTeamView.movementMethod = FeedsListRecyclerAdapter.ClickableMovementMethod.getInstance()
                binding.smContentView.ccTeamView.highlightColor = Color.TRANSPARENT
                val roundSpanBuilder = RoundedCornersBackgroundSpan.Builder(context!!)
                        .setTextPadding(10f)
                        .setCornersRadius(0f)
                        .setTextAlignment(0)
                        .setPartsSpacing(20f)
                // The result is a row of separately padded parts: a "CC:" prefix, then one
                // clickable part per team in `grayTxt`, spaced 20 px apart.
                roundSpanBuilder.addTextPart("CC:")
                for (ccTeamLink in ccTeamLinks) {
                    val teamId = ccTeamLink.key
                    val teamName = ccTeamLink.value
                    val teamNameSpannable = SpannableString(teamName)
                    teamNameSpannable.setSpan(object : CustomClickSpan() {
                        override fun onClick(textView: View?) {
                            val project = MATeamsCache.getProject(teamId)
                            // Guests may open only teams that are in the cache and marked as their
                            // own group; everyone else may open any linked team.
                            if (!Engage.isGuestUser || project != null && project.isMyGroup) {
                                textView!!.invalidate()
                                val intent = Intent(context, ProjectDetailsView::class.java)
                                intent.putExtra("projectId", teamId)
                                intent.putExtra("FROM_LINK", true)
                                // The host activity is flagged as having performed an action
                                // before the new screen starts. On a colleague profile, the wall
                                // tab is also refreshed.
                                if (activity is ColleagueProfileView) {
                                    (activity as ColleagueProfileView?)!!.isActivityPerformed = true
                                    (activity as ColleagueProfileView?)!!.updateWallTabDetails()
                                } else if (isProjectWall) {
                                    // Tapping the CC link for the team whose wall is already open
                                    // does nothing.
                                    if ((activity as ProjectWallScreen).projectId == teamId) return
                                    (activity as ProjectWallScreen).makeActivityPerformed()
                                } else if (activity is BaseActivity) {
                                    (activity as BaseActivity?)!!.isActivityPerformed = true
                                }
                                context!!.startActivity(intent)
                            } else {
                                // A guest without access to the team gets a short toast instead of
                                // navigation.
                                MAToast.makeText(context, context?.getString(R.string.str_you_do_not_permission), Toast.LENGTH_SHORT)
                            }
                        }
                    }, 0, teamNameSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    roundSpanBuilder.addTextPart(teamNameSpannable, grayTxt)
                }

                binding.smContentView.ccTeamView.text = roundSpanBuilder.build()
            } else {
                binding.smContentView.ccTeamPostLayout.hide()
            }
        } else {
            binding.smContentView.ccTeamPostLayout.hide()
        }
        // The summary is always hidden for post rows, whatever it held in a reused view.
        binding.smContentView.postLayout.postSummary.hide()

        // The play badge marks posts that contain video; it is set in both cases because rows are
        // reused.
        if (feed.isPostContainsVideo) {
            view.findViewById<View>(AppResources.ViewIds.featureImagePlayBtn).show()
        }else
            view.findViewById<View>(AppResources.ViewIds.featureImagePlayBtn).hide()
    }

    /**
     * A null `imageInfo` leaves the view unchanged. Portrait images are sized here, and all others
     * use the base sizing.
     */
    override fun updateViewSize(draweeView: SimpleDraweeView, imageInfo: ImageInfo?) {
        if (imageInfo == null) {
            return
        }
        if (KUtility.isPortraitImage(imageInfo)) {
            val requiredWidth = imageInfo.width
            // For example, a 600×1000 portrait image with a 100 px reduction requests a size of
            // 600×900.
            val requiredHeight = imageInfo.height - portraitSizeToReduce
            val layoutParams = TextFormatter.sizedLayoutParams(requiredWidth, requiredHeight, draweeView)
            // -2 is `ViewGroup.LayoutParams.WRAP_CONTENT`, so the height follows the content
            // rather than the computed height.
            layoutParams.height = -2
            draweeView.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            // With FIT_CENTER the image may not fill the view. Painting the background with the
            // top-left pixel of a static bitmap makes the empty bands blend with the image edge,
            // while animated images keep the earlier background.
            if (imageInfo is CloseableStaticBitmap) {
                val color = imageInfo.underlyingBitmap.getPixel(0, 0)
                draweeView.setBackgroundColor(color)
            }
        } else {
            super.updateViewSize(draweeView, imageInfo)
        }
    }

    // Colored text span that also reacts to clicks
    abstract class CustomSpan(color: Int) : ForegroundColorSpan(color) {
        /**
         * Called by the span owner when the tapped text falls inside this span; the view argument
         * may be null.
         */
        abstract fun onClick(view: View?)
    }
}
