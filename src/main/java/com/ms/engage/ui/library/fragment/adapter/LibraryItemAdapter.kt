/*
 * Shows library items in a RecyclerView in one of three layouts: compact, grid or a default list,
 * chosen by the category's view mode. An optional trailing footer row asks for more data when it
 * appears on screen. The constructor fixes the icon canvas size, font size and photo shape.
 * onCreateViewHolder then sets the per-layout flags and play-icon sizes that the holders and
 * onBindViewHolder read. Binding draws each item's icon or preview image, title and description,
 * and requests translations whose callbacks refresh the views. A per-item popup menu offers link
 * copying, tracker actions, likes and the description, and a Filter narrows the shown list by
 * name.
 */
package com.ms.engage.ui.library.fragment.adapter

import android.widget.Toast
import app.click.MultiActionClickListener
import app.listeners.library.ItemLongClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.ContextMenu
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.model.LibraryItemModel
import com.ms.engage.model.LibraryModel
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.LikeMembersListView
import com.ms.engage.ui.library.LibraryActivity
import com.ms.engage.ui.library.TrackerSubmissionScreen
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.getPx
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.TextDrawable
import com.ms.engage.widget.recycler.OnLoadMoreListener
import java.util.Locale

/**
 * dataList is the list on screen, and the filter replaces it. selectedCat defaults to null, but
 * init dereferences it with !!, so a category must be passed or construction throws.
 */
