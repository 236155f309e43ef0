package com.ms.engage.ui

import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.KeyValue
import com.ms.engage.Cache.ProfileData
import com.ms.engage.R
import com.ms.engage.databinding.ProfileCardItemBinding
import com.ms.engage.databinding.ProfileHeaderCardItemBinding
import com.ms.engage.utils.hide
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.customspan.RoundedCornersBackgroundSpan

class ColleagueInfoRecyclerAdapterCard(activity: ColleagueProfileView, user: EngageUser) : RecyclerView.Adapter<ColleagueInfoRecyclerAdapterCard.OtherCardHolder>() {
    private var editMode = false
    val themeColor: Int = AppResources.getColor(AppResources.textColorChart)
    private val linkColor: Int = AppResources.getColor(AppResources.profileSynchMoreTextColor)
    private val blackColor: Int = AppResources.getColor(AppResources.blackColor)

    open inner class ClickableRoundedBackgroundSpan(color: Int) : CustomSpan(color) {
        override fun onClick(view: View) {
//            Click disabled
        }
    }

    abstract inner class CustomSpan (color: Int) : ForegroundColorSpan(color) {
        abstract fun onClick(view: View)
    }

    class ClickableMovementMethod : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val action = event.action
            // Only DOWN and UP are handled. DOWN marks the span under the finger as the selection
            // and UP fires its click, so a tap gives feedback before the action runs.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                var x = event.x.toInt()
                var y = event.y.toInt()
                // Touch coordinates are relative to the view. Removing padding and adding scroll
                // turns them into layout coordinates, so the character offset matches the text
                // actually drawn under the finger.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout: Layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                // Only CustomSpan instances count as links. Text carrying just plain spans falls
                // through to the no-link branch.
                val links = buffer.getSpans(off, off, CustomSpan::class.java)
                if (links.isNotEmpty()) {
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget)
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]))
                    }
                    // The touch is consumed only when it lands on a span, so taps elsewhere still
                    // reach the view's own handlers.
                    return true
                } else {
                    // Clears any selection left from an earlier DOWN on a span when the finger
                    // lands on plain text.
                    Selection.removeSelection(buffer)
                    return false
                }
            }
            return false
        }

        companion object {
            /**
             * One shared instance is created lazily on first access and reused by every TextView
             * that asks for it.
             */
            val instance: ClickableMovementMethod
                get() {
                    if (sInstance == null) {
                        sInstance = ClickableMovementMethod()
                    }
                    return sInstance!!
                }
            private var sInstance: ClickableMovementMethod? = null
        }
    }

    private fun buildUserSpan(keyValue: KeyValue, showLabel: Boolean): RoundedCornersBackgroundSpan.Builder {
        val spanBuilder: RoundedCornersBackgroundSpan.Builder = RoundedCornersBackgroundSpan.Builder(parentActivity).setTextPadding(5f).setTextAlignment(
            2)
        if (showLabel) {
            val spannableString = SpannableString(keyValue.label + ":")
            spannableString.setSpan(StyleSpan(Typeface.BOLD),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanBuilder.addTextPart(spannableString)
        }
        // This is the index of the last value. A comma follows every value except that one, so
        // three values give "a,b,c". An empty list makes this -1, and then no value or comma is
        // added.
        val size = keyValue.valueList.size - 1
        for ((index, value) in keyValue.valueList.withIndex()) {
            val userName: String = value.value
            // A leading "~~" is dropped from the shown name, so "~~Ann" displays as "Ann".
            val spannableString = SpannableString(if (userName.startsWith("~~")) userName.substring(2) else userName)
            val attachmentUrl = value.key
            // Values with a non-empty key are drawn in the theme color, and the others in black.
            // The click handler is empty, so the color is the only difference.
            val colorSpan = object : CustomSpan(if (attachmentUrl != null && attachmentUrl.isNotEmpty()) themeColor else blackColor) {
                override fun onClick(view: View) {
                }
            }
            spannableString.setSpan(
                colorSpan,
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanBuilder.addTextPart(spannableString)
            if (index != size) {
                spanBuilder.addTextPart(",")
            }
        }

        return spanBuilder
    }

    fun updateLevelLabel() {
        // The label reads "<level text> <level> | <points>". With the avatar module on, the points
        // shown are the available ones with the available prefix; otherwise they are the total
        // points.
        val levelText = parentActivity.getString(R.string.str_level) + " " + colleague.currentLevel
        val pointsString : String
        if (ConfigurationCache.isAvatarModuleEnabled) {
            pointsString = parentActivity.getString(R.string.available_txt) + " " +
                    String.format(parentActivity.getString(R.string.str_gamification_point_fromated), colleague.availableGamificationPoints)
        }
        else
            pointsString = String.format(parentActivity.getString(R.string.str_gamification_point_fromated), colleague.TotalPoints)
        // headerBinding is set only when the header holder is created, so this must not run before
        // the header row has been inflated.
        headerBinding!!.levelLabel.text = "$levelText | $pointsString"
        // The same combined string is handed to the translation helper after being set directly,
        // so the label shows text even before any translation applies.
        TranslationUtility.setTranslationText("$levelText | $pointsString", headerBinding!!.levelLabel, parentActivity)
    }

    private fun showVisibilityAlert(isLimited: Boolean) {
        if (isLimited) {
            UiUtility.showAlertDialog(parentActivity, parentActivity.getString(R.string.str_limited_visibility), "")
        } else {
            UiUtility.showAlertDialog(parentActivity, parentActivity.getString(R.string.str_user_controlled_visibility), "")
        }
    }

    var colleague: EngageUser = user
    var fullProfile: ArrayList<ProfileData>
    var parentActivity: ColleagueProfileView = activity
    var isSelf: Boolean = false
    var padding = 0
    var headerBinding: ProfileHeaderCardItemBinding? = null
    var isSelfProfileView = false

    init {
        fullProfile = ArrayList()
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Position 0 is the header and position fullProfile.size is the edit row. Positions in
            // between are ordinary cards.
            position == 0 -> APP_CARD_HEADER
            position == fullProfile.size -> {
                APP_CARD_EDIT
            } else -> {
                APP_CARD_ITEM
            }
        }
    }

    override fun getItemCount(): Int {
        // A non-empty profile gets one extra row for the trailing edit row. An empty profile shows
        // no rows at all, not even the header.
        return if (fullProfile.size != 0) fullProfile.size + 1 else fullProfile.size
    }

    fun setData(fullProfile: ArrayList<ProfileData>) {
        // The list is replaced but no change notification is sent here. Callers must refresh the
        // adapter themselves.
        this.fullProfile = fullProfile
    }

    fun setInEditMode(inEditMode: Boolean) {
        isSelf = inEditMode
    }

    fun setEditMode(itemView: ProfileCardItemBinding, profileData: ProfileData) {
        if (isSelf) {
            itemView.edit.visibility = View.VISIBLE
            // Action code 0 opens the section edit popup and 1 opens the banner change. Both are
            // handled in ProfileActionClickListener.
            itemView.edit.setOnClickListener(ProfileActionClickListener(0,profileData))
        } else {
            itemView.edit.visibility = View.GONE
        }
    }

    fun setEditModeHeader(itemView: ProfileHeaderCardItemBinding, profileData: ProfileData) {
        if (isSelf) {
            itemView.edit1.visibility = View.VISIBLE
            itemView.edit1.setOnClickListener(ProfileActionClickListener(1,profileData))
        } else {
            itemView.edit1.visibility = View.GONE
        }
    }
    private inner class ProfileActionClickListener(var icccon: Int, var section: ProfileData?) :
        View.OnClickListener {
        override fun onClick(view: View) {
            when (icccon) {
                0->{
                    // Each action adds its own fixed offset to padding: 15 for the section edit
                    // popup and 5 for the banner.
                    parentActivity.showEditProfileDataPopup(padding + 15, section)
                }
                1 ->{
                    parentActivity.changeBanner(padding + 5)
                }
            }
        }
    }

    fun updateAvailableGamificationPoints() {
        // The points flag is cleared only when the header exists to show the update. Otherwise it
        // stays set for a later pass.
        if (headerBinding != null) {
            updateLevelLabel()
            Cache.isAvailablePointsUpdated = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherCardHolder {
        return when (viewType) {
            APP_CARD_HEADER -> {
                // The header binding is kept in a field so that updateLevelLabel can reach the
                // level label outside of binding.
                headerBinding = ProfileHeaderCardItemBinding.inflate(LayoutInflater.from(parentActivity), parent, false)
                HeaderCardHolder(headerBinding!!)
            }
            APP_CARD_EDIT -> {
                val binding = ProfileCardItemBinding.inflate(LayoutInflater.from(parentActivity), parent, false)
                binding.headerLabel.hide()
                OtherCardHolder(View(parentActivity), binding, false)
            }
            else -> {
                OtherCardHolder(View(parentActivity), ProfileCardItemBinding.inflate(LayoutInflater.from(parentActivity), parent, false), false)
            }
        }
    }

    override fun onBindViewHolder(holder: OtherCardHolder, position: Int) {
        when (holder.itemViewType) {
            APP_CARD_HEADER -> {
                // The header row shows fullProfile[0], so the first section is always treated as
                // header data.
                val section = fullProfile[position]
                (holder as HeaderCardHolder).bind(section)
                holder.bind(section)
            }
            APP_CARD_EDIT -> {
                //layout edit button
                holder.itemView.findViewById<View>(R.id.edit)
            }
            else -> {
                // Card rows index fullProfile directly by position. Because position 0 is the
                // header, the first section is never shown as a card.
                val cardData = fullProfile[position]
                if (holder.itemViewType ==  APP_CARD_ITEM) {
                    holder.bind(cardData)
                }
            }
        }
    }

    fun processSignatureImage(tileImage: SimpleDraweeView, tileUrl: String) {
        val controllerListener: ControllerListener<ImageInfo?> =
            object : BaseControllerListener<ImageInfo?>() {
                override fun onFinalImageSet(
                    id: String?,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                    super.onFinalImageSet(id, imageInfo, animatable)
                    // The size is updated on both intermediate and final images, so progressive
                    // loads resize as each version arrives.
                    updateViewSize(tileImage,imageInfo)
                }

                override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                    super.onIntermediateImageSet(id, imageInfo)
                    updateViewSize(tileImage,imageInfo)
                }
            }

        val draweeController = Fresco.newDraweeControllerBuilder().setImageRequest(
            ImageRequest.fromUri(
                tileUrl
            )
        )
            .setOldController(tileImage.controller)
            .setAutoPlayAnimations(true)
            .setRetainImageOnFailure(true)
            .setControllerListener(controllerListener)
            .build()
        tileImage.controller = draweeController
    }

    open inner class HeaderCardHolder(binding: ProfileHeaderCardItemBinding) :
        OtherCardHolder(binding.root, ProfileCardItemBinding.inflate(LayoutInflater.from(parentActivity)), true) {
        private val headerCardBinding: ProfileHeaderCardItemBinding = binding
    }

    companion object {
        /**
         * These view type values only need to be distinct from each other, because they are
         * compared solely inside this adapter.
         */
        private const val APP_CARD_ITEM = 2
        private const val APP_CARD_HEADER = 5
        private const val APP_CARD_EDIT = 8
    }
}
