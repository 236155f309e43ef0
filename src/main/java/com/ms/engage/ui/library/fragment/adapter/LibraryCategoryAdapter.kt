/*
 * Binds library categories to a RecyclerView, using a compact, grid or default row layout picked
 * from the selected category's viewMode. onCreateViewHolder sets the adapter-wide isDefault and
 * isGrid flags before it builds each LibraryItem. The holder's init then sets the shared
 * photoShape, server-version and images/videos state that every later bind reads. Each bind fills
 * the title, an optional icon with a generated placeholder, a description and an item count. It
 * also asks TranslationUtility for translations, which come back through onTranslationSuccess or a
 * per-row callback.
 */
package com.ms.engage.ui.library.fragment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.LibraryItemBinding
import com.ms.engage.databinding.LibraryItemCompatBinding
import com.ms.engage.databinding.LibraryItemGridBinding
import com.ms.engage.model.LibraryCategoryModel
import com.ms.engage.model.LibraryModel
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.getPx
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import java.util.ArrayList

@SuppressLint("NotifyDataSetChanged")
internal class LibraryCategoryAdapter(
    var dataList: ArrayList<LibraryCategoryModel>,
    context: Context,
    listener: View.OnClickListener,
    val selectedCat: LibraryModel?
) : RecyclerView.Adapter<LibraryCategoryAdapter.LibraryItem>(), TranslationCallBack {
    var context: Context = context
    var listener: View.OnClickListener = listener

    // 2 draws icons as circles, 1 as plain boxes
    var photoShape: Int = 2
    /**
     * Set in each LibraryItem's init, so it is only known once a row has been created; a bind
     * always follows a creation, so onBindViewHolder sees the value.
     */
    private var isServerVersion156 = false
    private val defaultIconSize: Int = getPx(60)
    private val smallIconSize: Int = getPx(30)
    /**
     * isDefault and isGrid are written by onCreateViewHolder from the selected category's view
     * mode, then read by LibraryItem's init and by every bind.
     */
    var isDefault = false
    var isGrid = false
    private var isImagesVideos = false
    /**
     * Replaced in init by half the display width less getPx(5); if that is 15 px, a 1080 px wide
     * screen gives 540 - 15 = 525 px.
     */
    private var gridIconSize: Int = getPx(160)

    init {
        // two grid columns across the screen
        gridIconSize = UiUtility.getDisplayPixelWidth(context) / 2 - getPx(5)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Marks the category that was translated and redraws all rows, so the next bind shows
     * translatedName and stops requesting that title.
     */
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        try {
            if (translationModelObject.translationObject is LibraryCategoryModel) {
                (translationModelObject.translationObject as LibraryCategoryModel).isShowingTranslatedlText =
                    true
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBindViewHolder(holder: LibraryItem, position: Int) {
        val model = dataList[position]
        // The click listener receives this container, so the tag gives it the bound category; the
        // description callback below also compares this tag to tell whether the row still shows
        // the same model.
        holder.itemView.findViewById<RelativeLayout>(R.id.itemContainer).tag = model
        if (model.isShowingTranslatedlText) {
            holder.itemView.findViewById<TextView>(R.id.title).text = model.translatedName
        } else {
            holder.itemView.findViewById<TextView>(R.id.title).text = model.name
            // The model itself is passed as the translation object so that onTranslationSuccess
            // can flag it; until that happens each bind sends the request again.
            if (ConfigurationCache.googleTranslationEnabled) {
                TranslationUtility.getTranslationText(
                    TranslationModel(
                        model,
                        context,
                        model.name,
                        "",
                        this
                    )
                )
            }
        }
        // The icon needs the server check and either an icon-enabled category or grid mode;
        // selectedCat is only dereferenced once the server check has passed.
        if (isServerVersion156 && (selectedCat!!.isIconPropertyEnableForCategory || isGrid)) {
            holder.itemView.findViewById<SimpleDraweeView>(R.id.libraryIcon).let {
                it.show()
                if (photoShape == 2) {
                    // A hierarchy with no rounding params set keeps its own shape, because the
                    // circle is only applied to existing params.
                    val roundingParams: RoundingParams? = it.hierarchy.roundingParams
                    if (roundingParams != null) {
                        roundingParams.setRoundAsCircle(true)
                        it.hierarchy.roundingParams = roundingParams
                    }
                }
                // The placeholder is drawn from the category name at a size chosen by layout: grid
                // uses the cell size, reduced by getPx(25) when drawing circles, default rows use
                // 60 dp and compact rows 30 dp.
                it.hierarchy.setPlaceholderImage(
                    Cache.getDefaultDrawableFromSenderName(
                        context,
                        model.name,
                        when {
                            isGrid -> {
                                if (photoShape == 2)
                                    gridIconSize - getPx(25)
                                else
                                    gridIconSize
                            }

                            isDefault -> defaultIconSize
                            else -> smallIconSize
                        },
                        photoShape
                    )
                )

                // Passes the URL as it stands, or an empty string when the model has none.
                with(model.imageUrl) {
                    it.setImageURI(if (isEmpty()) "" else this)
                }
            }
        } else {
            holder.itemView.findViewById<View>(R.id.libraryIcon).hide()
        }
        // Descriptions and item counts are only handled for default and grid rows under the server
        // check; grid rows show a count but never a description.
        if ((isDefault || isGrid) && isServerVersion156) {
            if (!isGrid && model.description.isNotEmpty()) {
                holder.itemView.findViewById<View>(R.id.description).show()
                val translatedStringIfAvailable =
                    Utility.getTranslatedStringIfAvailable(model.description)
                holder.itemView.findViewById<TextView>(R.id.description).text =
                    translatedStringIfAvailable
                if (ConfigurationCache.googleTranslationEnabled) {
                    // A per-row callback is used here because the translation object is a plain
                    // string, so the adapter-wide onTranslationSuccess would ignore it.
                    TranslationUtility.getTranslationText(
                        TranslationModel(
                            translatedStringIfAvailable!!,
                            context,
                            translatedStringIfAvailable,
                            "",
                            object : TranslationCallBack {
                                override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                                    if (translationModelObject.translationObject is String) {
                                        val translatedMessage: String =
                                            translationModelObject.translatedMessage
                                        if (translatedMessage.isNotEmpty() &&
                                            holder.itemView.findViewById<RelativeLayout>(R.id.itemContainer).tag === model
                                        ) {
                                            holder.itemView.findViewById<TextView>(R.id.description).text =
                                                KUtility.fromHtml(translatedMessage)
                                        }
                                    }
                                }
                            })
                    )
                }
            } else {
                holder.itemView.findViewById<View>(R.id.description).hide()
            }
            // A zero count hides the label; a bound row must hide it again because a recycled view
            // may still be showing it.
            if (model.libraryItemsCount == 0) {
                holder.itemView.findViewById<View>(R.id.items).hide()
            } else {
                holder.itemView.findViewById<TextView>(R.id.items).apply {
                    // A count of 1 picks the singular string and any other count the plural, then
                    // String.format puts the number in, for example 3 with the plural label.
                    val label = this@LibraryCategoryAdapter.context.getString(
                        if (model.libraryItemsCount == 1) R.string.hash_tag_item else R.string.hash_tag_items
                    )
                    val item = String.format(label, *arrayOf(model.libraryItemsCount))
                    text = item
                }.show()
            }
        } else {
            holder.itemView.findViewById<View>(R.id.description).hide()
        }
        // Every row shares the one listener, which tells rows apart through the container tag.
        holder.itemView.findViewById<RelativeLayout>(R.id.itemContainer)
            .setOnClickListener(listener)
    }

    /**
     * The flags are set before the holder is built because LibraryItem's init reads isGrid;
     * selectedCat must be non-null here, and any viewMode other than compact or grid gets the
     * default layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibraryItem {
        return when (selectedCat!!.viewMode) {
            "compact" -> {
                isDefault = false
                isGrid = false
                LibraryItem(
                    LibraryItemCompatBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    ).root
                )
            }

            "grid" -> {
                isDefault = false
                isGrid = true
                LibraryItem(
                    LibraryItemGridBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    ).root
                )
            }

            else -> {
                isDefault = true
                isGrid = false
                LibraryItem(
                    LibraryItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    ).root
                )
            }
        }
    }

    /**
     * Each new holder recomputes the adapter-wide shape, server and image-type state from Utility
     * and the selected category.
     */
    inner class LibraryItem(it: View) : RecyclerView.ViewHolder(it) {
        init {
            photoShape = Utility.getPhotoShape(context)
            isServerVersion156 = Utility.isServerVersion15_6(context)
            isImagesVideos =
                selectedCat!!.libraryType == "images_videos"
            // Images/videos libraries and grid mode always use the box shape, overriding the
            // user's photo shape.
            if (isImagesVideos || isGrid) photoShape = 1
            if (isGrid && photoShape == 2) {
                itemView.findViewById<TextView>(R.id.items).gravity = Gravity.CENTER_HORIZONTAL
                itemView.findViewById<TextView>(R.id.items).gravity = Gravity.CENTER_HORIZONTAL
            } else if (isGrid) {
                // Sizes the icon and the play overlay to the square grid cell computed in the
                // adapter's init.
                itemView.findViewById<SimpleDraweeView>(R.id.libraryIcon).layoutParams.width =
                    gridIconSize
                itemView.findViewById<SimpleDraweeView>(R.id.libraryIcon).layoutParams.height =
                    gridIconSize
                itemView.findViewById<TextView>(R.id.playIcon).layoutParams.width =
                    gridIconSize
                itemView.findViewById<TextView>(R.id.playIcon).layoutParams.height =
                    gridIconSize
                itemView.findViewById<SimpleDraweeView>(R.id.libraryIcon).layoutParams.width =
                    gridIconSize
            }
        }
    }
}
