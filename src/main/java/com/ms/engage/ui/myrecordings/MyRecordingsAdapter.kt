/*
 * Adapter for a RecyclerView that shows recording tiles, followed by an optional "fetching older"
 * footer row. Callers fill it with setData and turn the footer on or off with setNoFooter or
 * noFooter. setData does not notify the RecyclerView, so the caller has to do that. When the
 * footer view attaches, the adapter asks OnLoadMoreListener for the next page. Tile titles can be
 * translated in the background, and onTranslationSuccess then redraws the affected row. Clicks on
 * a tile or its menu go to the single listener lambda, which can read the row's position and item
 * from view tags.
 */
package com.ms.engage.ui.myrecordings

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.ms.engage.R
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.databinding.ItemRecordingLayoutBinding
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.ui.MediaGalleryAdapter
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.recycler.OnLoadMoreListener

class MyRecordingsAdapter(
    var context: Context,
    var listView: RecyclerView,
    var onLoadMoreListener: OnLoadMoreListener,
    var listener: (View) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), TranslationCallBack {
    /**
     * Shared placeholder cursor for every bind, not tied to a row. A rebound row may therefore get
     * a different placeholder than before.
     */
    var index = 0

    /**
     * (0.5, 0) is the horizontal centre of the top edge. With FOCUS_CROP the top of a tall image
     * stays visible.
     */
    private val focusPoint = PointF(0.5f, 0f)
    private val items: ArrayList<RecordingMediaItem> = ArrayList()
    /**
     * View type for every non-footer row. onBindViewHolder compares it with holder.itemViewType,
     * so it must differ from RECORDING_FOOTER_ITEM.
     */
    var item: Int = 1

    private val placeholderDrawables = intArrayOf(
        R.drawable.placeholder_1,
        R.drawable.placeholder_2,
        R.drawable.placeholder_3,
        R.drawable.placeholder_4,
        R.drawable.placeholder_5
    )

    /**
     * items is still empty when this runs, so the footer starts hidden.
     */
    private var showFooter: Boolean = items.isNotEmpty()

    /** Set while more recordings can be loaded: the loading footer row shows. */
    var noFooter: Boolean
        get() = showFooter
        /**
         * Renamed on the JVM so this setter does not clash with the explicit setNoFooter(Boolean)
         * function below.
         */
        @JvmName("assignNoFooter")
        set(value) {
            showFooter = value
        }
    var loading = false
    /**
     * Half of the screen width minus 24dp, giving a two-column tile size. Example: 1080px screen
     * and 66px for 24dp gives (1080 - 66) / 2 = 507px.
     */
    var width: Int = (UiUtility.getDisplayPixelWidth(context) - UiUtility.dpToPx(context, 24f)) / 2
    private val smallPadding = UiUtility.dpToPx(context, 12f)
    private val largePadding = UiUtility.dpToPx(context, 17f)
    private val mediumPadding = UiUtility.dpToPx(context, 14f)
    /**
     * Style 1 switches to variable-height thumbnails whose aspect ratio follows the loaded image.
     */
    private val squareThumbnails: Boolean = ConfigurationCache.mediaThumbnailStyle == 1

    override fun getItemCount(): Int {
        // The footer takes one extra slot, at index items.size.
        return if (showFooter) items.size + 1 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Position items.size exists only while the footer is shown. Every other position is a
        // recording.
        return if (position == items.size) RECORDING_FOOTER_ITEM else item
    }


    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == item) {
            val mediaHolder = holder as MyRecordingItem
            val itemPost: RecordingMediaItem = items[position]
            val b = mediaHolder.binding

            // Variable mode: FIT_XY stretches the image to the view, and processView's listener
            // sets the view's aspect ratio to match the image.
            if (squareThumbnails) {
                mediaHolder.binding.mediaImageVariable.show()
                mediaHolder.binding.mediaImageFixed.hide()

                val hierarchy = mediaHolder.binding.mediaImageVariable.hierarchy
                hierarchy.setPlaceholderImage(MediaGalleryAdapter.getNextDrawable())
                hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
                processView(
                    mediaHolder.binding.mediaImageVariable,
                    position
                )
            } else {
                b.mediaImageFixed.show()
                b.mediaImageVariable.hide()

                // Fixed mode draws a square tile, width by width.
                val itemHeight = width
                b.mediaImageFixed.layoutParams.height = itemHeight
                b.mediaImageFixed.layoutParams.width = width
                b.mediaImageFixed.maxHeight = itemHeight
                b.mediaImageFixed.maxWidth = width

                // A title that is already translated is shown directly. Otherwise the raw name is
                // shown and a translation is requested, which later arrives in
                // onTranslationSuccess with this position.
                if (itemPost.isShowingTranslatedlText) {
                    b.viewsCountView.text = itemPost.translatedName
                } else {
                    b.viewsCountView.text = itemPost.fileName
                    if (ConfigurationCache.googleTranslationEnabled) {
                        TranslationUtility.getTranslationText(
                            TranslationModel(
                                itemPost,
                                context,
                                itemPost.fileName,
                                "",
                                this,
                                position
                            )
                        )
                    }
                }

                val hierarchy = mediaHolder.binding.mediaImageFixed.hierarchy
                // Cycle through the placeholder drawables, restarting at the first one
                val placeholder = try {
                    // Index 5 (past the last of the five) resets to 0, so placeholder_1 is used
                    // and index becomes 1.
                    if (index > placeholderDrawables.size - 1) {
                        index = 0
                    }
                    placeholderDrawables[index++]
                } catch (e: Exception) {
                    // Reached if index is negative, since it is a public var. Falls back to the
                    // first drawable and resumes the cycle from the second.
                    index = 1
                    placeholderDrawables[0]
                }
                hierarchy.setPlaceholderImage(placeholder)
                processView(
                    mediaHolder.binding.mediaImageFixed,
                    position
                )
                // Scale type and focus point are applied to the hierarchy after the controller is
                // set up in processView.
                hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FOCUS_CROP
                hierarchy.setActualImageFocusPoint(focusPoint)
            }
            // Only docType 6 gets a play icon. The file-type label is hidden in both branches.
            when (itemPost.docType) {
                6 -> {
                    KUtility.setVideoPlayIcon(b.playImage, smallPadding, largePadding, mediumPadding)
                    b.playImage.show()
                    b.fileType.hide()
                }

                else -> {
                    b.playImage.hide()
                    b.fileType.hide()
                }
            }
            // Two tags on one view: the position under pin_it and the item under copy_link. The
            // shared listener gets this view and can tell the rows apart.
            b.moreActionMenu.setTag(R.id.pin_it, position)
            b.moreActionMenu.setTag(R.id.copy_link, itemPost)
            b.moreActionMenu.setOnClickListener(listener)
            b.mediaItemContainer.tag = itemPost
            b.mediaItemContainer.setOnClickListener(listener)
        }
    }


    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == item) {
            val binding = ItemRecordingLayoutBinding.inflate(LayoutInflater.from(context))
             holder = MyRecordingItem(binding)
        } else {
            val binding =
                OldFeedsFooterLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
                holder = FooterHolder(binding)
        }

        return holder
    }

    inner class MyRecordingItem(var binding: ItemRecordingLayoutBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * If previewUrl2 is present, Fresco first shows previewUrl as a low-res image and then
     * previewUrl2. The old controller is reused, and the last image is kept if loading fails. The
     * aspect-ratio listener is attached only in variable-thumbnail mode. With no previewUrl2, the
     * view gets an empty URI.
     */
    fun processView(d: SimpleDraweeView?, position: Int) {
        if (d != null) {
            val item = items[position]
            if (item.previewUrl2.isNotEmpty()) {
                val finalListener: BaseControllerListener<ImageInfo> = object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                        super.onFinalImageSet(id, imageInfo, animatable)
                        if (imageInfo != null) {
                            // Example: an 800×600 image gives 800 / 600f ≈ 1.333, so the view's
                            // height becomes about 0.75 of its width. The float conversion
                            // prevents integer division.
                            d?.aspectRatio = imageInfo.width / imageInfo.height.toFloat()
                        }
                    }

                    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                        super.onIntermediateImageSet(id, imageInfo)
                        if (imageInfo != null) {
                            d?.aspectRatio = imageInfo.width / imageInfo.height.toFloat()
                        }
                    }
                }

                val request = ImageRequest.fromUri(item.previewUrl2)

                val controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(d.controller)
                    .setAutoPlayAnimations(true)
                    .setRetainImageOnFailure(true)
                    .setLowResImageRequest(ImageRequest.fromUri(item.previewUrl))
                if (squareThumbnails) {
                    controller.setControllerListener(finalListener)
                }
                d.controller = controller.build()
            } else {
                d.setImageURI("")
            }
        }
    }



    inner class FooterHolder(var binding: OldFeedsFooterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The footer label is set once, when the holder is created, not on each bind.
            binding.oldFeedsId.text = context.getText(R.string.fetching_older)
        }
    }

    /**
     * Replaces the list in place without notifying the RecyclerView, so the caller must call a
     * notify method.
     */
    fun setData(modifiedData: ArrayList<RecordingMediaItem>) {
        items.clear()
        items.addAll(modifiedData)
    }

    /**
     * Same effect as the noFooter setter: true shows the footer row.
     */
    fun setNoFooter(noFooter: Boolean) {
        showFooter = noFooter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        try {
            val obj = translationModelObject.translationObject
            if (obj is RecordingMediaItem) {
                obj.isShowingTranslatedlText = true
                obj.fileName = obj.translatedName
                val position = translationModelObject.pos
                if (position != -1) {
                    notifyItemChanged(position)
                } else
                    notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The footer attaches when it scrolls into view, which triggers the next page load. It can
        // fire again each time the footer reattaches while it is still shown.
        if (holder.itemViewType == RECORDING_FOOTER_ITEM) {
            onLoadMoreListener.onLoadMore()
        }
    }
    companion object {
        /**
         * Must stay different from item (1) so that footer and recording rows keep separate view
         * types.
         */
        const val RECORDING_FOOTER_ITEM = 2
    }
}
