/*
 * Shows an alert post as a bottom-sheet dialog that cannot be cancelled, built from the shared
 * Cache.currentAlertPostDetails map and an optional "postID" argument. onCreateView sets up the
 * dialog, attaches PostAlertBottomSheetCallback and inflates the binding. onViewCreated styles the
 * acknowledge button and then calls setData, which fills the title, the icon or image, the web
 * body, the button label and the sent time. The body is loaded in a WebView from a post URL, with
 * session cookies set before loading and again on each page start. The map must be filled before
 * the view is created, and acknowledging clears it.
 */
package com.ms.engage.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.AlertPostDialogLayoutBinding
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.TimeUtility
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.utils.show
import com.ms.engage.widget.TextDrawable

@StabilityInferred(parameters = 0)
class PostAlertDialog : BottomSheetDialogFragment() {
    lateinit var binding: AlertPostDialogLayoutBinding
    /**
     * Stays "" when the arguments lack "postID"; it is used both in the page URL and in the
     * acknowledgement request.
     */
    private var postId: String? = ""

    /** The id of the alert post this dialog shows ("" until setData reads it). */
    val alertPostId: String?
        get() = postId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs here rather than in onCreateView.
        setStyle(STYLE_NORMAL, AppResources.style.CustomAlertRoundCornerDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With cancelling off, back presses and outside taps do nothing, so the sheet closes only
        // through handleAcknowledgeButton or when setData dismisses it.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.also {
            // A colour of 0 is fully transparent, so only the sheet's own background is drawn and
            // the window adds none.
            it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
        }
        // Keep the sheet from being dragged away once it is shown
        dialog?.setOnShowListener { dialogInterface ->
            val behavior = (dialogInterface as BottomSheetDialog).behavior
            // The behavior is read from the BottomSheetDialog only once it is shown, and every
            // later drag is turned back into STATE_EXPANDED.
            behavior.addBottomSheetCallback(PostAlertBottomSheetCallback(behavior))
        }

