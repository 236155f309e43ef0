/*
 * Shows tracker answer choices as selectable rows in a RecyclerView, in either single-choice or
 * multiple-choice mode. Selection state lives in two parallel lists: row positions stored as
 * strings and the chosen models' names. Each toggle passes the names to the selectedChoice
 * callback. onBindViewHolder draws each row from that state, either as a checkbox or as a coloured
 * tile. It then attaches a ChoiceCheckedListener and a MultiActionClickListener unless the adapter
 * is read-only. Option names are shown translated when a translation is cached; otherwise the
 * decoded raw name is shown and a translation is requested.
 */
package com.ms.engage.ui.trackers

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.R
import com.ms.engage.databinding.TrackerChoicesItemLayoutBinding
import com.ms.engage.model.TrackerChoiceModel
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import app.click.MultiActionClickListener

/**
 * mIsMultiChoice decides whether toggleSelection keeps several answers or only one; isReadOnly and
 * selectedChoice are vars, so the caller can change them after construction.
 */
class TrackerSingleMultipleChoiceAdapter(
    private val mContext: Context, private val datalist: ArrayList<TrackerChoiceModel>,
    private val mIsMultiChoice: Boolean,
    var isReadOnly: Boolean,
    var selectedChoice: (a: ArrayList<String>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten on every editable bind, so it holds the listener made for the row bound most
     * recently.
     */
    var listener: CompoundButton.OnCheckedChangeListener? = null
    /**
     * Set from Utility.isServerVersion19_0 in onCreateViewHolder and read by toggleSelection and
     * onBindViewHolder.
     */
    var isServerVersion19_0: Boolean = false

    /**
     * Positions are stored as strings such as "2". Because the list holds strings, remove("" +
     * position) removes that element and not the entry at an index.
     */
    val selectedAnswerPostion = ArrayList<String>()
    /**
     * The names run parallel to the positions; remove(model.name) drops only the first matching
     * name if two choices share one.
     */
    val selectedAnswerIds = ArrayList<String>()


    override fun getItemCount(): Int {
        return datalist.size
    }

    /**
     * Flips the selection of one row and always reports the resulting names through
     * selectedChoice. In multi-choice mode with ["0"] selected, toggling row 2 gives ["0","2"],
     * and toggling row 0 again leaves ["2"].
     */
    fun toggleSelection(
        binding: TrackerChoicesItemLayoutBinding,
        position: Int,
        model: TrackerChoiceModel,
        listener: CompoundButton.OnCheckedChangeListener?
    ) {


        if (mIsMultiChoice) {
            if (!selectedAnswerPostion.contains("" + position)) {
                //add to selection view
                if (isServerVersion19_0 && binding.optionCheckBox.visibility == View.VISIBLE) {
                    binding.optionCheckBox.setOnCheckedChangeListener(null)
                    binding.optionCheckBox.isChecked = true
                    binding.optionCheckBox.setOnCheckedChangeListener(listener)
                }
                selectedAnswerPostion.add("" + position)
                selectedAnswerIds.add(model.name)
                selectedChoice(selectedAnswerIds)
            } else {
                //remove from Selection View
                if (isServerVersion19_0 && binding.optionCheckBox.visibility == View.VISIBLE) {
                    binding.optionCheckBox.setOnCheckedChangeListener(null)
                    binding.optionCheckBox.isChecked = false
                    binding.optionCheckBox.setOnCheckedChangeListener(listener)
                }
                selectedAnswerIds.remove(model.name)
                selectedAnswerPostion.remove("" + position)
                selectedChoice(selectedAnswerIds)
            }
        } else {
            //check if already selected or not
            if (!selectedAnswerPostion.contains("" + position)) {
                // Single choice clears both lists before adding, so at most one answer is held.
                // With row 1 selected, tapping row 3 leaves only "3", and tapping row 3 again
                // leaves nothing.
                selectedAnswerPostion.clear()
                selectedAnswerIds.clear()

                //add to selection View

                selectedAnswerPostion.add("" + position)
                selectedAnswerIds.add(model.name)
                selectedChoice(selectedAnswerIds)
            } else {
                //remove from Selection View
                selectedAnswerIds.remove(model.name)
                selectedAnswerPostion.remove("" + position)
                selectedChoice(selectedAnswerIds)
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only TrackerChoiceViewHolder rows are bound; any other holder is left untouched.
        if (holder is TrackerChoiceViewHolder) {
            val model = datalist[position]

            val binding: TrackerChoicesItemLayoutBinding = holder.binding
            val background: GradientDrawable =
                binding.answerLyt.background.mutate() as GradientDrawable
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes raw pixel values, and the params are set again on every bind.
            params.setMargins(15, 20, 15, 20)
            binding.answerLyt.layoutParams = params
            // Both icons are hidden first so a recycled row starts clean; the checkbox comes back
            // only in checkbox mode.
            binding.moodIcon.hide()
            binding.optionCheckBox.hide()


            // Checkbox mode needs all three conditions, for example a multi-choice question with a
            // single option on a 19.0 server. Every other case draws a coloured tile.
            if (isServerVersion19_0 && mIsMultiChoice && datalist.size == 1) {
                binding.optionCheckBox.show()
                MAThemeUtil.setCheckBoxColor(binding.optionCheckBox)
                // The row's own copy of the layout background is changed in place. If the drawable is not
                // mutated, other rows using it may pick up the colour.
                background.setColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.transparentColor
                    )
                )
                // The checked state is set from selectedAnswerPostion.
                if (selectedAnswerPostion.contains("" + position)) {
                    binding.optionCheckBox.isChecked = true
                }
            } else {
                // A selected tile gets white text and the model's bgColor, read by
                // Color.parseColor (e.g. "#FF0000"), or the theme colour when bgColor is empty.
                if (selectedAnswerPostion.contains("" + position)) {
                    binding.optionName.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.white
                        )
                    )
                    if (model.bgColor.isEmpty()) {

                        background.setColor(
                            MAThemeUtil.getThemeColor(
                                mContext
                            )
                        )
                    } else {
                        background.setColor(Color.parseColor(model.bgColor))
                    }

                } else {
                    // An unselected tile gets black text on multiple_choice_bg_color.
                    binding.optionName.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.black
                        )
                    )
                    background.setColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.multiple_choice_bg_color
                        )
                    )
                }
            }

            val translatedKey = model.name
            // When a cached translation exists, the lookup is applied to the key and then again to
            // its result, and that second result is shown.
            if (Utility.checkTranslatedStringIfAvailable(translatedKey)) {
                val translatedValue = Utility.getTranslatedStringIfAvailable(translatedKey)
                binding.optionName.text =
                    Utility.getTranslatedStringIfAvailable(translatedValue)
            } else {
                // With no cached translation, the decoded raw name is shown at once and a
                // translation is requested for the same text.
                binding.optionName.text = Utility.decodeTags(translatedKey)
                TranslationUtility.getTranslationText(
                    TranslationModel(
                        translatedKey,
                        mContext,
                        translatedKey,
                        "",
                        object : TranslationCallBack {
                            override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                                // Only results whose translationObject is a String are applied.
                                if (translationModelObject.translationObject is String) {
                                    val translatedMessage =
                                        translationModelObject.translatedMessage
                                    if (translatedMessage.isNotEmpty() && holder.adapterPosition == position) {
                                        // The callback writes to the binding it captured, only
                                        // while that row still shows the same position.
                                        binding.optionName.text =
                                            Utility.decodeTags(translatedMessage)
                                    }
                                }
                            }
                        })
                )
            }
            // The row and its checkbox both carry the bound position as their tag.
            holder.itemView.tag = position
            binding.optionCheckBox.tag = position
            // Read-only rows are disabled, the checkbox is hidden even in checkbox mode, and no
            // new listeners are attached.
            if (isReadOnly) {
                holder.itemView.isEnabled = false
                binding.optionCheckBox.isEnabled = false
                binding.optionCheckBox.hide()


            } else {
                holder.itemView.isEnabled = true
                binding.optionCheckBox.isEnabled = true

                // A new listener is made on each bind, holding this row's binding and model.
                listener = ChoiceCheckedListener(this, binding, model)

                binding.optionCheckBox.setOnCheckedChangeListener(listener)
                // The row click is handled by MultiActionClickListener with this adapter, the code
                // 14, the binding and the model.
                holder.itemView.setOnClickListener(
                    MultiActionClickListener(
                        this,
                        14,
                        binding, model
                    )
                )
            }
        }
    }

    /**
     * The version flag is read again each time a holder is created, and the row layout is inflated
     * with no parent view group.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        /*
   * Server Version 19.0
   * */
        isServerVersion19_0 = Utility.isServerVersion19_0(mContext)

        val binding =
            TrackerChoicesItemLayoutBinding.inflate(
                LayoutInflater.from(mContext)
            )

        return TrackerChoiceViewHolder(
            binding
        )
    }

    /**
     * Holds the inflated row binding so onBindViewHolder can reach its views.
     */
    inner class TrackerChoiceViewHolder(var binding: TrackerChoicesItemLayoutBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

}
