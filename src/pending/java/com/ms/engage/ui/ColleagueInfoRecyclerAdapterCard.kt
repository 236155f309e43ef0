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

/**
 * Adapter for the colleague profile cards. isCurrentUser, not isSelf, decides owner-only UI such
 * as the social visibility indicator.
 */
class ColleagueInfoRecyclerAdapterCard(
    fullProfile: ArrayList<ProfileData>,
    private var parentActivity: ColleagueProfileView,
    private var colleague: EngageUser,
    private var isSelf: Boolean,
    onClickListener: View.OnClickListener
) : RecyclerView.Adapter<ColleagueInfoRecyclerAdapterCard.OtherCardHolder>() {

    companion object {
        /**
         * View-type ids for the header, last and other cards; they must stay distinct from each
         * other.
         */
        const val HEADER = 5
        const val LAST = 8
        const val OTHER = 2

        @JvmStatic
        fun buildPlainSpan(
            card: ColleagueInfoRecyclerAdapterCard,
            value: KeyValue
        ): RoundedCornersBackgroundSpan.Builder {
            // Delegates to the instance builder with false as the second flag, so callers without
            // an adapter reference get the plain form of the user span.
            return card.buildUserSpan(value, false)
        }
    }

    // Properties
    private val themeColor: Int
    private var headerBinding: ProfileHeaderCardItemBinding? = null
    private var cardItems: ArrayList<ProfileData> = fullProfile
    private var editMode = false
    private val composeActionColor: Int
    private val linkColor: Int
    private val blackColor: Int
    private val labelColor: Int
    private val clickListener: View.OnClickListener
    private val bottomCornersShape: ShapeAppearanceModel
    private val allCornersShape: ShapeAppearanceModel
    private val topCornerShape: ShapeAppearanceModel
    private var isCurrentUser = false
    private var cornerRadius = -1

    // Constructors
    init {
        clickListener = onClickListener
        // Ids are compared ignoring case, so a colleague id that differs from the logged-in id
        // only in letter case still counts as the current user.
        isCurrentUser = colleague.id.equals(Utility.getFelixID(parentActivity), ignoreCase = true)
        themeColor = parentActivity.resources.getColor(R.color.theme_color)
        val greyColor = ContextCompat.getColor(parentActivity, R.color.grey)
        MAThemeUtil.getLastBtnColorState(themeColor, greyColor)
        labelColor = ContextCompat.getColor(parentActivity, R.color.ack_color)
        linkColor = ContextCompat.getColor(parentActivity, R.color.home_text_color)
        composeActionColor =
            ContextCompat.getColor(parentActivity, R.color.compose_final_action_color)
        blackColor = parentActivity.resources.getColor(R.color.black)
        // The radius is in pixels, so the corners look the same on every screen density. For
        // example, 10dp at density 2.0 gives 20px. It is set before the shapes below, which read
        // it.
        cornerRadius = UiUtility.dpToPx(parentActivity, 10f)
        bottomCornersShape = ShapeAppearanceModel.builder()
            .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius.toFloat())
            .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius.toFloat())
            .build()
        topCornerShape = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius.toFloat())
            .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius.toFloat())
            .build()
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
        // Every entry is visited, and one non-empty value is enough to return false. An empty list
        // returns true.
        val iterator = list.iterator()
        var allEmpty = true
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (!TextUtils.isEmpty(next.value)) {
                allEmpty = false
            }
        }
        return allEmpty
    }

    // Placeholder card shown when an education, experience or address section has no entries
    private fun fetchEmptyView(value: KeyValue, isAdd: Boolean): View {
        // Inflated with no parent and not attached; the caller decides where the placeholder goes.
        val binding = ExpEduAddrEmptyLayoutBinding.inflate(LayoutInflater.from(parentActivity), null, false)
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

    private fun sendIM() {
        val intent = Intent(parentActivity, MAComposeScreen::class.java)
        val conversationId = colleague.conversationId
        // A lookup happens only for a non-blank id. A conversation missing from the cache is
        // created there with the logged-in user and this colleague as members. A blank id leaves
        // conversation null.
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
        // The raw conversation id is passed even when it is null or blank; the lookup above only
        // affects the FROM_NOTIFICATION flag.
        intent.putExtra("conv_id", colleague.conversationId)
        intent.putExtra("colleague_felix_id", colleague.id)
        intent.putExtra("isNewConversation", false)
        intent.putExtra("fromInfo", true)
        // FROM_NOTIFICATION is added only when a cached conversation exists and its data is not
        // stale.
        if (conversation != null && !conversation.isDataStale) {
            intent.putExtra("FROM_NOTIFICATION", true)
        }
        // The activity is marked before the compose screen launches, so the mark is already in
        // place when the result comes back.
        parentActivity.markActivityAsPerformed()
        // Request code 13 is how the parent activity recognises this compose screen's result.
        parentActivity.startActivityForResult(intent, 13)
    }

    private fun setSocialBtn(binding: ProfileHeaderCardItemBinding) {
        val socialMediaHandle = colleague.socialMediaHandle
        if (socialMediaHandle != null) {
            val valueList = socialMediaHandle.valueList
            if (valueList != null) {
                // Handles are positional: index 0 is Facebook, 1 Twitter, 2 Instagram and 3
                // Snapchat. The list is indexed up to 3, so it must hold at least four entries.
                val facebookValue = valueList[0]
                val listener = clickListener
                // A button shows only for a non-null entry with a non-empty value. The value is
                // stored as the view tag so the shared click listener can read which handle was
                // tapped.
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
                // Once a handle list exists, the divider stays visible even when all four buttons
                // end up hidden.
                binding.dividerSocial.visibility = View.VISIBLE
                // Only the profile owner sees the visibility indicator, and only when a handle is shown
                if (isCurrentUser) {
                    if (!binding.facebookBtn.isVisible && !binding.tweeterBtn.isVisible
                        && !binding.instagramBtn.isVisible && !binding.snapBtn.isVisible
                    ) {
                        // With no handle shown, the method returns here and leaves visibilityIcon
                        // unchanged.
                        return
                    }
                    val handle = colleague.socialMediaHandle
                    // Limited visibility is checked first and takes precedence over the private
                    // state. Its listener gets 0, while the private state below gets 1.
                    if (handle.limitedVisibility) {
                        binding.visibilityIcon.text = parentActivity.getString(R.string.far_fa_user_lock)
                        binding.visibilityIcon.show()
                        binding.visibilityIcon.setOnClickListener(ProfileVisibilityClickListener(this, 0))
                        return
                    }
                    // The private icon shows only when visibility control is enabled and the
                    // handle is private. Any other state falls through and hides the icon.
                    if (handle.visibilityEnabled && handle.isPrivate) {
                        binding.visibilityIcon.text = parentActivity.getString(R.string.far_fa_eye_slash)
                        binding.visibilityIcon.show()
                        binding.visibilityIcon.setOnClickListener(ProfileVisibilityClickListener(this, 1))
                        return
                    }
                    binding.visibilityIcon.hide()
                }
                return
            }
        }
        // Reached only when the colleague has no social handle or its value list is null.
        binding.dividerSocial.visibility = View.GONE
    }

    private fun updateViewSize(view: SimpleDraweeView, info: ImageInfo?) {
        if (info != null) {
            view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            // Width and height are converted to float before dividing, so the ratio is not
            // truncated. For example, a 400x200 image gives 2.0, and with wrap-content width the
            // view keeps that ratio.
            view.aspectRatio = info.width.toFloat() / info.height
        }
    }
}
