/*
 * Works as one function object that does one of five UI jobs for the approval screens, chosen by
 * mode. Mode 0 builds a post header view from a Post. Mode 1 queues a FeedTaskRunnable on a
 * LinearLayout. Mode 2 copies an edited text field value into state and passes its text on. Mode 3
 * creates a cookie-enabled MAMWebView, and any other mode loads a draft post page into a WebView.
 * The context and payload fields are untyped and are cast differently in each mode, so the caller
 * must pair each mode with matching objects or a ClassCastException is thrown.
 */
package com.ms.engage.ui.uac.composeui

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import com.microsoft.intune.mam.client.widget.MAMWebView
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.EngageUser
import com.ms.engage.Cache.MAColleaguesCache
import com.ms.engage.Cache.Post
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.PostTitleBinding
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.feed.holder.FeedTaskRunnable
import com.ms.engage.ui.uac.UACApprovalActionActivity
import com.ms.engage.ui.uac.viewmodel.UACApprovalFeedDetails
import com.ms.engage.utils.CommonWebViewSettings
import com.ms.engage.utils.Constants
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.removeLinksUnderline
import com.ms.engage.utils.show
import android.content.Context
import kotlin.jvm.internal.Ref

class ApprovalFeedComposeLambda(
    val mode: Int,
    val context: Any?,
    val payload: Any?,
) : (Any?) -> Any? {
    /**
     * Fixes mode 1, with the activity as context and the details as payload, so invoke must then
     * receive the LinearLayout that will run the task.
     */
    constructor(details: UACApprovalFeedDetails, activity: BaseActivity) : this(1, activity, details)

    /**
     * Mode 0 ignores p1 and returns the inflated root view. Mode 3 returns the new web view, and
     * the other modes return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> (context as BaseActivity).run {
            val post = payload as Post
            val binding = PostTitleBinding.inflate(LayoutInflater.from(this))
            val view = binding.root

            // announcement bar
            binding.setMustReaderAnnouncement(post, this)

            updateTitle(binding, post, getString(R.string.str_post_as), this)

            // shared with the profile click listener
            val creatorID = Ref.ObjectRef<String>()
            creatorID.element = ""
            var senderImgUrl = ""
            var senderName = ""
            var tempCreatedAt = ""
            // Only types 2 and 0 fill in the sender and time; for any other type all three stay
            // empty, so the time is not set and the profile image block is skipped.
            if (post.type == 2 || post.type == 0) {
                post.creatorID?.let {
                    val colleagueProfile = MAColleaguesCache.getColleague(post.creatorID) // getting updated info from local model.
                    if (colleagueProfile != null) {
                        senderName = colleagueProfile.name ?: ""
                        // The image URL always comes from the post; only the name prefers the
                        // cached colleague.
                        senderImgUrl = post.creatorImgUrl ?: ""
                    } else {
                        senderName = post.creatorName ?: ""
                        senderImgUrl = post.creatorImgUrl ?: ""
                    }
                    creatorID.element = post.creatorID ?: ""
                }
                tempCreatedAt = post.createdAt

                if (Utility.isServerVersion15_5(this)) {
                    // On such servers a present, non-"0" updatedAt replaces createdAt as the shown
                    // time.
                    if (post.updatedAt != null && post.updatedAt != "0") {
                        tempCreatedAt = post.updatedAt ?: ""
                    }
                }
            }
            var teamName = post.teamName
            if (teamName.isNullOrEmpty()) teamName = ""

            // The theme color is masked to its low 24 bits and printed as six hex digits, so
            // 0xFF1A73E8 becomes "1A73E8" with the alpha dropped for the HTML title.
            binding.createdBy.text = KUtility.fromHtml(KUtility.formatPostTitle(post.creatorName, teamName, post.creatorID, post.conversation_id?.toString()
                    ?: "", post.assocFeedID, post.isInMultipleTeams, String.format("%06X", ContextCompat.getColor(this, R.color.theme_color) and 0xffffff), Constants.COLOR_BLACK, this, post.isForMultipleUsers, post.id))

            binding.createdBy.removeLinksUnderline()
            // Links in the title stay inactive for drafts and scheduled posts.
            binding.createdBy.setLinksClickable(!post.isDraft && !post.isScheduled)
            binding.createdBy.setLinkTextColor(MAThemeUtil.getThemeColor(this))
            binding.createdBy.movementMethod = LinkMovementMethod.getInstance()

            if (tempCreatedAt.isNotEmpty())
                // The stored time must be numeric text; anything else throws NumberFormatException
                // here.
                binding.createdAt.text = TimeUtility.formatTime(tempCreatedAt.toLong())

            if (senderImgUrl.isNotEmpty()) {
                binding.userProfile.show()
                binding.profileImg.show()

                // Builds a user from the header data and registers it in the colleague cache;
                // hasDefaultPhoto is only set after the add.
                val user = EngageUser(creatorID.element, senderName)
                user.presence = 1
                user.presenceStr = ""
                user.userType = ""
                user.imageUrl = senderImgUrl
                user.profileImage = null
                MAColleaguesCache.addColleaguetoMasterAll(user)

                user.hasDefaultPhoto = Utility.isDefaultPhoto(user.imageUrl)
                //check if Preference - Image Shape is set as circle or square
                if (Utility.getPhotoShape(this) == 2) {
                    val roundingParams = binding.profileImg.hierarchy.roundingParams
                    if (roundingParams != null) {
                        roundingParams.setRoundAsCircle(true)
                        binding.profileImg.hierarchy.roundingParams = roundingParams
                    }
                }
                binding.profileImg.hierarchy.setPlaceholderImage(Cache.getDefaultDrawableFromSenderName(this, senderName, UiUtility.dpToPx(this, 50f)))
                if (!user.hasDefaultPhoto) {
                    // Spaces are escaped so the URI parses, e.g. "a b.png" becomes "a%20b.png".
                    val finalImageUrl = senderImgUrl.replace(" ", "%20")
                    binding.profileImg.setImageURI(finalImageUrl)
                } else binding.profileImg.setImageURI("")


                binding.profileImg.setOnClickListener(ApprovalClickListener(this, creatorID, 0))
            }
            view
        }
        1 -> (p1 as LinearLayout).run {
            val item  = payload as UACApprovalFeedDetails
            // Posting defers the task to the view's message queue, so it runs after this call
            // returns rather than during composition.
            post(FeedTaskRunnable(this, 2, item, this@ApprovalFeedComposeLambda.context as BaseActivity))
            Unit
        }
        2 -> (p1 as TextFieldValue).run {
           (context as MutableState<TextFieldValue>).value = this
            (payload as (String)->Unit).invoke(this.text)
        }
        3 -> (p1 as Context).run {
            val activity = context as UACApprovalActionActivity
            val open = payload as MutableState<Boolean>
            MAMWebView(this).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                webViewClient = ApprovalWebViewClient(activity, open)
                val webSettings: WebSettings = settings
                webSettings.loadsImagesAutomatically = true
                webSettings.builtInZoomControls = false
                CommonWebViewSettings.setWebViewSettings(webSettings, activity)
                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)
                val cookie = Utility.getCookie()
                if (cookie != null) {
                    // The cookie is set both for the bare host and for the domain-prefixed https
                    // URL, then flushed so it is stored before any page loads.
                    cookieManager.setCookie(Engage.url, "$cookie  Domain=" + Engage.url)
                    cookieManager.setCookie("https://" + Engage.domain + "." + Engage.url + "/", cookie)
                    CookieManager.getInstance().flush()
                }
                cookieManager.setAcceptThirdPartyCookies(this, true)
            }
        }
        else -> (p1 as WebView).run {
            val activity = this@ApprovalFeedComposeLambda.context as UACApprovalActionActivity
            val item = payload as UACApprovalFeedDetails
            KUtility.forceDarkMode(activity, this)
            val url = String.format("https://%s.%s/mobile/posts/%s?show_translation=false&type=draft&from_moderation_queue=true&user_path=admin&request_token=%s", Engage.domain, Engage.url, item.postId, Utility.getServerCookie(activity))
            loadUrl(url)
        }
    }

}
