package com.ms.engage.ui

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ms.engage.R
import com.ms.engage.Cache.AppManager
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.ProfileData
import com.ms.engage.Engage
import com.ms.engage.EngageApp
import com.ms.engage.databinding.HeaderProfileBinding
import com.ms.engage.databinding.ProfileAttachmentItemBinding
import com.ms.engage.databinding.ProfileCardItemBinding
import com.ms.engage.databinding.ProfileChildItemBinding
import com.ms.engage.databinding.ProfileChildItemHeaderBinding
import com.ms.engage.databinding.ProfileHeaderCardItemBinding
import com.ms.engage.databinding.ProfileSignatureItemBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.invisible
import com.ms.engage.utils.show
import com.ms.engage.widget.ProgressBarAnimation
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.AllCards

/**
 * Binds a colleague's profile cards. The header holder fills the profile header, the level bar,
 * the action buttons and the list of profile fields from one ProfileData.
 */
class ColleagueInfoRecyclerAdapterCard(var parentActivity: ColleagueProfileView, val colleague: EngageUser, var cardItems: java.util.ArrayList<ProfileData>, ) : RecyclerView.Adapter<ColleagueInfoRecyclerAdapterCard.OtherCardHolder>() {
    /**
     * Field labels are coloured with the customised theme colour read once at construction. Later
     * theme changes do not reach an adapter that already exists.
     */
    val labelColor: Int
    /**
     * Colour used for the manager link span in the field list.
     */
    val linkColor: Int
    /**
     * Always 0 here, so the redeem button's tint state is built from 0 for both of its colours.
     */
    val composeActionColor: Int = 0

    init {
        labelColor = MAThemeUtil.customizeThemeColor
        linkColor = ThemeInfo.themeColor
    }

