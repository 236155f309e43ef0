/*
 * Binds one row of a page list: the title, with an optional translation request, an icon, and a
 * chevron that expands the row's sub pages inline. The icon comes from the first case that
 * applies. The cases are the news drawable, an icon-font glyph, a remote tile image loaded with
 * Fresco, or a default scroll glyph. Which row is expanded is held in the companion's lastPageId,
 * which all holders share. A chevron tap sets it and refreshes the whole adapter, and the next
 * bind of the matching row inflates one sub item per entry in Cache.masterCompanyInfo for that id.
 * Row and sub item taps set static CompanyFragment fields, then hand the page to the adapter's
 * onclickListnr through PageNavigator.
 */
package com.ms.engage.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.CompanyPageItemBinding
import com.ms.engage.databinding.PageSubItemBinding
import com.ms.engage.model.CompanyInfoModel
import com.ms.engage.ui.autoVideo.BaseViewHolder
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.TextDrawable

/**
 * Values that depend only on the context are worked out once here, so onBind only applies model
 * data. listSize is fixed when the holder is built and decides which row hides its divider.
 */
class PageViewHolder(val binding: CompanyPageItemBinding, private val activity: Context, private val adapterNew: CompanyAdapterNew, val listSize: Int) : BaseViewHolder(binding.root), TranslationCallBack {
     /** The list's adapter, as the row's click listener reads it. */
     val adapter: CompanyAdapterNew get() = adapterNew

    /**
     * Opens what a tapped page row names, through the page list's own click listener (which
     * picks news, location, projects or page details from the page).
     */
    inner class PageNavigator {
        /**
         * position and fromSearch are not read, so a projects page reaches the same onItemClick as
         * any other page, and the listener alone picks the destination.
         */
        fun showProjectsListFragment(page: CompanyInfoModel, position: Int, fromSearch: Boolean) {
            adapterNew.onclickListnr.onItemClick(page)
        }

        fun showActionsBasedOnCompanyId(page: CompanyInfoModel) {
            adapterNew.onclickListnr.onItemClick(page)
        }
    }

    /** The screen showing the list, as the row taps reach it. */
    inner class PageListScreen {
        val mNavigator = PageNavigator()
    }

