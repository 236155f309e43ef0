/*
 * Shows one learning course in a WebView. The URL comes from the launching intent, the session
 * cookie is attached, and links that lead off the course are handed to other apps. onMAMCreate
 * builds the page's helpers in turn: a WebViewClient that sorts each navigation, a chrome client
 * for full-screen views and file pickers, and a JavaScript bridge named "Android". The page uses
 * the bridge to start quizzes, mark chapters and open presentations, and each of those calls is
 * posted to mHandler rather than run on the bridge thread. A right-side drawer holding
 * CourseContentFragment sends chapter picks back into the page through evaluateJavascript, and
 * back or home navigation always passes through a confirmation dialog. Replies for request type
 * 624 become handler messages that either show a toast or reload the drawer's list.
 */
package com.ms.engage.ui.learns

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.os.PersistableBundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.ms.engage.AppResources
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.databinding.LearnDetailsNavigationLayoutBinding
import com.ms.engage.model.LearnModel
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.learns.adapters.ChapterClickListener
import com.ms.engage.ui.learns.fragments.CourseContentFragment
import com.ms.engage.utils.CommonWebViewSettings
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.utils.PermissionUtil
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.UrlUtils
import com.ms.engage.utils.Utility
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import com.ms.engage.widget.LinkifyWithMangoApps
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.MAToolBar

import java.lang.ref.WeakReference
import java.util.HashMap

import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

open class LearnDetailsWebView : EngageBaseActivity(), SwipeRefreshLayout.OnRefreshListener, ChapterClickListener {

    /**
     * Set at the start of onMAMCreate. Because it is lateinit, any read before that point throws,
     * and nearly every helper call below reads it.
     */
    lateinit var instance: WeakReference<LearnDetailsWebView>

    /**
     * Looked up from Cache.learnMasterMap by courseId. It stays null when the course is not
     * cached, and then updateHeaderBar adds only the refresh button.
     */
    var learnModel: LearnModel? = null
    private var cookieManager: CookieManager? = null

    /**
     * Handed unchanged to CommonWebViewSettings.showFileChooser together with the callback the
     * WebView supplies.
     */
    var mUploadMessageArray: ValueCallback<Array<Uri>>? = null
    var mCameraMsg: String? = null
    /**
     * Filled lazily by the configuration getter and replaced on every onConfigurationChanged, so
     * orientation follows rotations that the activity handles itself.
     */
    private var currentConfiguration: Configuration? = null
    var mainCurriculumCourseId: String? = null
    /**
     * When true, onPageStarted leaves the progress bar hidden, so a reload does not show a second
     * spinner over the refresh one.
     */
    var isFromRefresh = false
    lateinit var headerBar: MAToolBar
    private var _binding: LearnDetailsNavigationLayoutBinding? = null
    /**
     * Valid only after inflate in onMAMCreate; any earlier read throws on the !! operator.
     */
    val binding: LearnDetailsNavigationLayoutBinding
        get() = _binding!!

