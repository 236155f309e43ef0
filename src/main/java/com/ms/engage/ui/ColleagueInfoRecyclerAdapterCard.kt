/*
 * Shows a colleague's profile as a RecyclerView list. Position 0 is a header card built from
 * section 0, positions 1 to size-1 are one card per further ProfileData section, and one extra row
 * of the LAST type follows when the list is non-empty. Each bind clears a child container and
 * inflates one small row binding per KeyValue, picking a layout from the value's type and flags:
 * media attachments, user chips, comma lists, signatures, dates, kids, manager links, plain text,
 * or address, education and experience groups. All holders read the same shared state. This
 * includes isSelf, which setInEditMode changes and which turns edit controls on. It also includes
 * isSelfProfileView, which turns visibility icons on, and the colours and corner shapes built once
 * in init. Taps are passed on as listener objects carrying numeric codes back to the adapter and
 * parentActivity.
 */
package com.ms.engage.ui

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.KeyValue
import com.ms.engage.Cache.ProfileData
import com.ms.engage.R
import com.ms.engage.databinding.ExpEduAddrEmptyLayoutBinding
import com.ms.engage.databinding.ProfileHeaderCardItemBinding
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.customspan.RoundedCornersBackgroundSpan
import ms.imfusion.model.MConversation
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.widget.TextView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.imagepipeline.request.ImageRequest
import com.ms.engage.AppResources
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.databinding.ProfileCardItemBinding
import com.ms.engage.utils.TranslationUtility
import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.text.SpannableStringBuilder
import android.text.util.Linkify
import android.view.Gravity
import android.view.animation.Animation
import com.ms.engage.Cache.AppManager
import com.ms.engage.Engage
import com.ms.engage.EngageApp
import com.ms.engage.databinding.HeaderProfileBinding
import com.ms.engage.databinding.ProfileAttachmentItemBinding
import com.ms.engage.databinding.ProfileChildItemBinding
import com.ms.engage.databinding.ProfileChildItemHeaderBinding
import com.ms.engage.databinding.ProfileSignatureItemBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.invisible
import com.ms.engage.widget.ProgressBarAnimation
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.AllCards
import android.content.res.ColorStateList
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.shape.MaterialShapeDrawable
import com.ms.engage.databinding.ColleagueInfoExpandableChildLayoutBinding
import com.ms.engage.databinding.ExperienceEducationCardBinding


/**
 * fullProfile becomes the starting section list. parentActivity is both the context and the target
 * of the edit popup, banner, colleague profile and compose actions. colleague supplies every
 * header value, isSelf turns edit controls on, and onClickListener serves the social buttons. The
 * getter of isSelf gets a JVM name because the class also declares a function isSelf() that would
 * otherwise have the same JVM signature.
 */
