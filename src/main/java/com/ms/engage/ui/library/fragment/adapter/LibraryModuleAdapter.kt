/*
 * Lists library modules in a RecyclerView, with an optional trailing footer row that starts
 * loading the next page. Rows are drawn from dataList, a separate copy of the constructor list
 * that setData can replace. Each row shows a text-drawn icon parsed from the model's icon property
 * and a title. The title can be swapped for a translation once onTranslationSuccess flags the
 * model. The footer asks the listener to load more when it is attached, so the same listener also
 * handles row clicks through the container tag.
 */
package com.ms.engage.ui.library.fragment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.LibraryItemBinding
import com.ms.engage.databinding.OldFeedsFooterLayoutBinding
import com.ms.engage.model.LibraryModel
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.getPx
import com.ms.engage.widget.TextDrawable
import com.ms.engage.widget.recycler.OnLoadMoreListener
import java.util.ArrayList

internal class LibraryModuleAdapter(
    list: ArrayList<LibraryModel>,
    context: Context,
    listener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TranslationCallBack {
    var list: ArrayList<LibraryModel> = list
    var context: Context = context
    /**
     * Holds its own copy of the rows, so later changes to the constructor list do not reach the
     * adapter unless they are passed to setData.
     */
    var dataList: ArrayList<LibraryModel>
    /**
     * When true, one extra footer row is added after the data rows.
     */
    var isFooter = false
    var listener: View.OnClickListener = listener

    var fontSize: Double = 20.0
    var photoShape: Int = 2
    /**
     * View type codes: item marks a module row and FOOTER_ITEM the loading footer.
     */
    var item = 1
    var FOOTER_ITEM = 2

    init {
        // Icon text size, 20 dp converted to pixels for TextDrawable.
        fontSize = UiUtility.dpToPx(context, 20.0f).toDouble()
        photoShape = Utility.getPhotoShape(context)
        dataList = ArrayList()
        dataList.clear()
        dataList.addAll(list)
    }

    override fun getItemCount(): Int {
        // With 10 modules and a footer this returns 11, and position 10 is the one getItemViewType
        // reports as the footer.
        return if (isFooter) dataList.size + 1 else dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == dataList.size) FOOTER_ITEM else item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == item) {
            val model = dataList[position]
            val item = holder as LibraryItem
            // Clears the icon first so that a recycled row whose model has no icon property, or a
            // bad one, shows no icon from an earlier model.
            item.binding.libraryIcon.setImageDrawable(null)
            if (model.iconProperty.isNotEmpty()) {
                // The icon property must be "color:name" with a color Color.parseColor accepts. A
                // missing part or a bad color throws, the error is swallowed, and the icon is left
                // empty.
                try {
                    // icon property is "<background color>:<icon name>"
                    val iconPropArray = model.iconProperty.split(":")
                        .toTypedArray()
                    // For example "#FF0000:book" splits into the background "#FF0000" and the icon
                    // name "book".
                    val bgColor = iconPropArray[0]
                    val iconName = iconPropArray[1]
                    item.binding.libraryIcon.setImageDrawable(
                        TextDrawable.createDrawable(
                            context,
                            iconName,
                            fontSize,
                            Color.parseColor(bgColor),
                            150,
                            Color.parseColor("#FFFFFF"),
                            photoShape,
                            true
                        )
                    )
                } catch (_: Exception) {
                }
            }
            // The shared click listener reads the bound module from this tag.
            item.binding.itemContainer.tag = model

            if (model.isShowingTranslatedlText) {
                item.binding.title.text = model.translatedName
            } else {
                item.binding.title.text = model.name
                // The model is passed so that onTranslationSuccess can mark it; the request
                // repeats on each bind until that happens.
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
            item.binding.itemContainer.setOnClickListener(listener)
        }
    }

    /**
     * Only FOOTER_ITEM gets the footer layout; every other view type is built as a module row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == FOOTER_ITEM) {
            val binding = OldFeedsFooterLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            return FooterHolder(binding)
        }
        val binding =
            LibraryItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return LibraryItem(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        try {
            // Marks the module whose name was translated and redraws the list, so its title
            // switches to translatedName.
            if (translationModelObject.translationObject is LibraryModel) {
                (translationModelObject.translationObject as LibraryModel).isShowingTranslatedlText =
                    true
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When isFooter is set, the listener given to the constructor must also implement
     * OnLoadMoreListener, because the footer's attach casts it to that type.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // a visible footer asks for the next page
        if (holder.itemViewType == FOOTER_ITEM) {
            (listener as OnLoadMoreListener).onLoadMore()
        }
    }

    /**
     * Replaces the rows without notifying the RecyclerView, so the caller must trigger the
     * refresh.
     */
    fun setData(modifiedData: ArrayList<LibraryModel>) {
        dataList.clear()
        dataList.addAll(modifiedData)
    }

    internal inner class LibraryItem(val binding: LibraryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Module rows reuse the category row layout but with a fixed 50 dp icon and a bold 15
            // sp title.
            binding.libraryIcon.layoutParams.height = getPx((50))
            binding.libraryIcon.layoutParams.width = getPx(50)
            binding.title.typeface = Typeface.DEFAULT_BOLD
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        }
    }

    internal inner class FooterHolder(var binding: OldFeedsFooterLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The footer text is set once, when the holder is created, and is not changed on bind.
            binding.oldFeedsId.text = context.getText(R.string.fetching_older)
        }
    }
}
