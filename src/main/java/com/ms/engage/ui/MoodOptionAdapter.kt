/*
 * Binds a list of mood choices into a RecyclerView, one row per choice. Each row shows the choice
 * name, translated when a translation is already available and otherwise shown decoded and
 * replaced once an async translation arrives. The icon is the text of a string resource named by
 * the choice. Colours depend on isSelected. A click reports the row position through selectedMood,
 * but the adapter never changes isSelected itself, so the caller must update the list and rebind.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ms.engage.R
import com.ms.engage.databinding.ItemMoodOptionBinding
import com.ms.engage.model.TrackerChoiceModel
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.Utility

import java.util.ArrayList

class MoodOptionAdapter(
    var mContext: Context,
    private val moodOptions: ArrayList<TrackerChoiceModel>,
    var isReadOnly: Boolean,
    var selectedMood: (moodId: Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MoodOptionItem(var binding: ItemMoodOptionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = moodOptions.size

    /**
     * The cast assumes onCreateViewHolder, which only builds MoodOptionItem.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val moodOptionItem = holder as MoodOptionItem
        val moodOptionData = moodOptions[position]

        moodOptionItem.binding.apply {
            val optionName = moodOptionData.name
            if (Utility.checkTranslatedStringIfAvailable(optionName)) {
                optionTitle.text =
                    Utility.decodeTags(Utility.getTranslatedStringIfAvailable(optionName))
            } else {
                Utility.decodeTags(optionName).also { optionTitle.text = it }
                // The callback replaces the title only when the translation object is a String and
                // the translated message is not empty.
                TranslationUtility.getTranslationText(
                    TranslationModel(optionName,
                    mContext,
                    optionName,
                    "", object :
                        TranslationCallBack {
                        override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                            if (translationModelObject.translationObject is String) {
                                val translatedMsg =
                                    translationModelObject.translatedMessage
                                if (translatedMsg.isNotEmpty()) {
                                    Utility.decodeTags(translatedMsg)
                                        .also { optionTitle.text = it }
                                }

                            }
                        }
                    }))
            }

            // A selected row gets the theme colour as its tint and a white title and icon.
            if (moodOptionData.isSelected) {
                parentLayout.background = ContextCompat.getDrawable(mContext, R.drawable.chat_msg_grey_rounded_bg)?.apply {
                    setTint(MAThemeUtil.getThemeColor(mContext))
                }
                optionTitle.setTextColor(ContextCompat.getColor(mContext, R.color.cardWhite))
                moodIcon.setTextColor(ContextCompat.getColor(mContext, R.color.cardWhite))
            } else {
                // An unselected row gets a grey tint and a black title, and its icon may take the
                // choice's own colour.
                parentLayout.background = ContextCompat.getDrawable(mContext, R.drawable.chat_msg_grey_rounded_bg)?.apply {
                    setTint(ContextCompat.getColor(mContext, R.color.like_comment_case_bg))
                }
                optionTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black))

                if (moodOptionData.bgColor.isNotEmpty()) {
                    // bgColor goes through Color.parseColor, so "#FF8800" works but text it cannot
                    // parse throws IllegalArgumentException. An empty bgColor leaves the icon
                    // colour unchanged.
                    moodIcon.setTextColor(Color.parseColor(moodOptionData.bgColor))
                }

            }

            moodIcon.text = Utility.getStringResourceByName(mContext, moodOptionData.icon)
        }

        // A read-only row is disabled and no click listener is attached in this bind.
        if (isReadOnly) {
            moodOptionItem.itemView.isEnabled = false
        } else {
            moodOptionItem.itemView.isEnabled = true
            moodOptionItem.itemView.setOnClickListener {
                // The position reported is the one captured when the row was bound.
                selectedMood(
                    position
                )
            }
        }
    }

    /**
     * The binding is inflated with no parent, so the root's layout attributes are not resolved
     * against the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MoodOptionItem(ItemMoodOptionBinding.inflate(LayoutInflater.from(mContext)))

}