class ColleagueInfoRecyclerAdapterCard(
    fullProfile: ArrayList<ProfileData>,
    var parentActivity: ColleagueProfileView,
    var colleague: EngageUser,
    @get:JvmName("isSelfFlag") var isSelf: Boolean,
    onClickListener: View.OnClickListener
) : RecyclerView.Adapter<ColleagueInfoRecyclerAdapterCard.OtherCardHolder>() {

    companion object {
        /**
         * View type returned for position 0. The values only need to differ from each other and
         * match between getItemViewType and onCreateViewHolder.
         */
        const val HEADER = 5
        /**
         * View type of the extra row at position fullProfile.size, which exists only while the
         * list is non-empty.
         */
        const val LAST = 8
        /**
         * View type of every position between the header and the extra last row.
         */
        const val OTHER = 2

        // The same view types under the names the binding code uses.
        private const val APP_CARD_ITEM = OTHER
        private const val APP_CARD_HEADER = HEADER
        private const val APP_CARD_EDIT = LAST

        /**
         * Static route to the chip text of a value list without the bold label. The section holder
         * calls it with the adapter instance to reach the private buildUserSpan.
         */
        @JvmStatic
        fun buildPlainSpan(
            card: ColleagueInfoRecyclerAdapterCard,
            value: KeyValue
        ): RoundedCornersBackgroundSpan.Builder {
            return card.buildUserSpan(value, false)
        }
    }

    // Properties
    private val themeColor: Int
    /**
     * Binding of the most recently inflated header row, stored by onCreateViewHolder. It is null
     * until a header view is created. updateLevelLabel dereferences it with !!, so that method may
     * run only after the header has been inflated; updateAvailableGamificationPoints checks for
     * null first.
     */
    var headerBinding: ProfileHeaderCardItemBinding? = null
    /**
     * Backing list behind the fullProfile property. Index 0 feeds the header card and indices 1 to
     * size-1 feed ordinary cards. Replacing it here, through the property or through setData,
     * triggers no adapter notification.
     */
    private var cardItems: ArrayList<ProfileData> = fullProfile
    /**
     * In the shown code only the header bind reads and writes this flag. The first header bind
     * that reaches a progress value from 1 to 100 animates the bar and sets the flag; later binds
     * set the progress directly without animating. setInEditMode does not touch it.
     */
    private var editMode = false
    /**
     * Tint used for both states of the redeem button in the header.
     */
    private val composeActionColor: Int
    /**
     * Link colour of the clickable manager name, both in header rows and in card rows.
     */
    private val linkColor: Int
    /**
     * Text colour of a chip whose entry has a null or empty key; entries with a key use the theme
     * colour.
     */
    private val blackColor: Int
    /**
     * Colour put into the label HTML of header rows and applied to signature labels; it is public
     * so other code can reach it.
     */
    val labelColor: Int
    /**
     * Caller-supplied listener shared by the four social buttons. Each button's tag holds its
     * handle value, so one listener can tell them apart.
     */
    private val clickListener: View.OnClickListener
    /**
     * Shape with only the bottom corners rounded. It is used for a row whose next field is an
     * address, education or experience entry.
     */
    private val bottomCornersShape: ShapeAppearanceModel
    /**
     * Shape with all four corners rounded. It is used when both neighbours of a row are address,
     * education or experience entries.
     */
    private val allCornersShape: ShapeAppearanceModel
    /**
     * Shape with only the top corners rounded. It is used for a row whose previous field is an
     * address, education or experience entry.
     */
    private val topCornerShape: ShapeAppearanceModel
    /**
     * True when the shown colleague's id matches the signed-in user's id. Only setSocialBtn reads
     * it, to decide whether the visibility icon beside the handles is evaluated.
     */
    private var isCurrentUser = false
    /**
     * Holds -1 until init replaces it with 10 dp in pixels; all three corner shapes are built from
     * that one value.
     */
    private var cornerRadius = -1

    // Constructors
    init {
        // The caller's listener is kept for the social buttons; no other click in the shown code
        // uses it.
        clickListener = onClickListener
        // The comparison ignores letter case, so ids that differ only in case count as the same
        // user.
        isCurrentUser = colleague.id.equals(Utility.getFelixID(parentActivity), ignoreCase = true)
        themeColor = parentActivity.resources.getColor(R.color.theme_color)
        val greyColor = ContextCompat.getColor(parentActivity, R.color.grey)
        MAThemeUtil.getLastBtnColorState(themeColor, greyColor)
        // These colours are resolved once per adapter, so a theme change needs a new adapter
        // before rows pick it up.
        labelColor = ContextCompat.getColor(parentActivity, R.color.ack_color)
        linkColor = ContextCompat.getColor(parentActivity, R.color.home_text_color)
        composeActionColor =
            ContextCompat.getColor(parentActivity, R.color.compose_final_action_color)
        blackColor = parentActivity.resources.getColor(R.color.black)
        // Converted once, then shared by every rounded corner built below, so all rounded rows in
        // the list use the same radius.
        cornerRadius = UiUtility.dpToPx(parentActivity, 10f)
        // Only the bottom corners are set here; the top corners keep the builder's default.
        bottomCornersShape = ShapeAppearanceModel.builder()
            .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius.toFloat())
            .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius.toFloat())
            .build()
        // Mirror of the shape above: only the top corners are rounded.
        topCornerShape = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius.toFloat())
            .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius.toFloat())
            .build()
        // All four corners use the same radius, for a row boxed in by entries above and below.
        allCornersShape = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius.toFloat())
            .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius.toFloat())
            .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius.toFloat())
            .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius.toFloat())
            .build()
        ShapeAppearanceModel.builder().setTopLeftCorner(CornerFamily.ROUNDED, 0f)
            .setTopRightCorner(CornerFamily.ROUNDED, 0f)
            .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
            .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
            .build()
    }

    // Functions
    private fun checkIfAllFieldsEmpty(list: ArrayList<KeyValue>): Boolean {
        val iterator = list.iterator()
        var allEmpty = true
        while (iterator.hasNext()) {
            val next = iterator.next()
            // TextUtils.isEmpty counts null and "" as empty, but a value made only of spaces is
            // not empty and makes the result false.
            if (!TextUtils.isEmpty(next.value)) {
                allEmpty = false
            }
        }
        return allEmpty
    }

    // Placeholder card shown when an education, experience or address section has no entries
    private fun fetchEmptyView(value: KeyValue, isAdd: Boolean): View {
        // Inflated without a parent, so the root's layout_ attributes are not applied; callers
        // either add it to a container or set parameters on the inner card.
        val binding = ExpEduAddrEmptyLayoutBinding.inflate(LayoutInflater.from(parentActivity), null, false)
        // The education flag is checked first and the experience flag second. Every other value,
        // whatever its flags, gets the address icon and sentence.
        if (value.isEducation) {
            binding.icon.text = parentActivity.getString(R.string.far_fa_graduation_cap)
            val desc = binding.desc
            val format = parentActivity.getString(R.string.str_education_empty)
            desc.text = String.format(
                format,
                parentActivity.getString(if (isAdd) R.string.add else R.string.str_edit)
            )
        } else if (value.isExperiance) {
            binding.icon.text = parentActivity.getString(R.string.far_fa_briefcase)
            val desc = binding.desc
            val format = parentActivity.getString(R.string.str_experience_empty)
            desc.text = String.format(
                format,
                parentActivity.getString(if (isAdd) R.string.add else R.string.str_edit)
            )
        } else {
            binding.icon.text = parentActivity.getString(R.string.far_fa_map_location_dot)
            val desc = binding.desc
            val format = parentActivity.getString(R.string.str_address_empty)
            desc.text = String.format(
                format,
                parentActivity.getString(if (isAdd) R.string.add else R.string.str_edit)
            )
        }
        return binding.root
    }

    /**
     * Opens the compose screen for this colleague. The conversation id, the colleague id and two
     * fixed flags go in as extras. A notification flag is added when a fresh cached conversation
     * exists, and the activity is marked before it is started with request code 13.
     */
    fun sendIM() {
        val intent = Intent(parentActivity, MAComposeScreen::class.java)
        val conversationId = colleague.conversationId
        // A conversation object is resolved only for a non-blank id. The cache is asked first;
        // when it has none, a new chat is registered with the signed-in user's id and the
        // colleague's id as its two participants.
        val conversation: MConversation? =
            if (conversationId != null && conversationId.trim().length > 0) {
                Cache.getConversation(colleague.conversationId)
                    ?: Cache.getInstance().addChat(
                        colleague.conversationId,
                        arrayOf(Utility.getFelixID(parentActivity), colleague.id)
                    )
            } else {
                null
            }
        // The raw id is passed even when it is null or blank, so the compose screen always
        // receives the same set of keys.
        intent.putExtra("conv_id", colleague.conversationId)
        intent.putExtra("colleague_felix_id", colleague.id)
        intent.putExtra("isNewConversation", false)
        intent.putExtra("fromInfo", true)
        // FROM_NOTIFICATION is added only when a conversation was found or created and is not
        // marked stale.
        if (conversation != null && !conversation.isDataStale) {
            intent.putExtra("FROM_NOTIFICATION", true)
        }
        parentActivity.markActivityAsPerformed()
        // Request code 13 is the value the activity's result callback receives for this launch.
        parentActivity.startActivityForResult(intent, 13)
    }

    /**
     * Shows or hides the four social buttons from the colleague's handle list and sets up the
     * divider. For the profile owner it also picks the visibility icon. When the handle object or
     * its list is null, it only hides the divider.
     */
    private fun setSocialBtn(binding: ProfileHeaderCardItemBinding) {
        val socialMediaHandle = colleague.socialMediaHandle
        if (socialMediaHandle != null) {
            val valueList = socialMediaHandle.valueList
            if (valueList != null) {
                // Positions 0 to 3 of the value list map to the facebook, twitter, instagram and
                // snap buttons in that order. Each position is read once the list is non-null.
                val facebookValue = valueList[0]
                val listener = clickListener
                // A button is shown only for a non-null entry with a non-empty value. Its tag
                // carries that value, so the shared listener can read which handle was tapped; the
                // theme colour is applied each time it is shown.
                if (facebookValue != null && !facebookValue.value.isNullOrEmpty()) {
                    binding.facebookBtn.visibility = View.VISIBLE
                    binding.facebookBtn.tag = facebookValue.value
                    binding.facebookBtn.setOnClickListener(listener)
                    MAThemeUtil.setTextViewThemeColor(binding.facebookBtn)
                } else {
                    binding.facebookBtn.visibility = View.GONE
                }
                val twitterValue = colleague.socialMediaHandle.valueList[1]
                if (twitterValue != null && !twitterValue.value.isNullOrEmpty()) {
                    binding.tweeterBtn.visibility = View.VISIBLE
                    binding.tweeterBtn.tag = twitterValue.value
                    binding.tweeterBtn.setOnClickListener(listener)
                    MAThemeUtil.setTextViewThemeColor(binding.tweeterBtn)
                } else {
                    binding.tweeterBtn.visibility = View.GONE
                }
                val instagramValue = colleague.socialMediaHandle.valueList[2]
                if (instagramValue != null && !instagramValue.value.isNullOrEmpty()) {
                    binding.instagramBtn.visibility = View.VISIBLE
                    binding.instagramBtn.tag = instagramValue.value
                    binding.instagramBtn.setOnClickListener(listener)
                    MAThemeUtil.setTextViewThemeColor(binding.instagramBtn)
                } else {
                    binding.instagramBtn.visibility = View.GONE
                }
                val snapValue = colleague.socialMediaHandle.valueList[3]
                if (snapValue != null && !snapValue.value.isNullOrEmpty()) {
                    binding.snapBtn.visibility = View.VISIBLE
                    binding.snapBtn.tag = snapValue.value
                    binding.snapBtn.setOnClickListener(listener)
                    MAThemeUtil.setTextViewThemeColor(binding.snapBtn)
                } else {
                    binding.snapBtn.visibility = View.GONE
                }
                // The divider is shown whenever the list exists, even if all four buttons ended up
                // hidden.
                binding.dividerSocial.visibility = View.VISIBLE
                // Only the profile owner sees the visibility indicator, and only when a handle is shown
                if (isCurrentUser) {
                    // With no button visible the method returns before touching the icon, so the
                    // icon keeps the state it already had in this header view.
                    if (!binding.facebookBtn.isVisible && !binding.tweeterBtn.isVisible
                        && !binding.instagramBtn.isVisible && !binding.snapBtn.isVisible
                    ) {
                        return
                    }
                    val handle = colleague.socialMediaHandle
                    // Limited visibility wins: the lock icon is shown with code 0 and the method
                    // returns. Otherwise a handle that has visibility enabled and is private gets
                    // the eye-slash icon with code 1. Every remaining case hides the icon.
                    if (handle.limitedVisibility) {
                        binding.visibilityIcon.text = parentActivity.getString(R.string.far_fa_user_lock)
                        binding.visibilityIcon.show()
                        binding.visibilityIcon.setOnClickListener(ProfileVisibilityClickListener(this, 0))
                        return
                    }
                    if (handle.visibilityEnabled && handle.isPrivate) {
                        binding.visibilityIcon.text = parentActivity.getString(R.string.far_fa_eye_slash)
                        binding.visibilityIcon.show()
                        binding.visibilityIcon.setOnClickListener(ProfileVisibilityClickListener(this, 1))
                        return
                    }
                    binding.visibilityIcon.hide()
                }
                // This return skips the last line, so the divider is hidden only when the handle
                // object or its value list is null.
                return
            }
        }
        binding.dividerSocial.visibility = View.GONE
    }

    /**
     * Fits a drawee view to the loaded image. The width becomes wrap-content and the aspect ratio
     * is width over height, so the view derives its other dimension; a 400 by 200 image gives 2.0.
     * A null info leaves the view unchanged.
     */
    private fun updateViewSize(view: SimpleDraweeView, info: ImageInfo?) {
        if (info != null) {
            view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            view.aspectRatio = info.width.toFloat() / info.height
        }
    }

    // ----- From the second piece: spans, level label, view types and binding of the rows -----
    /** The section list under the name the row binding uses; it is cardItems. */
    var fullProfile: ArrayList<ProfileData>
        get() = cardItems
        set(value) {
            cardItems = value
        }
    var isEditable: Boolean = false

    /** show/hide/invisible with the view as argument, as the row binding calls them. */
    private fun show(view: View) = view.show()
    private fun hide(view: View) = view.hide()
    private fun invisible(view: View) = view.invisible()


    /**
     * A CustomSpan whose tap does nothing, so it only colours text while still being found by
     * ClickableMovementMethod.
     */
    open class ClickableRoundedBackgroundSpan(color: Int) : CustomSpan(color) {
        override fun onClick(view: View) {
//            Click disabled
        }
    }

    /**
     * Colouring span with a tap callback. ClickableMovementMethod searches text for this type, not
     * for ClickableSpan, and calls onClick on the first one under the finger.
     */
    abstract class CustomSpan (color: Int) : ForegroundColorSpan(color) {
        abstract fun onClick(view: View)
    }

    /**
     * Touch handler for TextViews holding CustomSpan parts. Only down and up events are mapped to
     * a character offset; every other action returns false.
     */
    class ClickableMovementMethod : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val action = event.action
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                // Touch coordinates are turned into layout coordinates: padding is subtracted and
                // scroll added. A tap at x 120 with 20 px left padding and no scroll lands at
                // layout x 100.
                var x = event.x.toInt()
                var y = event.y.toInt()
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout: Layout = widget.layout
                // The line is taken from y and the character offset from x within that line, so a
                // tap beside a line's text maps to the nearest character on that line.
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                // getSpans with the same start and end returns every CustomSpan covering that
                // offset; when several overlap, only the first is used.
                val links = buffer.getSpans(off, off, CustomSpan::class.java)
                if (links.isNotEmpty()) {
                    // On up the span's onClick runs. On down the span's whole range is selected,
                    // which highlights it while the finger is pressed.
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget)
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]))
                    }
                    // Returning true reports the event as handled whenever a span was under the
                    // finger.
                    return true
                } else {
                    // No span under the finger: any earlier highlight is cleared and false lets
                    // the event go on unhandled.
                    Selection.removeSelection(buffer)
                    return false
                }
            }
            // Move, cancel and other actions return false without reaching the base class, so
            // LinkMovementMethod's own handling is not used for them.
            return false
        }

        companion object {
            /**
             * One shared instance, created on first access and reused by every TextView that takes
             * it; it keeps no per-view state.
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

    /**
     * Builds the chip text for a list of users or values. An optional bold "label:" part comes
     * first, then each entry without its leading "~~", coloured by whether it has a key, with a
     * comma between entries. Example: values "~~Ann" and "Bob" with keys "u7" and "" give "Ann" in
     * the theme colour, ",", then "Bob" in black.
     */
    private fun buildUserSpan(keyValue: KeyValue, showLabel: Boolean): RoundedCornersBackgroundSpan.Builder {
        // Text padding 5 and alignment value 2 are handed to the builder as they are, and every
        // part added later shares them.
        val spanBuilder: RoundedCornersBackgroundSpan.Builder = RoundedCornersBackgroundSpan.Builder(parentActivity).setTextPadding(5f).setTextAlignment(
            2)
        if (showLabel) {
            // The label gets a trailing colon and bold style across its whole length, including
            // the colon.
            val spannableString = SpannableString(keyValue.label + ":")
            spannableString.setSpan(StyleSpan(Typeface.BOLD),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanBuilder.addTextPart(spannableString)
        }
        // size is the last index, so a comma follows every entry except the final one. An empty
        // list gives -1 and the loop adds nothing.
        val size = keyValue.valueList.size - 1
        for ((index, value) in keyValue.valueList.withIndex()) {
            val userName: String = value.value
            // Only a leading "~~" is removed; the same characters elsewhere in the text stay.
            val spannableString = SpannableString(if (userName.startsWith("~~")) userName.substring(2) else userName)
            val attachmentUrl = value.key
            // A non-empty key selects the theme colour and a null or empty key selects black. The
            // span's onClick is empty, so taps on chips built here have no effect beyond the
            // highlight.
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

    /**
     * Writes "level text | points text" into the header's level label. With the avatar module on,
     * the points part is the available-word plus the formatted available points; otherwise it is
     * the formatted total points. headerBinding must already exist.
     */
    fun updateLevelLabel() {
        val levelText = parentActivity.getString(R.string.str_level) + " " + colleague.currentLevel
        val pointsString : String
        // The two branches use different colleague fields, so the number shown depends on the
        // configuration, not on the row.
        if (ConfigurationCache.isAvatarModuleEnabled) {
            pointsString = parentActivity.getString(R.string.available_txt) + " " +
                    String.format(parentActivity.getString(R.string.str_gamification_point_fromated), colleague.availableGamificationPoints)
        }
        else
            pointsString = String.format(parentActivity.getString(R.string.str_gamification_point_fromated), colleague.TotalPoints)
        // The plain text is set first so the label is filled at once; setTranslationText then gets
        // the same string and may replace it with a translation.
        headerBinding!!.levelLabel.text = "$levelText | $pointsString"
        TranslationUtility.setTranslationText("$levelText | $pointsString", headerBinding!!.levelLabel, parentActivity)
    }

    /**
     * Shows one of two fixed messages with an empty second argument: limited visibility when
     * isLimited is true, user-controlled visibility otherwise.
     */
    fun showVisibilityAlert(isLimited: Boolean) {
        if (isLimited) {
            UiUtility.showAlertDialog(parentActivity, parentActivity.getString(R.string.str_limited_visibility), "")
        } else {
            UiUtility.showAlertDialog(parentActivity, parentActivity.getString(R.string.str_user_controlled_visibility), "")
        }
    }

    /**
     * Base offset handed to the activity when a card's or the header's edit action opens;
     * ProfileActionClickListener adds 15 or 5 to it.
     */
    var padding = 0
    // Only the own profile (SelfProfileView) shows the visibility icons of its fields.
    private var isSelfProfileView = parentActivity is SelfProfileView

    /** The row binding reads the two flags through these. */
    fun isSelf(): Boolean = isSelf
    fun isSelfProfileView(): Boolean = isSelfProfileView


    /**
     * Picks the view type by position only. Example with three sections: position 0 is the header,
     * 1 and 2 are items, 3 is the extra last row. Position 0 is checked first.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> APP_CARD_HEADER
            position == fullProfile.size -> {
                APP_CARD_EDIT
            } else -> {
                APP_CARD_ITEM
            }
        }
    }

    /**
     * Adds one row for the trailing LAST row, but only when the list has sections. An empty list
     * shows nothing, not even a header.
     */
    override fun getItemCount(): Int {
        return if (fullProfile.size != 0) fullProfile.size + 1 else fullProfile.size
    }

    /**
     * Swaps the list reference only; rows change on screen only after the adapter is notified
     * elsewhere.
     */
    fun setData(fullProfile: ArrayList<ProfileData>) {
        this.fullProfile = fullProfile
    }

    /**
     * Changes isSelf, which every edit button, add button, privacy switch and edit-mode icon rule
     * reads. Existing rows show the change only after they are bound again.
     */
    fun setInEditMode(inEditMode: Boolean) {
        isSelf = inEditMode
    }

    /**
     * The card's pencil is visible only in self mode, and a tap opens the edit popup for this
     * section through code 0.
     */
    fun setEditMode(itemView: ProfileCardItemBinding, profileData: ProfileData) {
        if (isSelf) {
            itemView.edit.visibility = View.VISIBLE
            itemView.edit.setOnClickListener(ProfileActionClickListener(0,profileData))
        } else {
            itemView.edit.visibility = View.GONE
        }
    }

    /**
     * The header's edit1 button is visible only in self mode, and a tap asks the activity to
     * change the banner through code 1.
     */
    fun setEditModeHeader(itemView: ProfileHeaderCardItemBinding, profileData: ProfileData) {
        if (isSelf) {
            itemView.edit1.visibility = View.VISIBLE
            itemView.edit1.setOnClickListener(ProfileActionClickListener(1,profileData))
        } else {
            itemView.edit1.visibility = View.GONE
        }
    }
    /**
     * Routes the two header and card actions to the activity by code. Code 0 opens the edit popup
     * for section; code 1 changes the banner. Any other code does nothing.
     */
    private inner class ProfileActionClickListener(var icccon: Int, var section: ProfileData?) :
        View.OnClickListener {
        override fun onClick(view: View) {
            when (icccon) {
                0->{
                    // The popup receives padding plus 15 and the section the button belongs to,
                    // which may be null.
                    parentActivity.showEditProfileDataPopup(padding + 15, section)
                }
                1 ->{
                    // The banner change receives padding plus 5 and no section.
                    parentActivity.changeBanner(padding + 5)
                }
            }
        }
    }

    /**
     * Refreshes the level label with the current points and then clears the cache flag. Without a
     * header nothing happens and the flag stays set.
     */
    fun updateAvailableGamificationPoints() {
        if (headerBinding != null) {
            updateLevelLabel()
            Cache.isAvailablePointsUpdated = false
        }
    }

    /**
     * Inflates the layout for each view type. The header gets its own binding plus a throwaway
     * card binding; the other two types get a card binding attached to the parent's layout
     * parameters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherCardHolder {
        return when (viewType) {
            APP_CARD_HEADER -> {
                // Each new header holder overwrites headerBinding, so updateLevelLabel writes to
                // the most recently inflated header.
                headerBinding = ProfileHeaderCardItemBinding.inflate(LayoutInflater.from(parentActivity), parent, false)
                // The base holder needs a ProfileCardItemBinding, so one is inflated without a
                // parent just to fill that argument; passing true makes the header root the item
                // view.
                HeaderCardHolder(headerBinding!!.root, ProfileCardItemBinding.inflate(LayoutInflater.from(parentActivity)), true, headerBinding!!)
            }
            APP_CARD_EDIT -> {
                val binding = ProfileCardItemBinding.inflate(LayoutInflater.from(parentActivity), parent, false)
                // The extra last row reuses the card layout with its header label hidden.
                binding.headerLabel.hide()
                // The plain View is not used as the item view, because with isHeader false the
                // holder takes the binding's root.
                OtherCardHolder(View(parentActivity), binding, false)
            }
            else -> {
                OtherCardHolder(View(parentActivity), ProfileCardItemBinding.inflate(LayoutInflater.from(parentActivity), parent, false), false)
            }
        }
    }

    /**
     * Binds by view type. The header gets section 0, ordinary rows get the section at their
     * position, and the LAST row gets no section data.
     */
    override fun onBindViewHolder(holder: OtherCardHolder, position: Int) {
        when (holder.itemViewType) {
            APP_CARD_HEADER -> {
                // The header row is at position 0, so it shows the list's first section.
                val section = fullProfile[position]
                (holder as HeaderCardHolder).bind(section)
                holder.bind(section)
            }
            APP_CARD_EDIT -> {
                //layout edit button
                holder.itemView.findViewById<View>(R.id.edit)
            }
            else -> {
                // Ordinary positions run from 1 to size-1 here, so the index stays inside the
                // list.
                val cardData = fullProfile[position]
                if (holder.itemViewType ==  APP_CARD_ITEM) {
                    holder.bind(cardData)
                }
            }
        }
    }

    /**
     * Loads a signature image from tileUrl into the drawee view. Intermediate and final images
     * both resize the view through updateViewSize, so the frame follows the image's proportions as
     * soon as any version arrives.
     */
    fun processSignatureImage(tileImage: SimpleDraweeView, tileUrl: String) {
        val controllerListener: ControllerListener<ImageInfo?> =
            object : BaseControllerListener<ImageInfo?>() {
                override fun onFinalImageSet(
                    id: String?,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                    super.onFinalImageSet(id, imageInfo, animatable)
                    updateViewSize(tileImage,imageInfo)
                }

                override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                    super.onIntermediateImageSet(id, imageInfo)
                    updateViewSize(tileImage,imageInfo)
                }
            }

        // setOldController lets Fresco reuse the view's current controller. Animated images play
        // on their own, and a failed load keeps whatever image was already shown.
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


    /**
     * Binds the header card. This covers the level and progress bar, reward points, the IM, award,
     * message and more-actions buttons, and the social buttons. It then fills childs1 with the
     * section's fields, except first and last name and the first three plain values. The order
     * matters only for weightSum, which reads button visibilities set earlier in the same bind.
     */
    open inner class HeaderCardHolder(view: View, cardBinding: ProfileCardItemBinding, isHeader: Boolean, val headerCardBinding: ProfileHeaderCardItemBinding) : OtherCardHolder(view, cardBinding, isHeader) {
        @SuppressLint("SetTextI18n", "InflateParams")
        override fun bind(profileData: ProfileData) {
            // The header card's own binding; the row binding of the base holder is cardBinding.
            val binding = headerCardBinding
            // The label is refreshed only when both level and total points are non-empty;
            // otherwise its text is left as it was.
            if (colleague.currentLevel != null && colleague.currentLevel.isNotEmpty() && colleague.TotalPoints != null && colleague.TotalPoints.isNotEmpty()) {
                updateLevelLabel()
            }
            // Reward controls are handled only on the own profile screen and when reward points
            // are enabled; elsewhere their visibility is left untouched.
            if (Utility.shouldShowRewardPoints(parentActivity, null) && parentActivity is SelfProfileView) {
                // Zero points still show the redeem controls; only a negative count hides them.
                // The count is also written into the shared cards cache, so both hold the same
                // number.
                if (colleague.rewardPointReceived >= 0) {
                    val allCards: AllCards? = ShareCache.allCards
                    if (allCards != null) {
                        allCards.available_points = colleague.rewardPointReceived.toString()
                    }
                    binding.redeemPoints.visibility = View.VISIBLE
                    binding.redeemNow.visibility = View.VISIBLE
                    // Code 11 goes to the shared card listener for the redeem button.
                    binding.redeemNow.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 11))
                    binding.redeemPointsLayout.show()
                    binding.redeemNow.backgroundTintList = MAThemeUtil.getLastBtnColorState(composeActionColor, composeActionColor)
                    binding.redeemNow.show()
                    binding.redeemPoints.text = KUtility.fromHtml(String.format(parentActivity.getString(R.string.str_reward_points_format), colleague.rewardPointReceived.toString()))
                } else {
                    binding.redeemPoints.visibility = View.GONE
                    binding.redeemNow.visibility = View.GONE
                    binding.redeemPointsDivider.visibility = View.GONE
                }
            }
            // The progress section needs an app type other than 7 and a non-guest user; otherwise
            // the bar, level label and divider are all hidden.
            if (EngageApp.getAppType() != 7 && !Engage.isGuestUser) {
                // A null user type or "N", in any case, hides the progress section.
                if (colleague.userType != null && !colleague.userType.equals("N", ignoreCase = true)) {
                    binding.progressbarLayout.visibility = View.VISIBLE
                    // The bar's progress layer, found by the standard progress id, is a
                    // ClipDrawable. It is tinted with the theme colour in SRC_IN mode, so only its
                    // shape keeps the colour.
                    val progress = ((binding.horizontalProgressbar.progressDrawable as LayerDrawable)
                            .findDrawableByLayerId(android.R.id.progress) as ClipDrawable)
                    progress.setColorFilter(themeColor, PorterDuff.Mode.SRC_IN)

                    binding.levelLabel.visibility = View.VISIBLE
                    binding.dividerSocial.visibility = View.VISIBLE
                    // Both point strings must be non-empty and the target must not be "0". The
                    // target divides the percentage below, so a zero target would divide by zero.
                    if (colleague.currentPoints != null && colleague.pointsToClearNextLevel != null && colleague.currentPoints.isNotEmpty() &&
                        colleague.pointsToClearNextLevel.isNotEmpty() && colleague.pointsToClearNextLevel != "0") {
                        var points = colleague.currentPoints.toInt()
                        val nextPoints = colleague.pointsToClearNextLevel.toInt()
                        // Points are capped at the target. Example: current "150" and target "100"
                        // give 100/100 and a full bar.
                        if (points > nextPoints) {
                            points = nextPoints
                        }
                        // Integer division truncates. Example: current "45" and target "120" give
                        // 4500 / 120 = 37 percent, with "45/120" in the score text.
                        val percent = (points * 100) / nextPoints
                        // The last level shows a full bar
                        var percentPoints = 100
                        // The last level hides the score text and keeps percentPoints at 100, so
                        // the bar is full whatever the points are.
                        if (colleague.isLastLevel) {
                            binding.totalScore.visibility = View.GONE
                        } else {
                            binding.totalScore.text = "$points/$nextPoints"
                            binding.totalScore.visibility = View.VISIBLE
                            percentPoints = percent
                        }
                        // Zero percent falls outside 1 to 100 and sets the bar to 0 without
                        // animation.
                        if (percentPoints in 1..100) {
                            // Only the first header bind that gets here animates, from 0 to the
                            // percentage over 1000 ms; later binds set the value directly, so
                            // scrolling back does not replay the animation.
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
            // The IM button needs an app type other than 7 and chat enabled; its label and icon
            // take the theme colour and taps go out with code 4.
            if (EngageApp.getAppType() != 7 && AppManager.isMangoChat) {
                binding.sendIm.visibility = View.VISIBLE
                MAThemeUtil.setTextViewThemeColor(binding.sendIm.findViewById<View>(R.id.send_im) as TextView)
                MAThemeUtil.setTextViewThemeColor(binding.sendIm.findViewById<View>(R.id.send_im_icon) as TextView)
                binding.sendIm.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 4))
            } else {
                binding.sendIm.visibility = View.GONE
            }

            // The award button needs awards enabled, a screen other than the own profile, and a
            // non-guest user.
            if (AppManager.isMangoAwards && !(parentActivity is SelfProfileView) && !Engage.isGuestUser) {
                // A boolean resource flag, or a colleague whose user type is exactly "G", hides
                // the award button.
                if (parentActivity.getResources().getBoolean(R.bool.isAloricaApp) || colleague.userType != null && colleague.userType == "G") {
                    binding.sendReward.visibility = View.GONE
                } else {
                    // Colleague awards must be allowed in the configuration and the colleague must
                    // not be the signed-in user; taps go out with code 5.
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
            // The message button needs messages enabled and DM limited mode off; taps go out with
            // code 6.
            if (AppManager.isMangoMessages && !ConfigurationCache.isDMLimitedMode) {
                binding.sendDM.visibility = View.VISIBLE
                MAThemeUtil.setTextViewThemeColor(binding.sendDM.findViewById<View>(R.id.send_msg) as TextView)
                MAThemeUtil.setTextViewThemeColor(binding.sendDM.findViewById<View>(R.id.send_msg_icon) as TextView)
                binding.sendDM.setOnClickListener(ColleagueCardClickListener(this@ColleagueInfoRecyclerAdapterCard, 6))
            } else {
                binding.sendDM.visibility = View.GONE
            }
            // The menu row gets weight sum 4 only when all four buttons are visible, otherwise 3.
            // Example: with the award button hidden the sum is 3.
            if (binding.sendDM.getVisibility() == View.VISIBLE && binding.sendIm.getVisibility() == View.VISIBLE && binding.sendReward.getVisibility() == View.VISIBLE && binding.actionsIcon.getVisibility() == View.VISIBLE) {
                binding.profileMenuLayout.weightSum = 4f
            } else {
                binding.profileMenuLayout.weightSum = 3f
            }

            // Social buttons and the owner's visibility icon are set after the action buttons.
            setSocialBtn(binding)

            MAThemeUtil.setTextViewThemeColor(binding.actionsIcon.findViewById<View>(R.id.more_options) as TextView)
            MAThemeUtil.setTextViewThemeColor(binding.actionsIcon.findViewById<View>(R.id.more_action_icon) as TextView)
            // The more-actions button always gets the theme colour and a ColorButtonClickListener
            // with code 9.
            binding.actionsIcon.setOnClickListener(ColorButtonClickListener(9, this@ColleagueInfoRecyclerAdapterCard, this))

            // Holders are reused, so rows from an earlier bind are removed before the section's
            // fields are added again.
            binding.childs1.removeAllViews()
            if (profileData.other.isNotEmpty()) {
                binding.childs1.visibility = View.VISIBLE
                binding.divider1.visibility = View.VISIBLE
                // A section keyed "overview" skips setEditModeHeader, so edit1 is not touched for
                // it in this bind.
                if (!profileData.key.equals("overview")) {
                    setEditModeHeader(binding, profileData)
                }
                // Counts plain values of any kind except media and signature, list values
                // included. While the count is under 3, each such value is skipped, and a
                // non-empty one raises the count. Example after the name fields: "Dev", "", "X",
                // "Y", "Z" skips "Dev" (1), "" (still 1), "X" (2) and "Y" (3), then shows "Z".
                var limitCallingSentences = 0
                for ((index, value) in profileData.other.withIndex()) {
                    if (!value.isEducation && !value.isExperiance && !value.isAddress) {
                        // First and last name never get a row in the header, in any letter case.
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
                    // Value lists split three ways: media, user chips, and any other list except
                    // social_media_handles, which setSocialBtn already shows.
                    if (value.isValueList) {
                        if (value.type.equals("media", ignoreCase = true)) {
                            // Media rows get a camel-cased label, which is also sent for
                            // translation, and an attachment list filled by
                            // Utility.setUsersAttachments.
                            val binding1 = ProfileAttachmentItemBinding.inflate(LayoutInflater.from(parentActivity), null, false)
                            binding1.attachmentLabel.text = Utility.toCamelCase(value.label)
                            TranslationUtility.setTranslationText(Utility.toCamelCase(value.label), binding1.attachmentLabel, parentActivity)
                            binding.childs1.addView(binding1.root)
                            Utility.setUsersAttachments(binding1.userAttchementList, value.attachments, parentActivity, value)

                            // Visibility icon rule used by every header row. On the own profile
                            // screen, limited visibility shows the lock icon and a private value
                            // with visibility enabled shows the eye-slash icon; anything else, and
                            // any other screen, hides it. Media uses codes 7 and 8.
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
                            if (value.valueList.isNotEmpty()) {
                                val binding1 = ProfileChildItemHeaderBinding.inflate(LayoutInflater.from(parentActivity), null, false)
                                // The custom movement method is what lets taps find the CustomSpan
                                // parts and highlight them.
                                binding1.label1.setMovementMethod(
                                    ClickableMovementMethod.instance
                                )
                                val spannableString = buildUserSpan(value, true)
                                binding1.label1.setText(spannableString!!.build())

                                if (isSelfProfileView()) {
                                    if (value.limitedVisibility) {
                                        binding1.visibilityIcon.text = parentActivity.getString(R.string.far_fa_user_lock)
                                        binding1.visibilityIcon.show()
                                        // Same visibility rule as the media row, with codes 9 and
                                        // 10.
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

                                // The divider is hidden only when this field is the section's last
                                // entry by index.
                                if (index == profileData.other.size - 1) {
                                    binding1.childDivider.hide()
                                } else {
                                    binding1.childDivider.show()
                                }
                                binding.childs1.addView(binding1.root)
                            }
                        } else if (!value.key.equals("social_media_handles", ignoreCase = true)) {
                            val binding1 = ProfileChildItemHeaderBinding.inflate(LayoutInflater.from(parentActivity), null, false)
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
                                    // The joined values are sent for translation, and
                                    // LabelTranslationCallback receives the result for this row's
                                    // binding.
                                    TranslationUtility.getTranslationText(TranslationModel(svalues, parentActivity, svalues, "", LabelTranslationCallback(binding1)))
                                }
                                if (isSelfProfileView()) {
                                    if (value.limitedVisibility) {
                                        binding1.visibilityIcon.text = parentActivity.getString(R.string.far_fa_user_lock)
                                        binding1.visibilityIcon.show()
                                        // Same visibility rule with codes 12 and 13; the icon is
                                        // handled only when the list has entries.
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
                            if (value.valueList.isNotEmpty()) {
                                binding.childs1.addView(binding1.root)
                            }
                        }
                    } else if (!value.isEducation && !value.isExperiance && !value.isAddress) {
                        if (value.key.equals("signature", ignoreCase = true)) {
                            if (value.value != null && value.value.isNotEmpty()) {
                                // A signature is shown only on the own profile screen and only
                                // when it is private or limited; in every other case nothing is
                                // added.
                                if ((value.isPrivate || value.limitedVisibility) && isSelfProfileView()) {
                                    val binding1: ProfileSignatureItemBinding = ProfileSignatureItemBinding.inflate(LayoutInflater.from(parentActivity), null, false)
                                    binding1.singatureLabel.text = Utility.toCamelCase(value.label)
                                    TranslationUtility.setTranslationText(Utility.toCamelCase(value.label), binding1.singatureLabel, parentActivity)
                                    binding1.singatureLabel.setTextColor(labelColor)
                                    binding1.singatureLabel.setGravity(Gravity.CENTER_HORIZONTAL)

                                    // Type "name" shows the value as text in the font chosen by
                                    // options. Any other type treats the value as an image URL.
                                    if (value.type.equals("name")) {
                                        binding1.signatureText.text = Utility.encodeTags(value.value)
                                        binding1.signatureText.typeface = KUtility.getRequiredFont(value.options, parentActivity)
                                        binding1.signatureText.show()
                                    } else {
                                        binding1.signatureText.hide()
                                        binding1.image.show()
                                        processSignatureImage(binding1.image, value.value)
                                    }

                                    // Same visibility rule, codes 16 and 17, except the outer
                                    // check already requires the own profile screen.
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
                                // This continue keeps a non-empty signature out of the generic row
                                // below, whether or not it was shown.
                                continue
                            }
                        }
                        // Generic rows need a non-empty value. The divider shows on every entry
                        // except the section's last by index.
                        if (value.value != null && value.value.isNotEmpty()) {
                            val binding1 = ProfileChildItemHeaderBinding.inflate(LayoutInflater.from(parentActivity), null, false)
                            if (index < profileData.other.size - 1) {
                                binding1.childDivider.show()
                            } else {
                                binding1.childDivider.hide()
                            }

                            when {
                                // Date values are epoch numbers as strings. "0" leaves both labels
                                // as inflated; other values are formatted with or without the year
                                // by isShowYear.
                                value.type == "date" -> {
                                    if (value.value != "0") {
                                        // Values in seconds are turned into milliseconds
                                        if (value.value.startsWith("-") && value.value.length <= 11 || value.value.length <= 10) {
                                            // With && binding tighter than ||, padding happens for
                                            // a "-" value up to 11 characters, or for any value up
                                            // to 10. Example: "1234567890" becomes
                                            // "1234567890000". The padded string is written back
                                            // into the model.
                                            value.value = value.value + "000"
                                        }

                                        // If the value does not parse as a Long, the label shows
                                        // "label: value" in bold HTML and the second label stays
                                        // as inflated.
                                        try {
                                            var showDate: String = TimeUtility.formatTimeOfByUserDateYear(value.value.toLong())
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
                                // Kid values come from subFields. Each entry with a non-blank
                                // value adds a bold label, a line break, the value and another
                                // break, and the whole text is sent for translation to
                                // KidTranslationCallback.
                                value.key == "kid" -> {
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
                                // A manager value with a non-empty man_id becomes a clickable name
                                // in label2 that uses ManagerClickableSpan for this value.
                                value.key.equals("manager", ignoreCase = true) && value.man_id != null && value.man_id.isNotEmpty() -> {
                                    val text = KUtility.fromHtml("<font color='" + labelColor + "'>" + Utility.toCamelCase(value.label) + "</font> ")
                                    val spannableString = SpannableStringBuilder(value.value)
                                    val cs = ManagerClickableSpan(this@ColleagueInfoRecyclerAdapterCard, value)

                                    // LinkMovementMethod is what lets the ClickableSpan receive
                                    // taps; without it the name would only be coloured.
                                    binding1.label2.setMovementMethod(
                                        LinkMovementMethod.getInstance()
                                    )

                                    // The span covers the whole manager name in the value view,
                                    // so only the name is clickable.
                                    spannableString.setSpan(cs, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    binding1.label2.setLinksClickable(true)
                                    binding1.label2.setLinkTextColor(linkColor)
                                    binding1.label1.text = text
                                    binding1.label2.text = spannableString
                                    binding1.label2.show()
                                }
                                // For values that are not dates, kids or managers, a value of
                                // exactly "0" adds no row and skips the visibility and counter
                                // steps.
                                value.value.equals("0") -> continue
                                else -> {
                                    // Default row: label and value both pass through linkifyHtml
                                    // with every link flag, and links take the theme colour.
                                    binding1.label2.setMovementMethod(LinkMovementMethod.getInstance())
                                    binding1.label2.setLinksClickable(true)
                                    binding1.label2.setLinkTextColor(ContextCompat.getColor(parentActivity, R.color.theme_color))

                                    binding1.label1.text = Utility.linkifyHtml("<font color='" + labelColor + "'>" + Utility.toCamelCase(value.label) + "</font> ", KUtility.getAllLinkFlag())
                                    binding1.label2.text = Utility.linkifyHtml(value.value, KUtility.getAllLinkFlag())
                                    // The value is sent for translation unless the key is exactly
                                    // "email_id" or "work_email"; the comparison is
                                    // case-sensitive.
                                    if (!value.key.equals("email_id") && !value.key.equals("work_email")) {
                                        TranslationUtility.getTranslationText(TranslationModel(value.value, parentActivity, value.value, "", EmailTranslationCallback(binding1)))
                                    }
                                    binding1.label2.show()

                                    // Landline, mobile and fax keys also get tel: links from the
                                    // phone number pattern, added on top of the links made above.
                                    if (value.key.equals("work_landline", ignoreCase = true) || value.key.equals("work_mobile", ignoreCase = true) || value.key.equals("work_fax", ignoreCase = true)) {
                                        Linkify.addLinks(binding1.label2, Utility.getPhoneNumberPattern(), "tel:",
                                            Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
                                    }
                                }
                            }

                            // Same visibility rule with codes 2 and 3.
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
                            // Rows that are added also raise the counter, which only matters for
                            // the skip check of later values.
                            limitCallingSentences++
                        }
                    } else {
                        // Education, experience and address fields in the header get one header
                        // row per subfield group, then one row per non-empty entry of that group.
                        // index1 counts down from the group count, so three groups read "Education
                        // 3", "Education 2", "Education 1".
                        var index1 = value.subFieldsList.size
                        var visibilityIconFlag = true
                        var subfieldIndex = 0
                        for (subValue in value.subFieldsList) {
                            // A lone education, experience or address field gets no header actions
                            if (profileData.other.size == 1 && (value.isAddress || value.isExperiance || value.isEducation)) {
                                visibilityIconFlag = false
                            }
                            val binding1 = HeaderProfileBinding.inflate(LayoutInflater.from(parentActivity), null, false)

                            // The post-decrement uses the current number in the label and lowers
                            // it for the next group; address groups all read "Address".
                            binding1.label.text = if (value.isEducation) "Education " + index1-- else if (value.isExperiance) "Experience " + index1-- else "Address"

                            binding1.edit.init()
                            // The tag holds the group's position so MultiActionClickListener can
                            // tell which group's edit was tapped.
                            binding1.edit.tag = subfieldIndex

                            if (visibilityIconFlag) {
                                binding1.edit.text = parentActivity.getString(R.string.fa_pencil)
                                binding1.add.text = parentActivity.getString(R.string.fa_plus)
                                // Only the first group shows the header label and the visibility
                                // icon, codes 14 and 15. Here the eye-slash icon also requires
                                // isSelf() to be false.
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
                                // The privacy switch and add button appear only in self mode on
                                // the first group. The switch is shown only when visibility is
                                // enabled.
                                if (isSelf() && subfieldIndex == 0) {
                                    if (value.visibilityEnabled) {
                                        MAThemeUtil.setSwitchColor(binding1.isPrivate)
                                        binding1.isPrivate.show()
                                        // The old listener is removed before isChecked is set, so
                                        // restoring the saved state does not fire
                                        // ProfileVisibilityListener as if the user had toggled it.
                                        binding1.isPrivate.setOnCheckedChangeListener(null)
                                        binding1.isPrivate.isChecked = value.isPrivate
                                        binding1.isPrivate.setOnCheckedChangeListener(ProfileVisibilityListener(0, value, profileData, this@ColleagueInfoRecyclerAdapterCard))
                                    } else {
                                        binding1.isPrivate.hide()
                                    }
                                    binding1.add.show()
                                    // The add button passes code 0, the field and the section to
                                    // EditProfileClickListener.
                                    binding1.add.setOnClickListener(EditProfileClickListener(0, value, profileData, this@ColleagueInfoRecyclerAdapterCard))
                                }
                            } else {
                                binding1.add.hide()
                            }

                            // In self mode each group's pencil opens MultiActionClickListener with
                            // code 0. Outside self mode it is invisible, so the header keeps its
                            // layout width.
                            if (isSelf()) {
                                binding1.edit.show()
                                binding1.edit.setOnClickListener(MultiActionClickListener(0, binding1, this@ColleagueInfoRecyclerAdapterCard, profileData, value))
                            } else {
                                binding1.edit.invisible()
                            }

                            // The group's header row goes in before its entries, so the entries
                            // appear under it.
                            binding.childs1.addView(binding1.root)
                            // Empty entries are skipped. Each key chooses where its value goes,
                            // and only keys that add a row change the layout.
                            for (model in subValue) {
                                if (model.value != null && model.value.isNotEmpty()) {
                                    val binding2 = ProfileChildItemBinding.inflate(LayoutInflater.from(parentActivity), null, false)

                                    if (subfieldIndex < subValue.size) {
                                        binding2.dividerView.show()
                                    } else {
                                        binding2.dividerView.hide()
                                    }
                                    binding2.label.text = model.label

                                    // address_type adds no row: its value replaces the group
                                    // header's text.
                                    if (model.key == "address_type") {
                                        binding1.label.text = model.value
                                    } else if (model.key == "primary_address") {
                                        binding2.label.text = parentActivity.getString(R.string.str_address_type)
                                        binding2.summary.text = model.label
                                        TranslationUtility.getTranslationText(TranslationModel(model.label, parentActivity, model.label, "", AddressTypeTranslationCallback(binding2)))
                                        binding.childs1.addView(binding2.root)
                                    } else if (model.key == "state") {
                                        // The state name is looked up with the seventh entry of
                                        // the same group as second argument, and the result is
                                        // sent for translation.
                                        val stateName = Utility.getStateName(model.value, subValue[6].value)
                                        binding2.summary.text = stateName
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
                            // Moves to the next group; this also sets the tag and the first-group
                            // checks of the next header row.
                            subfieldIndex += 1
                        }
                    }
                }
                // The container and its divider collapse when every field was skipped or empty,
                // and show again otherwise, since the holder may be reused.
                if (binding.childs1.childCount == 0) {
                    binding.childs1.visibility = View.GONE
                    binding.divider1.visibility = View.GONE
                } else {
                    binding.childs1.visibility = View.VISIBLE
                    binding.divider1.visibility = View.VISIBLE
                }
            } else {
                // A section with no fields at all hides the container and divider.
                binding.childs1.visibility = View.GONE
                binding.divider1.visibility = View.GONE
            }
        }
    }


    /**
     * Holder for ordinary section cards and the trailing row, and base of the header holder. The
     * item view is the card binding's root unless isHeader is true; then the supplied view is
     * required. bind resets reused views and then fills childs with one row per field.
     */
    open inner class OtherCardHolder(view: View?, val binding: ProfileCardItemBinding, isHeader: Boolean) :
        RecyclerView.ViewHolder(if (isHeader) view!! else binding.root) {
        val cardBinding: ProfileCardItemBinding = binding
        @SuppressLint("InflateParams")
        open fun bind(profileData: ProfileData) {
            // Reset first, because the holder may carry the edit text, icon text, switch and
            // background of a section bound earlier.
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
                // The trimmed label is set, then the untrimmed label goes to translation, which
                // may replace it.
                binding.headerLabel.text = profileData.label.trim()
                TranslationUtility.setTranslationText(
                    profileData.label, binding.headerLabel, parentActivity
                )
            }
            // Earlier rows are removed, so rebinding does not pile up child views.
            binding.childs.removeAllViews()
            // False when the section's only field is an address, experience or education entry.
            // The card's own header then takes the field's label, the card-level edit shows a
            // plus, and the switch and icon on the card are used instead of those on the group.
            var shouldShowHeadlabel = true
            if (profileData.other.size == 1) {
                val keyValueHeader = profileData.other[0]
                if (keyValueHeader.isAddress || keyValueHeader.isExperiance || keyValueHeader.isEducation) {
                    shouldShowHeadlabel = false
                }
            }
            // The edit button is set up only for sections that have fields.
            if (profileData.other.isNotEmpty()) {
                setEditMode(binding, profileData)
                for (i in profileData.other.indices) {
                    val keyValue = profileData.other[i]
                    // Media cards follow the header's media row, with codes 18 and 19 for the two
                    // visibility icons.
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
                            // Chip cards need a non-empty list. The summary uses
                            // ClickableMovementMethod and the label-less chip text from
                            // buildPlainSpan; visibility codes are 26 and 27.
                            val editProfileSearchValues = keyValue.valueList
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
                                bindingItem.summary.movementMethod =
                                    ClickableMovementMethod.instance
                                val spannableBuilder: RoundedCornersBackgroundSpan.Builder? =
                                    buildPlainSpan(this@ColleagueInfoRecyclerAdapterCard, keyValue)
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
                            // Other lists except social handles: values whose trimmed form is
                            // non-empty are collected, joined with commas, shown as HTML and sent
                            // for translation.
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
                                val moreValues = ArrayList<String?>()
                                for (valueList in keyValue.valueList) {
                                    // The trim removes every character up to the space code, like
                                    // Java trim. The untrimmed value is what gets added, so " Java
                                    // " keeps its spaces in the joined text.
                                    val value = valueList.value.trim { it <= ' ' }
                                    if (value.isNotEmpty()) moreValues.add(valueList.value)
                                }
                                if (moreValues.isNotEmpty()) {
                                    bindingItem.summary.text =
                                        KUtility.fromHtml(TextUtils.join(",", moreValues))
                                    run {
                                        val response = TextUtils.join(
                                            ",",
                                            moreValues
                                        )
                                        TranslationUtility.getTranslationText(
                                            TranslationModel(
                                                response,
                                                parentActivity,
                                                response,
                                                "",
                                                object : TranslationCallBack {
                                                    // The translated text replaces the summary as HTML
                                                    // when the callback arrives.
                                                    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                                                    val translatedText = translationModelObject.translatedMessage
                                                    bindingItem.summary.text =
                                                        KUtility.fromHtml(translatedText)
                                                } }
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
                                    // The divider shows on every field except the section's last
                                    // by index; the corner step below may hide it again.
                                    if (i < profileData.other.size - 1) show(bindingItem.dividerView)
                                    else hide(bindingItem.dividerView)
                                    // Rows next to an address, education or experience entry get
                                    // their own rounded white background. Example: fields address,
                                    // phone, education. The phone row sees an address above it and
                                    // gets top corners plus a 10 dp top margin; then it sees
                                    // education below, so it switches to all corners and hides its
                                    // divider.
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
                                                // New parameters replace the root's current ones,
                                                // which sets the gap above this row.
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
                                                // isTopAddress decides between all corners and
                                                // bottom corners only, so the bottom check never
                                                // undoes the top margin.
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
                        // Card signatures appear only on the own profile screen and only when
                        // private or limited. Name type shows styled text and hides the image;
                        // other types hide the text and load the value as an image.
                        if (keyValue.key.equals("signature", ignoreCase = true)) {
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
                                // Same neighbour corner rule as list rows. The signature layout
                                // has no divider, so nothing is hidden here.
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
                            // Generic card row for a non-empty single value; its label is
                            // camel-cased and also sent for translation.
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
                            if (i < profileData.other.size - 1) show(bindingItem.dividerView)
                            else hide(bindingItem.dividerView)
                            if (keyValue.type == "date") {
                                if (keyValue.value != "0") {
                                    // Values in seconds are padded to milliseconds
                                    if (keyValue.value.startsWith("-") && keyValue.value.length <= 11 || keyValue.value.length <= 10) {
                                        // The same seconds-to-milliseconds padding as the header
                                        // applies. The padded string is written back into the
                                        // model before parsing.
                                        keyValue.value = keyValue.value + "000"
                                    }
                                    try {
                                        var formattedDate =
                                            TimeUtility.formatTimeOfByUserDateYear(keyValue.value.toLong())
                                        if (!keyValue.isShowYear) {
                                            formattedDate =
                                                TimeUtility.formatTimeOfByUserDateWithoutYear(keyValue.value.toLong())
                                        }
                                        bindingItem.summary.text = formattedDate
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure shows the stored value, already padded,
                                        // as plain text.
                                        bindingItem.summary.text = keyValue.value
                                    }
                                }
                            } else if (keyValue.key == "kid") {
                                // Kid entries build the same bold-label HTML as the header. An
                                // anonymous callback swaps in the translated HTML.
                                if (keyValue.subFields.size > 0) {
                                    var kidsText = ""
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
                                                object : TranslationCallBack {
                                                    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                                                    val translatedText = translationModelObject.translatedMessage
                                                    bindingItem.summary.text =
                                                        KUtility.fromHtml(translatedText)
                                                } }
                                            )
                                        )
                                    }
                                }
                            } else if (keyValue.key.equals("manager", ignoreCase = true) && !keyValue.man_id.isNullOrEmpty()) {
                                // The whole manager name becomes a ClickableSpan that opens the
                                // colleague profile for man_id. LinkMovementMethod lets it receive
                                // taps.
                                val builder = SpannableStringBuilder(keyValue.value)
                                val clickableSpan = object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        parentActivity.openColleagueProfile(keyValue.man_id)
                                    }
                                }
                                builder.setSpan(clickableSpan, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                bindingItem.summary.movementMethod = LinkMovementMethod.getInstance()
                                bindingItem.summary.linksClickable = true
                                bindingItem.summary.setLinkTextColor(linkColor)
                                bindingItem.summary.text = builder
                            } else {
                                // Plain values are shown as text, with translation skipped for the
                                // two email keys.
                                bindingItem.summary.movementMethod = LinkMovementMethod.getInstance()
                                bindingItem.summary.text = keyValue.value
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
                                // Phone keys get only tel: links from the phone pattern; every
                                // other key gets all link kinds.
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
                            // Same neighbour corner rule as list rows, including hiding the
                            // divider when the next field is an entry group.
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
                        // When the address is the section's only field, the card header shows the
                        // field's label.
                        if (!shouldShowHeadlabel) {
                            binding.headerLabel.text = keyValue.label
                        }
                        if (isSelf()) {
                            // In self mode, when there are no groups or the first group has no
                            // values, a placeholder with the add wording goes in. The normal group
                            // loop below still runs over any groups present.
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
                                if (shouldShowHeadlabel) {
                                    if (isSelf()) {
                                        show(bindingItem.mainLayout)
                                        // With the section label shown, the placeholder sits
                                        // inside an expandable row whose own card is hidden. It
                                        // gets 10 dp margins above and below through its
                                        // emptyCardView.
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
                                // The expandable row's header takes the field label. In self mode
                                // its edit button passes code 2 to EditProfileClickListener.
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
                        // One expandable row per address group, switched to its address layout.
                        var subFieldIndex = 0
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
                            // Margins when the section label is shown. The first group gets 5 dp
                            // above and 10 dp below, plus padding on label and icon when the
                            // section is not the first field. The last group gets none, and middle
                            // groups get 10 dp below. A single group counts as first.
                            if (shouldShowHeadlabel) {
                                if (subFieldIndex == 0) {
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
                                } else if (subFieldIndex == keyValue.subFieldsList.size - 1) {
                                    layoutParams.setMargins(0, 0, 0, 0)
                                    bindingItem.cardView.layoutParams = layoutParams
                                } else {
                                    layoutParams.setMargins(0, 0, 0, UiUtility.dpToPx(parentActivity, 10f))
                                    bindingItem.cardView.layoutParams = layoutParams
                                }
                            } else {
                                if (subFieldIndex == keyValue.subFieldsList.size - 1) {
                                    layoutParams.setMargins(0, 0, 0, 0)
                                    bindingItem.cardView.layoutParams = layoutParams
                                } else {
                                    layoutParams.setMargins(0, 0, 0, UiUtility.dpToPx(parentActivity, 10f))
                                    bindingItem.cardView.layoutParams = layoutParams
                                }
                            }
                            // Each group is read by position: 0 type, 1 line one, 2 line two, 3
                            // city, 4 state, 5 zip, 6 country, 7 primary flag. Each read is
                            // guarded by the group size. Example: "Home","Line A","","City
                            // B","S1","12345","C1","1" gives a primary-marked type, line two
                            // hidden, and state and country names from S1 and C1.
                            if (keyValues.size >= 1 && keyValues[0].value.length > 0) {
                                var isPrimary = false
                                // Only a value of exactly "1" in the eighth entry marks the
                                // address as primary.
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
                            // Everything below, including adding the row, depends on a non-empty
                            // first address line. A group without one never reaches childs.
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
                                // The state is resolved only when both the state and the country
                                // entry are non-empty, because the lookup needs the country.
                                if (keyValues.size >= 7) {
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
                                // The country name is looked up twice, once for display and once
                                // for translation.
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
                                // In self mode the group's pencil gets its position as tag and
                                // MultiActionClickListener code 2. The card-level switch shows
                                // when visibility is enabled and the address is the section's only
                                // field.
                                if (isSelf()) {
                                    bindingItem.edit.init()
                                    bindingItem.edit.setTextColor(
                                        ContextCompat.getColor(
                                            parentActivity,
                                            R.color.black_dark
                                        )
                                    )
                                    bindingItem.edit.tag = subFieldIndex
                                    show(bindingItem.edit)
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
                                // For a lone address field the first group sets up the card-level
                                // icon and switch. The lock icon uses code 0, and the eye-slash,
                                // or empty text when not private, uses code 1.
                                if (!shouldShowHeadlabel && subFieldIndex == 0) {
                                    if (isSelfProfileView()) {
                                        if (keyValue.limitedVisibility) {
                                            binding.visibilityIcon.text =
                                                parentActivity
                                                    .getString(
                                                        R.string.far_fa_user_lock
                                                    )
                                            // The icon shows only outside edit mode; in self mode
                                            // the switch shows the privacy state instead.
                                            if (!isSelf()) show(binding.visibilityIcon)
                                            else hide(binding.visibilityIcon)
                                            binding.visibilityIcon.setOnClickListener(
                                                VisibilityIconClickListener(
                                                    this@ColleagueInfoRecyclerAdapterCard, 0
                                                )
                                            )
                                        } else if (keyValue.visibilityEnabled) {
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
                                        binding.isPrivate.setOnCheckedChangeListener(
                                            null
                                        )
                                        // The switch is unhooked, set to enabled-and-private, then
                                        // hooked to ProfileVisibilityListener code 3, so restoring
                                        // the state fires no change.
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
                                } else if (subFieldIndex == 0) {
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
                                    // Groups after the first hide their header edit button.
                                    hide(bindingItem.headerEdit)
                                }
                            } else {
                                bindingItem.addressType.visibility = View.GONE
                                bindingItem.addressLine1.visibility = View.GONE
                                bindingItem.root.setPadding(0, 0, 0, 0)
                                bindingItem.divider.visibility = View.GONE
                            }
                            subFieldIndex++
                        }
                        // After the groups, the card-level edit shows in self mode. It is a plus
                        // for a lone entry field and a pencil otherwise, and its listener carries
                        // the section and 2.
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
                                    this@ColleagueInfoRecyclerAdapterCard, profileData, 2
                                )
                            )
                        } else {
                            // Outside self mode the card's switch and edit button are hidden.
                            hide(binding.isPrivate)
                            hide(binding.edit)
                        }
                    } else {
                        // Education and experience set the card-level edit before their groups,
                        // the same way as address but with 3.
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
                        // Counts down from the group count for the "Education N" or "Experience N"
                        // labels, like the header.
                        var subCounter = keyValue.subFieldsList.size
                        var subFieldIndex = 0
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
                            bindingItem.edit.tag = subFieldIndex
                            MAThemeUtil.setSwitchColor(bindingItem.isPrivate)

                            // For a lone field the first group sets the card-level icon, codes 4
                            // and 5, and switch, ProfileVisibilityListener code 1. The switch is
                            // unhooked before its state is restored.
                            if (!shouldShowHeadlabel && subFieldIndex == 0) {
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
                            } else if (subFieldIndex == 0) {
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
                            // In self mode each group's pencil uses MultiActionClickListener code
                            // 1. Outside self mode it is hidden and takes no space.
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
                            // Same margin scheme as address groups, except the first group's label
                            // padding is applied whatever the section's position.
                            if (shouldShowHeadlabel) {
                                if (subFieldIndex == 0) {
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
                                } else if (subFieldIndex == (keyValue.subFieldsList.size - 1)) {
                                    layoutParams.setMargins(0, 0, 0, 0)
                                    bindingItem.cardView.layoutParams = layoutParams
                                } else {
                                    layoutParams.setMargins(0, 0, 0, UiUtility.dpToPx(parentActivity, 10f))
                                    bindingItem.cardView.layoutParams = layoutParams
                                }
                            } else {
                                if (subFieldIndex == (keyValue.subFieldsList.size - 1)) {
                                    layoutParams.setMargins(0, 0, 0, 0)
                                    bindingItem.cardView.layoutParams = layoutParams
                                } else {
                                    layoutParams.setMargins(0, 0, 0, UiUtility.dpToPx(parentActivity, 10f))
                                    bindingItem.cardView.layoutParams = layoutParams
                                }
                            }
                            // Non-empty values fill fixed slots by key. Experience maps comp_desc
                            // to roles, employer to employer, and position to title, and both
                            // kinds fill start and end year. Unknown keys are ignored, and each
                            // group's binding is new, so unused slots stay as inflated.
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
                                    // Education reuses the employer and title slots for school and
                                    // degree. Its end year hides divider4, while experience's end
                                    // year shows it.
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
                            // Education and experience cards get the recentPplBg background
                            // instead of the white set at the start of bind.
                            binding.cardView.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    parentActivity, R.color.recentPplBg
                                )
                            )
                            // The emptiness test always looks at the first group, so every group
                            // of the section follows it. With the first group filled, each group
                            // is added; with it empty, self mode gets a placeholder per group and
                            // others get nothing.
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
                                        // The placeholder of the first group gets 10 dp above and
                                        // below; later ones get 10 dp below only.
                                        if (subFieldIndex == 0) {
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
                            subFieldIndex++
                        }
                    }
                }
                // Outside self mode a card that produced no rows is collapsed. Its main layout is
                // gone and its root gets 0 by 0 parameters, so it takes no space in the list.
                // Otherwise full-width parameters are set again, since the holder may have been
                // collapsed before.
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
                // A section with no fields hides its header label; childs was already emptied
                // above, so the card shows no content.
                hide(binding.headerLabel)
            }
        }
    }
}