    /**
     * Each call builds a new PageListScreen with its own PageNavigator. Neither holds state, so
     * every tap ends at the same adapterNew listener.
     */
    private fun Context.mActivity(): PageListScreen = PageListScreen()
     /**
      * When true, pages flagged isNewsPage show newsDrawable on a theme-colour tile instead of
      * their own icon, for top rows and sub rows alike.
      */
     var isAndrewsApp = activity.resources.getBoolean(AppResources.bool.isAndrewsApp)
     /**
      * When true, the theme colour replaces the icon-font background colour that onBind chose for
      * the top row.
      */
     private val isOUHealthApp = activity.resources.getBoolean(AppResources.bool.isOUHealthApp)
     /**
      * A scroll glyph whose text size is half of its 40 dp side, coloured once per holder from
      * UiUtility.getNextColor. Every tile image uses it as both placeholder and failure image.
      */
     var placeHolder: TextDrawable
     /**
      * 10 dp converted to pixels; the corner radius for the shape models built in init.
      */
     var padding: Int
    /**
     * A photo shape of 2 means circle: it selects the gray circle backgrounds and turns on
     * circular rounding for tile images.
     */
    private val isCircleShape: Boolean = Utility.getPhotoShape(activity) == 2
    /**
     * Shown as the placeholder of news tiles, which set no image request of their own.
     */
    private val newsDrawable: Drawable?
    private val placeholderUri: Uri
    /**
     * The configured company-info label, a space, then the localized pages string.
     */
    private val companyPagesLabel: String = ConfigurationCache.CompanyInfoLabelName + " " + activity.getString(R.string.str_pages)
    /**
     * Gray circle or rounded-square background chosen by isCircleShape and set on the top row's
     * icon text in init.
     */
    private val unFilledBackground: Drawable? = if (isCircleShape) ContextCompat.getDrawable(activity, AppResources.drawable.gray_circle1) else ContextCompat.getDrawable(activity, AppResources.drawable.gray_round_couner)
    init {
        // Runs before the drawable lookups below that read context.
        setContext(activity)
        binding.root.setBackgroundColor(ContextCompat.getColor(activity, AppResources.color.recentPplBg))
        newsDrawable = ContextCompat.getDrawable(context, AppResources.drawable.company_news_new)
        // The !! throws during construction if no URI comes back. The URI is the low-resolution
        // request shown while every tile image loads.
        placeholderUri = UiUtility.resourceToUri(context, AppResources.drawable.placeholder_5)!!
        var drawable = if (isCircleShape) ContextCompat.getDrawable(activity, AppResources.drawable.gray_circle1) else ContextCompat.getDrawable(activity, AppResources.drawable.gray_round_couner)
        binding.iconText.background = unFilledBackground
        val size40Dp = UiUtility.dpToPx(activity, 40f)
        // The colour is fixed here, so all rows bound by this holder share one placeholder colour.
        placeHolder = TextDrawable.createDrawableWithoutBold(activity, "far_fa_scroll", size40Dp / 2, ContextCompat.getColor(activity, UiUtility.getNextColor()), size40Dp, ContextCompat.getColor(activity, AppResources.color.white), Utility.getPhotoShape(activity), true)
        padding = UiUtility.dpToPx(context, 10f)
        val topLeft = ShapeAppearanceModel()
                .toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, padding.toFloat())
                .setBottomRightCorner(CornerFamily.ROUNDED, padding.toFloat())
                .setTopRightCornerSize(0f)
                .setTopLeftCornerSize(0f)
                .build()
        val bottomRight = ShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, padding.toFloat())
                .setTopRightCorner(CornerFamily.ROUNDED, padding.toFloat())
                .setBottomRightCornerSize(0f)
                .setBottomLeftCornerSize(0f)
                .build()
        val topRight = ShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCornerSize(0f)
                .setTopRightCornerSize(0f)
                .setBottomRightCornerSize(0f)
                .setBottomLeftCornerSize(0f)
                .build()
        val onlyTop = ShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, padding.toFloat())
                .setTopRightCorner(CornerFamily.ROUNDED, padding.toFloat())
                .setBottomRightCorner(CornerFamily.ROUNDED, padding.toFloat())
                .setBottomLeftCorner(CornerFamily.ROUNDED, padding.toFloat())
                .build()
    }

    /**
     * Holders are reused across rows, so every view this method touches has its visibility, text
     * or listener set again on each bind. Icon colours picked at random are stored back into the
     * model so a row keeps its colour across rebinds.
     */
    override fun onBind(holder: BaseViewHolder, `object`: Any, position: Int) {
        var drawable: GradientDrawable? = null
        // Throws ClassCastException if the adapter passes any other model type.
        val obj = `object` as CompanyInfoModel

        // tileName wins when it is set; name is the fallback.
        val titleToSet = obj.tileName ?: obj.name

        binding.progressSubPage.let {
            MAThemeUtil.setProgressBarColor(it)
        }
        // Only the row at listSize - 1 hides its divider. With listSize 5, positions 0 to 3 show
        // it and position 4 hides it.
        if (listSize - 1 != position) {
            binding.divider1.show()
        } else {
            binding.divider1.hide()
        }
        //get translation apis
        if (obj.isShowingTranslatedText) {
            binding.title.setText(obj.translatedName)
        } else {
            binding.title.setText(titleToSet)
            // Translation is requested only while the untranslated title is shown. Success sets
            // isShowingTranslatedText and rebinds, so the next bind takes the branch above and
            // asks no more. titleToSet!! throws if both tileName and name are null.
            if (ConfigurationCache.googleTranslationEnabled) {
                TranslationUtility.getTranslationText(TranslationModel(obj, activity.applicationContext, titleToSet!!, "", this))
            }
        }

        var subPagesCount = 0
        // If converting subPageCount throws, the count falls back to the number of entries in
        // subpages. Any count above zero shows the expand chevron.
        try {
            subPagesCount = obj.subPageCount.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            subPagesCount = obj.subpages.size
        }

        if (subPagesCount > 0) {
            binding.iconTick.show()
        } else {
            binding.iconTick.hide()
        }

        binding.subPageCount.hide()
        // Icon choice, checked in order: news page (Andrews only), non-empty iconClass, non-empty
        // tileImgUrl, then the default scroll glyph.
        if (isAndrewsApp && obj.isNewsPage) {
            binding.iconTile.show()
            binding.iconTile.setBackgroundResource(AppResources.color.theme_color)
            binding.iconTile.getHierarchy().setPlaceholderImage(newsDrawable)
            binding.iconText.hide()

        } else {
            if (obj.iconClass != null && obj.iconClass.isNotEmpty()) {
                Utility.getStringResourceByName(context, obj.iconClass, binding.iconText)
                // The class prefix picks the font. "fa x" (with the space) calls setFont(""), "fab
                // x" calls setFont("fab"), and anything else, such as "fas x", calls init().
                if (obj.iconClass.startsWith("fa ")) {
                    binding.iconText.setFont("")
                } else if (obj.iconClass.startsWith("fab")) {
                    binding.iconText.setFont("fab")
                } else {
                    binding.iconText.init()
                }
                // mutate() lets setColor change only this view's copy, not other views sharing the
                // drawable's state. The cast throws if the background is not a GradientDrawable.
                drawable = binding.iconText.background.mutate() as GradientDrawable

                // A colour of 0 means none chosen yet. The next palette colour is stored on the
                // model so rebinding this page keeps it.
                if (obj.iconColor == 0) {
                    obj.iconColor = ContextCompat.getColor(activity, UiUtility.getNextColor())
                }
                drawable.setColor(obj.iconColor)
                binding.iconText.background = drawable
                binding.iconText.background = drawable
                binding.iconText.show()
                binding.iconTile.hide()
            } else if (obj.tileImgUrl != null && obj.tileImgUrl.isNotEmpty()) {
                // setOldController hands over the controller of the recycled view. The
                // low-resolution request shows the placeholder resource until tileImgUrl arrives.
                binding.iconTile.let { simpleDraweeView ->
                    val draweeController = Fresco.newDraweeControllerBuilder()
                        .setLowResImageRequest(ImageRequest.fromUri(placeholderUri)!!)
                        .setImageRequest(ImageRequest.fromUri(Uri.parse(obj.tileImgUrl)))
                        .setOldController(binding.iconTile.getController())
                        .setAutoPlayAnimations(true)
                        .build()
                    if (draweeController != null) {
                        simpleDraweeView.controller = draweeController
                    } else {
                        simpleDraweeView.setImageURI(Uri.parse(obj.tileImgUrl))
                    }
                    // Circular rounding is applied only when the hierarchy already has rounding
                    // params; otherwise the image keeps the hierarchy's default shape.
                    if (isCircleShape) {
                        val roundingParams = simpleDraweeView.getHierarchy().getRoundingParams()
                        if (roundingParams != null) {
                            roundingParams.setRoundAsCircle(true)
                            binding.iconTile.getHierarchy().setRoundingParams(roundingParams)
                        }
                    }
                    // Clears any theme-colour background left by a news row that previously used
                    // this recycled view.
                    simpleDraweeView.setBackgroundResource(0)
                    binding.iconTile.getHierarchy().setPlaceholderImage(placeHolder)
                    binding.iconTile.getHierarchy().setFailureImage(placeHolder)
                }
                binding.iconTile.show()
                binding.iconTile.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                binding.iconText.hide()
            } else {
                // No icon class and no tile URL: the scroll glyph on a coloured background,
                // coloured as in the icon-class branch.
                binding.iconText.init()
                drawable = binding.iconText.background.mutate() as GradientDrawable
                if (obj.iconColor == 0) {
                    obj.iconColor = ContextCompat.getColor(activity, UiUtility.getNextColor())
                }
                drawable.setColor(obj.iconColor)
                binding.iconText.background = drawable
                binding.iconText.background = drawable
                binding.iconText.setText(R.string.far_fa_scroll)
                binding.iconText.show()
                binding.iconTile.hide()
            }
        }

        // drawable is non-null only after an icon-text branch, so news and tile rows keep their
        // own look under this override.
        if (drawable != null && isOUHealthApp) {
            drawable.setColor(ContextCompat.getColor(context, AppResources.color.theme_color))
        }

        // Resets the static CompanyFragment state (clicked action, cleared companyInfos, level 0)
        // before routing. An action containing "projects" in any case, e.g. "openProjects", is
        // routed first. A no-load page, a null action or one without "com.mgs.app.pages" goes
        // straight to the listener. Otherwise the row collapses, the adapter refreshes and
        // showCompanyInfo is set first. Exceptions are printed and swallowed.
        binding.newsLayout.findViewById<View>(AppResources.ViewIds.row).setOnClickListener {
            try {
                CompanyFragment.clickedAction = obj.action
                CompanyFragment.companyInfos.clear()
                CompanyFragment.fromLevel = 0
                if (obj.action != null && obj.action.isNotEmpty() && obj.action.lowercase().contains("projects")) {
                    activity.mActivity().mNavigator.showProjectsListFragment(obj, -1, false)
                } else if (obj.isNoLoadPage || obj.action == null || !obj.action.contains("com.mgs.app.pages")) {
                    activity.mActivity().mNavigator.showActionsBasedOnCompanyId(obj)
                } else {
                    lastPageId = "-1"
                    adapterNew.notifyDataSetChanged()

                    CompanyFragment.showCompanyInfo = true

                    activity.mActivity().mNavigator.showActionsBasedOnCompanyId(obj)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The tag records whether this row is expanded. It is reset on every bind and set to true
        // further down only for the row matching lastPageId.
        binding.iconTick.tag = false
        // Toggles the sub page list of this row; the list itself is built on the next bind
        binding.iconTick.setOnClickListener {
            try {
                // The tag is set to a Boolean in every bind before this listener can run, so the
                // cast holds.
                if (binding.iconTick.tag as Boolean) {
                    binding.iconTick.tag = false
                    lastPageId = "-1"
                } else {
                    // Pointing lastPageId at this row collapses whichever row was open before,
                    // since notifyDataSetChanged rebinds every row against the shared id.
                    lastPageId = obj.id
                }
                adapterNew.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.progressSubPage.hide()
        }

        // Ids are compared ignoring case. The default "-1" matches no row, so all rows are
        // collapsed.
        if (lastPageId.equals(obj.id, ignoreCase = true)) {
            // Expanded row: list its sub pages below it
            binding.subPageList.removeAllViews()
            // Sub pages are read from Cache.masterCompanyInfo under the id, not from the bound
            // model. With no entry, no sub rows are added and the chevron keeps the state set at
            // the start of this bind.
            val companyInfoModelLast = Cache.masterCompanyInfo[lastPageId]
            if (companyInfoModelLast != null && companyInfoModelLast.subpages != null) {
                var k = 0
                for (item in companyInfoModelLast.subpages) {
                    // Each sub row is inflated afresh because the list was emptied just above, so
                    // stale sub views are never reused.
                    val subViewBinding: PageSubItemBinding = PageSubItemBinding.inflate(LayoutInflater.from(context))
                    subViewBinding.title.text = item.tileName
                    TranslationUtility.setTranslationText(item.tileName, subViewBinding.title, activity)
                    subViewBinding.root.setOnClickListener {
                        try {
                            // Unlike the top row, a sub item click marks a child action and leaves
                            // companyInfos and fromLevel as they are. The routing order is the
                            // same as for the top row.
                            CompanyFragment.clickedAction = item.action
                            CompanyFragment.isChildAction = true
                            if (item.action != null && item.action.isNotEmpty() && item.action.lowercase().contains("projects")) {
                                activity.mActivity().mNavigator.showProjectsListFragment(item, -1, false)
                            } else if (item.isNoLoadPage || !item.action.contains("com.mgs.app.pages")) {
                                activity.mActivity().mNavigator.showActionsBasedOnCompanyId(item)
                            } else {
                                lastPageId = "-1"
                                adapterNew.notifyDataSetChanged()
                                activity.mActivity().mNavigator.showActionsBasedOnCompanyId(item)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }


                    if (k == 0) {
                        binding.divider.hide()
                    } else {
                        binding.divider.show()
                    }
                    subViewBinding.subPageCount.hide()
                    if (unFilledBackground == null) {
                        if (isCircleShape) ContextCompat.getDrawable(activity, AppResources.drawable.gray_circle1) else ContextCompat.getDrawable(activity, AppResources.drawable.gray_round_couner)
                    }

                    // A new background for each sub row, so the mutate and setColor below colour
                    // only that row's copy.
                    subViewBinding.iconText.background = if (isCircleShape) ContextCompat.getDrawable(activity, AppResources.drawable.gray_circle1) else ContextCompat.getDrawable(activity, AppResources.drawable.gray_round_couner)
                    if (isAndrewsApp && item.isNewsPage) {
                        subViewBinding.iconTile.show()
                        subViewBinding.iconTile.setBackgroundResource(AppResources.color.theme_color)
                        subViewBinding.iconTile.getHierarchy().setPlaceholderImage(newsDrawable)
                        subViewBinding.iconText.hide()
                    } else {
                        if (item.iconClass != null && item.iconClass.isNotEmpty()) {
                            Utility.getStringResourceByName(context, item.iconClass, subViewBinding.iconText)
                            if (item.iconClass.startsWith("fa ")) {
                                subViewBinding.iconText.setFont("")
                            } else if (item.iconClass.startsWith("fab")) {
                                subViewBinding.iconText.setFont("fab")
                            } else {
                                subViewBinding.iconText.init()
                            }
                            drawable = subViewBinding.iconText.background.mutate() as GradientDrawable
                            // Same rule as the top row: 0 means no colour yet, and the chosen
                            // colour is kept on the sub item model.
                            if (item.iconColor == 0) {
                                item.iconColor = ContextCompat.getColor(activity, UiUtility.getNextColor())
                            }
                            drawable!!.setColor(item.iconColor)
                            subViewBinding.iconText.background = drawable
                            subViewBinding.iconText.show()
                            subViewBinding.iconTile.hide()
                        } else if (item.tileImgUrl != null && item.tileImgUrl.isNotEmpty()) {
                            subViewBinding.iconTile.let { simpleDraweeView: SimpleDraweeView ->
                                val draweeController = Fresco.newDraweeControllerBuilder()
                                    .setLowResImageRequest(ImageRequest.fromUri(placeholderUri)!!)
                                    .setImageRequest(ImageRequest.fromUri(Uri.parse(item.tileImgUrl)))
                                    .setOldController(subViewBinding.iconTile.getController())
                                    .setAutoPlayAnimations(true)
                                    .build()
                                if (draweeController != null) {
                                    simpleDraweeView.controller = draweeController
                                } else {
                                    simpleDraweeView.setImageURI(Uri.parse(item.tileImgUrl))
                                }
                                if (isCircleShape) {
                                    val roundingParams = simpleDraweeView.getHierarchy().getRoundingParams()
                                    if (roundingParams != null) {
                                        roundingParams.setRoundAsCircle(true)
                                        subViewBinding.iconTile.getHierarchy().setRoundingParams(roundingParams)
                                    }
                                }
                                simpleDraweeView.setBackgroundResource(0)
                                subViewBinding.iconTile.getHierarchy().setPlaceholderImage(placeHolder)
                                subViewBinding.iconTile.getHierarchy().setFailureImage(placeHolder)
                            }
                            subViewBinding.iconTile.show()
                            subViewBinding.iconTile.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                            subViewBinding.iconText.hide()
                        } else {
                            subViewBinding.iconText.init()
                            drawable = subViewBinding.iconText.background.mutate() as GradientDrawable
                            if (item.iconColor == 0) {
                                item.iconColor = ContextCompat.getColor(activity, UiUtility.getNextColor())
                            }
                            drawable!!.setColor(item.iconColor)
                            subViewBinding.iconText.background = drawable
                            subViewBinding.iconText.setText(R.string.far_fa_scroll)
                            subViewBinding.iconText.show()
                            subViewBinding.iconTile.hide()
                        }
                    }
                    binding.subPageList.addView(subViewBinding.root)
                    k++
                }
                // Chevron up with the tag true, so the next tap on it takes the collapse branch of
                // its listener.
                binding.iconTick.setText(R.string.fa_chevron_up)
                binding.iconTick.tag = true
                binding.iconTick.show()
            }
            binding.progressSubPage.hide()
        } else {
            // Collapsed row: no sub views, chevron down, and the tag false so the next tap
            // expands.
            binding.subPageList.removeAllViews()
            binding.iconTick.setText(R.string.fa_chevron_down)
            binding.iconTick.tag = false
            binding.progressSubPage.hide()
        }


        // Both views end hidden on every bind, whatever the sub page loop set for the divider.
        binding.companyPage.hide()
        binding.divider.hide()

        if (!adapterNew.isProjectPage) {
            binding.companyPage.text = companyPagesLabel
            binding.companyPage.hide()
        }

    }

    /**
     * Runs when a translation request from onBind succeeds. It marks the model and rebinds this
     * holder's position, and that bind shows translatedName. Exceptions are printed and swallowed.
     */
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        try {
            if (translationModelObject.translationObject is CompanyInfoModel) {
                (translationModelObject.translationObject as CompanyInfoModel).isShowingTranslatedText = true
                if (adapterNew != null) {
                    adapterNew.notifyItemChanged(absoluteAdapterPosition)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing changes, so the untranslated title stays.
     */
    override fun onTranslationFailure(translationModelObject: TranslationModel) {
    }

    companion object {
        @JvmField
        var lastPageId: String = "-1"
    }
}