@SuppressLint("NotifyDataSetChanged")
class LibraryItemAdapter(
    dataList: ArrayList<LibraryItemModel>,
    context: Context,
    listener: View.OnClickListener,
    iconPropertyEnable: Boolean,
    onLoadMoreListener: OnLoadMoreListener,
    parentActivity: LibraryActivity,
    selectedCat: LibraryModel? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnCreateContextMenuListener,
    TranslationCallBack {

    private val iconPropertyEnabled: Boolean = iconPropertyEnable
    private val onLoadMoreListener = onLoadMoreListener
    val parentActivity = parentActivity
    private val selectedCategory: LibraryModel? = selectedCat
    /**
     * When true, getItemCount adds one row past the data, and getItemViewType reports that row as
     * FOOTER_ITEM. It is public and only read here.
     */
    var isFooter = false
    var fontSize: Double = 20.0
    var libItemListData = ArrayList<LibraryItemModel>()
    /**
     * A value of 2 makes bound preview images round as circles and centres grid text. init
     * overwrites this default with the Utility value or with 1.
     */
    var photoShape = 2
    var canvasSize = 0
    private var filter: LibraryFilter? = null
    /**
     * These are set in onCreateViewHolder, not in init, so they keep their false defaults until
     * the first item holder is created. LibraryItem's init and onBindViewHolder both read them.
     */
    var isDefault = false
    var isGrid = false
    /**
     * These are filled per view mode in onCreateViewHolder and passed to KUtility.setVideoPlayIcon
     * when binding video items.
     */
    private var playIconSize: Int = 0
    private var playIconMarginTop: Int = 0
    private var playIconMarginBottom: Int = 0
    /**
     * True when the category's libraryType is images_videos. It picks the photo grid layout and
     * forces photoShape to 1.
     */
    private val imagesVideos: Boolean

    var dataList: ArrayList<LibraryItemModel> = dataList
    var context: Context = context
    var listener: View.OnClickListener = listener

    init {
        fontSize = 20.0
        photoShape = 2

        // Grid mode uses the 160 size and compact uses 30. Any other mode keeps the 60 default
        // held in gridCanvasSize.
        var gridCanvasSize = getPx(60)
        val compactCanvasSize = getPx(30)
        val defaultCanvasSize = getPx(160)

        gridCanvasSize =
            if (selectedCategory!!.viewMode == "grid") {
                defaultCanvasSize
            } else if (selectedCategory.viewMode == "compact") {
                compactCanvasSize
            } else {
                gridCanvasSize
            }

        canvasSize = gridCanvasSize
        // Text icons scale with the canvas at about half its size; a canvas of 160 gives a
        // fontSize of about 80.4.
        fontSize = canvasSize.toDouble() / 1.99

        photoShape = Utility.getPhotoShape(context)

        // This is a snapshot of the starting data. Later changes to dataList, including filter
        // results, never reach it, so every filter pass searches only the items given to the
        // constructor.
        libItemListData.clear()
        libItemListData.addAll(dataList)

        imagesVideos =
            if (selectedCategory.libraryType == "images_videos") {
                true
            } else {
                false
            }

        // Image/video categories and grid mode always use shape 1. For them, the round-as-circle
        // step in onBindViewHolder and the centred text in LibraryItem are skipped.
        if (imagesVideos || selectedCategory!!.viewMode == "grid") {
            photoShape = 1
        }
    }

    /**
     * Creates the filter on first use and returns the same instance afterwards, so its count and
     * oldConstraint carry over between searches.
     */
    fun getFilter(): Filter? {
        if (filter == null) {
            filter = LibraryFilter()
        }
        return filter
    }

    /**
     * Filters on name against libItemListData and hands the matches back to the adapter as its new
     * dataList.
     */
    inner class LibraryFilter() : Filter() {
        var count: Int = 0
        var oldConstraint: CharSequence? = ""

        @SuppressLint("DefaultLocale")
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterString = constraint.toString().lowercase(Locale.getDefault())
            val results = FilterResults()
            val filterList: ArrayList<LibraryItemModel?> = ArrayList<LibraryItemModel?>()
            // A constraint made only of spaces or control characters counts as empty, so it
            // restores every stored item.
            if (filterString.trim { it <= ' ' }.isEmpty()) {
                filterList.addAll(libItemListData)
                results.values = filterList
                results.count = libItemListData.size
                return results
            }

            if (libItemListData.isNotEmpty()) {
                for (i in libItemListData.indices) {
                    val libraryItemModel = libItemListData[i]
                    if (libraryItemModel.name.lowercase(Locale.getDefault())
                            .contains(filterString.lowercase(Locale.getDefault()))
                    ) {
                        filterList.add(libraryItemModel)
                    }
                }
            }
            results.values = filterList
            results.count = filterList.size
            return results
        }

        /**
         * Runs on the main thread and swaps dataList for the result list, then refreshes every
         * row. The list object passed to the constructor is no longer the one shown.
         */
        override fun publishResults(
            constraint: CharSequence,
            results: FilterResults,
        ) {
            if (results.values != null) {
                dataList = results.values as ArrayList<LibraryItemModel>
                this.count = results.count
            }
            notifyDataSetChanged()
            oldConstraint = constraint
        }
    }

    /**
     * Reads isGrid and photoShape when built. onCreateViewHolder must therefore set isGrid before
     * constructing the holder, which it does.
     */
    inner class LibraryItem(view: View) : RecyclerView.ViewHolder(view) {

        init {
            // Description starts visible in every layout; binding hides it wherever it does not
            // apply.
            view.findViewById<View>(R.id.description).show()

            if (!isGrid) {
                // In list layouts the right icon shows a vertical ellipsis as the menu trigger.
                view.findViewById<TextView>(R.id.rightIcon).setText(R.string.far_fa_ellipsis_v)
            }

            if (isGrid) {
                if (photoShape == 2) {
                    itemView.findViewById<TextView>(R.id.items).gravity = Gravity.CENTER_HORIZONTAL
                    itemView.findViewById<TextView>(R.id.title).gravity = Gravity.CENTER_HORIZONTAL
                }
            }
        }

    }

    /**
     * Footer row that shows the fetch-more text styled with the theme's text selector and progress
     * bar colour.
     */
    inner class FooterHolder(val binding: OldFeedsFooterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.oldFeedsId.text = context.getString(R.string.fetch_more)
            MAThemeUtil.setThemColorTextSelector(binding.oldFeedsId)
            MAThemeUtil.setProgressBarColor(binding.oldFeedsFooterProgressbar)
        }
    }

    /**
     * Builds one item's popup from a shared menu resource, relabelling the delete entry as
     * get-link and showing it only when the item has a link; mLink must be non-null. Tracker
     * entries appear for TrackerView items. Like entries appear only when the server version check
     * passes and the item has an attachment id. The description entry appears only in grid mode,
     * where cells do not show it. layout1 is handed on for the open action.
     */
    fun showItemMenu(view: View, model: LibraryItemModel, layout1: RelativeLayout) {
        val popup = PopupMenu(view.context, view, Gravity.CENTER_VERTICAL)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.todo_details_menu, popup.menu)
        val itemView = popup.menu.findItem(R.id.delete_todo)

        if (model.mLink!!.isNotEmpty()) {
            itemView.setTitle(R.string.str_get_link)
            itemView.setVisible(true)
        } else {
            itemView.setVisible(false)
        }
        if (model.type == "TrackerView") {
            popup.menu.findItem(R.id.viewUrSubmissions).setVisible(true)
            popup.menu.findItem(R.id.openFrom).setVisible(true)
        }

        if (Utility.isServerVersion15_6(context) && model.attachmentID.isNotEmpty()) {
            popup.menu.findItem(R.id.iLike).setVisible(!model.isLike)
            val viewLikeItem = popup.menu.findItem(R.id.viewLike)
            if (model.likeCount != 0) {
                viewLikeItem.setTitle(context.getString(R.string.str_view_like) + " (" + model.likeCount + ")")
                viewLikeItem.setVisible(true)
            }
        }

        if (isGrid) {
            if (model.description!!.isNotEmpty()) {
                popup.menu.findItem(R.id.description).setVisible(true)
            }
        }

        popup.setOnMenuItemClickListener(MyMenuItemClickListener(context, model, layout1))
        popup.show()
    }

    /**
     * Clears both shared like caches before opening the member list for this attachment id, so the
     * new screen starts from empty caches.
     */
    private fun showLikeList(model: LibraryItemModel) {
        Cache.likeList.clear()
        Cache.allLikeList.clear()
        val intent = Intent(parentActivity, LikeMembersListView::class.java)
        intent.putExtra("docId", model.attachmentID)
        parentActivity.isActivityPerformed = true
        parentActivity.startActivity(intent)
    }

    /**
     * Runs the popup's actions for one item; itemContainer is the view passed to showItemMenu as
     * layout1.
     */
    inner class MyMenuItemClickListener(
        private val context: Context,
        private val model: LibraryItemModel,
        private val itemContainer: View,
    ) :
        PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.delete_todo -> {
                    // The toast is made only when Utility.copytext reports success.
                    if (model.mLink!!.isNotEmpty()) {
                        if (Utility.copytext(model.mLink, context)) {
                            MAToast.makeText(
                                context,
                                context.getString(R.string.copy_to_clipboard),
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                }

                R.id.viewUrSubmissions -> {
                    val trackerIntent = Intent(context, TrackerSubmissionScreen::class.java)
                    trackerIntent.putExtra("link_id", model.linkID)
                    context.startActivity(trackerIntent)
                }

                R.id.openFrom -> {
                    // Clicks the passed container view, so this action runs whatever click
                    // listener that view holds.
                    itemContainer.performClick()
                }

                R.id.iLike -> {
                    RequestUtility.sendLikeLibRequest(model, parentActivity)
                    model.isLike = true
                    model.likeCount += 1
                }

                R.id.viewLike -> {
                    showLikeList(model)
                }

                R.id.description -> {
                    UiUtility.showAlertDialog(
                        BaseActivity.baseIntsance.get(),
                        model.description,
                        ""
                    )
                }
            }
            return false
        }
    }

    /**
     * With the footer on, the count is one past the data: 10 items give 11 rows, and position 10
     * is the footer.
     */
    override fun getItemCount(): Int {
        return if (isFooter) dataList.size + 1 else dataList.size
    }

    /**
     * Every position at or past dataList.size is the footer; with isFooter set that is exactly one
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < dataList.size) {
            VIEW_ITEM
        } else {
            FOOTER_ITEM
        }
    }

    /**
     * Only VIEW_ITEM holders are bound; the footer has no per-position content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder.itemViewType == VIEW_ITEM) {
            val libraryItem = holder as LibraryItem
            val newmodel = dataList[position]

            // The icon area shows when icon properties are enabled or in grid mode. In all other
            // cases the final else hides it.
            if (iconPropertyEnabled || isGrid) {
                val relativelayoutImage = libraryItem.itemView.findViewById<View>(R.id.relativelayoutImage)
                relativelayoutImage.show()
                if (newmodel.iconProperty.length > 0) {
                    try {
                        // An icon property is expected as "color:text". A bad color or a missing
                        // part throws, and the catch clears the icon.
                        val iconData = newmodel.iconProperty.split(":").toTypedArray()
                        val simpleDrawee = libraryItem.itemView
                            .findViewById<SimpleDraweeView>(R.id.libraryIcon)

                        simpleDrawee.setImageDrawable(
                            TextDrawable.createDrawable(
                                context, iconData[1], fontSize,
                                Color.parseColor(iconData[0]), canvasSize, Color.parseColor("#FFFFFF"),
                                photoShape, true
                            )
                        )
                    } catch (e: Exception) {
                        libraryItem.itemView.findViewById<SimpleDraweeView>(R.id.libraryIcon).setImageDrawable(null)
                    }
                } else {
                    // Placeholders are set only for video and image file types. Other types keep
                    // whatever placeholder the recycled holder already had.
                    if (newmodel.fileType == "video") {
                        libraryItem.itemView.findViewById<SimpleDraweeView>(R.id.libraryIcon).hierarchy
                            .setPlaceholderImage(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.placeholder_video6
                                ), ScalingUtils.ScaleType.CENTER_CROP
                            )
                    } else if (newmodel.fileType == "image") {
                        libraryItem.itemView.findViewById<SimpleDraweeView>(R.id.libraryIcon).hierarchy
                            .setPlaceholderImage(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.placeholder_image6
                                ), ScalingUtils.ScaleType.CENTER_CROP
                            )
                    }

                    // Circle rounding applies only when the hierarchy already has rounding params;
                    // if they are null, the image is left unrounded.
                    if (photoShape == 2) {
                        val roundingParams = libraryItem.itemView.findViewById<SimpleDraweeView>(R.id.libraryIcon)
                            .hierarchy.roundingParams
                        if (roundingParams != null) {
                            roundingParams.setRoundAsCircle(true)
                            libraryItem.itemView.findViewById<SimpleDraweeView>(R.id.libraryIcon).hierarchy
                                .setRoundingParams(roundingParams)
                        }
                    }
                    // An empty previewUrl falls back to imageUrl.
                    val previewUrl = newmodel.previewUrl
                    libraryItem.itemView.findViewById<SimpleDraweeView>(R.id.libraryIcon)
                        .setImageURI(if (previewUrl.length == 0) newmodel.imageUrl else previewUrl)
                }
            } else if (isGrid) {
                // Never reached: the grid case is already handled above
                libraryItem.itemView.findViewById<SimpleDraweeView>(R.id.libraryIcon).hierarchy
                    .setPlaceholderImage(
                        Cache.getDefaultDrawableFromSenderName(context, newmodel.name, canvasSize, photoShape)
                    )
                libraryItem.itemView.findViewById<View>(R.id.relativelayoutImage).show()
            } else {
                libraryItem.itemView.findViewById<View>(R.id.relativelayoutImage).hide()
            }

            // The container's tag holds the bound item. The description callback compares against
            // it by identity, so the tag must be set before translations are requested below.
            libraryItem.itemView.findViewById<RelativeLayout>(R.id.itemContainer).tag = newmodel

            // The title shows translatedName once the adapter's onTranslationSuccess has flagged
            // the item, and translatedName must then be non-null. Until then each bind shows the
            // original name and, with translation enabled, requests the translation again.
            if (newmodel.isShowingTranslatedlText) {
                libraryItem.itemView.findViewById<TextView>(R.id.title)
                    .setText(KUtility.fromHtml(newmodel.translatedName!!))
            } else {
                libraryItem.itemView.findViewById<TextView>(R.id.title)
                    .setText(KUtility.fromHtml(newmodel.name))
                if (ConfigurationCache.googleTranslationEnabled) {
                    TranslationUtility.getTranslationText(
                        TranslationModel(
                            newmodel,
                            context,
                            newmodel.name,
                            "",
                            this
                        )
                    )
                }
            }
            // Descriptions appear only in the default list layout. Compact and grid layouts, and
            // empty descriptions, hide the view; description must be non-null here.
            if (isDefault) {
                if (newmodel.description!!.isEmpty()) {
                    libraryItem.itemView.findViewById<View>(R.id.description).hide()
                } else {
                    if (!isGrid) {
                        val originalString = newmodel.description
                        // A translation Utility already has is used at once. Otherwise the
                        // original is shown and a translation is requested.
                        if (Utility.checkTranslatedStringIfAvailable(originalString)) {
                            val translatedString: String =
                                Utility.getTranslatedStringIfAvailable(newmodel.description!!)
                            libraryItem.itemView.findViewById<TextView>(R.id.description)
                                .setText(KUtility.fromHtml(translatedString))
                        } else {
                            libraryItem.itemView.findViewById<TextView>(R.id.description)
                                .setText(KUtility.fromHtml(originalString))
                            // The callback writes straight into this holder's view, but only while
                            // the holder still shows this item.
                            TranslationUtility.getTranslationText(
                                TranslationModel(
                                    originalString!!,
                                    context,
                                    originalString,
                                    "",
                                    object : TranslationCallBack {
                                        override fun onTranslationSuccess(translatedFeedObject: TranslationModel) {

                                            // The translation object was passed in as the
                                            // description String, so only String results are
                                            // applied here.
                                            if (translatedFeedObject.translationObject is String) {
                                                val translatedString = translatedFeedObject.translatedMessage
                                                if (translatedString.isNotEmpty() &&
                                                    libraryItem.itemView.findViewById<RelativeLayout>(R.id.itemContainer).tag === newmodel
                                                ) {
                                                    libraryItem.itemView.findViewById<TextView>(R.id.description)
                                                        .setText(KUtility.fromHtml(translatedString))
                                                }
                                            }
                                        }
                                    })
                            )
                        }
                        libraryItem.itemView.findViewById<View>(R.id.description).show()
                    }
                }
            } else {
                libraryItem.itemView.findViewById<View>(R.id.description).hide()
            }

            // One click listener is shared by every item container; the container's tag tells
            // which item it is.
            libraryItem.itemView.findViewById<RelativeLayout>(R.id.itemContainer).setOnClickListener(listener)
            // In list layouts the menu icon shows only when the menu would have a link or tracker
            // entries. Grid cells get a long-click listener instead.
            if (!isGrid) {
                if (newmodel.mLink!!.isEmpty() && newmodel.type != "TrackerView") {
                    libraryItem.itemView.findViewById<View>(R.id.rightIcon).hide()
                } else {
                    libraryItem.itemView.findViewById<View>(R.id.rightIcon).show()
                    libraryItem.itemView.findViewById<TextView>(R.id.rightIcon).setOnClickListener(
                        MultiActionClickListener(
                            this,
                            2,
                            newmodel,
                            libraryItem
                        )
                    )
                }
            } else {
                libraryItem.itemView.findViewById<RelativeLayout>(R.id.itemContainer).setOnLongClickListener(
                    ItemLongClickListener(this, libraryItem, newmodel)
                )
            }

            // The play icon appears only for video items with icon properties enabled, sized by
            // the values set for this view mode.
            if (iconPropertyEnabled && newmodel.fileType.equals("video", ignoreCase = true)) {
                val playIcon = libraryItem.itemView.findViewById<TextView>(R.id.playIcon)
                KUtility.setVideoPlayIcon(playIcon, playIconSize, playIconMarginTop, playIconMarginBottom)
                playIcon.show()
            } else {
                libraryItem.itemView.findViewById<View>(R.id.playIcon).hide()
            }
        }
    }

    /**
     * Adds a single get-link entry whose id is the clicked view's id, so v must be non-null
     * whenever menu is.
     */
    override fun onCreateContextMenu(
        menu: ContextMenu?,
        v: View?,
        menuInfo: ContextMenu.ContextMenuInfo?,
    ) {
        if (menu != null) {
            menu.add(0, v!!.id, 0, context.getString(R.string.str_get_link))
        }
    }

    /**
     * Besides inflating, this sets the adapter-wide isDefault, isGrid and play-icon sizes for the
     * category's view mode. The mode is fixed, so every holder sets the same values, and
     * onBindViewHolder relies on them being set before it runs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder: RecyclerView.ViewHolder
        if (viewType == FOOTER_ITEM) {
            val feedsFooterBinding =
                OldFeedsFooterLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            holder = FooterHolder(feedsFooterBinding)
        } else {

            val libraryItem: LibraryItem
            if (selectedCategory!!.viewMode == "compact") {
                isDefault = false
                isGrid = false
                playIconSize = UiUtility.dpToPx(context, 5f)
                playIconMarginTop = UiUtility.dpToPx(context, 8f)
                playIconMarginBottom = UiUtility.dpToPx(context, 6f)
                val view =
                    LayoutInflater.from(context).inflate(R.layout.library_item_compat, parent, false)
                libraryItem = LibraryItem(view)
            } else if (selectedCategory.viewMode == "grid") {
                isDefault = false
                isGrid = true
                playIconSize = UiUtility.dpToPx(context, 10f)
                playIconMarginTop = UiUtility.dpToPx(context, 14f)
                playIconMarginBottom = UiUtility.dpToPx(context, 11f)
                // Image/video categories in grid mode use the photo grid layout; others use the
                // plain grid layout.
                val view: View = if (imagesVideos) {
                    LayoutInflater.from(context)
                        .inflate(R.layout.library_item_grid_photo, parent, false)
                } else {
                    LayoutInflater.from(context).inflate(R.layout.library_item_grid, parent, false)
                }
                libraryItem = LibraryItem(view)
            } else {
                isDefault = true
                isGrid = false
                playIconSize = UiUtility.dpToPx(context, 7f)
                playIconMarginTop = UiUtility.dpToPx(context, 11f)
                playIconMarginBottom = UiUtility.dpToPx(context, 8f)
                val view: View =
                    LayoutInflater.from(context).inflate(R.layout.library_item, parent, false)
                libraryItem = LibraryItem(view)
            }

            holder = libraryItem
        }
        return holder
    }

    /**
     * Handles the title translations requested in onBindViewHolder. It flags the item and
     * refreshes the whole list, so the item's next bind shows translatedName. Other translation
     * objects are ignored, and exceptions are only printed.
     */
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        try {
            if (translationModelObject.translationObject is LibraryItemModel) {
                val model = translationModelObject.translationObject as LibraryItemModel
                model.isShowingTranslatedlText = true
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * onLoadMore fires each time the footer is attached, including after it scrolls away and back,
     * so the listener must cope with repeated calls.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is FooterHolder) {
            onLoadMoreListener.onLoadMore()
        }
    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val VIEW_ITEM: Int = 1
        const val FOOTER_ITEM: Int = 2
    }
}