    /**
     * The page treated as the course home. The navigation checks compare other URLs to it
     * case-insensitively, and onMAMCreate appends "&from_mobile=true" when that marker is absent.
     */
    var courseUrl = ""
    var courseId = ""
    private var headerTitle = ""
    /**
     * The three launchers differ only in the number given to LearnDetailsResultCallback: 0 for
     * quizzes, 1 for ratings and 2 for file uploads. They are registered as fields because the
     * Activity Result API requires registration before the activity is started.
     */
    val startQuiz = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult(),
        LearnDetailsResultCallback(this, 0)
    )
    val startRating = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult(),
        LearnDetailsResultCallback(this, 1)
    )
    val fileUploadReq = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult(),
        LearnDetailsResultCallback(this, 2)
    )

    @SuppressLint("SetJavaScriptEnabled")
    override fun onMAMCreate(savedInstanceState: Bundle?) {
        super.onMAMCreate(savedInstanceState)
        // Must come first, since the toolbar, colour helper, settings and cookie code below all
        // reach the activity through instance.
        instance = WeakReference(this)
        _binding = LearnDetailsNavigationLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val activity = instance.get()
        headerBar = MAToolBar(activity, binding.mainContent.toolbar)
        // The layout holds two WebViews. Only learnCourseWebView is shown and loaded here.
        binding.mainContent.noteLayout.webView.visibility = View.GONE
        binding.mainContent.noteLayout.learnCourseWebView.visibility = View.VISIBLE
        UiUtility.setSwipeRefreshLayoutColor(binding.mainContent.noteLayout.swipeRefreshLayout, instance.get())
        // Pull-to-refresh stays off; reloads come from the toolbar's refresh button through
        // onRefresh.
        binding.mainContent.noteLayout.swipeRefreshLayout.isEnabled = false
        binding.mainContent.noteLayout.learnCourseWebView.setWebViewClient(object : WebViewClient() {
            // On every finished load, the progress bar and refresh spinner are hidden and the
            // header is rebuilt. Rebuilding also picks up a title translated since the first
            // build. The theme colour is pushed again for the new page.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.mainContent.progressBar.visibility = View.GONE
                binding.mainContent.noteLayout.swipeRefreshLayout.isRefreshing = false

                updateHeaderBar()

                setThemeColorToWeb()
            }

            @SuppressLint("LogConditional")
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                if (!isFromRefresh)
                    binding.mainContent.progressBar.visibility = View.VISIBLE

                // Sorting by example: courseUrl itself, or any URL containing "chapter_id", loads
                // normally. A URL containing "/learn/courses/" and ending "?finish=true" stops the
                // load and closes the screen. Any other "/learn/courses/" URL keeps loading
                // without calling super. Everything else is stopped and opened as an ACTION_VIEW
                // link.
                if (!url.equals(courseUrl, ignoreCase = true)) {
                    if (url!!.contains("chapter_id") || url.contains("rustici-lb")) {
                        super.onPageStarted(view, url, favicon)
                    } else if (url.contains("/learn/courses/".lowercase())) {
                        if (url.endsWith("?finish=true", ignoreCase = true)) {
                            binding.mainContent.noteLayout.learnCourseWebView.stopLoading()
                            closeActivity()
                        }
                    } else {
                        binding.mainContent.noteLayout.learnCourseWebView.stopLoading()
                        view!!.stopLoading()

                        // Opened from the menu drawer, the screen closes before the link is handed
                        // off, so the user does not return to it.
                        if (intent != null && intent.hasExtra("from_menu_drawer"))
                            closeActivity()

                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        LinkifyWithMangoApps(instance.get(), intent).handleLinkifyText()
                    }
                } else {
                    super.onPageStarted(view, url, favicon)
                }
                // The colour is pushed at page start as well as at finish, so the page can restyle
                // as early as possible.
                setThemeColorToWeb()
            }

            @Deprecated("Deprecated in Java")
            @Suppress("DEPRECATION")
            @SuppressLint("LogConditional")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // This legacy overload always returns false, letting the WebView load every URL in
                // place. The request-based overload below is the one used from API 24.
                return false
            }


            @SuppressLint("LogConditional")
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The checks run in a fixed order: tel, mailto, the exit marker, the pass-through
                // marker and then foreign URLs. A URL matching an earlier rule never reaches a
                // later one.
                val url = request!!.url.toString()
                if (url.startsWith("tel:")) {
                    binding.mainContent.noteLayout.learnCourseWebView.stopLoading()
                    val callIntent1 = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                    isActivityPerformed = true
                    startActivity(callIntent1)
                    return true
                }
                if (url.startsWith("mailto:")) {
                    binding.mainContent.noteLayout.webView.stopLoading()
                    val prefix: Int = url.indexOf(":") + 1
                    val suffix: Int = if (url.indexOf("?") != -1) url.indexOf("?") else url.length
                    val email: String = url.substring(prefix, suffix)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.setType("message/rfc822")
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(UrlUtils.urlDecode(email)))
                    // Subject and body are read only when either word appears anywhere in the URL.
                    // A missing key is sent as an empty string rather than null.
                    if (url.contains("subject") || url.contains("body")) {
                        val emailVars: HashMap<String, String?> = Utility.getURLQueryMap(url)
                        intent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            if (emailVars.get("subject") != null) UrlUtils.urlDecode(
                                emailVars.get("subject")
                            ) else ""
                        )
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            if (emailVars.get("body") != null) UrlUtils.urlDecode(
                                emailVars.get(
                                    "body"
                                )
                            ) else ""
                        )
                    }
                    isActivityPerformed = true
                    startActivity(intent)
                    return true
                }

                // The exit marker is matched without regard to case and closes the screen instead
                // of loading.
                if (url.contains("exit_scorm_activity", true)) {
                    binding.mainContent.noteLayout.learnCourseWebView.stopLoading()
                    closeActivity()
                    return true
                }

                // Returning false lets the WebView load URLs with this marker itself, before the
                // foreign-link test below could send them out.
                if (url.contains("rustici-lb")) {
                    return false
                }

                // A URL that is neither courseUrl nor under "/learn/courses/" is stopped and
                // routed to the app's link handler. For instance, a course page under
                // "/learn/courses/" stays in place, while an outside page is opened elsewhere.
                if (!url.equals(courseUrl, ignoreCase = true) && !url.contains("/learn/courses/".lowercase())) {
                    binding.mainContent.noteLayout.learnCourseWebView.stopLoading()

                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    LinkifyWithMangoApps(instance.get(), intent).handleLinkifyText()
                    return true
                }

                return false
            }
        })
        // Remote WebView debugging is switched on only in debuggable builds.
        if (Utility.isAppDebuggable(instance.get())) {
            KUtility.setWebViewDebug()
        }
        binding.mainContent.noteLayout.learnCourseWebView.setWebChromeClient(MyChromeClient())
        val webSettings: WebSettings = binding.mainContent.noteLayout.learnCourseWebView.getSettings()
        CommonWebViewSettings.setWebViewSettings(webSettings, instance.get()!!)
        // The page reaches WebViewJavaScriptInterface as window.Android.
        binding.mainContent.noteLayout.learnCourseWebView.addJavascriptInterface(
            WebViewJavaScriptInterface(this),
            "Android"
        )

        // Offline, the WebView serves cached copies before trying the network, so a previously
        // opened course can still show.
        if (Utility.isNetworkAvailable(instance.get())) {
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        CookieManager.getInstance()
        cookieManager = CookieManager.getInstance()
        cookieManager!!.setAcceptCookie(true)

        val cookie = Utility.getCookie()
        // The server URL is resolved first because the cookie URLs below are built from Engage.url
        // and Engage.domain.
        if (Engage.url == null) {
            Utility.getServerUrl(instance.get())
        }
        // The same cookie is set for courseUrl, the server URL and the https domain URL, then
        // synced so the first page request carries it.
        if (cookie != null) {
            cookieManager!!.setCookie(courseUrl, cookie)
            cookieManager!!.setCookie(Engage.url, cookie + "  Domain=" + Engage.url)
            cookieManager!!.setCookie("https://" + Engage.domain + "." + Engage.url + "/", cookie)
            CookieSyncManager.createInstance(this).sync()
        }
        // Third-party cookies are allowed so that content embedded from other hosts inside the
        // course keeps its session.
        cookieManager!!.setAcceptThirdPartyCookies(binding.mainContent.noteLayout.learnCourseWebView, true)

        binding.mainContent.noteLayout.learnCourseWebView.setDownloadListener(LearnDetailsDownloadListener(this))
        binding.mainContent.appBar.addOnOffsetChangedListener(LearnAppBarOffsetListener(this))

        // isFromApplink takes the FROM_LINK extra only when a courseId extra exists; otherwise it
        // is false, and the course fields keep their defaults.
        val isFromApplink = if (intent != null && intent.extras != null) {
            if (intent.extras!!.getString("courseId") != null) {
                courseId = intent.extras!!.getString("courseId")!!
                val tempIsFromApplink = intent.extras!!.getBoolean("FROM_LINK")
                courseUrl = intent.extras!!.getString("courseUrl", "")
                // A URL that already contains "from_mobile=true" is left unchanged; any other URL
                // gets the parameter appended with '&'.
                if (!courseUrl.contains("from_mobile=true")) {
                    courseUrl = courseUrl + "&from_mobile=true"
                }
                // When courseId is present, a headertitle extra is required; a missing one throws
                // on the !! operator.
                headerTitle = intent.extras!!.getString("headertitle")!!
                // Translation returns through a callback. headerTitle is replaced only by a
                // non-empty String result, and the new title shows at the next updateHeaderBar,
                // such as the one run from onPageFinished.
                if (ConfigurationCache.googleTranslationEnabled) {
                    TranslationUtility.getTranslationText(
                        TranslationModel(
                            headerTitle,
                            instance.get(),
                            intent.extras!!.getString("headertitle")!!,
                            "",
                            object : TranslationCallBack {
                                override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                                    if (translationModelObject.translationObject is String) {
                                        if (translationModelObject.translatedMessage.isNotEmpty()) {
                                            headerTitle =
                                                translationModelObject.translatedMessage
                                        }
                                    }
                                }
                            }
                        )
                    )
                }
                if (intent.extras!!.containsKey("mainCurriculumCourseId")) {
                    mainCurriculumCourseId = intent.extras!!.getString("mainCurriculumCourseId")!!
                }
                tempIsFromApplink
            } else {
                false
            }
        } else {
            false
        }
        learnModel = Cache.learnMasterMap[courseId]
        MAThemeUtil.setProgressBarColor(binding.mainContent.progressBarLayout)

        updateHeaderBar()

        // Loading is posted to the WebView so it runs after layout. An app link loads only when
        // online. Otherwise loading happens only on a fresh create, because after recreation
        // onRestoreInstanceState restores the WebView's saved state instead.
        if (isFromApplink && Utility.isNetworkAvailable(instance.get())) {
            binding.mainContent.progressBar.visibility = View.VISIBLE
            binding.mainContent.noteLayout.learnCourseWebView.post(PostLoadRunnable(this))
        } else if (savedInstanceState == null) {
            binding.mainContent.noteLayout.learnCourseWebView.post(PostLoadRunnable(this))
        }
    }

    /**
     * Sends the app's theme colour to the page as a THEME_COLOR message. Any failure is swallowed,
     * so the page simply keeps its own colours.
     */
    private fun setThemeColorToWeb() {
        try {
            // For example, an opaque colour 0xFF1A2B3C formats as "#ff1a2b3c", and substring(3)
            // leaves "1a2b3c".
            val hex = String.format(
                "#%06x", ContextCompat.getColor(
                    baseContext,
                    AppResources.color.theme_color
                )
            )
            // Drop the '#' and the alpha byte, keeping the RGB part
            val themColor = hex.substring(3)
            val str =
                "window.postMessage({action: 'THEME_COLOR', payload: {theme_color: '${themColor}'}})"
            binding.mainContent.noteLayout.learnCourseWebView.evaluateJavascript(
                "javascript: $str", null
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Rebuilds the toolbar from scratch, so repeated calls do not stack buttons. A cached
     * non-scorm course gets the menu button and a pinned toolbar (scrollFlags 0). A cached scorm
     * course viewed online locks the drawer closed, collapses the app bar and lets the toolbar
     * scroll away. Otherwise only the refresh button is added.
     */
    internal fun updateHeaderBar() {
        headerBar.removeAllActionViews()
        headerBar.setActivityName(headerTitle, instance.get(), true, true)
        headerBar.setTextAwesomeButtonAction(
            AppResources.drawable.refresh_icon,
            R.string.far_fa_redo_alt,
            instance.get()
        )
        val layoutParams = binding.mainContent.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        if (learnModel != null && learnModel!!.courseType != "scorm") {
            headerBar.setTextAwesomeButtonAction(
                AppResources.drawable.more_action,
                R.string.far_fa_ellipsis_v,
                instance.get()
            )
            layoutParams.scrollFlags = 0
            return
        }
        if (learnModel != null && Utility.isNetworkAvailable(instance.get())) {
            binding.drawerLayout.setDrawerLockMode(
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                Gravity.END
            )
            // The title is set a second time here with a final argument of false, replacing the
            // one set at the top.
            headerBar.setActivityName(headerTitle, instance.get(), true, false)
            binding.mainContent.appBar.setExpanded(false)
            layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            // If current orientation is landscape then hide the collapsing toolbar.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.mainContent.collapsingToolbar.hide()
            }
        }
    }


    /**
     * The button's tag is compared with the drawable ids given to setTextAwesomeButtonAction,
     * which is how the refresh and menu buttons are told apart.
     */
    override fun onClick(view: View?) {
        if (view!!.id == AppResources.ViewIds.image_action_btn) {
            when (view.tag as Int) {
                AppResources.drawable.more_action -> {
                    toggleCourseContentDrawer()
                }

                AppResources.drawable.refresh_icon -> {
                    onRefresh()
                }
            }
        } else {
            super.onClick(view)
        }
    }

    /**
     * With no page loaded yet or no network, the request only clears the spinner; otherwise the
     * current page is reloaded.
     */
    override fun onRefresh() {
        if (binding.mainContent.noteLayout.learnCourseWebView.url == null || !Utility.isNetworkAvailable(
                instance.get()
            )
        ) {
            binding.mainContent.noteLayout.swipeRefreshLayout.isRefreshing = false
        } else {
            binding.mainContent.noteLayout.learnCourseWebView.reload()
            binding.mainContent.noteLayout.swipeRefreshLayout.isRefreshing = true
        }
    }



    /**
     * Destroys the WebView before finishing, so nothing on the page keeps running while the
     * activity closes.
     */
    fun closeActivity() {
        binding.mainContent.noteLayout.learnCourseWebView.destroy()
        isActivityPerformed = true
        finish()
    }

    /**
     * Landscape hides the collapsing toolbar. Portrait collapses the app bar and shows the toolbar
     * again, matching the rule in updateHeaderBar.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        currentConfiguration = newConfig
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.mainContent.collapsingToolbar.hide()
        } else {
            binding.mainContent.appBar.setExpanded(false)
            binding.mainContent.collapsingToolbar.show()
        }
    }


    /**
     * Back is always consumed and routed to the close dialog; any other key returns false here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCloseCourseDialog()
            return true
        }
        return false
    }

    /**
     * Home opens the close dialog but still passes through to super, which decides the return
     * value.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            showCloseCourseDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The WebView's history is restored from the same bundle that onSaveInstanceState wrote, and
     * any failure is ignored.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        try {
            binding.mainContent.noteLayout.learnCourseWebView.restoreState(savedInstanceState)
        } catch (_: Exception) {
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            binding.mainContent.noteLayout.learnCourseWebView.saveState(outState)
        } catch (_: Exception) {
        }
    }

    /**
     * The persistable variant saves the WebView into the plain bundle only, just like the
     * single-argument overload.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        try {
            binding.mainContent.noteLayout.learnCourseWebView.saveState(outState)
        } catch (_: Exception) {
        }
    }

    override fun onMAMDestroy() {
        super.onMAMDestroy()
        binding.mainContent.noteLayout.learnCourseWebView.destroy()
    }

    /**
     * Only responses the base class left unhandled are handled here, and only request type 624 is
     * given special treatment. On error, arg2 is 4 and obj holds the error string. On success,
     * arg2 is 3 when "success" is missing or true; otherwise it is 4 with the reply's "message",
     * so {"success": false, "message": "X"} posts 4 and "X". Other types are passed to
     * super.cacheModified again.
     */
    override fun cacheModified(mtransaction: MTransaction?): MResponse {
        val response = super.cacheModified(mtransaction)
        if (!response.isHandled) if (response.isError) {
            if (mtransaction != null && mtransaction.requestType != null && mtransaction.requestType == 624) {
                mHandler.sendMessage(
                    mHandler.obtainMessage(
                        1,
                        mtransaction.requestType,
                        4,
                        response.errorString
                    )
                )
            } else {
                super.cacheModified(mtransaction)
            }
        } else {
            if (mtransaction != null && mtransaction.requestType != null && mtransaction.requestType == 624) {
                mHandler.sendMessage(
                    mHandler.obtainMessage(
                        1,
                        mtransaction.requestType,
                        if (response.response.get("success") == null || response.response.get("success") == true) 3 else 4,
                        if (response.response.get("success") == null || response.response.get("success") == true) null else mtransaction.mResponse.response.get(
                            "message"
                        )
                    )
                )
            } else {
                super.cacheModified(mtransaction)
            }
        }
        return response
    }

    /**
     * For type 624, an arg2 of 4 with non-empty text shows a toast and stops. Any other case
     * reloads the drawer's list through setListData(true), but only while a CourseContentFragment
     * is attached under its tag.
     */
    override fun handleUI(message: Message?) {
        if (message != null) when (message.what) {
            1 -> {
                if (message.arg1 == 624) {
                    if (message.arg2 == 4) {
                        if (message.obj != null && message.obj.toString().isNotEmpty()) {
                            MAToast.makeText(this, message.obj.toString(), Toast.LENGTH_LONG)
                            return
                        }

                    }
                    val fragment = supportFragmentManager.findFragmentByTag("CourseContentFragment")
                    if (fragment != null && fragment is CourseContentFragment) {
                        fragment.setListData(true)

                    }
                } else {
                    super.handleUI(message)
                }
            }

            else -> {
                super.handleUI(message)
            }
        }
    }

    /**
     * Builds the confirm-close dialog. The scorm message takes the singular course label twice,
     * and the plain message takes it once, both lowercased.
     */
    fun showCloseCourseDialog() {
        val alertDialog = AlertDialog.Builder(instance.get()!!, AppResources.style.AppCompatAlertDialogStyle)
        alertDialog.setTitle("")
        var msg = String.format(
            getString(R.string.str_close_course),
            ConfigurationCache.lmsCourseLabelSingular.lowercase()
        )
        if (learnModel != null && learnModel!!.courseType == "scorm") {
            msg = String.format(
                getString(R.string.str_scorm_close_msg),
                ConfigurationCache.lmsCourseLabelSingular.lowercase(),
                ConfigurationCache.lmsCourseLabelSingular.lowercase()
            )
        }
        alertDialog.setMessage(msg)
        // Yes goes to DialogClickListener with code 2; No goes to DismissDialogClickListener with
        // code 3.
        alertDialog.setPositiveButton(getString(R.string.yes_txt),
            DialogClickListener(this, 2))
        alertDialog.setNegativeButton(getString(R.string.no_txt),
            DismissDialogClickListener(3))
        val dialog1 = alertDialog.create()
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog1.setCanceledOnTouchOutside(true)
        dialog1.setCancelable(true)
        UiUtility.showThemeAlertDialog(dialog1, instance.get(), null)
    }

    /**
     * Opening the drawer always creates a new CourseContentFragment that replaces any earlier one.
     * It is tagged "CourseContentFragment" so that handleUI can find it.
     */
    fun toggleCourseContentDrawer() {
        if (findViewById<View?>(AppResources.ViewIds.drawer_layout) != null) {
            if ((findViewById<View?>(AppResources.ViewIds.drawer_layout) as DrawerLayout).isDrawerOpen(Gravity.END)) {
                (findViewById<View?>(AppResources.ViewIds.drawer_layout) as DrawerLayout).closeDrawer(Gravity.END)
            } else {
                (findViewById<View?>(AppResources.ViewIds.drawer_layout) as DrawerLayout).openDrawer(Gravity.END)

                // The fragment gets courseId and the fromDetailsWebView flag as arguments.
                val fragment: Fragment = CourseContentFragment()
                val bundle = Bundle()
                bundle.putString("courseId", courseId)
                bundle.putBoolean("fromDetailsWebView", true)
                fragment.arguments = bundle

                supportFragmentManager.beginTransaction()
                    .replace(AppResources.ViewIds.nav_view, fragment, "CourseContentFragment")
                    .commit()
            }
        }
    }

    /**
     * The chapter id is placed inside single quotes in the page's navigation call. The drawer
     * toggle afterwards closes it, since the click comes from the open drawer.
     */
    override fun chapterClicked(chapterId: String) {
        val func = "ES6MangoSpring.courseReading().mobileNavigateToChapter('$chapterId');"
        binding.mainContent.noteLayout.learnCourseWebView.evaluateJavascript("javascript: $func", null)
        toggleCourseContentDrawer()
    }

    /**
     * Read from resources on first use, then kept and overwritten by onConfigurationChanged;
     * orientation depends on it.
     */
    open val configuration: Configuration?
        get() {
            if (currentConfiguration == null) {
                currentConfiguration = instance.get()!!.resources.configuration
            }
            return currentConfiguration
        }

    open val orientation: Int
        get() = configuration!!.orientation

    /**
     * Shows full-screen content, such as video, in a separate container. It hides the WebView and
     * action bar while that content is shown and restores both when it ends.
     */
    inner class MyChromeClient : WebChromeClient() {
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            binding.mainContent.noteLayout.learnCourseWebView.visibility = View.GONE
            supportActionBar!!.hide()
            binding.mainContent.layoutCustomViewContainer.visibility = View.VISIBLE
            binding.mainContent.layoutCustomViewContainer.addView(view)
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            binding.mainContent.noteLayout.learnCourseWebView.visibility = View.VISIBLE
            supportActionBar!!.show()
            binding.mainContent.layoutCustomViewContainer.visibility = View.GONE
            binding.mainContent.layoutCustomViewContainer.removeAllViews()
        }

        /**
         * If storage or camera permission is missing, the permission is requested and false is
         * returned, so this chooser request is dropped and the page must ask again after the
         * grant.
         */
        override fun onShowFileChooser(
            webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams
        ): Boolean {
            if (!PermissionUtil.checkStoragePermission(instance.get())) {
                PermissionUtil.askStorageStatePermission(instance.get())
                return false
            }
            if (!PermissionUtil.checkCameraPermission(instance.get())) {
                PermissionUtil.askCameraStatePermission(instance.get())
                return false
            }
            // Create the file chooser Intent
            @Suppress("UNCHECKED_CAST")
            val intent = CommonWebViewSettings.showFileChooser(mUploadMessageArray as ValueCallback<Array<Uri?>>?,
                filePathCallback as ValueCallback<Array<Uri?>>,mCameraMsg, instance.get())

            // The chooser result comes back through fileUploadReq, which is handled by
            // LearnDetailsResultCallback mode 2.
            isActivityPerformed = true
            fileUploadReq.launch(intent)
            return true
        }


    }

    // Methods below are called from the page's JavaScript through the "Android" interface.
    inner class WebViewJavaScriptInterface(var context: Context) {
        @JavascriptInterface
        fun startQuiz(quizId: String) {
            // startQuiz and retakeQuiz both post a LearnLinkRunnable with the quiz id; only the
            // number passed, 1 or 0, differs.
            mHandler.post(LearnLinkRunnable(this@LearnDetailsWebView, quizId, 1))
        }

        @JavascriptInterface
        fun retakeQuiz(quizId: String) {
            mHandler.post(LearnLinkRunnable(this@LearnDetailsWebView, quizId, 0))
        }

        @JavascriptInterface
        fun finishCourse(isPercentWiseComplete: Boolean) {
            // The completion flag from the page is passed on unchanged to closeThisScreen on
            // mHandler.
            mHandler.post { closeThisScreen(isPercentWiseComplete) }
        }

        @JavascriptInterface
        fun chapterCompleted(chapterId: String) {
            // Marks the first cached chapter with a matching id as "completed". Nothing happens
            // when the course is not cached or has no chapters, and the page is not told about the
            // change.
            mHandler.post {
                val model = Cache.learnMasterMap[courseId] ?: return@post
                if (model.chapters.size == 0) return@post
                for (chapterModel in model.chapters) {
                    if (chapterModel.id == chapterId) {
                        chapterModel.progress = "completed"
                        break
                    }
                }
            }
        }

        @JavascriptInterface
        fun viewPresentation(url1: String) {
            // The URL is wrapped in a Ref.ObjectRef so that the LearnLinkRunnable constructor
            // taking it first and the activity second is used.
            mHandler.post(LearnLinkRunnable(kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = url1 }, this@LearnDetailsWebView))
        }
    }

    private fun closeThisScreen(isPercentWiseComplete: Boolean) {
    }

    companion object {
        const val TAG = "LearnDetailsWebView"

        const val FILECHOOSER_REQUESTCODE = 2223
    }
}
