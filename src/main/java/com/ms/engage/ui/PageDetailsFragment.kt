/*
 * Shows one company page or other post in a WebView, and drives the host activity's bottom bar of
 * reactions, comments, attachments, view counts and governance icon from the page model held in an
 * activity-scoped PageViewModel. initUI reads the fragment arguments, sets up the WebView, cookies
 * and listeners, then calls init(). init() either requests the page model or builds the page url
 * from it. Each pageLoaded emission runs init() again, loads the url, may mark the feed read and
 * redraws the bottom bar. Screens opened from here go through four result launchers that share one
 * callback class, which requests fresh data on return, while nested client and listener classes
 * route link taps, downloads, file choosing and fullscreen video back into the fragment.
 */
package com.ms.engage.ui

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnLongClickListener
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.GsonBuilder
import com.ms.engage.R
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.Cache.FeedsCache
import com.ms.engage.Cache.PostPageBaseModel
import com.ms.engage.Engage
import com.ms.engage.databinding.LayoutPageDetailsBinding
import com.ms.engage.databinding.ReactionLayoutBinding
import com.ms.engage.model.CompanyInfoModel
import com.ms.engage.model.ReactionsModel
import com.ms.engage.ui.company.location.LocationScreen
import com.ms.engage.utils.BundleTypeAdapterFactory
import com.ms.engage.utils.CommonWebViewSettings
import com.ms.engage.utils.JsInterface
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.PermissionUtil
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.UrlUtils
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.isHide
import com.ms.engage.utils.show
import com.ms.engage.widget.BaseFragmentBinding
import com.ms.engage.widget.LinkifyWithMangoApps
import com.ms.engage.widget.RelativePopupWindow
import com.ms.engage.widget.reactions.ReactionView

import java.util.Hashtable
import java.util.LinkedList

import kotlinx.coroutines.launch

/**
 * The fragment is its own click, item-click, refresh and reaction-selection listener. Each nested
 * listener class takes an int code at construction that picks its branch, and a code with no
 * branch makes that callback do nothing.
 */