    /**
     * Declared lateinit and not assigned in this class. Reading it before something else assigns
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var headerBinding: ProfileHeaderCardItemBinding

    // Set once the level progress animation has run
    var editMode = false

    /**
     * Holder for the header card. Each bind rebuilds the child views from scratch, so a recycled
     * holder does not keep stale rows.
     */
    open inner class HeaderCardHolder(view: View, cardBinding: ProfileCardItemBinding, isHeader: Boolean, val binding: ProfileHeaderCardItemBinding) : OtherCardHolder(view, cardBinding, isHeader) {
        @SuppressLint("SetTextI18n", "InflateParams")
        override fun bind(profileData: ProfileData) {
            // The level label is refreshed only when both the current level and the total points
            // are present and non-empty.
            if (colleague.currentLevel != null && colleague.currentLevel.isNotEmpty() && colleague.TotalPoints != null && colleague.TotalPoints.isNotEmpty()) {
                updateLevelLabel()
            }
            // Reward points are shown only on the user's own profile, and only when the reward
            // setting allows it.
            if (Utility.shouldShowRewardPoints(parentActivity, null) && parentActivity is SelfProfileView) {
                // A negative received-points value hides the redeem row and its divider.
                if (colleague.rewardPointReceived >= 0) {
                    val allCards: AllCards? = ShareCache.getAllCards()
                    if (allCards != null) {
                        // The cached card set is given the same available points that the header
                        // shows, so both places read the same figure.
                        allCards.available_points = colleague.rewardPointReceived.toString()
                    }
                    binding.redeemPoints.visibility = View.VISIBLE
                    binding.redeemNow.visibility = View.VISIBLE
                    binding.redeemNow.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 11))
                    binding.redeemPointsLayout.show()
                    binding.redeemNow.backgroundTintList = MAThemeUtil.getLastBtnColorState(composeActionColor, composeActionColor)
                    binding.redeemNow.show()
                    // The point count goes into a format string and is rendered as HTML, so the
                    // resource may carry markup.
                    binding.redeemPoints.text = KUtility.fromHtml(String.format(parentActivity.getString(R.string.str_reward_points_format), colleague.rewardPointReceived.toString()))
                } else {
                    binding.redeemPoints.visibility = View.GONE
                    binding.redeemNow.visibility = View.GONE
                    binding.redeemPointsDivider.visibility = View.GONE
                }
            }
            // The level bar is never shown for guest users or when the app type is 7.
            if (EngageApp.getAppType() != 7 && !Engage.isGuestUser) {
                // Users whose type is "N" (any letter case) get no level bar.
                if (colleague.userType != null && !colleague.userType.equals("N", ignoreCase = true)) {
                    binding.progressbarLayout.visibility = View.VISIBLE
                    // The progress layer must be a ClipDrawable inside a LayerDrawable. A
                    // different progress drawable makes these casts throw.
                    val progress = ((binding.horizontalProgressbar.progressDrawable as LayerDrawable)
                            .findDrawableByLayerId(android.R.id.progress) as ClipDrawable)
                    progress.setColorFilter(themeColor, PorterDuff.Mode.SRC_IN)

                    binding.levelLabel.visibility = View.VISIBLE
                    binding.dividerSocial.visibility = View.VISIBLE
                    // A pointsToClearNextLevel of "0" is skipped here, so the division below never
                    // divides by zero. Both values must parse as integers, or toInt throws.
                    if (colleague.currentPoints != null && colleague.pointsToClearNextLevel != null && colleague.currentPoints.isNotEmpty() &&
                        colleague.pointsToClearNextLevel.isNotEmpty() && colleague.pointsToClearNextLevel != "0") {
                        var points = colleague.currentPoints.toInt()
                        val nextPoints = colleague.pointsToClearNextLevel.toInt()
                        // Points are capped at the goal so the bar never goes past 100%. For
                        // example, 80 of 60 becomes 60/60, which is 100.
                        if (points > nextPoints) {
                            points = nextPoints
                        }
                        // Integer percentage, rounded down. For example, 45 of 60 gives 4500 / 60
                        // = 75.
                        val percent = (points * 100) / nextPoints
                        // The last level shows a full bar
                        var percentPoints = 100
                        if (colleague.isLastLevel) {
                            binding.totalScore.visibility = View.GONE
                        } else {
                            binding.totalScore.text = "$points/$nextPoints"
                            binding.totalScore.visibility = View.VISIBLE
                            percentPoints = percent
                        }
                        // A zero or negative percentage leaves the bar empty and does not animate.
                        if (percentPoints in 1..100) {
                            // Only the first bind that reaches this point animates from 0. Later
                            // binds set the progress directly, so scrolling does not replay the
                            // animation.
                            if (!editMode) {
                                val anim: Animation = ProgressBarAnimation(binding.horizontalProgressbar, 0f, percentPoints.toFloat())
                                anim.duration = 1000
                                binding.horizontalProgressbar.startAnimation(anim)
                                editMode = true
                            } else {
                                binding.horizontalProgressbar.progress = percentPoints
                            }
                        } else {
                            binding.horizontalProgressbar.progress = 0
                        }
                        binding.progressbarLayout.visibility = View.VISIBLE
                        binding.levelLabel.visibility = View.VISIBLE
                        binding.dividerSocial.visibility = View.VISIBLE
                    } else if (colleague.isLastLevel) {
                        binding.horizontalProgressbar.progress = 100
                        binding.progressbarLayout.visibility = View.VISIBLE
                        binding.levelLabel.visibility = View.VISIBLE
                        binding.dividerSocial.visibility = View.VISIBLE
                    } else {
                        binding.progressbarLayout.visibility = View.GONE
                        binding.levelLabel.visibility = View.GONE
                        binding.dividerSocial.visibility = View.GONE
                    }
                } else {
                    binding.progressbarLayout.visibility = View.GONE
                    binding.levelLabel.visibility = View.GONE
                    binding.dividerSocial.visibility = View.GONE
                }
            } else {
                binding.progressbarLayout.visibility = View.GONE
                binding.levelLabel.visibility = View.GONE
                binding.dividerSocial.visibility = View.GONE
            }
            // The instant-message action needs chat to be enabled, and it is also hidden when the
            // app type is 7.
            if (EngageApp.getAppType() != 7 && AppManager.isMangoChat) {
                binding.sendIm.visibility = View.VISIBLE
                MAThemeUtil.setTextViewThemeColor(binding.sendIm.findViewById<View>(R.id.send_im) as TextView)
                MAThemeUtil.setTextViewThemeColor(binding.sendIm.findViewById<View>(R.id.send_im_icon) as TextView)
                binding.sendIm.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 4))
            } else {
                binding.sendIm.visibility = View.GONE
            }

            // Awards can't be sent from your own profile or by guest users.
            if (AppManager.isMangoAwards && !(parentActivity is SelfProfileView) && !Engage.isGuestUser) {
                // The award action is hidden when the isAloricaApp flag is set, and also for users
                // of type "G" (exact match).
                if (parentActivity.getResources().getBoolean(R.bool.isAloricaApp) || colleague.userType != null && colleague.userType == "G") {
                    binding.sendReward.visibility = View.GONE
                } else {
                    // Awards also need to be allowed in the configuration, and are hidden when the
                    // colleague's id equals Engage.felixId.
                    if (ConfigurationCache.allowColleagueAwards && colleague.id != Engage.felixId) {
                        binding.sendReward.visibility = View.VISIBLE
                        MAThemeUtil.setTextViewThemeColor(binding.sendReward.findViewById<View>(R.id.send_award) as TextView)
                        MAThemeUtil.setTextViewThemeColor(binding.sendReward.findViewById<View>(R.id.send_award_icon) as TextView)
                        binding.sendReward.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 5))
                    } else {
                        binding.sendReward.visibility = View.GONE
                    }
                }
            } else {
                binding.sendReward.visibility = View.GONE
            }
            // Direct messages are hidden while DM limited mode is on.
            if (AppManager.isMangoMessages && !ConfigurationCache.isDMLimitedMode) {
                binding.sendDM.visibility = View.VISIBLE
                MAThemeUtil.setTextViewThemeColor(binding.sendDM.findViewById<View>(R.id.send_msg) as TextView)
                MAThemeUtil.setTextViewThemeColor(binding.sendDM.findViewById<View>(R.id.send_msg_icon) as TextView)
                binding.sendDM.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 6))
            } else {
                binding.sendDM.visibility = View.GONE
            }
            // The menu row's weight sum follows the number of visible actions. All four visible
            // gives 4; any other mix gives 3.
            if (binding.sendDM.getVisibility() == View.VISIBLE && binding.sendIm.getVisibility() == View.VISIBLE && binding.sendReward.getVisibility() == View.VISIBLE && binding.actionsIcon.getVisibility() == View.VISIBLE) {
                binding.profileMenuLayout.weightSum = 4f
            } else {
                binding.profileMenuLayout.weightSum = 3f
            }

            // Social buttons are set after the action buttons, and before the more-options button
            // gets its listener.
            setSocialBtn(binding)

            MAThemeUtil.setTextViewThemeColor(binding.actionsIcon.findViewById<View>(R.id.more_options) as TextView)
            MAThemeUtil.setTextViewThemeColor(binding.actionsIcon.findViewById<View>(R.id.more_action_icon) as TextView)
            binding.actionsIcon.setOnClickListener(ColorButtonClickListener(9, this@ColleagueInfoRecyclerAdapterCard, this))

            // Old rows are cleared first, because every bind appends rows to childs1 again.
            binding.childs1.removeAllViews()
            if (profileData.other.isNotEmpty()) {
                binding.childs1.visibility = View.VISIBLE
                binding.divider1.visibility = View.VISIBLE
                // The section edit header is added for every card except the one keyed "overview"
                // (exact match).
                if (!profileData.key.equals("overview")) {
                    setEditModeHeader(binding, profileData)
                }
                // Counts plain values that are skipped, and also the plain rows added further
                // down.
                var limitCallingSentences = 0
                for ((index, value) in profileData.other.withIndex()) {
                    if (!value.isEducation && !value.isExperiance && !value.isAddress) {
                        // The first and last name are never listed as fields.
                        if (value.key.equals("first_name", ignoreCase = true) || value.key.equals("last_name", ignoreCase = true)) {
                            continue
                        }
                        // The first three plain values are only counted, not listed here
                        if (limitCallingSentences < 3 && !value.type.equals("media", ignoreCase = true) && !value.key.equals("signature", ignoreCase = true)) {
                            if (value.value != null && value.value.isNotEmpty()) {
                                limitCallingSentences++
                            }
                            continue
                        }
                    }
                    // List values are split by type: media attachments, user type-ahead lists, and
                    // plain string lists. Social media handles get no row.
                    if (value.isValueList) {
                        if (value.type.equals("media", ignoreCase = true)) {
                            val binding1 = ProfileAttachmentItemBinding.inflate(LayoutInflater.from(parentActivity), null, false)
                            binding1.attachmentLabel.text = Utility.toCamelCase(value.label)
                            TranslationUtility.setTranslationText(Utility.toCamelCase(value.label), binding1.attachmentLabel, parentActivity)
                            binding.childs1.addView(binding1.root)
                            Utility.setUsersAttachments(binding1.userAttchementList, value.attachments, parentActivity, value)

                            // Visibility icons appear only on the own profile. Limited visibility
                            // takes priority over private.
                            if (isSelfProfileView()) {
                                if (value.limitedVisibility) {
                                    binding1.visibilityIcon.text = parentActivity.getString(R.string.far_fa_user_lock)
                                    binding1.visibilityIcon.show()
                                    binding1.visibilityIcon.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 7))
                                } else if (value.visibilityEnabled && value.isPrivate) {
                                    binding1.visibilityIcon.text = parentActivity.getString(R.string.far_fa_eye_slash)
                                    binding1.visibilityIcon.show()
                                    binding1.visibilityIcon.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 8))
                                } else {
                                    binding1.visibilityIcon.hide()
                                }
                            } else {
                                binding1.visibilityIcon.hide()
                            }

                            binding1.root.show()
                        } else if (value.type.equals("user_typeahead", ignoreCase = true)) {
                            // An empty user list adds no row at all.
                            if (value.valueList.isNotEmpty()) {
                                val binding1 = ProfileChildItemHeaderBinding.inflate(LayoutInflater.from(parentActivity), null, false)
                                binding1.label1.setMovementMethod(
                                    ClickableMovementMethod.instance
                                )
                                val spannableString = buildUserSpan(value, true)
                                // buildUserSpan must return non-null for a non-empty list. A null
                                // result throws here.
                                binding1.label1.setText(spannableString!!.build())

                                if (isSelfProfileView()) {
                                    if (value.limitedVisibility) {
                                        binding1.visibilityIcon.text = parentActivity.getString(R.string.far_fa_user_lock)
                                        binding1.visibilityIcon.show()
                                        binding1.visibilityIcon.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 9))
                                    } else if (value.visibilityEnabled && value.isPrivate) {
                                        binding1.visibilityIcon.text = parentActivity.getString(R.string.far_fa_eye_slash)
                                        binding1.visibilityIcon.show()
                                        binding1.visibilityIcon.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 10))
                                    } else {
                                        binding1.visibilityIcon.hide()
                                    }
                                } else {
                                    binding1.visibilityIcon.hide()
                                }

                                // The divider is hidden only when this field is the last entry of
                                // the card.
                                if (index == profileData.other.size - 1) {
                                    binding1.childDivider.hide()
                                } else {
                                    binding1.childDivider.show()
                                }
                                binding.childs1.addView(binding1.root)
                            }
                        } else if (!value.key.equals("social_media_handles", ignoreCase = true)) {
                            val binding1 = ProfileChildItemHeaderBinding.inflate(LayoutInflater.from(parentActivity), null, false)
                            // Entries that are blank after trimming are dropped. For example,
                            // ["a", " ", "b"] is shown as "a,b".
                            if (value.valueList.size > 0) {
                                val stringArray = ArrayList<String>()
                                for (model in value.valueList) {
                                    if (model.value.trim().isNotEmpty()) stringArray.add(model.value)
                                }
                                if (stringArray.isNotEmpty()) {
                                    binding1.label1.text = KUtility.fromHtml("<b>" + Utility.toCamelCase(value.label) + "</b>")
                                    binding1.label2.text = TextUtils.join(",", stringArray)
                                    binding1.label2.show()
                                    val svalues = TextUtils.join(",", stringArray)
                                    // The joined text is sent for translation. The callback
                                    // receives the row binding, so it can update the row.
                                    TranslationUtility.getTranslationText(TranslationModel(svalues, parentActivity, svalues, "", LabelTranslationCallback(binding1)))
                                }
                                if (isSelfProfileView()) {
                                    if (value.limitedVisibility) {
                                        binding1.visibilityIcon.text = parentActivity.getString(R.string.far_fa_user_lock)
                                        binding1.visibilityIcon.show()
                                        binding1.visibilityIcon.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 12))
                                    } else if (value.visibilityEnabled && value.isPrivate) {
                                        binding1.visibilityIcon.text = parentActivity.getString(R.string.far_fa_eye_slash)
                                        binding1.visibilityIcon.show()
                                        binding1.visibilityIcon.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 13))
                                    } else {
                                        binding1.visibilityIcon.hide()
                                    }
                                } else {
                                    binding1.visibilityIcon.hide()
                                }
                            }

                            if (index == profileData.other.size - 1) {
                                binding1.childDivider.hide()
                            } else {
                                binding1.childDivider.show()
                            }
                            // A list with no entries is never added, even though its row was
                            // inflated.
                            if (value.valueList.isNotEmpty()) {
                                binding.childs1.addView(binding1.root)
                            }
                        }
                    } else if (!value.isEducation && !value.isExperiance && !value.isAddress) {
                        // A signature row is shown only on the own profile, and only when the
                        // signature is private or has limited visibility. A non-empty signature
                        // never falls through to the plain-row code below.
                        if (value.key.equals("signature", ignoreCase = true)) {
                            if (value.value != null && value.value.isNotEmpty()) {
                                if ((value.isPrivate || value.limitedVisibility) && isSelfProfileView()) {
                                    val binding1: ProfileSignatureItemBinding = ProfileSignatureItemBinding.inflate(LayoutInflater.from(parentActivity), null, false)
                                    binding1.singatureLabel.text = Utility.toCamelCase(value.label)
                                    TranslationUtility.setTranslationText(Utility.toCamelCase(value.label), binding1.singatureLabel, parentActivity)
                                    binding1.singatureLabel.setTextColor(labelColor)
                                    binding1.singatureLabel.setGravity(Gravity.CENTER_HORIZONTAL)

                                    // A "name" signature is drawn as text in the chosen font. Any
                                    // other type is treated as image data.
                                    if (value.type.equals("name")) {
                                        binding1.signatureText.text = Utility.encodeTags(value.value)
                                        binding1.signatureText.typeface = KUtility.getRequiredFont(value.options, parentActivity)
                                        binding1.signatureText.show()
                                    } else {
                                        binding1.signatureText.hide()
                                        binding1.image.show()
                                        processSignatureImage(binding1.image, value.value)
                                    }

                                    if (value.limitedVisibility) {
                                        binding1.visibilityIcon.text = parentActivity.getString(R.string.far_fa_user_lock)
                                        binding1.visibilityIcon.show()
                                        binding1.visibilityIcon.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 16))
                                    } else if (value.visibilityEnabled && value.isPrivate) {
                                        binding1.visibilityIcon.text = parentActivity.getString(R.string.far_fa_eye_slash)
                                        binding1.visibilityIcon.show()
                                        binding1.visibilityIcon.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 17))
                                    } else {
                                        binding1.visibilityIcon.hide()
                                    }

                                    binding.childs1.addView(binding1.root)
                                    binding1.root.show()
                                }
                                continue
                            }
                        }
                        // Empty or null plain values produce no row and are not counted.
                        if (value.value != null && value.value.isNotEmpty()) {
                            val binding1 = ProfileChildItemHeaderBinding.inflate(LayoutInflater.from(parentActivity), null, false)
                            if (index < profileData.other.size) {
                                binding1.childDivider.show()
                            } else {
                                binding1.childDivider.hide()
                            }

                            when {
                                // A date of "0" adds a row with an empty label, because the branch
                                // does nothing for it.
                                value.type == "date" -> {
                                    if (value.value != "0") {
                                        // Values in seconds are turned into milliseconds
                                        if (value.value.startsWith("-") && value.value.length <= 11 || value.value.length <= 10) {
                                            value.value = value.value + "000"
                                        }

                                        // A value that can't be parsed falls back to showing the
                                        // label and the raw value in bold HTML.
                                        try {
                                            var showDate: String = TimeUtility.formatTimeOfByUserDateYear(value.value.toLong())
                                            // The year is dropped when isShowYear is false.
                                            if (!value.isShowYear) {
                                                showDate = TimeUtility.formatTimeOfByUserDateWithoutYear(value.value.toLong())
                                            }
                                            binding1.label1.text = Utility.linkifyHtml("<font color='" + labelColor + "'>" + Utility.toCamelCase(value.label) + "</font> ", KUtility.getAllLinkFlag())
                                            binding1.label2.show()
                                            binding1.label2.text = showDate
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            binding1.label1.text = KUtility.fromHtml("<b>" + Utility.toCamelCase(value.label) + "</b>: " + value.value)
                                        }
                                    }
                                }
                                value.key == "kid" -> {
                                    // Each non-blank sub-field is shown as a bold label with its
                                    // value on the next line.
                                    if (value.subFields.size > 0) {
                                        var kidResult = ""
                                        for (model in value.subFields) {
                                            if (model.value.trim().isNotEmpty()) kidResult += "<b>" + model.label + " </b> <br> " + model.value + "<br>"
                                        }
                                        if (kidResult.isNotEmpty()) {
                                            kidResult = kidResult.substring(0, kidResult.length - 1)
                                            binding1.label1.text = KUtility.fromHtml("<font color='" + labelColor + "'>" + Utility.toCamelCase(value.label) + "</font> " + kidResult)
                                            val str = "<font color='" + labelColor + "'>" + Utility.toCamelCase(value.label) + "</font> " + kidResult
                                            TranslationUtility.getTranslationText(TranslationModel(str, parentActivity, str, "", KidTranslationCallback(binding1)))
                                        }
                                    }
                                }
                                // The manager name becomes a link only when a manager id is
                                // present.
                                value.key.equals("manager", ignoreCase = true) && value.man_id != null && value.man_id.isNotEmpty() -> {
                                    val text = KUtility.fromHtml("<font color='" + labelColor + "'>" + Utility.toCamelCase(value.label) + "</font> ")
                                    val spannableString = SpannableStringBuilder(text)
                                    val cs = ManagerClickableSpan(this@ColleagueInfoRecyclerAdapterCard, value)

                                    binding1.label1.setMovementMethod(
                                        LinkMovementMethod.getInstance()
                                    )

                                    // The span starts just after the label and its space, so only
                                    // the text after the label is clickable.
                                    spannableString.setSpan(cs, (Utility.toCamelCase(value.label) + " ").length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    binding1.label1.setLinksClickable(true)
                                    binding1.label1.setLinkTextColor(linkColor)
                                    binding1.label1.text = spannableString
                                    binding1.label2.text = value.value
                                    binding1.label2.show()
                                }
                                // A value of exactly "0" is skipped without adding a row, so the
                                // counter is not raised for it.
                                value.value.equals("0") -> continue
                                else -> {
                                    binding1.label2.setMovementMethod(LinkMovementMethod.getInstance())
                                    binding1.label2.setLinksClickable(true)
                                    binding1.label2.setLinkTextColor(ContextCompat.getColor(parentActivity, R.color.theme_color))

                                    binding1.label1.text = Utility.linkifyHtml("<font color='" + labelColor + "'>" + Utility.toCamelCase(value.label) + "</font> ", KUtility.getAllLinkFlag())
                                    binding1.label2.text = Utility.linkifyHtml(value.value, KUtility.getAllLinkFlag())
                                    // Email values are not sent for translation. Other values are
                                    // sent, and the callback updates the row.
                                    if (!value.key.equals("email_id") && !value.key.equals("work_email")) {
                                        TranslationUtility.getTranslationText(TranslationModel(value.value, parentActivity, value.value, "", EmailTranslationCallback(binding1)))
                                    }
                                    binding1.label2.show()

                                    // Only the three work phone keys are linkified as tel: links,
                                    // using the app's own phone number pattern.
                                    if (value.key.equals("work_landline", ignoreCase = true) || value.key.equals("work_mobile", ignoreCase = true) || value.key.equals("work_fax", ignoreCase = true)) {
                                        Linkify.addLinks(binding1.label1, Utility.getPhoneNumberPattern(), "tel:",
                                            Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
                                    }
                                }
                            }

                            if (isSelfProfileView()) {
                                if (value.limitedVisibility) {
                                    binding1.visibilityIcon.text = parentActivity.getString(R.string.far_fa_user_lock)
                                    binding1.visibilityIcon.show()
                                    binding1.visibilityIcon.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 2))
                                } else if (value.visibilityEnabled && value.isPrivate) {
                                    binding1.visibilityIcon.text = parentActivity.getString(R.string.far_fa_eye_slash)
                                    binding1.visibilityIcon.show()
                                    binding1.visibilityIcon.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 3))
                                } else {
                                    binding1.visibilityIcon.hide()
                                }
                            } else {
                                binding1.visibilityIcon.hide()
                            }

                            binding.childs1.addView(binding1.root)
                            // Plain rows that are added raise the same counter used for the rows
                            // skipped above.
                            limitCallingSentences++
                        }
                    } else {
                        // Numbering counts down. With three entries, the headers read "Education
                        // 3", then 2, then 1.
                        var index1 = value.subFieldsList.size
                        var visibilityIconFlag = true
                        var subfieldIndex = 0
                        for (subValue in value.subFieldsList) {
                            // A lone education, experience or address field gets no header actions
                            if (profileData.other.size == 1 && (value.isAddress || value.isExperiance || value.isEducation)) {
                                visibilityIconFlag = false
                            }
                            val binding1 = HeaderProfileBinding.inflate(LayoutInflater.from(parentActivity), null, false)

                            binding1.label.text = if (value.isEducation) "Education " + index1-- else if (value.isExperiance) "Experience " + index1-- else "Address"

                            // The tag holds the entry's position, so the edit listener can tell
                            // which entry was tapped.
                            binding1.edit.init()
                            binding1.edit.tag = subfieldIndex

                            if (visibilityIconFlag) {
                                binding1.edit.text = parentActivity.getString(R.string.fa_pencil)
                                binding1.add.text = parentActivity.getString(R.string.fa_plus)
                                // Only the first entry shows the section label and its visibility
                                // icon.
                                if (subfieldIndex == 0) {
                                    binding1.headerLabelId.show()
                                    binding1.label1.text = value.label

                                    if (isSelfProfileView()) {
                                        if (value.limitedVisibility) {
                                            binding1.visibilityIcon.text = parentActivity.getString(R.string.far_fa_user_lock)
                                            binding1.visibilityIcon.show()
                                            binding1.visibilityIcon.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 14))
                                        } else if (value.visibilityEnabled && value.isPrivate && !isSelf()) {
                                            binding1.visibilityIcon.text = parentActivity.getString(R.string.far_fa_eye_slash)
                                            binding1.visibilityIcon.show()
                                            binding1.visibilityIcon.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 15))
                                        } else {
                                            binding1.visibilityIcon.hide()
                                        }
                                    } else {
                                        binding1.visibilityIcon.hide()
                                    }
                                } else {
                                    binding1.headerLabelId.hide()
                                }
                                // Only the owner sees the private switch and the add button, and
                                // only on the first entry.
                                if (isSelf() && subfieldIndex == 0) {
                                    if (value.visibilityEnabled) {
                                        MAThemeUtil.setSwitchColor(binding1.isPrivate)
                                        binding1.isPrivate.show()
                                        // The listener is removed before setting isChecked, so the
                                        // rebind does not fire a visibility change.
                                        binding1.isPrivate.setOnCheckedChangeListener(null)
                                        binding1.isPrivate.isChecked = value.isPrivate
                                        binding1.isPrivate.setOnCheckedChangeListener(ProfileVisibilityListener(0, value, profileData, this@ColleagueInfoRecyclerAdapterCard))
                                    } else {
                                        binding1.isPrivate.hide()
                                    }
                                    binding1.add.show()
                                    binding1.add.setOnClickListener(EditProfileClickListener(0, value, profileData, this@ColleagueInfoRecyclerAdapterCard))
                                }
                            } else {
                                binding1.add.hide()
                            }

                            // The edit button stays invisible instead of gone for other viewers,
                            // so the header layout does not shift.
                            if (isSelf()) {
                                binding1.edit.show()
                                binding1.edit.setOnClickListener(MultiActionClickListener(0, binding1, this@ColleagueInfoRecyclerAdapterCard, profileData, value))
                            } else {
                                binding1.edit.invisible()
                            }

                            binding.childs1.addView(binding1.root)
                            for (model in subValue) {
                                if (model.value != null && model.value.isNotEmpty()) {
                                    val binding2 = ProfileChildItemBinding.inflate(LayoutInflater.from(parentActivity), null, false)

                                    if (subfieldIndex < subValue.size) {
                                        binding2.dividerView.show()
                                    } else {
                                        binding2.dividerView.hide()
                                    }
                                    binding2.label.text = model.label

                                    // The address type replaces the header text and adds no row of
                                    // its own.
                                    if (model.key == "address_type") {
                                        binding1.label.text = model.value
                                    } else if (model.key == "primary_address") {
                                        binding2.label.text = parentActivity.getString(R.string.str_address_type)
                                        binding2.summary.text = model.label
                                        TranslationUtility.getTranslationText(TranslationModel(model.label, parentActivity, model.label, "", AddressTypeTranslationCallback(binding2)))
                                        binding.childs1.addView(binding2.root)
                                    } else if (model.key == "state") {
                                        // The state name is looked up using the value at sub-field
                                        // 6 of the same entry.
                                        val stateName = Utility.getStateName(model.value, subValue[6].value)
                                        binding2.summary.text = stateName
                                        // getStateName and getCountryName must return non-null
                                        // values, or the !! throws.
                                        TranslationUtility.getTranslationText(TranslationModel(stateName!!, parentActivity, stateName, "", StateTranslationCallback(binding2)))
                                        binding.childs1.addView(binding2.root)
                                    } else if (model.key == "country") {
                                        val countryName = Utility.getCountryName(model.value)
                                        binding2.summary.text = countryName
                                        TranslationUtility.getTranslationText(TranslationModel(countryName!!, parentActivity, countryName, "", CountryTranslationCallback(binding2)))

                                        binding.childs1.addView(binding2.root)
                                    } else if (model.value != null && model.value.isNotEmpty()) {
                                        val binding3 = ProfileChildItemHeaderBinding.inflate(LayoutInflater.from(parentActivity), null, false)
                                        if (subfieldIndex < subValue.size) {
                                            binding3.childDivider.show()
                                        } else {
                                            binding3.childDivider.hide()
                                        }
                                        binding3.label1.text = KUtility.fromHtml("<font color='" + labelColor + "'>" + model.label + "</font> ")
                                        TranslationUtility.getTranslationText(TranslationModel(model.label, parentActivity, model.label, "", FieldTranslationCallback(binding3, this@ColleagueInfoRecyclerAdapterCard)))

                                        binding3.label2.show()
                                        binding3.label2.text = KUtility.fromHtml(model.value)

                                        TranslationUtility.getTranslationText(TranslationModel(model.value, parentActivity, model.value, "", ValueTranslationCallback(binding3)))

                                        binding.childs1.addView(binding3.root)
                                    }
                                }
                            }
                            subfieldIndex += 1
                        }
                    }
                }
                // When every field was skipped, the section and its divider are hidden.
                if (binding.childs1.childCount == 0) {
                    binding.childs1.visibility = View.GONE
                    binding.divider1.visibility = View.GONE
                } else {
                    binding.childs1.visibility = View.VISIBLE
                    binding.divider1.visibility = View.VISIBLE
                }
            } else {
                binding.childs1.visibility = View.GONE
                binding.divider1.visibility = View.GONE
            }
        }
    }

    /**
     * Base holder. When isHeader is true the given view is the root; otherwise the card binding's
     * root is used.
     */
    open inner class OtherCardHolder(view: View, binding: ProfileCardItemBinding, isHeader: Boolean) :
        RecyclerView.ViewHolder(if (isHeader) view else binding.root) {
        val cardBinding: ProfileCardItemBinding = binding
    }

    companion object
}
