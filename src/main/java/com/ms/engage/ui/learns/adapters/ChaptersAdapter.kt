/*
 * Binds chapter models into numbered list rows that show a translated title and either a
 * completion check or a status icon, and forwards row clicks to an optional listener. The status
 * icon is styled from the model's iconProperty. A custom icon sets its own background, text color
 * and typeface. A plain icon name restores the defaults that each holder captured when it was
 * created, so a recycled row does not keep the previous chapter's custom colors.
 */
package com.ms.engage.ui.learns.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.databinding.ChaptersListItemBinding
import com.ms.engage.model.ChaptersModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.TextDrawable

class ChaptersAdapter(var context: Context?, var chapterList: ArrayList<ChaptersModel>, val chapterClickListener: ChapterClickListener?) : RecyclerView.Adapter<ChaptersAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: ChaptersListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These three values are read once, when the holder is built and before any bind has
         * restyled the view; the plain-icon branch puts them back.
         */
        val defaultStatusBackground = binding.chapterStatusIcon.background
        val defaultStatusTextColors = binding.chapterStatusIcon.textColors
        val defaultStatusTypeface = binding.chapterStatusIcon.typeface
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ChaptersListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return chapterList.size
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val model = chapterList[position]
        // Numbering is 1-based: position 0 shows "1.", position 4 shows "5.".
        holder.binding.chapterNo.text = "${position + 1}."
        val text = model.title.toString()
        TranslationUtility.setTranslationText(text, holder.binding.chapterName, context)
        if (model.progress == "completed") {
            holder.binding.chapterCompletedIcon.show()
            holder.binding.chapterStatusIcon.hide()
        } else {
            holder.binding.chapterCompletedIcon.hide()
            holder.binding.chapterStatusIcon.show()

            if (model.iconProperty.isNotEmpty()) {
                // iconProperty is either a plain icon name or "icon:textColor:backgroundColor"
                if (model.iconProperty.contains(":")) {
                    try {
                        // The parts are applied in order: background, then text color, then font,
                        // then glyph. A value with fewer than three parts throws before any
                        // styling. A bad text color throws after the background is already set.
                        // The empty catch swallows both cases.
                        val array = model.iconProperty.split(":").toTypedArray()
                        val icon = array[0]
                        val iconTextColor = array[1]
                        val iconBackgroundColor = array[2]
                        holder.binding.chapterStatusIcon.setBackgroundColor(Color.parseColor(iconBackgroundColor))
                        holder.binding.chapterStatusIcon.setTextColor(Color.parseColor(iconTextColor))
                        // The same icon name picks both the font, through TextDrawable.getFont,
                        // and the glyph text, through a string resource of that name.
                        holder.binding.chapterStatusIcon.setTypeface(TextDrawable.getFont(context, icon))
                        holder.binding.chapterStatusIcon.text = Utility.getStringResourceByName(context, icon)
                    } catch (exception: Exception) {
                    }

                } else {
                    holder.binding.chapterStatusIcon.background = holder.defaultStatusBackground
                    holder.binding.chapterStatusIcon.setTextColor(holder.defaultStatusTextColors)
                    holder.binding.chapterStatusIcon.setTypeface(holder.defaultStatusTypeface)
                    holder.binding.chapterStatusIcon.text = Utility.getStringResourceByName(context, model.iconProperty)
                }
            }
        }
        // The listener is set again on every bind, so a recycled row reports its current model;
        // when chapterClickListener is null a click does nothing.
        holder.itemView.setOnClickListener {
            chapterClickListener?.onChapterClick(model)
        }
    }
}
