/*
 * Renders course categories in a list that mixes in section header rows, and reports clicks on
 * category rows to the listener. A category row shows a remote image through Fresco when the model
 * has one. Otherwise it shows a text-drawable icon built from iconProperty or a default list
 * glyph. Names can be translated asynchronously: bind sends the model to TranslationUtility with
 * this adapter as callback. onTranslationSuccess then flags the model and redraws every row, so
 * the next bind shows translatedName. Pixel size and circle shape are worked out once, in init.
 */
package com.ms.engage.ui.learns.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.CourseCategoryListItemBinding
import com.ms.engage.model.CourseCategoryModel
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.TextDrawable

@SuppressLint("NotifyDataSetChanged")
class CourseCategoryAdapter(var context: Context, var listData: ArrayList<CourseCategoryModel>, var onCourseCategoryListener: OnCourseCategoryListener) :
    RecyclerView.Adapter<CourseCategoryAdapter.ViewHolder>(), TranslationCallBack {

    class ViewHolder(val binding: CourseCategoryListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * This starts at 50 but init replaces it with 50dp converted to pixels, and the icon size and
     * text size are both based on it.
     */
    var DP_50 = 50
    var isCircle: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CourseCategoryListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    init {
        DP_50 = UiUtility.dpToPx(context, 50f)
        // The photo shape is read only here, so a later change to that setting has no effect on an
        // adapter that already exists.
        isCircle = Utility.getPhotoShape(context) == 2
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type, so a header holder and a category holder are
        // never exchanged through the recycled-view pool.
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = listData[position]
        // An id of "-2" marks a section header row
        if (model.id == "-2") {
            // Header rows get no click listener, so tapping a section label does nothing.
            holder.binding.itemContainer.hide()
            holder.binding.sectionLabel.show()
            holder.binding.sectionLabel.text = model.name
        } else {
            holder.binding.itemContainer.show()
            holder.binding.sectionLabel.hide()

            if (model.img.isNotEmpty()) {
                // The drawable placeholder_1 is the low-res image shown while model.img loads.
                // Passing the old controller lets Fresco reuse it. With retainImageOnFailure set,
                // the last image stays shown if the full request fails.
                val imageRequest = ImageRequest.fromUri(UiUtility.resourceToUri(context, R.drawable.placeholder_1))
                val controller = Fresco.newDraweeControllerBuilder()
                        .setLowResImageRequest(imageRequest!!)
                        .setImageRequest(ImageRequest.fromUri(model.img))
                        .setOldController(holder.binding.categoryIcon.getController())
                        .setAutoPlayAnimations(true)
                        .setRetainImageOnFailure(true)
                        .build()
                holder.binding.categoryIcon.controller = controller
                if (isCircle) {
                    // Circle rounding is applied only when the hierarchy already has rounding
                    // params; with none, the image stays unrounded.
                    val roundingParams = holder.binding.categoryIcon.hierarchy.roundingParams
                    if (roundingParams != null) {
                        roundingParams.setRoundAsCircle(true)
                        holder.binding.categoryIcon.hierarchy.roundingParams = roundingParams
                    }
                }
            } else {
                if (model.iconProperty.isNotEmpty()) {
                    try {
                        // The glyph is half the box size: if DP_50 is 150 px, textSize is 75.0.
                        val textSize = DP_50 / 2.0
                        // Here the order is background:text color:text, unlike ChaptersAdapter's
                        // icon:text color:background. A value with fewer than three parts, or with
                        // an unparsable color, throws, and the catch leaves the placeholder
                        // unchanged.
                        val array = model.iconProperty.split(":").toTypedArray()
                        val bgColor = array[0]
                        val textColor = array[1]
                        val text = array[2]
                        holder.binding.categoryIcon.hierarchy.setPlaceholderImage(TextDrawable.createDrawable(context, text, textSize, Color.parseColor(textColor), DP_50, Color.parseColor(bgColor)))
                        holder.binding.categoryIcon.setImageURI("")
                    } catch (ignored: Exception) {
                    }
                } else {
                    try {
                        val textSize = DP_50 / 2.0
                        // The fallback uses a fixed list glyph, the app's course-category colors
                        // and the current photo shape setting.
                        holder.binding.categoryIcon.hierarchy.setPlaceholderImage(TextDrawable.createDrawable(context, context.getString(R.string.far_fa_list_alt),
                                textSize, ContextCompat.getColor(context, R.color.course_category_bg), DP_50,
                                ContextCompat.getColor(context, R.color.course_category_icon),
                                Utility.getPhotoShape(context), true
                        ))
                        holder.binding.categoryIcon.setImageURI("")
                    } catch (ignored: Exception) {
                    }
                }
            }
            // Until the callback sets the flag, every bind shows the original name, and it sends a
            // new translation request whenever translation is enabled. A row that is rebound
            // before its reply arrives therefore asks again.
            if (model.isShowingTranslatedlText) {
                holder.binding.categoryName.text = model.translatedName
            } else {
                holder.binding.categoryName.text = model.name
                if (ConfigurationCache.googleTranslationEnabled) {
                    // The model travels inside the TranslationModel as translationObject, which is
                    // how onTranslationSuccess finds which category to flag.
                    TranslationUtility.getTranslationText(TranslationModel(model, context, model.name, "", this))
                }
            }

            holder.itemView.setOnClickListener {
                onCourseCategoryListener.onClick(model)
            }
        }
    }

    /**
     * The callback ignores objects that are not a CourseCategoryModel. It redraws the whole list
     * because the row position of the model is not tracked, and it prints any exception instead of
     * passing it on to the caller.
     */
    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
        try {
            if (translationModelObject.translationObject is CourseCategoryModel) {
                val discussion = translationModelObject.translationObject as CourseCategoryModel
                discussion.isShowingTranslatedlText = true
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