@StabilityInferred(parameters = 0)
class PageDetailsFragment : BaseFragmentBinding(), SwipeRefreshLayout.OnRefreshListener,
    AdapterView.OnItemClickListener, ReactionView.SelectedReactionListener, View.OnClickListener {
    /**
     * Assigned in getLayoutView; every UI method here assumes the view has been inflated.
     */
    lateinit var binding: LayoutPageDetailsBinding
    /**
     * Set from the post_type argument: 4 for "C" (the default), 2 for "G" or "P", 3 for "W", 0
     * otherwise. Most page-specific branches test only for 4.
     */
    var postType: Int = 0
    /**
     * Poster image returned by MyChromeClient.getDefaultVideoPoster; decoded in initUI before the
     * chrome client is installed, so it is set before that callback can read it.
     */
    lateinit var defaultBitmap: Bitmap
    /**
     * The subpage last opened through onItemClick, linked to the current page as its parent.
     */
    private lateinit var tempModel: CompanyInfoModel
    /**
     * Chooses tempRootCompanyInfo instead of rootCompanyInfo as the page's parent, and is passed
     * to every company info request.
     */
    private var isTemp: Boolean = false
    /**
     * Read from the arguments and forwarded unchanged to subpage screens.
     */
    private var hasSubpage: Boolean = false
    /**
     * When true, the next updateCommentLayout opens the comment list once and clears it. It is set
     * from the fromComment argument or an OK result from the file chooser.
     */
    var fromComment: Boolean = false
    /**
     * Only pages opened with isFromLink set reach the mark-as-read logic in handleMarkAsRead.
     */
    private var isFromLink: Boolean = false
    /**
     * Set in onAttach. It decides whether reactions come from the page's reaction map (true) or
     * from six fixed counters (false), both in updateReactionLayout and in openReactionList.
     */
    var isServer16_2Plus: Boolean = false
    private var cookieManager: CookieManager? = null
    /**
     * The last popup made by showAddaReactionDialog, kept so that picking a reaction can dismiss
     * it.
     */
    private var reactionPopup: RelativePopupWindow? = null

    /**
     * Has two jobs. While a row of reaction icons is drawn, setReactionCount uses it to tell the
     * first visible icon from the rest. Once updateReactionLayout has drawn reactions it is false,
     * and a return from the comment screen then fetches feed details instead of company info.
     */
    var isFirstViewSet: Boolean = true
    /**
     * True selects the refresh branch of loadUrl, which picks a cache mode before loading and then
     * sets this back to false. initUI, onRefresh and the view-list result set it to true.
     */
    var isPostRefreshed: Boolean = true
    /**
     * Taken from the feed_id argument; when empty, init() and openCommentList fill it from the
     * page's assocFeedID.
     */
    var feedId: String = ""
    var pageId: String? = ""
    /**
     * Built by init() from the page's mobileUrl and lang, rewritten with a dark_mode parameter by
     * the view-list result, and loaded by loadUrl.
     */
    var url: String = ""
    var projectId: String = ""
    var title: String = ""

    /**
     * Scoped to the host activity, so the page model outlives view recreation and is shared with
     * other fragments of that activity. currentParent is the page shown, and
     * isCurrentParentInitialized must be checked before touching it.
     */
    val model: PageViewModel by lazy { ViewModelProvider(requireActivity())[PageViewModel::class.java] }
    /**
     * The launchers are registered in property initializers, that is while the fragment is
     * constructed, which meets the rule that registerForActivityResult runs before the fragment is
     * created. The number given to each callback selects its case: 0 file chooser, 1 view and
     * attachment lists, 2 comments and share, 3 reaction list.
     */
    private val fileChooserLauncher = this@PageDetailsFragment
        .registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PageDetailsResultCallback(this, 0)
        )
    private val viewListLauncher = this@PageDetailsFragment
        .registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PageDetailsResultCallback(this, 1)
        )
    private val commentLauncher = this@PageDetailsFragment
        .registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PageDetailsResultCallback(this, 2)
        )
    private val reactionListLauncher = this@PageDetailsFragment
        .registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            PageDetailsResultCallback(this, 3)
        )

    /**
     * One callback class serves all four launchers; requestType is fixed per launcher, and an
     * unknown type does nothing.
     */
    private class PageDetailsResultCallback(
        private val fragment: PageDetailsFragment,
        private val requestType: Int
    ) : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            when (requestType) {
                0 -> {
                    // Only an OK result counts; setting fromComment makes the next
                    // updateCommentLayout open the comment list.
                    if (result.resultCode == Activity.RESULT_OK) {
                        fragment.fromComment = true
                    }
                }

                1 -> {
                    // The page is not reloaded here. The flag makes the next loadUrl take the
                    // refresh branch, and the url gets a dark_mode value of 1 or 0 matching the
                    // current theme, so a theme switched on the other screen shows up on the next
                    // load.
                    fragment.isPostRefreshed = true

                    val pageWebView = fragment.binding.pageWebView
                    KUtility.forceDarkMode(fragment.requireContext(), pageWebView)
                    if (KUtility.isDarkMode(fragment.requireContext())) {
                        fragment.binding.progressBarLayout.show()
                        fragment.url = KUtility.setQueryParameter(
                            fragment.requireContext(),
                            fragment.url,
                            "dark_mode",
                            "1"
                        )
                    } else {
                        fragment.url = KUtility.setQueryParameter(
                            fragment.requireContext(),
                            fragment.url,
                            "dark_mode",
                            "0"
                        )
                    }
                }

                2 -> {
                    // While isFirstViewSet is still true, company info is requested again with the
                    // cached post. Otherwise only the feed details are fetched.
                    if (fragment.isFirstViewSet) {
                        RequestUtility.sendCompanyInfoRequest(
                            fragment.feedId,
                            Cache.getPost(
                                fragment.feedId,
                                fragment.postType,
                                fragment.projectId
                            ),
                            fragment.model,
                            fragment.model.currentParent,
                            fragment.isTemp,
                            false
                        )
                    } else {
                        RequestUtility.sendGetFeedDetailsRequest(
                            fragment.model,
                            fragment.requireContext(),
                            fragment.feedId,
                            false
                        )
                    }
                }

                // Coming back from the reaction list refetches the feed details, so changed
                // reaction counts can be redrawn.
                3 ->
                    RequestUtility.sendGetFeedDetailsRequest(
                        fragment.model,
                        fragment.requireContext(),
                        fragment.feedId,
                        false
                    )
            }
        }
    }

    /**
     * Code 6 is the only one with a branch; it forwards the pull-to-refresh gesture to the
     * fragment's onRefresh.
     */
    private class SwipeRefreshDispatcher(
        private val fragment: PageDetailsFragment,
        private val filterType: Int
    ) : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            when (filterType) {
                6 -> fragment.onRefresh()
            }
        }
    }

    private class DownloadStartListener(
        private val fragment: PageDetailsFragment,
        private val tabType: Int
    ) : DownloadListener {
        /**
         * The user agent, content disposition and length are not used; only the url and the mime
         * type decide whether a download starts.
         */
        override fun onDownloadStart(
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimeType: String?,
            contentLength: Long
        ) {
            when (tabType) {
                3 -> {
                    // Downloads go to the folder named by the platform_folder string resource.
                    val destinationPath = fragment.getString(R.string.platform_folder)
                    // A malformed url or an empty or null mime type drops the download silently.
                    if (URLUtil.isValidUrl(url) && !TextUtils.isEmpty(mimeType)) {
                        val mDownloadManager = DownloadManager(
                            fragment.requireActivity(),
                            "",
                            "",
                            url, destinationPath, false, mimeType
                        )
                        // Starts the transfer without a message to the user.
                        mDownloadManager.startDownloadWithoutMessage()
                    }
                }
            }
        }
    }

    private class PageDetailsClickListener(
        private val fragment: PageDetailsFragment,
        private val variantCode: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (variantCode) {
                2 -> {
                    // Uses the page's reactionModels list. When it is empty nothing happens;
                    // otherwise the page is re-parented to rootCompanyInfo and the reaction list
                    // opens on the first model's id.
                    val list: List<ReactionsModel?> = fragment.model.currentParent.reactionModels
                    if (!list.isEmpty()) {
                        fragment.model.currentParent.parent = Cache.rootCompanyInfo
                        fragment.openReactionList(
                            fragment.model.currentParent.assocFeedID,
                            list[0]!!.id,
                            fragment.model.currentParent
                        )
                    }
                }

                // Codes 3 and 4, the attachment icon and its count, both open the attachment list.
                3 -> fragment.openAttachmentList()

                4 -> fragment.openAttachmentList()

                5 -> showGovernanceIcons(v)

                // Codes 6 and 7, the comment button and the comment count, both open the comment
                // list.
                6, 7 -> fragment.openCommentList()
            }
        }

        /**
         * Gathers the governance flags for the popup. Without a governance model they default to
         * false and 0, and reopenEditStatus is true only when routeData is true.
         */
        private fun showGovernanceIcons(v: View) {
            val currentParent = fragment.model.currentParent
            val governanceModel = currentParent.governanceModel
            var reopenEditStatus = false
            val isPrivateStatusChange: Boolean
            val allowFrequentNotification: Int
            if (governanceModel != null) {
                isPrivateStatusChange = governanceModel.getPrivateBtn()
                allowFrequentNotification = governanceModel.getAllowFrequentlyNotify()
                if (governanceModel.routeData as Boolean) {
                    reopenEditStatus = true
                }
            } else {
                isPrivateStatusChange = false
                allowFrequentNotification = 0
            }
            // The private-button labels come from a string array resource and are passed to the
            // popup as its keys.
            val arrayKeys = ArrayList(
                fragment.resources.getStringArray(R.array.array_private_btn_string).asList()
            )
            val window: RelativePopupWindow = KUtility.showGovernanceIcons(
                currentParent.assocFeedID,
                "C",
                "",
                ConfigurationCache.bottomButtonDataModelList,
                fragment.requireActivity(),
                reopenEditStatus,
                isPrivateStatusChange,
                arrayKeys,
                allowFrequentNotification,
                fragment.binding.pageWebView,
                currentParent.isWikiContent,
                fragment.getString(R.string.tasks_cap)
            )
            // The popup is anchored to the tapped governance icon.
            window.showOnAnchor(v, 1, 0, false)
        }
    }

    private class ReactionLongClickListener(
        private val fragment: PageDetailsFragment,
        private val rsp: Int
    ) : OnLongClickListener {
        /**
         * Returns true for every code, so the long press is always consumed and no click follows
         * it; only code 2 opens the reaction picker.
         */
        override fun onLongClick(v: View): Boolean {
            when (rsp) {
                2 -> {
                    fragment.showAddaReactionDialog(v)
                    return true
                }
            }
            return true
        }
    }

    /**
     * Inner class, so it reaches the fragment's binding, model and launchers directly.
     */
    inner class MyChromeClient : WebChromeClient() {

        /**
         * Every progress callback shows the bar again, and it is hidden once progress reaches 90.
         * For example 40 leaves it showing, 95 hides it, and 100 also runs the player and script
         * steps below.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            showProgressView(this@PageDetailsFragment)
            if (newProgress >= 90) {
                binding.progressBar.hide()
                if (newProgress == 100) {
                    // After a 100 ms delay, all app media players are paused and their controller
                    // hidden when the page finishes loading.
                    binding.progressBar.postDelayed(
                        {
                            PlayerUtility.pauseAll()
                            PlayerUtility.hideMediaController()
                        },
                        100
                    )
                    // Adds play and pause handlers to every video and audio element that report
                    // 'true' or 'false' through the JSOUT interface added in initUI. The scan runs
                    // again on each document click, so media added later get handlers too.
                    binding.pageWebView.evaluateJavascript(
                        "var mediaElement;mediaCheck();document.onclick = function(){    mediaCheck();};function mediaCheck(){    for(var i = 0; i < document.getElementsByTagName('video').length; i++){        var media = document.getElementsByTagName('video')[i];        media.onplay = function(){            mediaElement = media;            JSOUT.mediaAction('true');        };        media.onpause = function(){            mediaElement = media;            JSOUT.mediaAction('false');        };    }    for(var i = 0; i < document.getElementsByTagName('audio').length; i++){        var media = document.getElementsByTagName('audio')[i];        media.onplay = function(){            mediaElement = media;            JSOUT.mediaAction('true');        };        media.onpause = function(){            mediaElement = media;            JSOUT.mediaAction('false');        };    }}",
                        null
                    )
                }
            }
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            // Here view is the fragment's root view; when it is already gone, none of the restore
            // steps run.
            if (view != null) {
                binding.pageWebView.visibility = View.VISIBLE // Make the web view visible again
                binding.layoutCustomViewContainer.visibility = View.GONE
                binding.layoutCustomViewContainer.removeAllViews()

                // Passes true here and false in onShowCustomView, so the two host calls bracket
                // the fullscreen view.
                if (requireActivity() is IPageDetailHandler) {
                    val host = requireActivity() as IPageDetailHandler
                    host.hideBottomBarAndHeaderBar(true)
                }
            }
        }

        /**
         * The web view is swapped out for the fullscreen custom view, such as HTML5 video, placed
         * in layoutCustomViewContainer.
         */
        override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            if (requireActivity() is IPageDetailHandler) {
                val host = requireActivity() as IPageDetailHandler
                host.hideBottomBarAndHeaderBar(false)
            }

            binding.pageWebView.visibility =
                View.GONE // Hide the web page while showing custom view
            binding.layoutCustomViewContainer.visibility = View.VISIBLE

            // The fullscreen view goes into the container that onHideCustomView later hides. The
            // added view is removed there.
            binding.layoutCustomViewContainer.addView(view)
        }

        /**
         * Returning false without invoking uploadMsg tells the WebView the chooser was not shown.
         * This happens while storage or camera permission is missing; the permission prompt is
         * shown and the page can try again.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            uploadMsg: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            // Storage permission is checked before camera permission, so at most one prompt
            // appears per attempt.
            if (!PermissionUtil.checkStoragePermission(requireActivity() as BaseActivity)) {
                PermissionUtil.askStorageStatePermission(requireActivity() as BaseActivity)
                return false
            }
            if (!PermissionUtil.checkCameraPermission(requireActivity() as BaseActivity)) {
                PermissionUtil.askCameraStatePermission(requireActivity() as BaseActivity)
                return false
            }
            // The framework's Array<Uri> callback is cast to the nullable-element form that
            // CommonWebViewSettings.showFileChooser accepts.
            @Suppress("UNCHECKED_CAST")
            val intent =
                CommonWebViewSettings.showFileChooser(null, uploadMsg as ValueCallback<Array<Uri?>>?, null, requireActivity())

            // The host is marked as having started another screen before the chooser opens; the
            // result arrives in case 0 of the callback.
            updateActivityPerformed()
            this@PageDetailsFragment.fileChooserLauncher.launch(intent)
            return true
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // The title sent by the page is ignored; the shared static title takes the page
            // model's name, and only once the model exists.
            if (model.isCurrentParentInitialized) NewReaderPostDetailActivity.webTitle = model.currentParent.name
        }

        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            super.onReceivedIcon(view, icon)
            // Keeps the page's favicon in a static field of NewReaderPostDetailActivity.
            NewReaderPostDetailActivity.img = icon!!
        }

        override fun getDefaultVideoPoster(): Bitmap? {
            val bitmap = super.getDefaultVideoPoster()
            // Falls back to the placeholder bitmap when the framework supplies no poster.
            return bitmap ?: defaultBitmap
        }
    }

    /**
     * The view is inflated into binding, and its parent1 root becomes the fragment's view.
     */
    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = LayoutPageDetailsBinding.inflate(layoutInflater, container, false)
        return binding.parent1
    }

    /**
     * Order matters. Host intent first, then arguments, since they pick the page and may redirect
     * to another screen, then WebView setup, then init(), and only then the collectors that react
     * to loaded data.
     */
    override fun initUI() {
        if (requireActivity() is ProjectBaseActivity) {
            val base = requireActivity() as ProjectBaseActivity
            base.readIntent()
        }

        defaultBitmap = BitmapFactory.decodeResource(
            this.resources,
            R.drawable.placeholder_1
        )

        // A fragment without arguments keeps its default ids, type 0 and empty strings, and goes
        // straight to the WebView setup.
        val extras = arguments
        val defaultMSG = ConfigurationCache.defaultHintMessage
        if (extras != null) {
            if (extras.containsKey("id")) pageId = extras.getString("id", null)
            if (extras.containsKey("isTemp")) isTemp = extras.getBoolean("isTemp")
            if (extras.containsKey("isFromLink")) isFromLink = extras.getBoolean("isFromLink", false)
            if (extras.containsKey("forCommentEntry")) extras.getBoolean("forCommentEntry", false)
            if (extras.containsKey("fromComment")) fromComment = extras.getBoolean("fromComment", false)
            projectId = extras.getString("projectID", "")
            hasSubpage = extras.getBoolean("hasSubpage")
            val typeStr = extras.getString("post_type", "C")
            // For example post_type "G" gives 2, and a missing post_type falls back to "C" and
            // gives 4, the page type.
            postType = when (typeStr) {
                "G", "P" -> 2
                "C" -> 4
                "W" -> 3
                else -> 0
            }

            // A page already in the cache is put in the model before the WebView exists; news and
            // location pages leave for their own screens here.
            val pageModel = Cache.getPost(pageId, postType, projectId)
            if (pageModel != null) {
                openPageFromModel(pageModel)
            }
            var name = ""
            if (pageModel != null) {
                name = pageModel.name
            }
            // The headertitle argument wins, but when it is missing or empty the cached page name
            // is used, and an empty string when nothing is cached.
            title = extras.getString("headertitle", name)
            if (title.isEmpty()) {
                title = name
            }

            feedId = extras.getString("feed_id", "")
        }

        UiUtility.setSwipeRefreshLayoutColor(binding.swipeRefreshLayout, requireContext())

        isPostRefreshed = true
        binding.pageWebView.show()
        // The WebViewClient sends every link to handleUrl, and the chrome client manages progress,
        // fullscreen video and file choosing.
        binding.pageWebView.setWebViewClient(
            PageDetailsWebViewClient(
                this
            )
        )
        binding.pageWebView.setWebChromeClient(MyChromeClient())
        val settings = binding.pageWebView.settings
        CommonWebViewSettings.setWebViewSettings(settings, requireActivity())
        // WebView storage is placed in the app's private "database" directory.
        settings.databasePath = requireContext().applicationContext.getDir(
            "database",
            Context.MODE_PRIVATE
        ).path

        // Two JavaScript bridges are exposed: "Android" and "JSOUT". The media script injected at
        // full load calls JSOUT.
        binding.pageWebView.addJavascriptInterface(
            PageDetailActivity.WebViewJavaScriptInterface(
                requireContext()
            ),
            "Android"
        )
        binding.pageWebView.addJavascriptInterface(
            JsInterface(
                requireContext()
            ), "JSOUT"
        )
        // Publishes this WebView through a static field of NewReaderPostDetailActivity.
        NewReaderPostDetailActivity.wv = binding.pageWebView
        CookieManager.getInstance()
        val preferences = PulsePreferencesUtility.get(requireContext())
        // For the Google widget url, the current user agent is saved under DefaultUserAgent and
        // replaced with a fixed mobile browser string.
        if (url.contains(
                "/widget_init?provider=G&from=GOOGLE_WIDGET"
            )
        ) {
            val editor = preferences.edit()
            editor.putString(
                "DefaultUserAgent",
                settings.userAgentString
            )
            editor.apply()
            settings.userAgentString = "Mozilla/5.0 (Linux; Android " +
                    Build.VERSION.RELEASE + "; " +
                    Build.MODEL + " Build/" + Build.ID +
                    ") AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.133 Mobile Safari/535.19"
        } else {
            // For any other url, a saved DefaultUserAgent is put back, so the override above lasts
            // only while that widget is shown.
            val defaultUserAgent = preferences.getString("DefaultUserAgent", "").toString()
            if (defaultUserAgent.isNotEmpty()) settings.userAgentString = defaultUserAgent
        }
        // The session cookie from Utility.getCookie is set for the page url, for the server url
        // and for the domain-prefixed https url, then flushed so the WebView sees it before the
        // first load.
        cookieManager = CookieManager.getInstance()
        cookieManager!!.setAcceptCookie(true)
        val cString = Utility.getCookie()
        // Engage.url is filled from Utility.getServerUrl when still null, before it is used in the
        // cookie calls below.
        if (Engage.url == null) Utility.getServerUrl(requireContext())
        if (cString != null) {
            cookieManager?.setCookie(url, cString)

            cookieManager?.setCookie(Engage.url, "$cString  Domain=" + Engage.url)
            cookieManager?.setCookie(
                "https://" + Engage.domain + "." + Engage.url + "/",
                cString
            )
            CookieManager.getInstance().flush()
        }

        // Third-party cookies are allowed for this WebView as well.
        cookieManager?.setAcceptThirdPartyCookies(binding.pageWebView, true)

        binding.swipeRefreshLayout.setEnabled(true)

        // Code 6 is the one SwipeRefreshDispatcher acts on.
        binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshDispatcher(this, 6))
        binding.pageWebView.setDownloadListener(DownloadStartListener(this, 3))
        // First call: it either requests the page or, for a cached page, builds the url.
        init()
        // Collects page load results and refreshes the web view and the bottom bar
        lifecycleScope.launch {
            model.pageLoaded.collect { loaded ->
                binding.swipeRefreshLayout.isRefreshing = false
                // Bottom-bar updates happen only when the host implements IPageDetailHandler;
                // otherwise only the refresh spinner is stopped.
                val bottomBinding = if (requireActivity() is IPageDetailHandler)
                    (requireActivity() as IPageDetailHandler).bottomBinding
                else
                    null
                // A true emission runs init() again so the now-filled model yields the url, then
                // loads it, marks the feed read when opened from a link, and redraws the bar. The
                // governance update runs last, after the ack update, so its changes to viewLayout
                // and viewCount stand.
                if (loaded) {
                    init()
                    loadUrl(this@PageDetailsFragment)
                    handleMarkAsRead(this@PageDetailsFragment)
                    if (bottomBinding != null) {
                        updateReactionLayout(bottomBinding)
                        updateAckLayoutLayout(this@PageDetailsFragment, bottomBinding)
                        updateCommentLayout(this@PageDetailsFragment, bottomBinding)
                        updateAttachmentLayout(this@PageDetailsFragment, bottomBinding)
                        updateGovernanceArchivedLayout(this@PageDetailsFragment, bottomBinding)
                    }
                } else if (bottomBinding != null) {
                    // A false emission hides every bottom-bar control.
                    updateBottomUI(bottomBinding)
                }
            }
        }
        // The page's view states (the header's title, the news and location pages' own screens)
        lifecycleScope.launch { startStateCollection() }
    }

    /**
     * Two paths. Without a page model it creates a placeholder model, sends the company info
     * request and returns. With a model and page type 4 it builds the url and feedId and handles
     * external or dirty pages.
     */
    fun init() {
        val id: Int = requireContext().resources.getIdentifier(
            "status_bar_height",
            "dimen", "android"
        )
        // The status bar height is looked up, but the value is not kept.
        if (id > 0) {
            resources.getDimensionPixelSize(id)
        }
        binding.progressBar.show()
        MAThemeUtil.setProgressBarColor(binding.progressBarLayout)
        if (!model.isCurrentParentInitialized) {
            binding.progressBar.show()
            // The placeholder carries only pageId, its parent root and the title as tileName until
            // the request fills it.
            if (!model.isCurrentParentInitialized) {
                model.currentParent = CompanyInfoModel(pageId)
                if (!isTemp) {
                    model.currentParent.parent = Cache.rootCompanyInfo
                } else {
                    model.currentParent.parent = Cache.tempRootCompanyInfo
                }
                model.currentParent.tileName = title
            }
            // Returns before any url work, so url stays unchanged until a later init() call finds
            // the model.
            RequestUtility.sendCompanyInfoRequest(
                pageId, null, model, model.currentParent, isTemp,
                false
            )
            return
        }
        if (postType == 4) {
            if (model.currentParent.mobileUrl != null) url = model.currentParent.mobileUrl

            if (model.isCurrentParentInitialized && model.currentParent.lang != null) {
                url = url + "?lang=" + model.currentParent.lang
                // The feed id is taken from the page only when none came in the arguments.
                if (feedId.isEmpty()) {
                    if (model.currentParent.assocFeedID != null) {
                        feedId = model.currentParent.assocFeedID
                    }
                }
                // External pages leave this screen at once. A dirty internal page is requested
                // again, so the next pageLoaded emission brings fresh data.
                if (model.currentParent.isExternalPage) {
                    handleExternalPage()
                } else if (model.currentParent.isDirty && !model.currentParent.isExternalPage) {
                    RequestUtility.sendCompanyInfoRequest(
                        pageId, null, model, model.currentParent,
                        isTemp, false
                    )
                }
            }
        }
    }

    /**
     * With a non-empty external url the WebView is stopped and destroyed, the host is finished,
     * and the url is opened through LinkifyWithMangoApps. Otherwise the host is only finished.
     */
    fun handleExternalPage() {
        if (model.currentParent.isExternalPage && model.currentParent.externalPageURL != null && model.currentParent.externalPageURL
                .isNotEmpty()
        ) {
            binding.pageWebView.stopLoading()
            binding.pageWebView.destroy()
            // finish() does not detach the fragment at once, so requireContext() still works in
            // the lines that follow.
            finishActivity()
            val i = Intent(Intent.ACTION_VIEW, model.currentParent.externalPageURL.toUri())

            val linkifyWithMangoApps = LinkifyWithMangoApps(requireContext(), i)
            linkifyWithMangoApps.handleLinkifyText()
        } else finishActivity()
    }

    /**
     * Only CompanyInfoModel instances are taken. They become the model's current page; news and
     * location pages are then handed to their own screens and this host is finished.
     */
    fun openPageFromModel(companyInfoModel: PostPageBaseModel) {
        if (companyInfoModel is CompanyInfoModel) {
            model.currentParent = companyInfoModel
            when {
                model.currentParent.isNewsPage -> {
                    val newsIntent = Intent(requireActivity(), CompanyNewsScreen::class.java)
                    // The news screen reads its label from ConfigurationCache, so the label is set
                    // before the start.
                    ConfigurationCache.CompanyNewsLabelName = model.currentParent.name
                    newsIntent.putExtra("id", model.currentParent.id)
                    startActivity(newsIntent)
                    finishActivity()
                }

                model.currentParent.isLocationPage -> {
                    val intent = Intent(requireActivity(), LocationScreen::class.java)
                    intent.putExtra("id", model.currentParent.id)
                    intent.putExtra("name", model.currentParent.name)
                    startActivity(intent)
                    finishActivity()

                    // update the CustomLanding cache
                    if (requireActivity() is BaseActivity && (requireActivity() as BaseActivity).fromCustomLanding) {
                        // When the host came from a custom landing screen, the location intent's
                        // extras are saved as JSON with a Bundle-aware Gson adapter, together with
                        // the target class name, in the settings preferences.
                        val gson = GsonBuilder()
                            .registerTypeAdapterFactory(BundleTypeAdapterFactory())
                            .create()
                        SettingPreferencesUtility.get(requireContext()).edit()
                            .putString("CustomLandingBundle", gson.toJson(intent.extras))
                            .apply()
                        SettingPreferencesUtility.get(requireContext()).edit()
                            .putString(
                                "CustomLandingClass",
                                LocationScreen::class.java.canonicalName
                            )
                            .apply()
                    }
                }
            }
        }
    }

    /**
     * Hosts that are not a BaseActivity are left open. For a BaseActivity, isActivityPerformed is
     * set before finish().
     */
    fun finishActivity() {
        if (requireActivity() is BaseActivity) {
            val activity = requireActivity() as BaseActivity
            activity.isActivityPerformed = true
            activity.finish()
        }
    }

    /**
     * Called before each startActivity or launcher call in this class, so the host knows the next
     * pause comes from opening another screen.
     */
    fun updateActivityPerformed() {
        if (requireActivity() is BaseActivity) {
            (requireActivity() as BaseActivity).isActivityPerformed = true
        }
    }

    /**
     * Clicks from options_list_id are ignored. Any other list position indexes the page's
     * subpages, so the list must hold the subpages in the same order.
     */
    override fun onItemClick(aView: AdapterView<*>, clickView: View, position: Int, id: Long) {
        if (aView.id != R.id.options_list_id) {
            val companyInfoModel = model.currentParent.subpages[position]
            tempModel = companyInfoModel
            tempModel.parent = model.currentParent

            val intent = Intent(requireActivity(), PageDetailActivity::class.java)
            intent.putExtra("id", tempModel.id)
            intent.putExtra("projectID", projectId)
            intent.putExtra("hasSubpage", hasSubpage)
            // Subpages always open as type "C", which the new screen maps to page type 4.
            intent.putExtra("post_type", "C")
            intent.putExtra("headertitle", tempModel.tileName)
            intent.putExtra("showHeaderBar", true)

            updateActivityPerformed()
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Copies the emotion's action map onto a throwaway view's tag, because handleReactionForUI
     * reads the action from the tag of the view it receives.
     */
    override fun onSelectReaction(selectedReaction: String?, emotion: ReactionView.Emoticon?) {
        val clickView = View(requireContext())
        clickView.tag = emotion!!.actionMap

        // With server-configured reactions, the first one whose label matches ignoring case is
        // sent by its id. With none configured, fixed labels map to fixed ids: "Super\nLike"
        // becomes "SuperLike" and "HaHa" becomes "Haha". A label that matches nothing sends no
        // request.
        if (ConfigurationCache.defaultReactionsArraylist.size > 0) {
            for (reactionModel in ConfigurationCache.defaultReactionsArraylist) {
                if (reactionModel.label.equals(selectedReaction, ignoreCase = true)) {
                    handleReactionForUI(
                        clickView,
                        reactionModel.id
                    )
                    break
                }
            }
        } else {
            if (selectedReaction != null) {
                when (selectedReaction) {
                    "Like" -> handleReactionForUI(clickView, "Like")
                    "Super\nLike" -> handleReactionForUI(clickView, "SuperLike")
                    "HaHa" -> handleReactionForUI(clickView, "Haha")
                    "Yay" -> handleReactionForUI(clickView, "Yay")
                    "Wow" -> handleReactionForUI(clickView, "Wow")
                    "Sad" -> handleReactionForUI(clickView, "Sad")
                }
            }
        }

        // The picker is dismissed whether or not a reaction matched.
        reactionPopup!!.dismiss()
    }

    /**
     * Refreshes only page-type content that already has a url loaded and only when online;
     * otherwise the spinner is turned straight off. The spinner set here is stopped by the
     * pageLoaded collector or by onPageFinished.
     */
    override fun onRefresh() {
        if (Utility.isNetworkAvailable(requireContext())) {
            binding.swipeRefreshLayout.isRefreshing = true
            if (binding.pageWebView.getUrl() != null && postType == 4) {
                // Makes the next loadUrl pick its cache mode from the page's dirty flag before
                // loading.
                isPostRefreshed = true
                RequestUtility.sendCompanyInfoRequest(
                    pageId, null, model,
                    model.currentParent, isTemp, false
                )
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    fun openCommentList() {
        val i = Intent(requireActivity(), PostCommentListView::class.java)
        // Pages pass their comment permission and count; other types send empty creator fields
        // instead.
        if (postType == 4) {
            i.putExtra("canComment", model.currentParent.canComment)
            i.putExtra("commentCount", model.currentParent.commentCount)
        }

        // An empty feedId is filled from the page's assocFeedID for pages and stays empty for
        // other types; the filled value is also kept in the field.
        feedId = feedId.ifEmpty {
            if (postType == 4) model.currentParent.assocFeedID!! else ""
        }

        i.putExtra("feedId", feedId)
        if (postType != 4) {
            i.putExtra("creatorImageURL", "")
            i.putExtra("creatorName", "")
        }

        i.putExtra("postType", postType)
        i.putExtra("title", title)
        i.putExtra("isPostRefreshed", this.isPostRefreshed)
        i.putExtra("projectId", projectId)
        updateActivityPerformed()
        // The return lands in case 2 of the result callback, which requests fresh data.
        commentLauncher.launch(i)
    }

    override fun onResume() {
        super.onResume()
        // The shared forceRefreshWebView flag triggers one refresh and is cleared at once.
        if (Cache.forceRefreshWebView) {
            onRefresh()
            Cache.forceRefreshWebView = false
        }
    }

    override fun onStart() {
        super.onStart()
        // A pending onboarding widget id is passed straight into a JavaScript call on the page and
        // then cleared.
        if (!TextUtils.isEmpty(Cache.onBoardingWidgetId)) {
            val javaScript = "javascript: refreshMyOnboardingJourney(" + Cache.onBoardingWidgetId + ")"
            binding.pageWebView.evaluateJavascript(javaScript, null)
            Cache.onBoardingWidgetId = ""
        }
        // The governance widget refresh runs after a 2000 ms delay, and the id is not cleared
        // here, so every onStart while it is set schedules the call again.
        if (!TextUtils.isEmpty(Cache.governanceWidgetId)) {
            val javaScript = "javascript: refreshMyGovernanceItemsWidget(" + Cache.governanceWidgetId + ")"
            binding.pageWebView.postDelayed({ binding.pageWebView.evaluateJavascript(javaScript, null) }, 2000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading activeNotifications needs API 23, so below that the WebView is not destroyed
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val notificationManager =
                requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notifications = notificationManager.activeNotifications
            for (notification in notifications) {
                // While any active notification has id -2021 the method returns early and the
                // WebView is kept.
                if (notification.id == -2021) {
                    return
                }
            }
            binding.pageWebView.destroy()
        }
    }

    /**
     * Pages of type 4 pass their id and type. totalCount is always the size of the page's
     * attachment list.
     */
    fun openAttachmentList() {
        val i = Intent(requireActivity(), AttachmentViewList::class.java)

        if (model.isCurrentParentInitialized) {
            if (model.currentParent.type == 4) {
                i.putExtra("pageID", model.currentParent.id)
                i.putExtra("postType", 4)
            }
        }
        i.putExtra("totalCount", "" + model.currentParent.attachments.size)
        updateActivityPerformed()
        viewListLauncher.launch(i)
    }

    /**
     * One handler for many bottom-bar and reaction views, chosen by view id; an id with no branch
     * does nothing.
     */
    override fun onClick(view: View?) {
        val id = view!!.id
        if (id == R.id.like_btn) {
            if (Utility.isNetworkAvailable(requireContext())) {
                // The like goes out only when online, and for pages the model is updated locally
                // at once, count up by one and marked liked, without waiting for the reply.
                RequestUtility.sendPostFeedLikeRequest(feedId, model)

                if (postType == 4) {
                    model.currentParent.likeCount += 1
                    model.currentParent.isLiked = true
                }
            }
        } else if (id == R.id.comment_btn) {
            // The comment button opens ShareScreen with shareValue 207 and the feed id, and its
            // result goes through the comment case of the callback.
            val intent = Intent(requireActivity(), ShareScreen::class.java)
            intent.putExtra("shareValue", 207)
            intent.putExtra("feedId", if (this.feedId.isEmpty()) "" else this.feedId)
            intent.putExtra("fromReader", true)
            intent.putExtra("projectId", projectId)
            updateActivityPerformed()
            commentLauncher.launch(intent)
        } else if (id == R.id.write_comment_txt) {
            openCommentList()
        } else if (id == R.id.app_header_logo) {
            // The stored stack parameters are cleared first when the activity stack is being
            // tracked.
            if (Cache.activityStackMaintainedOrNot) {
                ProjectBaseActivity.clearStoredStackParams()
            }
            finishActivity()
        } else if (id == R.id.more_menu) {
            if (requireActivity() is ProjectBaseActivity) {
                val base = requireActivity() as ProjectBaseActivity
                base.toggleDrawerLayoutNew()
            }
        } else if (id == R.id.view_count) {
            val i = Intent(requireActivity(), WikiUserViewList::class.java)
            if (model.isCurrentParentInitialized) {
                if (model.currentParent.type == 4) {
                    i.putExtra("pageID", model.currentParent.id)
                    i.putExtra("totalCount", "" + model.currentParent.viewsCount)
                }
            }
            updateActivityPerformed()
            viewListLauncher.launch(i)
        } else if (id == R.id.add_reaction_view) showAddaReactionDialog(view)
        else if (id == R.id.notificationIcon) {
            if (requireActivity() is EngageBaseActivity) {
                val engageBaseActivity = requireActivity() as EngageBaseActivity
                engageBaseActivity.onNotificationIconClick()
            }
        } else if (id == R.id.reaction_like_img || id == R.id.reaction_count_total
            || id == R.id.reaction_count
        ) {
            if (id == R.id.reaction_count) {
                var reactionsModel: ReactionsModel? = null
                // Takes whichever key the reaction map yields first and opens the list on it; an
                // empty map opens nothing.
                for (key: String in model.currentParent.reactionModelHashmap.keys) {
                    reactionsModel = model.currentParent.reactionModelHashmap[key]
                    break
                }
                if (reactionsModel != null) openReactionList(
                    model.currentParent.assocFeedID,
                    reactionsModel.id,
                    model.currentParent
                )
            } else {
                openReactionList(
                    model.currentParent.assocFeedID,
                    "Like",
                    model.currentParent
                )
            }
        } else if (id == R.id.reaction_like_action) {
            handleReactionForUI(view, "Like")
        } else if (id == R.id.reaction_superlike_action) {
            handleReactionForUI(view, "SuperLike")
        } else if (id == R.id.reaction_haha_action) {
            handleReactionForUI(view, "Haha")
        } else if (id == R.id.reaction_yay_action) {
            handleReactionForUI(view, "Yay")
        } else if (id == R.id.reaction_wow_action) {
            handleReactionForUI(view, "Wow")
        } else if (id == R.id.reaction_sad_action) {
            handleReactionForUI(view, "Sad")
        } else if (id == R.id.attachment_count_total) {
            openAttachmentList()
        } else if (id == R.id.image_action_btn) {
            val o = view.tag
            // The tag says which action the button stands for. Marking the page dirty before
            // refreshing makes loadUrl use LOAD_DEFAULT instead of the cache.
            if (o == R.id.refreshIcon) {
                model.currentParent.isDirty = true
                onRefresh()
            } else if (o == R.id.more_menu) {
                if (requireActivity() is ProjectBaseActivity) {
                    val base = requireActivity() as ProjectBaseActivity
                    base.toggleDrawerLayoutNew()
                }
            }
        } else if (id == R.drawable.like_high_res_on) {
            openReactionList(
                model.currentParent.assocFeedID,
                "Like",
                model.currentParent
            )
        } else if (id == R.id.reaction_superlike_img || id == R.drawable.superlike_high_res_on) {
            openReactionList(
                model.currentParent.assocFeedID,
                "SuperLike", model.currentParent
            )
        } else if (id == R.id.reaction_wow_img || id == R.drawable.wow_high_res_on) {
            openReactionList(
                model.currentParent.assocFeedID,
                "Wow", model.currentParent
            )
        } else if (id == R.id.reaction_yay_img || id == R.drawable.yay_high_res_on) {
            openReactionList(
                model.currentParent.assocFeedID,
                "Yay", model.currentParent
            )
        } else if (id == R.id.reaction_sad_img || id == R.drawable.sad_high_res_on) {
            openReactionList(
                model.currentParent.assocFeedID,
                "Sad", model.currentParent
            )
        } else if (id == R.id.reaction_haha_img || id == R.drawable.haha_high_res_on) {
            openReactionList(
                model.currentParent.assocFeedID,
                "Haha", model.currentParent
            )
        } else if (id == R.drawable.heart_high_res_on) {
            openReactionList(
                model.currentParent.assocFeedID,
                "Heart", model.currentParent
            )
        } else if (id == R.drawable.support_high_res_on) {
            openReactionList(
                model.currentParent.assocFeedID,
                "Support", model.currentParent
            )
        } else if (id == R.drawable.taking_a_look_high_res_on) {
            openReactionList(
                model.currentParent.assocFeedID,
                "TakingALook", model.currentParent
            )
        } else if (id == R.drawable.insightful_high_res_on) {
            openReactionList(
                model.currentParent.assocFeedID,
                "Insightful", model.currentParent
            )
        } else if (id == R.drawable.thumbs_down_high_res_on) {
            openReactionList(
                model.currentParent.assocFeedID,
                "ThumbsDown", model.currentParent
            )
        } else if (id == R.drawable.done_high_res_on) {
            openReactionList(
                model.currentParent.assocFeedID,
                "Done", model.currentParent
            )
        }
    }

    /**
     * Puts this page's reaction map on the cached feed, creating and caching the feed when
     * missing, clears the shared like lists, and opens the member reaction list; its result goes
     * to case 3 of the callback.
     */
    fun openReactionList(feedID: String, screenTag: String, companyInfoModel: CompanyInfoModel) {
        val feed = FeedsCache.getInstance().getFeed(feedID)
        if (feed == null) {
            val feed1 = Feed.getIntance(feedID)
            feed1.setReactionModelHashmap(companyInfoModel.reactionModelHashmap)
            FeedsCache.getInstance().addFeedToMaster(feed1)
        } else {
            feed.setReactionModelHashmap(companyInfoModel.reactionModelHashmap)
        }
        Cache.likeList.clear()
        Cache.allLikeList.clear()
        val likeView = Intent(requireActivity(), ListMemberReactionListView::class.java)
        likeView.putExtra("feedId", feedID)

        likeView.putExtra("type", screenTag)
        likeView.putExtra("from", 1)
        val reactionCountList = ArrayList<String>()

        // This is setting if its server 16.2+ or previous
        if (isServer16_2Plus) {
            likeView.putStringArrayListExtra(
                "reactionKeyArrayList",
                ArrayList(companyInfoModel.reactionModelHashmap.keys)
            )
            likeView.putExtra(
                "inital_reaction_type",
                screenTag
            )
        } else {
            // Older servers get six counts in the fixed order like, superlike, haha, yay, wow,
            // sad, and always open on "Like". For example counts 3, 0, 1, 0, 0, 0 are sent as
            // ["3","0","1","0","0","0"].
            reactionCountList.add(companyInfoModel.likeCount.toString())
            reactionCountList.add(companyInfoModel.superlikeCount.toString())
            reactionCountList.add(companyInfoModel.hahaCount.toString())
            reactionCountList.add(companyInfoModel.yayCount.toString())
            reactionCountList.add(companyInfoModel.wowCount.toString())
            reactionCountList.add(companyInfoModel.sadCount.toString())
            likeView.putExtra("reactionCount", reactionCountList)
            likeView.putExtra(
                "inital_reaction_type",
                "Like"
            )
        }

        updateActivityPerformed()
        reactionListLauncher.launch(likeView)
    }

    /**
     * Reads a map from the view's tag with keys "post", "page" and "type". A "do" type sends a
     * reaction and "undo" removes it, and the page model is preferred over the post model. The
     * cast needs a HashMap on the tag.
     */
    fun handleReactionForUI(v: View, constantType: String) {
        @Suppress("UNCHECKED_CAST")
        val actionMap = v.tag as HashMap<String, Any>

        var companyInfoModel: CompanyInfoModel? = null
        var wikiDataModel: PostPageBaseModel? = null
        val action: String?
        if (!actionMap.isEmpty()) {
            wikiDataModel = if (actionMap["post"] != null)
                actionMap["post"] as PostPageBaseModel
            else
                null
            if (actionMap["page"] != null)
                companyInfoModel = actionMap["page"] as CompanyInfoModel
            action = actionMap["type"] as String
        } else {
            action = null
        }
        reactionPopup?.dismiss()

        if (action.equals("do", ignoreCase = true)) {
            if (companyInfoModel != null) {
                RequestUtility.sendLikeWikiRequest(companyInfoModel, model, constantType)
            } else if (wikiDataModel != null) {
                RequestUtility.sendLikeWikiRequest(wikiDataModel, model, constantType)
            }
        } else if (action.equals("undo", ignoreCase = true)) {
            if (companyInfoModel != null) {
                RequestUtility.sendUndoLikeWikiRequest(companyInfoModel, model, constantType)
            } else if (wikiDataModel != null) {
                RequestUtility.sendUndoLikeWikiRequest(wikiDataModel, model, constantType)
            }
        }

        // Only page reactions redraw the bottom bar, and the redraw runs right away, before the
        // request's reply.
        if (companyInfoModel != null) {
            if (requireActivity() is IPageDetailHandler) {
                val host = requireActivity() as IPageDetailHandler
                updateReactionLayout(host.bottomBinding)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before initUI, so the server version flag is ready before any reaction layout is
        // drawn.
        isServer16_2Plus = Utility.isServerVersion16_2(requireContext())
    }

    // Update UI for bottom Like/unlike Layout
    fun updateReactionLayout(b: ReactionLayoutBinding) {
        // A page with no associated feed gets no reaction wiring; the method returns before any
        // listener is set.
        if (model.currentParent.assocFeedID.isNullOrEmpty()) {
            if (b.root.isHide) b.root.hide()
            return
        } else {
            // Holding the like text opens the reaction picker; ReactionLongClickListener consumes
            // the press.
            b.likeTxt.setOnLongClickListener(ReactionLongClickListener(this, 2))

            // the page's like toggle (the nested listener's kind 2 opens the reactions of reactionModels, which nothing fills)
            b.likeTxt.setOnClickListener(com.ms.engage.ui.PageDetailsClickListener(this, 2))

            if (model.currentParent.assocFeedID != null) {
                b.divider1.show()
                b.divider2.show()

                // When reactions are hidden, the comment controls, the reaction row and the like
                // layout are hidden on both comment branches, and the view count follows
                // canShowViewCount.
                if (!model.currentParent.canShowReactions) {
                    if (!model.currentParent.canComment) {
                        b.commentBtn.hide()
                        b.commentCountTxt.hide()
                    } else {
                        b.commentBtn.hide()
                        b.commentCountTxt.hide()
                    }
                    if (!model.currentParent.canShowViewCount) {
                        b.reactionViewCount.hide()
                    } else {
                        b.reactionViewCount.show()
                    }

                    b.reactionLayout.hide()
                    b.likeLayout.hide()
                } else {
                    b.likeCommentPodcastLayout.show()
                    b.likeLayout.show()
                    b.reactionViewCount.show()

                    var count = 0
                    // Reset so the reaction row drawing below starts from the first icon.
                    isFirstViewSet = false
                    b.reactionLayout.show()
                    if (model.currentParent.assocFeedID == null) {
                        b.reactionLayout.hide()
                    }
                    b.likeTxt.text = getString(R.string.far_fa_thumbs_up)
                    b.likeTxt.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                    // With configured reactions, the like text shows the first configured
                    // reaction, as a smile glyph when Utility.getFirstReaction() returns 1, and is
                    // tinted with the theme color when the user has reacted with it. Otherwise
                    // isLiked alone decides the tint.
                    if (ConfigurationCache.defaultReactionsArraylist.size > 0) {
                        if (Utility.getFirstReaction() == 1) {
                            b.likeTxt.text = requireContext().getString(R.string.far_fa_face_smile)
                        }
                        val reactionsModel =
                            ConfigurationCache.defaultReactionsArraylist[0]
                        val reactionModelHashmap = model.currentParent.reactionModelHashmap
                        if (reactionModelHashmap.containsKey(reactionsModel.id)) {
                            if (reactionModelHashmap[reactionsModel.id]!!.reacted) {
                                b.likeTxt.setTextColor(MAThemeUtil.getThemeColor(requireContext()))
                            }
                        }
                    } else {
                        if (model.currentParent.isLiked) {
                            MAThemeUtil.setThemColorTextSelector(b.likeTxt)
                        }
                    }

                    // On 16.2+ servers the row is rebuilt from the reaction map each time and
                    // shown only when the summed count is nonzero.
                    if (isServer16_2Plus) {
                        b.reactionLayout.removeAllViews()
                        b.reactionLayout.hide()

                        isFirstViewSet = false

                        if (!model.currentParent.reactionModelHashmap.isEmpty()) {
                            val reactionListkeys: MutableList<String> =
                                LinkedList<String>(model.currentParent.reactionModelHashmap.keys)
                            // The map's last key is looked up so each call can be told whether it
                            // draws the final entry.
                            val lastObj =
                                model.currentParent.reactionModelHashmap[reactionListkeys[reactionListkeys.size - 1]]

                            for (key in model.currentParent.reactionModelHashmap.keys) {
                                val reactionsModel =
                                    model.currentParent.reactionModelHashmap[key]
                                // The running total is passed, not each reaction's own count. For
                                // Like 2 then Wow 3, the calls receive 2 and then 5.
                                count += reactionsModel!!.count
                                isFirstViewSet = UiUtility.setReactionLayoutWithCount(
                                    requireContext(), key, count, b.reactionLayout,
                                    model.currentParent, isFirstViewSet, this, false,
                                    lastObj!!.id.equals(
                                        reactionsModel.id,
                                        ignoreCase = true
                                    ), null
                                )
                            }
                        }

                        if (count != 0) {
                            b.reactionLayout.show()
                        } else {
                            b.reactionLayout.hide()
                        }
                    } else {
                        // Older servers use the six counters. When all are zero the row is hidden
                        // and the like text goes back to black; otherwise each icon is shown or
                        // hidden by its own count and the total is written.
                        if (!isServer16_2Plus && model.currentParent.likeCount == 0 && model.currentParent.superlikeCount == 0
                            && model.currentParent.hahaCount == 0 && model.currentParent.yayCount == 0 && model.currentParent.wowCount == 0
                            && model.currentParent.sadCount == 0
                        ) {
                            b.reactionLayout.hide()
                            b.likeTxt.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.black
                                )
                            )
                        } else {
                            val totalReactionCount =
                                (model.currentParent.likeCount + model.currentParent.superlikeCount
                                        + model.currentParent.sadCount + model.currentParent.wowCount
                                        + model.currentParent.yayCount + model.currentParent.hahaCount)
                            if (totalReactionCount > 0) {
                                setReactionCount(model.currentParent.likeCount, b.reactionLikeImg)
                                setReactionCount(
                                    model.currentParent.superlikeCount,
                                    b.reactionSuperlikeImg
                                )
                                setReactionCount(model.currentParent.hahaCount, b.reactionHahaImg)
                                setReactionCount(model.currentParent.yayCount, b.reactionYayImg)
                                setReactionCount(model.currentParent.wowCount, b.reactionWowImg)
                                setReactionCount(model.currentParent.sadCount, b.reactionSadImg)

                                MAThemeUtil.setTextViewColor(
                                    b.reactionCountTotal,
                                    ContextCompat.getColor(
                                        b.reactionCountTotal.context,
                                        R.color.home_text_color
                                    )
                                )
                                val totalCount = "" + totalReactionCount
                                if (totalReactionCount == 1) {
                                    b.reactionCountTotal.text = totalCount
                                } else {
                                    b.reactionCountTotal.text = totalCount
                                }
                                // The total carries the page as its tag and uses the fragment's
                                // onClick, which opens the "Like" list for reaction_count_total.
                                b.reactionCountTotal.tag = model.currentParent
                                b.reactionCountTotal.setOnClickListener(this)
                            } else {
                                b.reactionLayout.hide()
                            }
                        }
                    }
                }
            }
            // A globally disabled reaction feature hides the row and the like layout whatever was
            // decided above.
            if (!ConfigurationCache.isReactionEnabled) {
                b.reactionLayout.hide()
                b.likeLayout.hide()
            }
        }
    }

    /**
     * Icons with a zero count are hidden. The first visible icon gets no margin and each later one
     * gets a -20 pixel left margin so they overlap; for counts 0, 2, 1 the first is hidden, the
     * second sits flush and the third overlaps it.
     */
    fun setReactionCount(count: Int, view: View) {
        if (count > 0) {
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            if (!isFirstViewSet) {
                layoutParams.setMargins(0, 0, 0, 0)
                isFirstViewSet = true
            } else {
                layoutParams.setMargins(-20, 0, 0, 0)
            }
            view.show()
            // The page is stored as the tag and the fragment's onClick handles the tap.
            view.tag = model.currentParent
            view.setOnClickListener(this)
            view.layoutParams = layoutParams
        } else {
            view.hide()
        }
    }

    /**
     * Does nothing before the page model exists. Each call builds a new popup and keeps it in
     * reactionPopup, then shows it anchored to the view, or dismisses it when it is already
     * showing.
     */
    fun showAddaReactionDialog(v: View) {
        if (model.isCurrentParentInitialized) {
            reactionPopup = UiUtility.showAddaReactionDialog(
                model.currentParent,
                requireActivity(), this
            )
            if (!(reactionPopup != null && reactionPopup!!.isShowing)) {
                reactionPopup?.showOnAnchor(
                    v,
                    1,
                    3,
                    false
                )
            } else {
                reactionPopup!!.dismiss()
            }
        }
    }

    // Ack Layout Changes
    fun updateAckLayoutLayout(fragment: PageDetailsFragment, b: ReactionLayoutBinding) {
        // When acknowledgement is required, a nonzero ack count on a 14.4+ server with view counts
        // visible shows the "has acknowledged" text, unless isYard4App is set and the user cannot
        // see ack members. Older servers show the view count instead, and any other case hides the
        // layout.
        if (fragment.model.currentParent.isAckRequired) {
            val ackCount: Int = fragment.model.currentParent.ackCount
            if (ackCount != 0 && fragment.model.currentParent.isAckRequired
                && Utility.isServerVersion14_4(fragment.requireContext()) && ConfigurationCache.postViewCountVisibility
            ) {
                if (fragment.resources.getBoolean(R.bool.isYard4App) && !fragment.model.currentParent.canSeeAckMembers) b.viewLayout.hide()
                else {
                    b.viewLayout.show()
                    b.viewCount.setOnClickListener(fragment)
                    b.viewCount.text = String.format(
                        fragment.getString(R.string.str_has_Acknowlege), "" + ackCount
                    )
                    MAThemeUtil.setTextViewColor(
                        b.viewCount,
                        ContextCompat.getColor(
                            b.viewCount.context,
                            R.color.home_text_color
                        )
                    )
                }
            } else if (!Utility.isServerVersion14_4(fragment.requireContext())) {
                fragment.updateViewCountLayout(b)
            } else {
                b.viewLayout.hide()
            }
        } else {
            // Pages without acknowledgement fall back to the view count layout.
            fragment.updateViewCountLayout(b)
        }
    }

    /**
     * Hides every bottom-bar control; used when the pageLoaded flow reports a failed load.
     */
    fun updateBottomUI(b: ReactionLayoutBinding) {
        b.reactionViewCount.hide()
        b.reactionLayout.hide()
        b.govIcon.hide()
        b.imageView2.hide()
        b.likeCommentPodcastLayout.hide()
        b.likeLayout.hide()
        b.likeIconView.hide()
        b.pinItIcon.hide()
        b.shareIcon.hide()
        b.attachmentIcon.hide()
        b.attachmentCount.hide()
        b.commentBottomLayout.root.hide()
        b.commentBtn.hide()
        b.commentCountTxt.hide()
    }

    fun updateCommentLayout(fragment: PageDetailsFragment, b: ReactionLayoutBinding) {
        // Comments need both permission and an associated feed; without either, the button and the
        // count are hidden.
        if (!fragment.model.currentParent.canComment || TextUtils.isEmpty(fragment.model.currentParent.assocFeedID)) {
            b.commentCountTxt.hide()
            b.commentBtn.hide()
        } else {
            b.commentCountTxt.show()
            b.commentBtn.show()

            // Codes 6 and 7 both open the comment list through the nested listener.
            b.commentBtn.setOnClickListener(PageDetailsClickListener(fragment, 6))
            b.commentCountTxt.setOnClickListener(PageDetailsClickListener(fragment, 7))

            // A zero count shows an empty label rather than "0".
            if (fragment.model.currentParent.commentCount == 0) {
                b.commentCountTxt.text = ""
            } else {
                b.commentCountTxt.text = "" + fragment.model.currentParent.commentCount
            }

            // Opens the comment list once when entry was requested, then clears the flag so later
            // redraws do not open it again.
            if (fragment.fromComment) {
                fragment.openCommentList()
                fragment.fromComment = false
            }
        }
    }

    fun updateAttachmentLayout(
        fragment: PageDetailsFragment,
        b: ReactionLayoutBinding
    ) {
        // A null or empty attachment list hides the icon and the count.
        if (fragment.model.currentParent.attachments == null || fragment.model.currentParent
                .attachments!!.isEmpty()
        ) {
            b.attachmentIcon.hide()
            b.attachmentCount.hide()
        } else {
            // The project id is stored in the shared cache while attachments exist.
            Cache.tempProjectID = fragment.projectId
            b.attachmentIcon.show()
            b.attachmentIcon.setOnClickListener(
                PageDetailsClickListener(
                    fragment,
                    3
                )
            )
            b.attachmentCount.show()
            b.attachmentCount.text = fragment.model.currentParent.attachments!!.size.toString()
            b.likeCommentPodcastLayout.show()
            b.attachmentCount.setOnClickListener(
                PageDetailsClickListener(
                    fragment,
                    4
                )
            )
        }
    }

    /**
     * Hidden when there are no views or the page forbids showing them. Otherwise tapping the count
     * opens the viewer list through onClick.
     */
    fun updateViewCountLayout(b: ReactionLayoutBinding) {
        if (model.currentParent.viewsCount == 0 || !model.currentParent.canShowViewCount) {
            b.viewLayout.hide()
        } else {
            // With isYard4App set and page type 0 or 2, the text keeps its existing color; every
            // other case applies home_text_color.
            if (resources.getBoolean(R.bool.isYard4App) && (model.currentParent.type == 0 || model.currentParent.type == 2)) {
                b.viewLayout.show()
                b.reactionViewCount.show()
                b.viewCount.setOnClickListener(this)
                b.viewCount.show()
                // Exactly one view uses the singular string; otherwise the count is formatted in,
                // so 5 views gives views_count with 5.
                val viewMessage = if (model.currentParent.viewsCount == 1) getString(R.string.view_count) else String.format(
                    getString(R.string.views_count),
                    model.currentParent.viewsCount
                )
                b.viewCount.text = viewMessage
            } else {
                b.viewLayout.show()
                b.reactionViewCount.show()
                b.viewCount.setOnClickListener(this)
                MAThemeUtil.setTextViewColor(b.viewCount, ContextCompat.getColor(b.viewCount.context, R.color.home_text_color))
                b.viewCount.show()
                val viewMessage = if (model.currentParent.viewsCount == 1) getString(R.string.view_count) else String.format(
                    getString(R.string.views_count),
                    model.currentParent.viewsCount
                )
                b.viewCount.text = viewMessage
            }
        }
    }

    /**
     * When governance or archiving applies, the governance icon replaces the view count text
     * inside viewLayout, tinted by the governance status, and a tap opens the governance popup
     * through code 5.
     */
    fun updateGovernanceArchivedLayout(
        fragment: PageDetailsFragment,
        b: ReactionLayoutBinding
    ) {
        if (!KUtility.isGovernanceOrArchivedEnabled(
                fragment.requireContext(),
                fragment.model.currentParent.governanceModel,
                fragment.model.currentParent.govEnabled,
                fragment.model.currentParent.isArchived
            )
        ) {
            b.govIcon.hide()
        } else {
            b.viewLayout.show()
            b.govIcon.show()
            b.viewCount.hide()

            KUtility.setGovernanceIconColor(
                fragment.requireContext(),
                b.govIcon,
                fragment.model.currentParent.governanceModel.govStatus
            )

            b.govIcon.setOnClickListener(PageDetailsClickListener(fragment, 5))
        }
    }

    /**
     * Tracks one page load at a time with hasError, and sends every navigation through handleUrl
     * instead of letting the WebView follow it.
     */
    inner class PageDetailsWebViewClient(private val fragment: PageDetailsFragment) : WebViewClient() {
        private var hasError = false

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Reset at each start so an error from an earlier load does not hide this one.
            hasError = false
            binding.pageWebView.clearAnimation()
            binding.errorTxt.hide()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.swipeRefreshLayout.isRefreshing = false
            // A load that reported an error leaves the error text in place and the WebView hidden.
            if (!hasError) {
                binding.pageWebView.show()
                binding.errorTxt.hide()
            }
        }

        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?, error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // The WebView is hidden behind a fixed error message and both progress views are
            // hidden.
            hasError = true
            binding.pageWebView.hide()
            binding.errorTxt.text = "Oops! That page can\'t be found."
            binding.errorTxt.show()
            binding.progressBar.hide()
            binding.progressBarLayout.hide()
        }

        /**
         * Both the request and the older string overloads use the same handleUrl, so links behave
         * the same on all API levels.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest
        ): Boolean {
            return handleUrl(fragment, request.url.toString())
        }

        @Suppress("deprecation")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return handleUrl(fragment, url!!)
        }
    }

    /** The page's helpers in the form the listeners call them. */
    fun handleUrl(url: String): Boolean = handleUrl(this, url)

    fun handleMarkAsRead() = handleMarkAsRead(this)

    fun loadUrl() = loadUrl(this)

    fun shareLink() = shareLink(this)

    /** Shows the page's loading bar (a refresh of the page started). */
    fun showProgressView() {
        binding.progressBar.show()
    }

    companion object {
        /**
         * newInstance stores the bundle as the arguments that initUI reads, using keys such as
         * "id", "post_type", "projectID", "feed_id" and "headertitle".
         */
        const val TAG = "PageDetailsFragment"

        fun newInstance(bunData: Bundle): PageDetailsFragment {
            val fragment = PageDetailsFragment()
            fragment.arguments = bunData
            return fragment
        }

        /**
         * Returns true, so the WebView does not navigate itself, for every url except tel: on a
         * device without a telephony service, where false lets the WebView handle it.
         */
        private fun handleUrl(fragment: PageDetailsFragment, url: String): Boolean {
            if (url.startsWith("tel:")) {
                if (fragment.requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? == null) {
                    return false
                }
                val intent = Intent(Intent.ACTION_DIAL, url.toUri())
                fragment.updateActivityPerformed()
                fragment.startActivity(intent)
            } else if (url.startsWith("mailto:")) {
                // The recipient is the text between the first ':' and the '?', or the end. For
                // "mailto:team?subject=Hi", start is 7 and end is the index of '?', giving "team".
                val start = url.indexOf(":") + 1
                val end = if (url.indexOf("?") != -1) url.indexOf("?") else url.length
                val email = arrayOf<String?>(UrlUtils.urlDecode(url.substring(start, end)))

                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("message/rfc822")
                intent.putExtra(Intent.EXTRA_EMAIL, email)
                // Only urls containing "subject" or "body" anywhere get those extras; a key
                // missing from the query map becomes an empty string.
                if (url.contains("subject") || url.contains("body")) {
                    val params: HashMap<String, String?> = Utility.getURLQueryMap(url)
                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        if (params["subject"] != null) UrlUtils.urlDecode(params["subject"]) else ""
                    )
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        if (params["body"] != null) UrlUtils.urlDecode(params["body"]) else ""
                    )
                }
                fragment.updateActivityPerformed()
                fragment.startActivity(intent)
            } else {
                // Every other scheme, including http and https, is passed to LinkifyWithMangoApps
                // as an ACTION_VIEW intent.
                val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                val linkifyWithMangoApps = LinkifyWithMangoApps(fragment.requireContext(), intent)
                linkifyWithMangoApps.handleLinkifyText()
            }
            return true
        }

        /**
         * Applies only to pages opened from a link that have a non-empty feed id. An unseen cached
         * feed is marked read, and a feed not yet cached is fetched with the flag set to true.
         */
        private fun handleMarkAsRead(fragment: PageDetailsFragment) {
            if (!fragment.isFromLink || !fragment.model.isCurrentParentInitialized) return
            val feedID = fragment.model.currentParent.assocFeedID ?: return
            if (feedID.isEmpty()) return
            val feed = FeedsCache.getInstance().getFeed(feedID)
            if (feed != null) {
                if (feed.isUnseen) {
                    val trackParams: Hashtable<String?, Any?> = Hashtable<String?, Any?>()
                    trackParams.put("from", 9)
                    trackParams.put("isDirectMessage", false)
                    trackParams.put("fromTab", "tab3")
                    RequestUtility.sendMarkFeedAsReadRequest(
                        fragment.model,
                        fragment.requireContext(), feed.id,
                        trackParams
                    )
                }
            } else {
                RequestUtility.sendGetFeedDetailsRequest(
                    fragment.model,
                    fragment.requireContext(), feedID, true
                )
            }
        }

        /**
         * Forced dark mode is applied before each load.
         */
        private fun loadUrl(fragment: PageDetailsFragment) {
            KUtility.forceDarkMode(fragment.requireContext(), fragment.binding.pageWebView)
            // Without a pending refresh the url is loaded first and the cache mode is set
            // afterwards: LOAD_DEFAULT online when isAndrewsApp is set, otherwise
            // cache-else-network online and cache-only offline.
            if (!fragment.isPostRefreshed) {
                fragment.binding.pageWebView.loadUrl(fragment.url)
                if (Utility.isNetworkAvailable(fragment.requireContext())) {
                    if (fragment.resources.getBoolean(R.bool.isAndrewsApp)) {
                        fragment.binding.pageWebView.settings.setCacheMode(WebSettings.LOAD_DEFAULT)
                    } else {
                        fragment.binding.pageWebView.settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
                    }
                } else {
                    fragment.binding.pageWebView.settings.setCacheMode(WebSettings.LOAD_CACHE_ONLY)
                }
            } else {
                // With a pending refresh the cache mode is chosen before loading:
                // cache-else-network for a clean page online or any page offline, and LOAD_DEFAULT
                // for a dirty or missing model online.
                if (Utility.isNetworkAvailable(fragment.requireContext())) {
                    if (fragment.model.isCurrentParentInitialized && !fragment.model.currentParent.isDirty) {
                        fragment.binding.pageWebView.settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
                    } else {
                        fragment.binding.pageWebView.settings.setCacheMode(WebSettings.LOAD_DEFAULT)
                    }
                } else {
                    fragment.binding.pageWebView.settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
                }
                fragment.binding.pageWebView.loadUrl(fragment.url)
                // Cleared so the next load takes the branch above unless a refresh sets it again.
                fragment.isPostRefreshed = false
            }
        }

        /**
         * Shares the page's mLink as plain text through the system chooser, but only while the
         * fragment is attached.
         */
        private fun shareLink(fragment: PageDetailsFragment) {
            if (fragment.isAdded) {
                val mLink = fragment.model.currentParent.mLink

                fragment.updateActivityPerformed()
                val share = Intent()
                share.setAction(Intent.ACTION_SEND)
                share.setType("text/plain")
                share.putExtra(Intent.EXTRA_TEXT, mLink)
                fragment.startActivity(Intent.createChooser(share, fragment.resources.getString(R.string.str_share)))
            }
        }

        private fun showProgressView(fragment: PageDetailsFragment) {
            fragment.binding.progressBar.show()
        }
    }
}
