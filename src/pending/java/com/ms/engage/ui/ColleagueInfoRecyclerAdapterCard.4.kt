package com.ms.engage.ui

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.ms.engage.Cache.ProfileData
import com.ms.engage.R
import com.ms.engage.databinding.ColleagueInfoExpandableChildLayoutBinding
import com.ms.engage.databinding.ExperienceEducationCardBinding
import com.ms.engage.databinding.ProfileAttachmentItemBinding
import com.ms.engage.databinding.ProfileCardItemBinding
import com.ms.engage.databinding.ProfileChildItemBinding
import com.ms.engage.databinding.ProfileHeaderCardItemBinding
import com.ms.engage.databinding.ProfileSignatureItemBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.invisible
import com.ms.engage.utils.show
import com.ms.engage.widget.customspan.RoundedCornersBackgroundSpan

/**
 * Adapter for profile cards. Each ProfileData becomes one card whose rows are rebuilt in bind()
 * from its other entries.
 */
@StabilityInferred(parameters = 0)
class ColleagueInfoRecyclerAdapterCard : RecyclerView.Adapter<ColleagueInfoRecyclerAdapterCard.OtherCardHolder> {
    var isEditable: Boolean = false
    val labelColor: Int
    val linkColor: Int
    var cardItems: ArrayList<ProfileData> = ArrayList()
    /**
     * Must be assigned before the first bind, since every row uses it for inflation, strings and
     * colours.
     */
    lateinit var parentActivity: ColleagueProfileView
    val bottomCornersShape: ShapeAppearanceModel
    val topCornerShape: ShapeAppearanceModel
    val allCornersShape: ShapeAppearanceModel
    var headerBinding: ProfileHeaderCardItemBinding? = null

    /**
     * Colours and corner shapes are fixed at construction and shared by every bind. The empty
     * companion object is available for factory extensions.
     */
    private constructor(
        labelColor: Int,
        linkColor: Int,
        bottomCornersShape: ShapeAppearanceModel,
        topCornerShape: ShapeAppearanceModel,
        allCornersShape: ShapeAppearanceModel
    ) {
        this.labelColor = labelColor
        this.linkColor = linkColor
        this.bottomCornersShape = bottomCornersShape
        this.topCornerShape = topCornerShape
        this.allCornersShape = allCornersShape
    }
    companion object