        // setData and the click handlers use this lateinit binding, so it must be inflated before
        // onViewCreated runs.
        binding = AlertPostDialogLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button tint is a colour state list built from the final-action colour and grey.
        binding.alertAckBtn.backgroundTintList = MAThemeUtil.getLastBtnColorState(ContextCompat.getColor(requireContext(), AppResources.color.compose_final_action_color), ContextCompat.getColor(requireContext(), AppResources.color.grey))
        binding.dialogTitle.text = getString(R.string.str_alert_formatted).format(ConfigurationCache.domainUIName)
        binding.alertAckBtn.setOnClickListener { handleAcknowledgeButton(true) }
        setData()
    }

    /**
     * Dismisses first, then replaces the shared map with an empty one so this post's details are
     * not reused, then reports the result for postId; acknowledged is false only when a handled
     * link closes the sheet.
     */
    private fun handleAcknowledgeButton(acknowledged: Boolean) {
        dismiss()
        Cache.currentAlertPostDetails = HashMap()
        // If the fragment is no longer attached, activity is null and null is passed on.
        RequestUtility.sendAckForAlertPost(activity as BaseActivity?, postId, acknowledged)
    }

    @SuppressLint("SetJavaScriptEnabled", "SetTextI18n")
    fun setData() {
        // Without this key, postId keeps its earlier value.
        if (arguments?.containsKey("postID") == true) {
            postId = requireArguments().getString("postID")
        }
        KUtility.forceDarkMode(requireContext(), binding.alertMsgView)

        context?.also {
            val titleColor = Cache.currentAlertPostDetails["alert_title_color"]
            // Only strings starting with "#" are parsed; for example "#FF0000" gives a red title
            // tint and whatever contrast text colour UiUtility picks for red.
            if (titleColor != null && !titleColor.isEmpty() && titleColor.startsWith("#")) {
                val parsedColor = Color.parseColor(titleColor)
                binding.dialogTitle.apply {
                    backgroundTintList = MAThemeUtil.getLastBtnColorState(ContextCompat.getColor(requireContext(), AppResources.color.compose_final_action_color), parsedColor)
                    setTextColor(UiUtility.getContrastColor(parsedColor))
                }
            }

            // The title is read as HTML first, and the plain text that results is handed to the
            // translation helper.
            binding.alertTitle.text = KUtility.fromHtml(Cache.currentAlertPostDetails["title"])
            TranslationUtility.setTranslationText(binding.alertTitle.text.toString(), binding.alertTitle, context)

            val iconPropertyArray =
                Cache.currentAlertPostDetails["icon_properties"]

            // A non-empty icon_properties wins, and image_url is then ignored even if present.
            if (!iconPropertyArray.isNullOrEmpty()) {
                binding.infoIcon.show()
                try {
                    // Expects "name:background:text"; a missing part or a bad colour throws, the
                    // exception is only printed, and the icon view stays shown with whatever was
                    // already applied.
                    val array = iconPropertyArray.split(":".toRegex()).toTypedArray()
                    val iconName = array[0]
                    val bgColor = array[1]
                    val textColor = array[2]
                    binding.infoIcon.apply {
                        setBackgroundColor(Color.parseColor(bgColor))
                        setTextColor(Color.parseColor(textColor))
                        typeface = TextDrawable.getFont(it, iconName)
                        text = Utility.getStringResourceByName(it, iconName)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (Cache.currentAlertPostDetails["image_url"] != null && (!Cache.currentAlertPostDetails["image_url"].isNullOrEmpty())) {
                binding.alertImageView.show()
                // Each decoded frame resets the view's aspect ratio to width over height, so an
                // 800×400 image gives 2.0.
                val controllerListener: ControllerListener<ImageInfo?> = object : BaseControllerListener<ImageInfo?>() {
                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, anim: Animatable?) {
                        super.onFinalImageSet(id, imageInfo, anim)
                        imageInfo?.let {
                            binding.alertImageView.setAspectRatio(it.width.toFloat() / it.height.toFloat())
                        }
                    }

                    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                        super.onIntermediateImageSet(id, imageInfo)
                        imageInfo?.let {
                            binding.alertImageView.setAspectRatio(it.width.toFloat() / it.height.toFloat())
                        }
                    }
                }
                // The placeholder drawable loads as the low-resolution request while the real
                // image downloads; the old controller is reused and the last image stays on
                // failure.
                val controller = Fresco.newDraweeControllerBuilder()
                    .setLowResImageRequest(
                        ImageRequest.fromUri(
                            UiUtility.resourceToUri(
                                context,
                                AppResources.drawable.placeholder_1
                            )
                        )
                    )
                    .setImageRequest(
                        ImageRequest.fromUri(
                            Cache.currentAlertPostDetails["image_url"]
                        )
                    )
                    .setOldController(binding.alertImageView.controller)
                    .setAutoPlayAnimations(true)
                    .setRetainImageOnFailure(true)
                    .setControllerListener(controllerListener)
                    .build()
                binding.alertImageView.controller = controller
            }
            // The session cookie is stored for Engage.url before the first request, so that
            // request already carries it.
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            val baseCookie = Utility.getCookie()
            if (baseCookie != null) {
                cookieManager.setCookie(Engage.url, "$baseCookie ; Domain=${Engage.url}")
                cookieManager.flush()
            }
            // Only the presence of description is checked; the body comes from the server page.
            // Without it the dialog dismisses and returns, so the button label and sent time are
            // never set.
            if(Cache.currentAlertPostDetails["description"] != null) {
                // The URL has the form https, then Engage.domain, a dot, Engage.url,
                // /mobile/posts/, the post id, and a query asking for translation.
                val url = "https://" + Engage.domain + "." + Engage.url + "/mobile/posts/" + postId + "?show_translation=true"
                binding.alertMsgView.loadUrl(url)
                binding.alertMsgView.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        // Cookies are set again for the exact page URL (only when it is on the
                        // post host) and for the domain root, because a redirect can start a page
                        // under a URL the earlier cookie did not match.
                        val cookieManager = CookieManager.getInstance()
                        cookieManager.setAcceptCookie(true)
                        val cookie = Utility.getCookie()
                        if (cookie != null) {
                            if (Uri.parse(url).host.equals(Engage.domain + "." + Engage.url, ignoreCase = true)) {
                                cookieManager.setCookie(url, cookie)
                            }
                            cookieManager.setCookie("https://" + Engage.domain + "." + Engage.url + "/", cookie)
                            cookieManager.flush()
                        }
                        // Third-party cookies are allowed for this WebView on every page start.
                        cookieManager.setAcceptThirdPartyCookies(binding.alertMsgView, true)
                    }

                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                    }

                    @Suppress("DEPRECATION")
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        // Every navigation from inside the page is stopped and passed to
                        // KUtility.handleLinks; returning true tells the WebView the host handled
                        // it and the WebView loads nothing.
                        view.stopLoading()
                        val status = KUtility.handleLinks(url, requireActivity())
                        // In the team-health build, a handled link also closes the sheet and sends
                        // a non-acknowledgement.
                        if (resources.getBoolean(AppResources.bool.isTeamHealthApp) && status) {
                            handleAcknowledgeButton(false)
                        }
                        return status
                    }
                }
                binding.alertMsgView.settings.javaScriptEnabled = true
            } else {
                dismiss()
                return
            }

            // The layout's default label stays unless ack_title is non-empty, and translation runs
            // on whichever label results.
            if(!TextUtils.isEmpty(Cache.currentAlertPostDetails["ack_title"])) {
                binding.alertAckBtn.text = Utility.decodeTags(Cache.currentAlertPostDetails["ack_title"])
            }
            TranslationUtility.setTranslationText(binding.alertAckBtn.text.toString(), binding.alertAckBtn, context)
            // created_at is read as seconds since the epoch and multiplied by 1000 for
            // milliseconds, so 1700000000 becomes 1700000000000.
            if (Cache.currentAlertPostDetails["created_at"] != null && Integer.parseInt(Cache.currentAlertPostDetails["created_at"].toString()) != 0) {
                val date = Integer.parseInt(Cache.currentAlertPostDetails["created_at"].toString())
                binding.sentAt.show()
                binding.sentAt.text = "${requireContext().getString(R.string.str_sent_msg)}: ${TimeUtility.formatMessegeTime(date.toLong() * 1000)}"
            } else {
                // When created_at is missing or zero, the current time is shown; show() is not
                // called here, so the view keeps its layout visibility.
                binding.sentAt.text = "${requireContext().getString(R.string.str_sent_msg)}: ${TimeUtility.formatMessegeTime(System.currentTimeMillis())}"
            }
        }
    }
}