    /**
     * Holder for one card. itemView must be non-null, because it is asserted with !!.
     */
    inner class OtherCardHolder(itemView: View?, val binding: ProfileCardItemBinding) :
        RecyclerView.ViewHolder(itemView!!) {
        @SuppressLint("InflateParams")
        fun bind(profileData: ProfileData) {
            // These resets undo state a recycled holder may carry from a previous bind: edit icon,
            // visibility icon text, hidden switch and edit, and white background. Later branches
            // re-show them as needed.
            binding.edit.setText(parentActivity.getString(R.string.fa_pencil))
            binding.visibilityIcon.text = ""
            hide(binding.isPrivate)
            MAThemeUtil.setSwitchColor(binding.isPrivate)
            hide(binding.edit)
            binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    parentActivity, R.color.cardWhite
                )
            )
            run {
                binding.headerLabel.text = profileData.label.trim()
                TranslationUtility.setTranslationText(
                    profileData.label, binding.headerLabel, parentActivity
                )
            }
            // Holders are recycled, so children from a previous ProfileData must be removed before
            // this card's rows are added.
            binding.childs.removeAllViews()
            var shouldShowHeadlabel = true
            // A card whose only entry is an address, experience or education section drops the
            // separate head label. The entry's own label is then put into the card header (see
            // 655), and the per-entry header rows are not used.
            if (profileData.other.size == 1) {
                val keyValueHeader = profileData.other[0]
                if (keyValueHeader.isAddress || keyValueHeader.isExperiance || keyValueHeader.isEducation) {
                    shouldShowHeadlabel = false
                }
            }
            if (profileData.other.isNotEmpty()) {
                setEditMode(binding, profileData)
                for (i in profileData.other.indices) {
                    val keyValue = profileData.other[i]
                    // List-valued fields are rendered as media attachments, as user typeahead
                    // chips, or as joined text. social_media_handles is skipped here.
                    if (keyValue.isValueList) {
                        if (keyValue.type.equals("media", ignoreCase = true)) {
                            val attachmentView =
                                ProfileAttachmentItemBinding.inflate(
                                    LayoutInflater.from(parentActivity), null, false
                                )
                            attachmentView.attachmentLabel.text =
                                Utility.toCamelCase(keyValue.label)
                            run {
                                TranslationUtility.setTranslationText(
                                    Utility.toCamelCase(keyValue.label),
                                    attachmentView.attachmentLabel, parentActivity
                                )
                            }
                            // Visibility icons appear only in the self-profile view. Limited
                            // visibility takes precedence over private, so an entry that is both
                            // shows the lock icon.
                            if (isSelfProfileView()) {
                                if (keyValue.limitedVisibility) {
                                    attachmentView.visibilityIcon.text =
                                        parentActivity.getString(
                                            R.string.far_fa_user_lock
                                        )
                                    show(attachmentView.visibilityIcon)
                                    attachmentView.visibilityIcon.setOnClickListener(
                                        ColleagueCardClickListener(
                                            this@ColleagueInfoRecyclerAdapterCard, 18
                                        )
                                    )
                                } else if (keyValue.visibilityEnabled && keyValue.isPrivate) {
                                    attachmentView.visibilityIcon.text =
                                        parentActivity.getString(
                                            R.string.far_fa_eye_slash
                                        )
                                    show(attachmentView.visibilityIcon)
                                    attachmentView.visibilityIcon.setOnClickListener(
                                        ColleagueCardClickListener(
                                            this@ColleagueInfoRecyclerAdapterCard, 19
                                        )
                                    )
                                } else {
                                    hide(attachmentView.visibilityIcon)
                                }
                            } else {
                                hide(attachmentView.visibilityIcon)
                            }
                            binding.cardView.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    parentActivity, R.color.cardWhite
                                )
                            )
                            binding.childs.addView(attachmentView.root)
                            Utility.setUsersAttachments(
                                attachmentView.userAttchementList,
                                keyValue.attachments, parentActivity, keyValue
                            )
                            show(attachmentView.root)
                        } else if (keyValue.type.equals("user_typeahead", ignoreCase = true)
                        ) {
                            val editProfileSearchValues = keyValue.valueList
                            // A typeahead field with no values adds no row.
                            if (editProfileSearchValues.isNotEmpty()) {
                                val bindingItem =
                                    ProfileChildItemBinding.inflate(
                                        LayoutInflater.from(
                                            parentActivity
                                        ), null, false
                                    )
                                bindingItem.label.text = Utility.toCamelCase(keyValue.label)
                                run {
                                    TranslationUtility.setTranslationText(
                                        Utility.toCamelCase(
                                            keyValue.label
                                        ), bindingItem.label, parentActivity
                                    )
                                }
                                // ClickableMovementMethod is needed so spans produced by the span
                                // builder receive taps.
                                bindingItem.summary.movementMethod =
                                    ClickableMovementMethod.getInstance()
                                // The builder is asserted non-null, so a null return from
                                // createSpanBuilder throws NullPointerException during binding.
                                val spannableBuilder: RoundedCornersBackgroundSpan.Builder? =
                                    createSpanBuilder(this@ColleagueInfoRecyclerAdapterCard, keyValue)
                                bindingItem.summary.text = spannableBuilder!!.build()
                                if (isSelfProfileView()) {
                                    if (keyValue.limitedVisibility) {
                                        bindingItem.visibilityIcon.text =
                                            parentActivity.getString(
                                                R.string.far_fa_user_lock
                                            )
                                        show(bindingItem.visibilityIcon)
                                        bindingItem.visibilityIcon.setOnClickListener(
                                            ColleagueCardClickListener(
                                                this@ColleagueInfoRecyclerAdapterCard, 26
                                            )
                                        )
                                    } else if (keyValue.visibilityEnabled && keyValue.isPrivate) {
                                        bindingItem.visibilityIcon.text =
                                            parentActivity.getString(
                                                R.string.far_fa_eye_slash
                                            )
                                        show(bindingItem.visibilityIcon)
                                        bindingItem.visibilityIcon.setOnClickListener(
                                            ColleagueCardClickListener(
                                                this@ColleagueInfoRecyclerAdapterCard, 27
                                            )
                                        )
                                    } else {
                                        hide(bindingItem.visibilityIcon)
                                    }
                                } else {
                                    hide(bindingItem.visibilityIcon)
                                }
                                binding.cardView.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        parentActivity, R.color.cardWhite
                                    )
                                )
                                binding.childs.addView(bindingItem.root)
                            }
                        } else if (!keyValue.key.equals(
                                "social_media_handles",
                                ignoreCase = true
                            )
                        ) {
                            if (keyValue.valueList.size > 0) {
                                val bindingItem =
                                    ProfileChildItemBinding.inflate(
                                        LayoutInflater.from(
                                            parentActivity
                                        ), null, false
                                    )
                                bindingItem.label.text = Utility.toCamelCase(keyValue.label)
                                run {
                                    TranslationUtility.setTranslationText(
                                        Utility.toCamelCase(
                                            keyValue.label
                                        ), bindingItem.label, parentActivity
                                    )
                                }
                                // Trimming is used only to skip blank values. The untrimmed
                                // original is what gets joined and displayed.
                                val moreValues = ArrayList<String?>()
                                for (valueList in keyValue.valueList) {
                                    val value = valueList.value.trim { it <= ' ' }
                                    if (value.isNotEmpty()) moreValues.add(valueList.value)
                                }
                                if (moreValues.isNotEmpty()) {
                                    // Values are joined with "," and no space and rendered as
                                    // HTML, so ["A", "B"] shows as "A,B".
                                    bindingItem.summary.text =
                                        KUtility.fromHtml(TextUtils.join(",", moreValues))
                                    run {
                                        val response = TextUtils.join(
                                            ",",
                                            moreValues
                                        )
                                        // The untranslated text is shown first. The callback may
                                        // later replace it with the translated HTML.
                                        TranslationUtility.getTranslationText(
                                            TranslationModel(
                                                response,
                                                parentActivity,
                                                response,
                                                "",
                                                { translatedText ->
                                                    bindingItem.summary.text =
                                                        KUtility.fromHtml(translatedText)
                                                }
                                            )
                                        )
                                    }
                                    if (isSelfProfileView()) {
                                        if (keyValue.limitedVisibility) {
                                            bindingItem.visibilityIcon.text =
                                                parentActivity.getString(
                                                    R.string.far_fa_user_lock
                                                )
                                            show(bindingItem.visibilityIcon)
                                            bindingItem.visibilityIcon.setOnClickListener(
                                                ColleagueCardClickListener(
                                                    this@ColleagueInfoRecyclerAdapterCard, 28
                                                )
                                            )
                                        } else if (keyValue.visibilityEnabled && keyValue.isPrivate) {
                                            bindingItem.visibilityIcon.text =
                                                parentActivity.getString(
                                                    R.string.far_fa_eye_slash
                                                )
                                            show(bindingItem.visibilityIcon)
                                            bindingItem.visibilityIcon.setOnClickListener(
                                                ColleagueCardClickListener(
                                                    this@ColleagueInfoRecyclerAdapterCard, 29
                                                )
                                            )
                                        } else {
                                            hide(bindingItem.visibilityIcon)
                                        }
                                    } else {
                                        hide(bindingItem.visibilityIcon)
                                    }
                                    binding.cardView.setCardBackgroundColor(
                                        ContextCompat.getColor(
                                            parentActivity, R.color.cardWhite
                                        )
                                    )
                                    // A divider is drawn under every entry except the last one in
                                    // the card.
                                    if (i < profileData.other.size - 1) show(bindingItem.dividerView)
                                    else hide(bindingItem.dividerView)
                                    // If the previous entry is an address, experience or education
                                    // section, this row gets top rounded corners and a 10dp top
                                    // gap so it reads as the start of a new block below that
                                    // section.
                                    var isTopAddress = false
                                    run {
                                        if (i - 1 >= 0) {
                                            val keyValueTopCheck = profileData.other[i - 1]
                                            if (keyValueTopCheck.isAddress || keyValueTopCheck.isExperiance || keyValueTopCheck.isEducation) {
                                                val drawable = MaterialShapeDrawable(topCornerShape)
                                                drawable.fillColor =
                                                    ColorStateList.valueOf(
                                                        ContextCompat.getColor(
                                                            parentActivity, R.color.cardWhite
                                                        )
                                                    )
                                                bindingItem.parent.setBackground(drawable)
                                                val layoutParams = LinearLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                                )
                                                layoutParams.setMargins(
                                                    0, UiUtility.dpToPx(parentActivity, 10f), 0, 0
                                                )
                                                bindingItem.root.layoutParams = layoutParams
                                                isTopAddress = true
                                            }
                                        }
                                    }
                                    // If the next entry is a section, the row's bottom corners are
                                    // rounded too. When the top was already rounded,
                                    // allCornersShape is used instead, so a row sitting between
                                    // two sections is rounded on all four corners. The divider is
                                    // hidden because the section itself separates the rows.
                                    run {
                                        if (i + 1 < profileData.other.size) {
                                            val keyValueBottomCheck = profileData.other[i + 1]
                                            if (keyValueBottomCheck.isAddress || keyValueBottomCheck.isExperiance || keyValueBottomCheck.isEducation) {
                                                if (isTopAddress) {
                                                    val drawable = MaterialShapeDrawable(allCornersShape)
                                                    drawable.fillColor =
                                                        ColorStateList.valueOf(
                                                            ContextCompat.getColor(
                                                                parentActivity, R.color.cardWhite
                                                            )
                                                        )
                                                    bindingItem.parent.setBackground(drawable)
                                                } else {
                                                    val drawable = MaterialShapeDrawable(bottomCornersShape)
                                                    drawable.fillColor =
                                                        ColorStateList.valueOf(
                                                            ContextCompat.getColor(
                                                                parentActivity, R.color.cardWhite
                                                            )
                                                        )
                                                    bindingItem.parent.setBackground(drawable)
                                                }
                                                hide(bindingItem.dividerView)
                                            }
                                        }
                                    }
                                    binding.childs.addView(bindingItem.root)
                                }
                            }
                        }
                    } else if (!keyValue.isEducation && !keyValue.isExperiance && !keyValue.isAddress) {
                        if (keyValue.key.equals("signature", ignoreCase = true)) {
                            // The signature row is rendered only on the owner's own profile view,
                            // and only when it is private or limited. Otherwise nothing is added
                            // for it.
                            if ((keyValue.isPrivate || keyValue.limitedVisibility) && isSelfProfileView()) {
                                val signatureItem =
                                    ProfileSignatureItemBinding.inflate(
                                        LayoutInflater.from(
                                            parentActivity
                                        ), null, false
                                    )
                                signatureItem.singatureLabel.text = Utility.toCamelCase(keyValue.label)
                                run {
                                    TranslationUtility.setTranslationText(
                                        Utility.toCamelCase(
                                            keyValue.label
                                        ), signatureItem.singatureLabel, parentActivity
                                    )
                                }
                                signatureItem.singatureLabel.setTextColor(labelColor)
                                // Type "name" renders the value as text in the font chosen by
                                // options. Any other type is treated as an image and handed to
                                // processSignatureImage.
                                if (keyValue.type.equals("name")) {
                                    signatureItem.signatureText.text = Utility.encodeTags(keyValue.value)
                                    signatureItem.signatureText.typeface =
                                        KUtility.getRequiredFont(keyValue.options, parentActivity)
                                    show(signatureItem.signatureText)
                                    hide(signatureItem.image)
                                } else {
                                    hide(signatureItem.signatureText)
                                    show(signatureItem.image)
                                    processSignatureImage(signatureItem.image, keyValue.value)
                                }
                                if (keyValue.limitedVisibility) {
                                    signatureItem.visibilityIcon.text =
                                        parentActivity.getString(
                                            R.string.far_fa_user_lock
                                        )
                                    show(signatureItem.visibilityIcon)
                                    signatureItem.visibilityIcon.setOnClickListener(
                                        ColleagueCardClickListener(
                                            this@ColleagueInfoRecyclerAdapterCard, 22
                                        )
                                    )
                                } else if (keyValue.visibilityEnabled && keyValue.isPrivate) {
                                    signatureItem.visibilityIcon.text =
                                        parentActivity.getString(
                                            R.string.far_fa_eye_slash
                                        )
                                    show(signatureItem.visibilityIcon)
                                    signatureItem.visibilityIcon.setOnClickListener(
                                        ColleagueCardClickListener(
                                            this@ColleagueInfoRecyclerAdapterCard, 23
                                        )
                                    )
                                } else {
                                    hide(signatureItem.visibilityIcon)
                                }
                                binding.cardView.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        parentActivity, R.color.cardWhite
                                    )
                                )
                                binding.childs.addView(signatureItem.root)
                                show(signatureItem.root)
                                var isTopAddress = false
                                // The signature row uses the same neighbour-based corner rounding
                                // as the list rows, but it has no divider to toggle.
                                run {
                                    if (i - 1 >= 0) {
                                        val keyValueTopCheck = profileData.other[i - 1]
                                        if (keyValueTopCheck.isAddress || keyValueTopCheck.isExperiance || keyValueTopCheck.isEducation) {
                                            val drawable = MaterialShapeDrawable(topCornerShape)
                                            drawable.fillColor =
                                                ColorStateList.valueOf(
                                                    ContextCompat.getColor(
                                                        parentActivity, R.color.cardWhite
                                                    )
                                                )
                                            signatureItem.parent.setBackground(drawable)
                                            val layoutParams = LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                            layoutParams.setMargins(
                                                0, UiUtility.dpToPx(parentActivity, 10f), 0, 0
                                            )
                                            signatureItem.root.layoutParams = layoutParams
                                            isTopAddress = true
                                        }
                                    }
                                }
                                run {
                                    if (i + 1 < profileData.other.size) {
                                        val keyValueBottomCheck = profileData.other[i + 1]
                                        if (keyValueBottomCheck.isAddress || keyValueBottomCheck.isExperiance || keyValueBottomCheck.isEducation) {
                                            if (isTopAddress) {
                                                val drawable = MaterialShapeDrawable(allCornersShape)
                                                drawable.fillColor =
                                                    ColorStateList.valueOf(
                                                        ContextCompat.getColor(
                                                            parentActivity, R.color.cardWhite
                                                        )
                                                    )
                                                signatureItem.parent.setBackground(drawable)
                                            } else {
                                                val drawable = MaterialShapeDrawable(bottomCornersShape)
                                                drawable.fillColor =
                                                    ColorStateList.valueOf(
                                                        ContextCompat.getColor(
                                                            parentActivity, R.color.cardWhite
                                                        )
                                                    )
                                                signatureItem.parent.setBackground(drawable)
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (!keyValue.value.isNullOrEmpty()) {
                            val bindingItem =
                                ProfileChildItemBinding.inflate(
                                    LayoutInflater.from(
                                        parentActivity
                                    ), null, false
                                )
                            bindingItem.label.text = Utility.toCamelCase(keyValue.label)
                            run {
                                TranslationUtility.setTranslationText(
                                    Utility.toCamelCase(
                                        keyValue.label
                                    ), bindingItem.label, parentActivity
                                )
                            }
                            // The divider shows on all but the last entry. The check below may
                            // still hide it when the next entry is a section.
                            if (i < profileData.other.size - 1) show(bindingItem.dividerView)
                            else hide(bindingItem.dividerView)
                            if (keyValue.type == "date") {
                                // A stored "0" is skipped, so the summary keeps whatever text the
                                // inflated layout holds.
                                if (keyValue.value != "0") {
                                    // Values in seconds are padded to milliseconds
                                    if (keyValue.value.startsWith("-") && keyValue.value.length <= 11 || keyValue.value.length <= 10) {
                                        keyValue.value = keyValue.value + "000"
                                    }
                                    // If toLong() or the formatter throws, the raw string
                                    // (possibly already padded) is shown instead of a date.
                                    try {
                                        var formattedDate =
                                            TimeUtility.formatTimeOfByUserDateYear(keyValue.value.toLong())
                                        // The full date is formatted first and then replaced by
                                        // the yearless form when isShowYear is false, so the value
                                        // is parsed twice in that case.
                                        if (!keyValue.isShowYear) {
                                            formattedDate =
                                                TimeUtility.formatTimeOfByUserDateWithoutYear(keyValue.value.toLong())
                                        }
                                        bindingItem.summary.text = formattedDate
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        bindingItem.summary.text = keyValue.value
                                    }
                                }
                            } else if (keyValue.key == "kid") {
                                if (keyValue.subFields.size > 0) {
                                    var kidsText = ""
                                    // Each non-blank kid becomes "<b>label </b> <br> value<br>",
                                    // concatenated in subFields order and rendered as HTML.
                                    for (kid in keyValue.subFields) {
                                        if (kid.value.trim { it <= ' ' }.isNotEmpty()) {
                                            kidsText = kidsText + "<b>" + kid.label + " </b> <br> " + kid.value + "<br>"
                                        }
                                    }
                                    if (kidsText.length > 0) {
                                        val response = kidsText.substring(0, kidsText.length - 1)
                                        bindingItem.summary.text = KUtility.fromHtml(response)
                                        TranslationUtility.getTranslationText(
                                            TranslationModel(
                                                response,
                                                parentActivity,
                                                response,
                                                "",
                                                { translatedText ->
                                                    bindingItem.summary.text =
                                                        KUtility.fromHtml(translatedText)
                                                }
                                            )
                                        )
                                    }
                                }
                            } else if (keyValue.key.equals("manager", ignoreCase = true) && !keyValue.man_id.isNullOrEmpty()) {
                                // The whole manager name is one clickable span. The tap opens the
                                // profile for man_id, and that id is required non-empty by the
                                // branch condition.
                                val builder = SpannableStringBuilder(keyValue.value)
                                val clickableSpan = object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        parentActivity.openColleagueProfile(keyValue.man_id)
                                    }
                                }
                                builder.setSpan(clickableSpan, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                // LinkMovementMethod is what makes the ClickableSpan respond to
                                // taps.
                                bindingItem.summary.movementMethod = LinkMovementMethod.getInstance()
                                bindingItem.summary.linksClickable = true
                                bindingItem.summary.setLinkTextColor(linkColor)
                                bindingItem.summary.text = builder
                            } else {
                                bindingItem.summary.movementMethod = LinkMovementMethod.getInstance()
                                bindingItem.summary.text = keyValue.value
                                // Email keys are compared case-sensitively and are never sent for
                                // translation. Every other value may be replaced by its
                                // translation.
                                if (!keyValue.key.equals("email_id") && !keyValue.key.equals("work_email")) {
                                    TranslationUtility.setTranslationText(
                                        keyValue.value, bindingItem.summary, parentActivity
                                    )
                                }
                                bindingItem.summary.setLinkTextColor(
                                    ContextCompat.getColor(
                                        parentActivity, R.color.theme_color
                                    )
                                )
                                // Work phone and fax keys are linkified only as tel: numbers
                                // matching the app's phone pattern. All other values get the full
                                // link set from getAllLinkFlag.
                                if (!keyValue.key.equals("work_landline", ignoreCase = true)
                                    && !keyValue.key.equals("work_mobile", ignoreCase = true)
                                    && !keyValue.key.equals("work_fax", ignoreCase = true)
                                ) {
                                    Linkify.addLinks(bindingItem.summary, KUtility.getAllLinkFlag())
                                } else {
                                    Linkify.addLinks(
                                        bindingItem.summary, Utility.getPhoneNumberPattern(),
                                        "tel:", Linkify.sPhoneNumberMatchFilter,
                                        Linkify.sPhoneNumberTransformFilter
                                    )
                                }
                            }
                            if (isSelfProfileView()) {
                                if (keyValue.limitedVisibility) {
                                    bindingItem.visibilityIcon.text =
                                        parentActivity.getString(
                                            R.string.far_fa_user_lock
                                        )
                                    show(bindingItem.visibilityIcon)
                                    bindingItem.visibilityIcon.setOnClickListener(
                                        ColleagueCardClickListener(
                                            this@ColleagueInfoRecyclerAdapterCard, 24
                                        )
                                    )
                                } else if (keyValue.visibilityEnabled && keyValue.isPrivate) {
                                    bindingItem.visibilityIcon.text =
                                        parentActivity.getString(
                                            R.string.far_fa_eye_slash
                                        )
                                    show(bindingItem.visibilityIcon)
                                    bindingItem.visibilityIcon.setOnClickListener(
                                        ColleagueCardClickListener(
                                            this@ColleagueInfoRecyclerAdapterCard, 25
                                        )
                                    )
                                } else {
                                    hide(bindingItem.visibilityIcon)
                                }
                            } else {
                                hide(bindingItem.visibilityIcon)
                            }
                            binding.cardView.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    parentActivity, R.color.cardWhite
                                )
                            )
                            var isTopAddress = false
                            // The plain-value row uses the same neighbour-based rounding: previous
                            // section rounds the top, next section rounds the bottom, and both
                            // round all corners.
                            run {
                                if (i - 1 >= 0) {
                                    val keyValueTopCheck = profileData.other[i - 1]
                                    if (keyValueTopCheck.isAddress || keyValueTopCheck.isExperiance || keyValueTopCheck.isEducation) {
                                        val drawable = MaterialShapeDrawable(topCornerShape)
                                        drawable.fillColor =
                                            ColorStateList.valueOf(
                                                ContextCompat.getColor(
                                                    parentActivity, R.color.cardWhite
                                                )
                                            )
                                        bindingItem.parent.setBackground(drawable)
                                        val layoutParams = LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                        layoutParams.setMargins(
                                            0, UiUtility.dpToPx(parentActivity, 10f), 0, 0
                                        )
                                        bindingItem.root.layoutParams = layoutParams
                                        isTopAddress = true
                                    }
                                }
                            }
                            run {
                                if (i + 1 < profileData.other.size) {
                                    val keyValueBottomCheck = profileData.other[i + 1]
                                    if (keyValueBottomCheck.isAddress || keyValueBottomCheck.isExperiance || keyValueBottomCheck.isEducation) {
                                        if (isTopAddress) {
                                            val drawable = MaterialShapeDrawable(allCornersShape)
                                            drawable.fillColor =
                                                ColorStateList.valueOf(
                                                    ContextCompat.getColor(
                                                        parentActivity, R.color.cardWhite
                                                    )
                                                )
                                            bindingItem.parent.setBackground(drawable)
                                        } else {
                                            val drawable = MaterialShapeDrawable(bottomCornersShape)
                                            drawable.fillColor =
                                                ColorStateList.valueOf(
                                                    ContextCompat.getColor(
                                                        parentActivity, R.color.cardWhite
                                                    )
                                                )
                                            bindingItem.parent.setBackground(drawable)
                                        }
                                        hide(bindingItem.dividerView)
                                    }
                                }
                            }
                            binding.childs.addView(bindingItem.root)
                        }
                    } else if (keyValue.isAddress) {
                        // For a single-section card the header shows the section label instead of
                        // the card label.
                        if (!shouldShowHeadlabel) {
                            binding.headerLabel.text = keyValue.label
                        }
                        if (isSelf()) {
                            // The empty-state view is added for the owner only when there are no
                            // address entries or the first entry is all empty.
                            if (keyValue.subFieldsList.isNullOrEmpty() || checkIfAllFieldsEmpty(
                                    keyValue.subFieldsList[0]
                                )
                            ) {
                                val bindingItem =
                                    ColleagueInfoExpandableChildLayoutBinding.inflate(
                                        LayoutInflater.from(
                                            parentActivity
                                        ), null, false
                                    )
                                val cardView = fetchEmptyView(keyValue, isSelf())
                                hide(bindingItem.isPrivate)
                                // With a head label, the empty view goes inside the expandable
                                // layout's mainLayout and its card is hidden. Without one, the
                                // empty view is added to the card directly.
                                if (shouldShowHeadlabel) {
                                    if (isSelf()) {
                                        show(bindingItem.mainLayout)
                                        bindingItem.mainLayout.addView(cardView)
                                        hide(bindingItem.cardView)
                                        val layoutParams = LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                        )
                                        layoutParams.setMargins(
                                            0,
                                            UiUtility.dpToPx(parentActivity, 10f),
                                            0,
                                            UiUtility.dpToPx(parentActivity, 10f)
                                        )
                                        var emptyCard =
                                            cardView.findViewById<CardView>(R.id.emptyCardView)
                                        // If the empty view has no emptyCardView, a new CardView
                                        // stands in so the margin assignment below never hits
                                        // null.
                                        if (emptyCard == null) {
                                            emptyCard = CardView(parentActivity)
                                        }
                                        emptyCard.layoutParams = layoutParams
                                        binding.childs.addView(bindingItem.root)
                                    } else {
                                        binding.childs.addView(cardView)
                                    }
                                } else {
                                    binding.childs.addView(cardView)
                                }
                                bindingItem.headerLabel.text = keyValue.label
                                if (isSelf()) {
                                    show(bindingItem.headerEdit)
                                    bindingItem.headerEdit.setOnClickListener(
                                        EditProfileClickListener(
                                            2, keyValue,
                                            profileData, this@ColleagueInfoRecyclerAdapterCard
                                        )
                                    )
                                }
                            }
                        }
                        var i1 = 0
                        for (keyValues in keyValue.subFieldsList) {
                            val bindingItem =
                                ColleagueInfoExpandableChildLayoutBinding.inflate(
                                    LayoutInflater.from(
                                        parentActivity
                                    ), null, false
                                )
                            MAThemeUtil.setSwitchColor(bindingItem.isPrivate)
                            bindingItem.parentLayout.visibility = View.GONE
                            bindingItem.addressLayout.visibility = View.VISIBLE
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // Spacing of address entries: the first gets 5dp above and 10dp below,
                            // middle ones 10dp below, and the last none. Without a head label the
                            // first entry follows the same rule as the rest.
                            if (shouldShowHeadlabel) {
                                if (i1 == 0) {
                                    // The extra header padding is applied only when the section is
                                    // not the card's first entry.
                                    if (i != 0) {
                                        bindingItem.headerLabel.setPadding(
                                            0, UiUtility.dpToPx(parentActivity, 5f), UiUtility.dpToPx(
                                                parentActivity, 10f
                                            ), 0
                                        )
                                        bindingItem.visibilityIcon.setPadding(
                                            0, UiUtility.dpToPx(parentActivity, 5f), UiUtility.dpToPx(
                                                parentActivity, 10f
                                            ), 0
                                        )
                                    }
                                    layoutParams.setMargins(
                                        0, UiUtility.dpToPx(parentActivity, 5f), 0, UiUtility.dpToPx(
                                            parentActivity, 10f
                                        )
                                    )
                                    bindingItem.cardView.layoutParams = layoutParams
                                } else if (i1 == keyValue.subFieldsList.size - 1) {
                                    layoutParams.setMargins(0, 0, 0, 0)
                                    bindingItem.cardView.layoutParams = layoutParams
                                } else {
                                    layoutParams.setMargins(0, 0, 0, UiUtility.dpToPx(parentActivity, 10f))
                                    bindingItem.cardView.layoutParams = layoutParams
                                }
                            } else {
                                if (i1 == keyValue.subFieldsList.size - 1) {
                                    layoutParams.setMargins(0, 0, 0, 0)
                                    bindingItem.cardView.layoutParams = layoutParams
                                } else {
                                    layoutParams.setMargins(0, 0, 0, UiUtility.dpToPx(parentActivity, 10f))
                                    bindingItem.cardView.layoutParams = layoutParams
                                }
                            }
                            // Address entries are positional: 0 type, 1 line 1, 2 line 2, 3 city,
                            // 4 state, 5 zip, 6 country, 7 primary flag. Every read is guarded by
                            // a size check, so a short list simply omits the later fields.
                            if (keyValues.size >= 1 && keyValues[0].value.length > 0) {
                                var isPrimary = false
                                // The entry is treated as primary only when index 7 holds exactly
                                // "1". For example, "Home" with flag "1" displays as "Home
                                // (<primary label>)".
                                if (keyValues.size >= 8 && keyValues[7].value.length > 0) {
                                    isPrimary = keyValues[7].value == "1"
                                }
                                val addressType = keyValues[0].value + (if (isPrimary) {
                                    " (" + parentActivity
                                        .getString(R.string.str_primary_address) + ")"
                                } else ""
                                    )
                                bindingItem.addressType.text = addressType
                                run {
                                    TranslationUtility.setTranslationText(
                                        addressType, bindingItem.addressType, parentActivity
                                    )
                                }
                                bindingItem.addressType.visibility = View.VISIBLE
                            }
                            // Line 2, city, state, zip and country are filled only when line 1 is
                            // non-empty. An entry with an empty line 1 shows only its type.
                            if (keyValues.size >= 2 && keyValues[1].value.length > 0) {
                                bindingItem.addressLine1.text = keyValues[1].value
                                run {
                                    TranslationUtility.setTranslationText(
                                        keyValues[1].value,
                                        bindingItem.addressLine1, parentActivity
                                    )
                                }
                                bindingItem.addressLine1.visibility = View.VISIBLE
                                if (keyValues.size >= 3 && keyValues[2].value.length > 0) {
                                    bindingItem.addressLine2.text = keyValues[2].value
                                    run {
                                        TranslationUtility.setTranslationText(
                                            keyValues[2].value,
                                            bindingItem.addressLine2, parentActivity
                                        )
                                    }
                                    bindingItem.addressLine2.visibility = View.VISIBLE
                                } else {
                                    bindingItem.addressLine2.visibility = View.GONE
                                }
                                if (keyValues.size >= 4 && keyValues[3].value.length > 0) {
                                    bindingItem.city.text = keyValues[3].value
                                    run {
                                        TranslationUtility.setTranslationText(
                                            keyValues[3].value, bindingItem.city,
                                            parentActivity
                                        )
                                    }
                                    bindingItem.city.visibility = View.VISIBLE
                                }
                                if (keyValues.size >= 7) {
                                    // The state name needs both the state code (4) and the country
                                    // code (6), because getStateName takes both. A state with no
                                    // country is not shown.
                                    if (keyValues[4].value.length > 0 && keyValues[6].value.length > 0) {
                                        val stateName = Utility.getStateName(
                                            keyValues[4].value,
                                            keyValues[6].value
                                        )
                                        bindingItem.state.text = stateName
                                        run {
                                            TranslationUtility.setTranslationText(
                                                stateName, bindingItem.state,
                                                parentActivity
                                            )
                                        }
                                        bindingItem.state.visibility = View.VISIBLE
                                    }
                                }
                                if (keyValues.size >= 6 && keyValues[5].value.length > 0) {
                                    bindingItem.zip.text = keyValues[5].value
                                    run {
                                        TranslationUtility.setTranslationText(
                                            keyValues[5].value, bindingItem.zip,
                                            parentActivity
                                        )
                                    }
                                    bindingItem.zip.visibility = View.VISIBLE
                                }
                                if (keyValues.size >= 7 && keyValues[6].value.length > 0) {
                                    bindingItem.addressCountry.text = Utility.getCountryName(keyValues[6].value)
                                    run {
                                        TranslationUtility.setTranslationText(
                                            Utility.getCountryName(keyValues[6].value),
                                            bindingItem.addressCountry, parentActivity
                                        )
                                    }
                                    bindingItem.addressCountry.visibility = View.VISIBLE
                                }
                                binding.childs.addView(bindingItem.root)
                                if (isSelf()) {
                                    bindingItem.edit.init()
                                    bindingItem.edit.setTextColor(
                                        ContextCompat.getColor(
                                            parentActivity,
                                            R.color.black_dark
                                        )
                                    )
                                    // The entry index is stored in the tag so the click listener
                                    // can tell which address entry to act on.
                                    bindingItem.edit.tag = i1
                                    show(bindingItem.edit)
                                    // The card-level private switch is shown only for the owner on
                                    // a single-section card with visibility enabled.
                                    if (keyValue.visibilityEnabled && (keyValue.isEducation || keyValue.isExperiance || keyValue.isAddress) && !shouldShowHeadlabel) {
                                        show(binding.isPrivate)
                                    } else {
                                        hide(binding.isPrivate)
                                    }
                                    bindingItem.edit.setOnClickListener(
                                        MultiActionClickListener(
                                            2, bindingItem, this@ColleagueInfoRecyclerAdapterCard,
                                            profileData, keyValue
                                        )
                                    )
                                } else {
                                    invisible(bindingItem.edit)
                                }
                                bindingItem.cardView.setCardBackgroundColor(
                                    ContextCompat.getColor(
                                        parentActivity, R.color.cardWhite
                                    )
                                )
                                // On a single-section card the first entry drives the card-level
                                // icon and switch. Otherwise the first entry shows its own header
                                // with its own icon, switch and edit button, and later entries
                                // hide that header edit.
                                if (!shouldShowHeadlabel && i1 == 0) {
                                    if (isSelfProfileView()) {
                                        if (keyValue.limitedVisibility) {
                                            binding.visibilityIcon.text =
                                                parentActivity
                                                    .getString(
                                                        R.string.far_fa_user_lock
                                                    )
                                            // Inside the self-profile view, the card-level icon is
                                            // shown only when isSelf() is false. When isSelf()
                                            // holds, the icon stays hidden and the switch is used
                                            // instead.
                                            if (!isSelf()) show(binding.visibilityIcon)
                                            else hide(binding.visibilityIcon)
                                            binding.visibilityIcon.setOnClickListener(
                                                VisibilityIconClickListener(
                                                    this@ColleagueInfoRecyclerAdapterCard, 0
                                                )
                                            )
                                        } else if (keyValue.visibilityEnabled) {
                                            // When visibility is enabled but the entry is not
                                            // private, the icon text is blank even though the view
                                            // may be shown.
                                            binding.visibilityIcon.text = if (keyValue.isPrivate) {
                                                parentActivity
                                                    .getString(
                                                        R.string.far_fa_eye_slash
                                                    )
                                            } else ""
                                            if (!isSelf()) show(binding.visibilityIcon)
                                            else hide(binding.visibilityIcon)
                                            binding.visibilityIcon.setOnClickListener(
                                                VisibilityIconClickListener(
                                                    this@ColleagueInfoRecyclerAdapterCard, 1
                                                )
                                            )
                                        } else {
                                            hide(binding.visibilityIcon)
                                        }
                                        // The listener is cleared before isChecked is set, so
                                        // restoring the stored state on rebind does not fire
                                        // ProfileVisibilityListener as if the user had toggled it.
                                        binding.isPrivate.setOnCheckedChangeListener(
                                            null
                                        )
                                        binding.isPrivate.isChecked = keyValue.visibilityEnabled && keyValue.isPrivate
                                        binding.isPrivate.setOnCheckedChangeListener(
                                            ProfileVisibilityListener(
                                                3, keyValue,
                                                profileData, this@ColleagueInfoRecyclerAdapterCard
                                            )
                                        )
                                    } else {
                                        hide(binding.visibilityIcon)
                                    }
                                } else if (i1 == 0) {
                                    show(bindingItem.mainLayout)
                                    bindingItem.headerLabel.text = keyValue.label
                                    if (isSelf() && keyValue.visibilityEnabled) {
                                        show(bindingItem.isPrivate)
                                    } else {
                                        hide(bindingItem.isPrivate)
                                    }
                                    if (isSelfProfileView()) {
                                        if (keyValue.limitedVisibility) {
                                            bindingItem.visibilityIcon.text =
                                                parentActivity
                                                    .getString(
                                                        R.string.far_fa_user_lock
                                                    )
                                            if (!isSelf()) show(bindingItem.visibilityIcon)
                                            else hide(bindingItem.visibilityIcon)
                                            bindingItem.visibilityIcon.setOnClickListener(
                                                VisibilityIconClickListener(
                                                    this@ColleagueInfoRecyclerAdapterCard, 2
                                                )
                                            )
                                        } else if (keyValue.visibilityEnabled) {
                                            bindingItem.visibilityIcon.text = if (keyValue.isPrivate) {
                                                parentActivity
                                                    .getString(
                                                        R.string.far_fa_eye_slash
                                                    )
                                            } else ""
                                            if (!isSelf()) show(bindingItem.visibilityIcon)
                                            else hide(bindingItem.visibilityIcon)
                                            bindingItem.visibilityIcon.setOnClickListener(
                                                VisibilityIconClickListener(
                                                    this@ColleagueInfoRecyclerAdapterCard, 3
                                                )
                                            )
                                        } else {
                                            hide(bindingItem.visibilityIcon)
                                        }
                                        // The same detach, set and reattach order as on the
                                        // card-level switch keeps rebinding from reporting a
                                        // visibility change.
                                        bindingItem.isPrivate.setOnCheckedChangeListener(
                                            null
                                        )
                                        bindingItem.isPrivate.isChecked = keyValue.visibilityEnabled && keyValue.isPrivate
                                        bindingItem.isPrivate.setOnCheckedChangeListener(
                                            ProfileVisibilityListener(
                                                4, keyValue,
                                                profileData, this@ColleagueInfoRecyclerAdapterCard
                                            )
                                        )
                                    } else {
                                        hide(bindingItem.visibilityIcon)
                                    }
                                    if (isSelf()) {
                                        show(bindingItem.headerEdit)
                                        bindingItem.headerEdit.setOnClickListener(
                                            EditProfileClickListener(
                                                3, keyValue,
                                                profileData, this@ColleagueInfoRecyclerAdapterCard
                                            )
                                        )
                                    }
                                } else {
                                    hide(bindingItem.headerEdit)
                                }
                            } else {
                                // An entry whose first value (the type) is empty or missing gets
                                // its type and line-1 rows hidden and its padding and divider
                                // removed. The edit and visibility wiring in the other branch is
                                // skipped for it.
                                bindingItem.addressType.visibility = View.GONE
                                bindingItem.addressLine1.visibility = View.GONE
                                bindingItem.root.setPadding(0, 0, 0, 0)
                                bindingItem.divider.visibility = View.GONE
                            }
                            i1++
                        }
                        if (isSelf()) {
                            show(binding.edit)
                            binding.edit.setTextColor(
                                ContextCompat.getColor(
                                    parentActivity,
                                    R.color.black_dark
                                )
                            )
                            // A single-section card shows a plus icon (add an entry), while other
                            // cards show a pencil. The action codes are 2 for addresses and 3 for
                            // education and experience.
                            if ((keyValue.isAddress || keyValue.isExperiance || keyValue.isEducation) && !shouldShowHeadlabel) {
                                binding.edit.text = parentActivity.getString(R.string.fa_plus)
                            } else {
                                binding.edit.text = parentActivity.getString(R.string.fa_pencil)
                            }
                            binding.edit.setOnClickListener(
                                ProfileActionClickListener(
                                    this@ColleagueInfoRecyclerAdapterCard, profileData, 2
                                )
                            )
                        } else {
                            hide(binding.isPrivate)
                            hide(binding.edit)
                        }
                    } else {
                        if (isSelf()) {
                            show(binding.edit)
                            binding.edit.setTextColor(
                                ContextCompat.getColor(
                                    parentActivity,
                                    R.color.black_dark
                                )
                            )
                            if ((keyValue.isAddress || keyValue.isExperiance || keyValue.isEducation) && !shouldShowHeadlabel) {
                                binding.edit.text = parentActivity.getString(R.string.fa_plus)
                            } else {
                                binding.edit.text = parentActivity.getString(R.string.fa_pencil)
                            }
                            binding.edit.setOnClickListener(
                                ProfileActionClickListener(
                                    this@ColleagueInfoRecyclerAdapterCard, profileData, 3
                                )
                            )
                        } else {
                            hide(binding.isPrivate)
                            hide(binding.edit)
                        }
                        // Entries are numbered counting down. With three education entries the
                        // labels read "Education 3", "Education 2", "Education 1" in list order.
                        var subCounter = keyValue.subFieldsList.size
                        var i1 = 0
                        for (keyValues in keyValue.subFieldsList) {
                            val bindingItem = ExperienceEducationCardBinding.inflate(
                                LayoutInflater.from(
                                    parentActivity
                                ), null, false
                            )
                            if (keyValue.isEducation) {
                                bindingItem.label.text = "Education $subCounter"
                                subCounter -= 1
                            } else if (keyValue.isExperiance) {
                                bindingItem.label.text = "Experience $subCounter"
                                subCounter -= 1
                            } else {
                                bindingItem.label.text = "Address"
                            }
                            bindingItem.edit.init()
                            bindingItem.edit.setTextColor(
                                ContextCompat.getColor(
                                    parentActivity,
                                    R.color.black_dark
                                )
                            )
                            // The tag holds the entry index for MultiActionClickListener.
                            bindingItem.edit.tag = i1
                            MAThemeUtil.setSwitchColor(bindingItem.isPrivate)

                            if (!shouldShowHeadlabel && i1 == 0) {
                                if (isSelfProfileView()) {
                                    if (keyValue.limitedVisibility) {
                                        binding.visibilityIcon.text =
                                            parentActivity
                                                .getString(R.string.far_fa_user_lock)
                                        if (!isSelf()) show(binding.visibilityIcon)
                                        else hide(binding.visibilityIcon)
                                        binding.visibilityIcon.setOnClickListener(
                                            VisibilityIconClickListener(
                                                this@ColleagueInfoRecyclerAdapterCard, 4
                                            )
                                        )
                                    } else if (keyValue.visibilityEnabled) {
                                        binding.visibilityIcon.text = if (keyValue.isPrivate) {
                                            parentActivity
                                                .getString(R.string.far_fa_eye_slash)
                                        } else ""
                                        if (!isSelf()) show(binding.visibilityIcon)
                                        else hide(binding.visibilityIcon)
                                        binding.visibilityIcon.setOnClickListener(
                                            VisibilityIconClickListener(
                                                this@ColleagueInfoRecyclerAdapterCard, 5
                                            )
                                        )
                                    } else {
                                        hide(binding.visibilityIcon)
                                    }
                                    // The listener is detached before the checked state is
                                    // restored, so a recycled switch does not emit a spurious
                                    // change.
                                    binding.isPrivate.setOnCheckedChangeListener(null)
                                    binding.isPrivate.isChecked = keyValue.visibilityEnabled && keyValue.isPrivate
                                    binding.isPrivate.setOnCheckedChangeListener(
                                        ProfileVisibilityListener(
                                            1, keyValue,
                                            profileData, this@ColleagueInfoRecyclerAdapterCard
                                        )
                                    )
                                } else {
                                    hide(binding.visibilityIcon)
                                }
                            } else if (i1 == 0) {
                                show(bindingItem.mainLayout)
                                bindingItem.headerLabel.text = keyValue.label
                                if (isSelf() && keyValue.visibilityEnabled) {
                                    show(bindingItem.isPrivate)
                                } else {
                                    hide(bindingItem.isPrivate)
                                }
                                if (isSelfProfileView()) {
                                    if (keyValue.limitedVisibility) {
                                        bindingItem.visibilityIcon.text =
                                            parentActivity
                                                .getString(
                                                    R.string.far_fa_user_lock
                                                )
                                        if (!isSelf()) show(bindingItem.visibilityIcon)
                                        else hide(bindingItem.visibilityIcon)
                                        bindingItem.visibilityIcon.setOnClickListener(
                                            ColleagueCardClickListener(
                                                this@ColleagueInfoRecyclerAdapterCard, 20
                                            )
                                        )
                                    } else if (keyValue.visibilityEnabled) {
                                        bindingItem.visibilityIcon.text = if (keyValue.isPrivate) {
                                            parentActivity
                                                .getString(R.string.far_fa_eye_slash)
                                        } else ""
                                        if (!isSelf()) show(bindingItem.visibilityIcon)
                                        else hide(bindingItem.visibilityIcon)
                                        bindingItem.visibilityIcon.setOnClickListener(
                                            ColleagueCardClickListener(
                                                this@ColleagueInfoRecyclerAdapterCard, 21
                                            )
                                        )
                                    } else {
                                        hide(bindingItem.visibilityIcon)
                                    }
                                    // The listener is detached while the stored state is applied,
                                    // then reattached with code 2.
                                    bindingItem.isPrivate.setOnCheckedChangeListener(null)
                                    bindingItem.isPrivate.isChecked = keyValue.visibilityEnabled && keyValue.isPrivate
                                    bindingItem.isPrivate.setOnCheckedChangeListener(
                                        ProfileVisibilityListener(
                                            2, keyValue,
                                            profileData, this@ColleagueInfoRecyclerAdapterCard
                                        )
                                    )
                                } else {
                                    hide(bindingItem.visibilityIcon)
                                }
                                if (isSelf()) {
                                    show(bindingItem.headerEdit)
                                    bindingItem.headerEdit.setOnClickListener(
                                        EditProfileClickListener(
                                            1, keyValue,
                                            profileData, this@ColleagueInfoRecyclerAdapterCard
                                        )
                                    )
                                }
                            } else {
                                hide(bindingItem.headerEdit)
                            }
                            if (isSelf()) {
                                show(bindingItem.edit)
                                if (keyValue.visibilityEnabled && (keyValue.isEducation || keyValue.isExperiance || keyValue.isAddress) && !shouldShowHeadlabel) {
                                    show(binding.isPrivate)
                                } else {
                                    hide(binding.isPrivate)
                                }
                                run {
                                    bindingItem.edit.setOnClickListener(
                                        MultiActionClickListener(
                                            1, bindingItem, this@ColleagueInfoRecyclerAdapterCard, profileData, keyValue
                                        )
                                    )
                                }
                            } else {
                                hide(bindingItem.edit)
                            }
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // This follows the same first, middle and last margin rule as the
                            // address entries, except the first entry's header is always padded.
                            if (shouldShowHeadlabel) {
                                if (i1 == 0) {
                                    bindingItem.headerLabel.setPadding(
                                        0,
                                        UiUtility.dpToPx(parentActivity, 5f),
                                        UiUtility.dpToPx(parentActivity, 10f),
                                        0
                                    )
                                    layoutParams.setMargins(
                                        0,
                                        UiUtility.dpToPx(parentActivity, 5f),
                                        0,
                                        UiUtility.dpToPx(parentActivity, 10f)
                                    )
                                    bindingItem.cardView.layoutParams = layoutParams
                                } else if (i1 == (keyValue.subFieldsList.size - 1)) {
                                    layoutParams.setMargins(0, 0, 0, 0)
                                    bindingItem.cardView.layoutParams = layoutParams
                                } else {
                                    layoutParams.setMargins(0, 0, 0, UiUtility.dpToPx(parentActivity, 10f))
                                    bindingItem.cardView.layoutParams = layoutParams
                                }
                            } else {
                                if (i1 == (keyValue.subFieldsList.size - 1)) {
                                    layoutParams.setMargins(0, 0, 0, 0)
                                    bindingItem.cardView.layoutParams = layoutParams
                                } else {
                                    layoutParams.setMargins(0, 0, 0, UiUtility.dpToPx(parentActivity, 10f))
                                    bindingItem.cardView.layoutParams = layoutParams
                                }
                            }
                            // Only non-empty values are shown, and a known key decides which row
                            // they fill. Unknown keys are ignored. For education, end_year hides
                            // divider4 while experience shows it.
                            for (keyValueList in keyValues) {
                                show(bindingItem.cardView)
                                if (keyValue.isExperiance) {
                                    if (keyValueList.value.isNotEmpty()) {
                                        when (keyValueList.key) {
                                            "comp_desc" -> {
                                                bindingItem.rolesLabel.text =
                                                    keyValueList.label
                                                bindingItem.roles.text = keyValueList.value
                                                show(bindingItem.rolesLabel)
                                                show(bindingItem.roles)
                                            }

                                            "employer" -> {
                                                bindingItem.employerLabel.text =
                                                    keyValueList.label
                                                bindingItem.employerValue.text =
                                                    keyValueList.value
                                                show(bindingItem.employerLabel)
                                                show(bindingItem.employerValue)
                                                show(bindingItem.divider1)
                                            }

                                            "position" -> {
                                                bindingItem.titleLabel.text =
                                                    keyValueList.label
                                                bindingItem.titleValue.text =
                                                    keyValueList.value
                                                show(bindingItem.titleLabel)
                                                show(bindingItem.titleValue)
                                                show(bindingItem.divider2)
                                            }

                                            "start_year" -> {
                                                bindingItem.startYearLabel.text =
                                                    keyValueList.label
                                                bindingItem.startYear.text = keyValueList.value
                                                show(bindingItem.startYearLabel)
                                                show(bindingItem.startYear)
                                                show(bindingItem.divider3)
                                            }

                                            "end_year" -> {
                                                bindingItem.endYearLabel.text = keyValueList.label
                                                bindingItem.endtYear.text = keyValueList.value
                                                show(bindingItem.endYearLabel)
                                                show(bindingItem.endtYear)
                                                show(bindingItem.divider4)
                                            }
                                        }
                                    }
                                } else if (keyValueList.value
                                        .isNotEmpty()
                                ) {
                                    when (keyValueList.key) {
                                        "school" -> {
                                            bindingItem.employerLabel.text = keyValueList.label
                                            bindingItem.employerValue.text = keyValueList.value
                                            show(bindingItem.employerLabel)
                                            show(bindingItem.employerValue)
                                            show(bindingItem.divider1)
                                        }

                                        "degree" -> {
                                            bindingItem.titleLabel.text = keyValueList.label
                                            bindingItem.titleValue.text = keyValueList.value
                                            show(bindingItem.titleLabel)
                                            show(bindingItem.titleValue)
                                            show(bindingItem.divider2)
                                        }

                                        "start_year" -> {
                                            bindingItem.startYearLabel.text = keyValueList.label
                                            bindingItem.startYear.text = keyValueList.value
                                            show(bindingItem.startYearLabel)
                                            show(bindingItem.startYear)
                                            show(bindingItem.divider3)
                                        }

                                        "end_year" -> {
                                            bindingItem.endYearLabel.text = keyValueList.label
                                            bindingItem.endtYear.text = keyValueList.value
                                            show(bindingItem.endYearLabel)
                                            show(bindingItem.endtYear)
                                            hide(bindingItem.divider4)
                                        }
                                    }
                                }
                            }
                            // Education and experience cards use the recentPplBg background rather
                            // than white.
                            binding.cardView.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    parentActivity, R.color.recentPplBg
                                )
                            )
                            // Whether entries are added depends on subFieldsList[0], not on the
                            // current entry. If the first entry is all empty, no entry is added,
                            // and only the owner sees the empty view.
                            if (keyValue.isEducation || keyValue.isExperiance) {
                                if (!keyValue.subFieldsList.isNullOrEmpty() && !checkIfAllFieldsEmpty(
                                        keyValue.subFieldsList[0]
                                    )
                                ) {
                                    binding.childs.addView(bindingItem.root)
                                } else if (isSelf()) {
                                    hide(binding.isPrivate)
                                    hide(bindingItem.isPrivate)
                                    val emptyView =
                                        fetchEmptyView(keyValue, isSelf())
                                    if (shouldShowHeadlabel && isSelf()) {
                                        show(bindingItem.mainLayout)
                                        bindingItem.mainLayout.addView(emptyView)
                                        hide(bindingItem.cardView)
                                        val emptyLayoutParams =
                                            LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                            )
                                        // The empty view gets 10dp above only for the first entry
                                        // and 10dp below for every entry.
                                        if (i1 == 0) {
                                            emptyLayoutParams.setMargins(
                                                0,
                                                UiUtility.dpToPx(parentActivity, 10f),
                                                0,
                                                UiUtility.dpToPx(parentActivity, 10f)
                                            )
                                        } else {
                                            emptyLayoutParams.setMargins(0, 0, 0, UiUtility.dpToPx(parentActivity, 10f))
                                        }
                                        var emptyCard =
                                            emptyView.findViewById<CardView>(R.id.emptyCardView)
                                        if (emptyCard == null) {
                                            emptyCard = CardView(parentActivity)
                                        }
                                        emptyCard.layoutParams = emptyLayoutParams
                                        binding.childs.addView(bindingItem.root)
                                    } else {
                                        binding.childs.addView(emptyView)
                                    }
                                }
                            }
                            i1++
                        }
                    }
                }
                // A card that produced no rows and is viewed by someone other than the profile
                // owner is collapsed to 0x0 instead of being removed from cardItems. The else
                // branch restores full width when the holder is reused.
                if (binding.childs.childCount == 0 && !isSelf()) {
                    binding.mainLayout.visibility = View.GONE
                    binding.root.layoutParams =
                        RecyclerView.LayoutParams(0, 0)
                } else {
                    binding.mainLayout.visibility = View.VISIBLE
                    binding.root.layoutParams =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                }
            } else {
                // With no entries at all, only the header label is hidden. The card itself keeps
                // its size.
                hide(binding.headerLabel)
            }
        }
    }
}
