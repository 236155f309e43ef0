package com.ms.engage.utils

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RemoteViews
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.facebook.imagepipeline.image.ImageInfo
import com.google.android.material.snackbar.Snackbar
import com.ms.engage.Cache.Attachment
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.DocsCache
import com.ms.engage.Cache.MFile
import com.ms.engage.Engage
import com.ms.engage.R
import java.io.Serializable
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

/**
 * Kotlin helpers shared by the screens: html text, intents and pending-intent flags, keyboard,
 * dark mode, links of the signed-in domain, locales and small drawables.
 */
object KUtility {

    /** Every kind of link Linkify can find (web, e-mail, phone). */
    @get:JvmName("allLinkFlagValue")
    val allLinkFlag: Int = Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS

    fun getAllLinkFlag(): Int = allLinkFlag

    /** Locale tags offered in the language setting, filled by [populateLocales]. */
    val locales: ArrayList<String> = ArrayList()

    /** Labels of the chat reactions and of the default feed reactions the domain turned on. */
    val chatReactionsList: ArrayList<String> = ArrayList()
    val defaultReactionsList: ArrayList<String> = ArrayList()

    // ---------------------------------------------------------------------------------------
    // Text
    // ---------------------------------------------------------------------------------------

    /** Html text (null gives empty text); line breaks written as \n are kept. */
    @JvmStatic
    fun fromHtml(html: String?): Spanned = fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun fromHtml(html: String?, flags: Int): Spanned {
        val text = (html ?: "").replace("\n", "<br>")
        return Html.fromHtml(text, flags)
    }

    /** Unread counts: above 99 shows "99+". */
    fun formattedCountString(context: Context?, count: Int): String = if (count > 99) "99+" else count.toString()

    /** Only digits (with an optional sign and decimal point). */
    fun checkNumericValues(value: String?): Boolean {
        if (value.isNullOrBlank()) return false
        return value.trim().matches(Regex("^[-+]?[0-9]*\\.?[0-9]+$"))
    }

    /** A phone number valid for the country of the dialling code (e.g. 91), by the phone number metadata. */
    fun isValidPhoneNumber(countryCode: Int, number: CharSequence?): Boolean {
        if (number.isNullOrBlank()) return false
        val util = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()
        return try {
            util.isValidNumber(util.parse(number.toString(), util.getRegionCodeForCountryCode(countryCode)))
        } catch (e: com.google.i18n.phonenumbers.NumberParseException) {
            false
        }
    }

    /** A phone number: the digits of country code and number together make 7 to 15 digits. */
    fun isValidPhoneNumber(countryCode: String?, number: CharSequence?): Boolean {
        val digits = ((countryCode ?: "") + (number ?: "")).filter { it.isDigit() }
        return digits.length in 7..15 && Patterns.PHONE.matcher(number ?: "").matches()
    }

    fun isValidUrl(url: String?): Boolean = !url.isNullOrBlank() && Patterns.WEB_URL.matcher(url.trim()).matches()

    fun toIntArray(list: List<Int>?): IntArray = list?.toIntArray() ?: IntArray(0)

    /** The items of both lists, each once, in order. */
    fun <T> union(first: List<T>?, second: List<T>?): ArrayList<T> {
        val set = LinkedHashSet<T>()
        if (first != null) set.addAll(first)
        if (second != null) set.addAll(second)
        return ArrayList(set)
    }

    /** Both times (ms) fall on the same calendar day. */
    fun isSameDay(time1: Long, time2: Long): Boolean {
        val c1 = Calendar.getInstance().apply { timeInMillis = time1 }
        val c2 = Calendar.getInstance().apply { timeInMillis = time2 }
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }

    /** Sets (or replaces) a query parameter of a url. */
    fun setQueryParameter(context: Context?, url: String?, key: String, value: String): String {
        val uri = Uri.parse(url ?: "")
        val builder = uri.buildUpon().clearQuery()
        for (name in uri.queryParameterNames) {
            if (name == key) continue
            for (v in uri.getQueryParameters(name)) builder.appendQueryParameter(name, v)
        }
        builder.appendQueryParameter(key, value)
        return builder.build().toString()
    }

    // ---------------------------------------------------------------------------------------
    // App, intents and flags
    // ---------------------------------------------------------------------------------------

    fun getAppName(context: Context?): String = Utility.getApplicationName(context)

    fun getPendingIntentFlag(): Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    /** A chat notification's reply action fills the intent in, so it stays mutable. */
    fun getChatMessagePendingIntentFlag(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        else PendingIntent.FLAG_UPDATE_CURRENT

    fun getPendingIntentFlagCancel(): Int = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE

    fun getPendingIntentFlagEvent(): Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    /** A Serializable extra of the intent (null intent or missing extra gives null). */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    fun <T : Serializable> getSerializable(intent: Intent?, key: String, clazz: Class<T>): Serializable? {
        if (intent == null) return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(key, Serializable::class.java)
        } else {
            intent.getSerializableExtra(key)
        }
    }

    @Suppress("DEPRECATION")
    fun <T : Serializable> getSerializable(bundle: Bundle?, key: String, clazz: Class<T>): Serializable? {
        if (bundle == null) return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(key, Serializable::class.java)
        } else {
            bundle.getSerializable(key)
        }
    }

    /** The app's camera screen. */
    fun getCameraIntent(activity: Activity): Intent = Intent(activity, com.ms.engage.ui.CameraXActivity::class.java)

    /** Whether the app may change Do Not Disturb (needed to ring in silent mode). */
    fun isNotificationPolicyAccessGranted(context: Context): Boolean {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return manager.isNotificationPolicyAccessGranted
    }

    /** Opens the system screen that grants Do Not Disturb access. */
    fun openDndSetting(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
    }

    /**
     * After a single sign-on in a custom tab, the login screen shows the domain it signed in to
     * (kept as "domain"), so the provider list and the sign-in fields match it.
     */
    fun updateDomainUrlViaSSOCCT(activity: Activity) {
        val domain = PulsePreferencesUtility.get(activity).getString("domain", "") ?: ""
        if (domain.isNotEmpty() && activity is com.ms.engage.ui.LoginView) {
            activity.submitDomain(domain, "", false)
        }
    }

    /** Keys the crash reports by the signed-in user and domain. */
    fun updateCrashlyticsInfo(context: Context?) {
        try {
            val crashlytics = com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
            crashlytics.setUserId(Engage.felixId ?: "")
            crashlytics.setCustomKey("domain", Utility.getDomainUrl(context))
        } catch (e: Exception) {
            // Firebase not started in this process: nothing to key.
        }
    }

    /** The push socket's plain port, taken from the socket address it connected to. */
    fun updateUnSecuredPort(socketUri: String?) {
        if (socketUri == null) return
        val port = Uri.parse(socketUri).port
        if (port > 0) Engage.unsecurePushPort = port
    }

    /** Web views print their console and can be inspected in debug builds. */
    fun setWebViewDebug() {
        WebView.setWebContentsDebuggingEnabled(true)
    }

    // ---------------------------------------------------------------------------------------
    // Keyboard
    // ---------------------------------------------------------------------------------------

    /** The soft keyboard covers more than 15 % of the root view. */
    fun keyboardShown(rootView: View?): Boolean {
        if (rootView == null) return false
        val rect = android.graphics.Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val heightDiff = rootView.bottom - rect.bottom
        return heightDiff > rootView.resources.displayMetrics.density * 128 || heightDiff > rootView.height * 0.15
    }

    fun showKeyboard(view: View?) {
        if (view == null) return
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyBoard(context: Context?) {
        if (context is Activity) {
            Utility.hideKeyboard(context)
        }
    }

    // ---------------------------------------------------------------------------------------
    // Dark mode
    // ---------------------------------------------------------------------------------------

    fun isDarkModeOn(context: Context?): Boolean {
        if (context == null) return false
        return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    fun isDarkMode(context: Context?): Boolean = isDarkModeOn(context)

    /** Web content follows the app's dark mode. */
    @Suppress("DEPRECATION")
    fun forceDarkMode(context: Context?, webView: WebView?) {
        if (webView == null || context == null) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            webView.settings.isAlgorithmicDarkeningAllowed = isDarkModeOn(context)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webView.settings.forceDark = if (isDarkModeOn(context)) WebSettings.FORCE_DARK_ON else WebSettings.FORCE_DARK_OFF
        }
    }

    fun geColorFilter(color: Int, mode: BlendModeCompat): ColorFilter? =
        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, mode)

    // ---------------------------------------------------------------------------------------
    // Links of the signed-in domain
    // ---------------------------------------------------------------------------------------

    /** A path of the domain ("/images/x.png") as a full url; full urls stay as they are. */
    fun addDomainUrl(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        if (url.startsWith("http://") || url.startsWith("https://")) return url
        return "https://" + Utility.getDomainUrl(Engage.getInstance()) + (if (url.startsWith("/")) url else "/$url")
    }

    private val TEAM_LINK = Regex("/mlink/(project|projects|group|groups|department|departments|team|teams)/", RegexOption.IGNORE_CASE)

    /** A link to a team (project, group or department) of the domain. */
    fun isProjectMLink(url: String?): Boolean = url != null && TEAM_LINK.containsMatchIn(url)

    /** The team link names the team itself (not one of its modules). */
    fun getMangoTeamReDirectURL(url: String?): Boolean {
        if (url == null) return false
        val match = TEAM_LINK.find(url) ?: return false
        val rest = url.substring(match.range.last + 1).substringBefore('?').trim('/')
        return !rest.contains('/')
    }

    /** Team type of a team link: "P" project, "G" group, "D" department ("" when none). */
    fun getTeamMLinkConstant(url: String?): String {
        val type = url?.let { TEAM_LINK.find(it)?.groupValues?.get(1)?.lowercase(Locale.US) } ?: return ""
        return when {
            type.startsWith("project") || type.startsWith("team") -> "P"
            type.startsWith("group") -> "G"
            type.startsWith("department") -> "D"
            else -> ""
        }
    }

    /** Opens a meeting link of an event in the app that handles it (browser or meeting app). */
    fun redirectToEvent(context: Context, link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Utility.getUrlFromRawUrl(Constants.HTTPS_URL, link)))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            Utility.showHeaderToast(context, context.getString(R.string.str_no_app_found), 0)
        }
    }

    // ---------------------------------------------------------------------------------------
    // Settings of the domain
    // ---------------------------------------------------------------------------------------

    /** Sign-in of the domain asks for a second factor. */
    fun isMfaEnable(context: Context?): Boolean =
        context != null && PulsePreferencesUtility.get(context).getBoolean("mfa_enabled", false)

    /** The first-run "getting started" steps are still to be shown. */
    fun isGettingStartedFlow(context: Context?): Boolean =
        context != null && PulsePreferencesUtility.get(context).getBoolean("gettingStartedFlow", false)

    /** Search runs on the server's search index (Solr) rather than per module. */
    fun canDoSolrSearch(context: Context?): Boolean = ConfigurationCache.isSolrBaseSearch

    /** Search also asks the domain's federated search service. */
    fun isFederatedSearchOn(): Boolean = ConfigurationCache.federatedSearchUrl.isNotEmpty()

    // ---------------------------------------------------------------------------------------
    // Locales
    // ---------------------------------------------------------------------------------------

    private val LANGUAGE_TAGS = arrayOf(
        "en-US", "en-GB", "fr-FR", "fr-CA", "de-DE", "es-ES", "es-MX", "it-IT", "pt-BR", "pt-PT", "nl-NL",
        "sv-SE", "da-DK", "nb-NO", "fi-FI", "pl-PL", "cs-CZ", "hu-HU", "ro-RO", "ru-RU", "uk-UA", "tr-TR",
        "el-GR", "he-IL", "ar-SA", "hi-IN", "th-TH", "vi-VN", "id-ID", "ms-MY", "ja-JP", "ko-KR", "zh-CN", "zh-TW"
    )

    /** Locale tag -> its name in its own language. */
    fun getLocalesHashMap(): HashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        for (tag in LANGUAGE_TAGS) map[tag] = getUserLocaleLabel(tag)
        return HashMap(map)
    }

    /** Fills [locales] with the tags the language setting offers. */
    fun populateLocales(context: Context?) {
        locales.clear()
        locales.addAll(LANGUAGE_TAGS)
    }

    /** "fr-FR" -> "Français (France)". */
    fun getUserLocaleLabel(tag: String?): String {
        if (tag.isNullOrEmpty()) return ""
        val locale = Locale.forLanguageTag(tag.replace('_', '-'))
        val name = locale.getDisplayName(locale)
        return if (name.isEmpty()) tag else name.replaceFirstChar { it.titlecase(locale) }
    }

    // ---------------------------------------------------------------------------------------
    // Drawables, images and views
    // ---------------------------------------------------------------------------------------

    fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? = Utility.drawableToBitmap(drawable)

    /** The icon of the app the user picked (launcher icon). */
    fun getSelectedAppIcon(context: Context): Drawable? = context.packageManager.getApplicationIcon(context.applicationInfo)

    /** A picture is taller than wide. */
    fun isPortraitImage(imageInfo: ImageInfo?): Boolean = imageInfo != null && imageInfo.height > imageInfo.width

    /** The podcast notification with its play or pause button. */
    fun getPodcastPauseView(context: Context, iconRes: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.layout_audio_notification)
        views.setImageViewResource(R.id.ic_action, iconRes)
        views.setTextViewText(R.id.tv_app_name, getAppName(context))
        return views
    }

    /** Hides the bottom bar of inner screens unless the domain shows it there. */
    fun showHideBottomBarNav(view: View?) {
        view?.visibility = if (ConfigurationCache.isBottomBarEnabledForInnerViews) View.VISIBLE else View.GONE
    }

    /** A short green confirmation under the view. */
    fun showSuccessSnack(anchor: View, messageRes: Int) {
        val snackbar = Snackbar.make(anchor, messageRes, Snackbar.LENGTH_SHORT)
        snackbar.view.setBackgroundColor(Color.parseColor("#2E7D32"))
        snackbar.show()
    }


    /**
     * Date picker of an expiry date: starts at the current choice (or tomorrow) and allows only
     * days after today.
     */
    fun showExpireDatePicker(currentDate: java.util.Date?, activity: androidx.appcompat.app.AppCompatActivity,
                             callback: android.app.DatePickerDialog.OnDateSetListener) {
        val calendar = Calendar.getInstance(TimeUtility.getTimeZoneObject())
        if (currentDate != null) calendar.time = currentDate else calendar.add(Calendar.DAY_OF_MONTH, 1)
        val dialog = android.app.DatePickerDialog(activity, callback, calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.minDate = System.currentTimeMillis() + 24 * 60 * 60 * 1000L
        dialog.show()
    }


    // ---------------------------------------------------------------------------------------
    // Html and markdown of feeds
    // ---------------------------------------------------------------------------------------

    /** The domain set this branding colour (and it parses). */
    fun isColorValueAvailable(key: String): Boolean {
        val value = ConfigurationCache.brandingColorHashmap[key] ?: return false
        return try {
            Color.parseColor(value.trim())
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /** Html font colour tags as spans, which the markdown renderer's html support keeps. */
    fun updateFontTag(text: String?): String {
        if (text == null) return ""
        return text.replace(Regex("<font\\s+color\\s*=\\s*['\"]?([^'\">\\s]+)['\"]?\\s*>", RegexOption.IGNORE_CASE)) {
            "<span style=\"color:${it.groupValues[1]}\">"
        }.replace(Regex("</font>", RegexOption.IGNORE_CASE), "</span>")
    }

    private val DARK_TEXT_COLORS = Regex(
        "(color\\s*[:=]\\s*['\"]?)(#000000|#000|#333333|#333|black|rgb\\(\\s*0\\s*,\\s*0\\s*,\\s*0\\s*\\))",
        RegexOption.IGNORE_CASE
    )

    /** In dark mode, black text colours of feed html become white so the text stays readable. */
    fun convertHTMLTagInDark(html: String?, isDarkMode: Boolean): String {
        if (html == null) return ""
        if (!isDarkMode) return html
        return DARK_TEXT_COLORS.replace(html) { it.groupValues[1] + "#FFFFFF" }
    }

    /** The same for a feed's title line. */
    fun convertHTMLTagInDarkTitle(html: String?, isDarkMode: Boolean): String = convertHTMLTagInDark(html, isDarkMode)

    /** Feed text without empty lines and line breaks at its ends. */
    fun fetchStrippedText(textView: android.widget.TextView?, text: String?, feed: Any?): String {
        if (text == null) return ""
        var result = text.trim()
        val trailingBreak = Regex("(\\s*<br\\s*/?>\\s*)+$", RegexOption.IGNORE_CASE)
        val leadingBreak = Regex("^(\\s*<br\\s*/?>\\s*)+", RegexOption.IGNORE_CASE)
        result = trailingBreak.replace(result, "")
        result = leadingBreak.replace(result, "")
        return result.trim()
    }

    private var markwon: io.noties.markwon.Markwon? = null

    /** The markdown renderer of feed text: html, tables, strike-through, task lists and links. */
    fun fetchMarkWonParser(context: Context): io.noties.markwon.Markwon {
        val existing = markwon
        if (existing != null) return existing
        val created = io.noties.markwon.Markwon.builder(context.applicationContext)
            .usePlugin(io.noties.markwon.html.HtmlPlugin.create())
            .usePlugin(io.noties.markwon.ext.strikethrough.StrikethroughPlugin.create())
            .usePlugin(io.noties.markwon.ext.tables.TablePlugin.create(context.applicationContext))
            .usePlugin(io.noties.markwon.ext.tasklist.TaskListPlugin.create(context.applicationContext))
            .usePlugin(io.noties.markwon.linkify.LinkifyPlugin.create())
            .build()
        markwon = created
        return created
    }

    /** A learning description as a page for the description web view (dark mode aware). */
    fun showMoreLearnDescription(context: Context, description: String?): String {
        val textColor = if (isDarkModeOn(context)) "#FFFFFF" else "#222222"
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>body{margin:0;color:$textColor;font-family:sans-serif;font-size:15px;word-wrap:break-word;}" +
            "img{max-width:100%;height:auto;}</style></head><body>" + (description ?: "") + "</body></html>"
    }

    // ---------------------------------------------------------------------------------------
    // Names shown for values of the server
    // ---------------------------------------------------------------------------------------

    /** A note's share type ("edit" / "view") as shown. */
    fun getUINameOFShareType(type: String?, context: Context): String = when {
        type.equals("edit", ignoreCase = true) -> context.getString(R.string.str_edit)
        else -> context.getString(R.string.str_view)
    }

    /** A note collaborator's role ("owner", "editor", "viewer") as shown. */
    fun getUiNameOfRole(role: String?, context: Context): String = when {
        role.equals(Constants.OWNER, ignoreCase = true) -> context.getString(R.string.str_owner)
        role.equals(Constants.EDITOR, ignoreCase = true) -> context.getString(R.string.str_editor)
        else -> context.getString(R.string.str_viewer)
    }

    /** A task action key ("Start", "Mark_as_complete" ...) as the button shows it. */
    fun getTaskOptionsString(action: String?, context: Context): String {
        if (action.isNullOrEmpty()) return ""
        if (action.equals("Start", ignoreCase = true)) return context.getString(R.string.str_start)
        if (action.equals("Accept", ignoreCase = true)) return context.getString(R.string.str_accept)
        return action.replace('_', ' ').lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }

    // ---------------------------------------------------------------------------------------
    // Files and views
    // ---------------------------------------------------------------------------------------

    /** A ".nomedia" file in the folder (under the app's files) keeps its pictures out of galleries. */
    fun makeNoMediaFileInAllPath(folder: String?) {
        val context = TimeUtility.getContext() ?: return
        val dir = java.io.File(context.filesDir, folder ?: "")
        if (!dir.exists()) dir.mkdirs()
        val noMedia = java.io.File(dir, ".nomedia")
        try {
            if (!noMedia.exists()) noMedia.createNewFile()
        } catch (e: java.io.IOException) {
            // The folder stays without the marker; pictures may show in galleries.
        }
    }

    /** The same for every download folder of the app. */
    fun mediaFileForAllFolder(context: Context) {
        for (res in intArrayOf(R.string.sdcard_docs_downloaded_path, R.string.sdcard_docs_temp_path,
                R.string.sdcard_docs_path, R.string.sdcard_profile_images_path)) {
            makeNoMediaFileInAllPath(context.getString(res))
        }
    }

    /** A signature's font: the script font for typed signatures, else the default. */
    fun getRequiredFont(options: String?, context: Context): android.graphics.Typeface {
        val script = options != null && (options.contains("font", ignoreCase = true) || options.contains("sign", ignoreCase = true))
        return if (script) androidx.core.content.res.ResourcesCompat.getFont(context, R.font.sacramento) ?: android.graphics.Typeface.DEFAULT
        else android.graphics.Typeface.DEFAULT
    }

    /** The play glyph over a video thumbnail: its size and margins. */
    fun setVideoPlayIcon(playIcon: View?, size: Int, marginTop: Int, marginBottom: Int) {
        if (playIcon == null) return
        if (playIcon is android.widget.TextView) {
            playIcon.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }
        val params = playIcon.layoutParams
        if (params is android.view.ViewGroup.MarginLayoutParams) {
            params.topMargin = marginTop
            params.bottomMargin = marginBottom
            playIcon.layoutParams = params
        }
    }

    /** An avatar fills its circle; a photo is shown whole. */
    fun updateImageScaleType(isAvatar: Boolean, imageView: com.facebook.drawee.view.SimpleDraweeView?) {
        imageView?.hierarchy?.setActualImageScaleType(
            if (isAvatar) com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP
            else com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER
        )
    }


    // ---------------------------------------------------------------------------------------
    // Teams, profiles and settings
    // ---------------------------------------------------------------------------------------

    /**
     * The name a team gives one of its modules: the team's own label for the module key (for
     * example "Tasks"), else the given label, else the default name.
     */
    fun getProjectModuleName(project: com.ms.engage.Cache.Project?, moduleKey: String, defaultName: String?, label: String?): String {
        val custom = project?.teamModuleLabelsList?.firstOrNull {
            it.moduleKey.equals(moduleKey, ignoreCase = true) || it.title.equals(moduleKey, ignoreCase = true)
        }?.title
        return when {
            !custom.isNullOrEmpty() && !custom.equals(moduleKey, ignoreCase = true) -> custom
            !label.isNullOrEmpty() -> label
            else -> defaultName ?: ""
        }
    }

    /** Opens a person's profile (the own profile for the signed-in user). */
    fun showUserProfile(userId: String, context: Context) {
        Utility.openProfileScreen(context, userId)
    }

    /** Light (0), dark (1) or the system's setting (2), kept and applied at once. */
    fun setDarkModeSetting(context: Context, which: Int) {
        SettingPreferencesUtility.get(context).edit().putInt("ui_mode", which).apply()
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(
            when (which) {
                0 -> androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
                1 -> androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
                else -> androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    /** A skipped terms/privacy step of getting started is asked again later: its skip time is kept. */
    fun updateTOSPPSkippedTimeStamp(context: Context, systemName: String?) {
        PulsePreferencesUtility.get(context).edit()
            .putLong("tos_pp_skipped_" + (systemName ?: ""), System.currentTimeMillis()).apply()
    }

    /**
     * Files over the size limit (MB) were left out: the names (or a general message when empty)
     * are shown; closing the message finishes the screen given as errorActivity.
     */
    @JvmOverloads
    fun showFileLimitDialog(context: Context?, limitMB: Int, fileNames: String?, errorActivity: Activity? = null) {
        if (context == null) return
        val message = if (fileNames.isNullOrBlank())
            context.getString(R.string.str_file_limit_exceeded, limitMB.toString())
        else fileNames
        android.app.AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                errorActivity?.finish()
            }
            .setCancelable(errorActivity == null)
            .show()
    }


    // ---------------------------------------------------------------------------------------
    // Links and surveys
    // ---------------------------------------------------------------------------------------

    /** Opens a link of a page or web view outside it (mail, phone, browser); false for an empty link. */
    fun handleLinks(url: String, context: Context?): Boolean {
        if (context == null || url.isBlank()) return false
        return when {
            url.startsWith("mailto:") || url.startsWith("tel:") || url.startsWith("sms:") -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (e: android.content.ActivityNotFoundException) {
                    Utility.showHeaderToast(context, context.getString(R.string.str_no_app_found), 0)
                }
                true
            }
            else -> {
                Utility.openLink(context, url)
                true
            }
        }
    }

    /** The question of a survey with the given id, or null. */
    fun getQuestionFromQuiz(quiz: com.ms.engage.model.QuizSurveyModel?, questionId: String?): com.ms.engage.model.QuestionsModel? {
        if (quiz?.questions == null || questionId == null) return null
        return quiz.questions.firstOrNull { it.questionID == questionId }
    }


    /**
     * A picture compressed for upload (see [CompressFileSettings]); returns the compressed copy's
     * path, or the original path when compressing fails. Blocks: callers run it off the main thread.
     */
    fun compressFile(context: Context, file: java.io.File): java.io.File = java.io.File(compressFile(context, file.path))

    fun compressFile(context: Context, path: String): String = try {
        kotlinx.coroutines.runBlocking {
            id.zelory.compressor.Compressor.compress(context, java.io.File(path)) { CompressFileSettings.configure(this) }
        }.absolutePath
    } catch (e: Exception) {
        path
    }

    // ---------------------------------------------------------------------------------------
    // Module search and the promoted post banner
    // ---------------------------------------------------------------------------------------

    /**
     * Whether a module's own search box is offered: it searches the server's index, so it needs
     * the domain's index-based search. The box is the caller's to show or hide.
     */
    fun canDoModuleSearch(searchView: View?, context: Context?): Boolean = canDoSolrSearch(context)

    /** True while the header bar shows its search field (the compose button then does nothing). */
    fun isSearchActive(headerBar: com.ms.engage.widget.MAToolBar?): Boolean =
        headerBar != null && headerBar.isSearchViewVisible

    /** Fills the search box's banner slot with the promoted post banner. */
    fun setPostPromotionView(view: androidx.compose.ui.platform.ComposeView?, context: Context?) {
        if (view == null || context == null) return
        view.setContent { com.ms.engage.ui.feed.PostPromotionUI() }
        view.visibility = if (shouldShowPostPromotionView(context)) View.VISIBLE else View.GONE
    }

    /** A promoted post is there to show and the user has not dismissed it. */
    fun shouldShowPostPromotionView(context: Context?): Boolean {
        val model = Cache.postPromotionModelState?.value ?: ConfigurationCache.postPromotionModel
        return model != null && !ConfigurationCache.postPromotionDismissState
    }

    /** Glyph of the team menu button in a team's module screens (the drawer toggle). */
    fun fetchProjectMenuIcon(): Int = R.string.far_fa_bars

    // ---------------------------------------------------------------------------------------
    // Documents made from attachments and media items
    // ---------------------------------------------------------------------------------------

    /**
     * The document an attachment stands for, added to the document cache under its document id
     * (its own id when it has none) so the viewers can look it up; an existing entry is kept.
     */
    fun attachmentToMFile(attachment: Attachment): MFile {
        val key = attachment.docId ?: attachment.id
        val cached = DocsCache.masterDocsList[key]
        if (cached is MFile) return cached
        val file = MFile(key, attachment.name)
        file.size = attachment.size.toString()
        file.documentUrl = attachment.url ?: ""
        file.contentType = attachment.contentType
        file.boxURL = attachment.boxURL
        file.docPreviewUrl = attachment.previewURL
        file.mobileStreamingUrl = attachment.mobileStreamingUrl
        file.videoUrl = attachment.videoURL
        file.videoMobileURL = attachment.videoURLMobile
        file.mLink = attachment.mLink
        file.isNewVersion = attachment.isNewVersion
        file.versionNumber = attachment.versionNumber
        file.resumePosition = attachment.resumePosition
        DocsCache.masterDocsList[key] = file
        return file
    }

    /** The document of a media gallery item, cached under the item's id. */
    fun mediaGalleryItemToMFile(item: com.ms.engage.model.MediaGalleryItem): MFile {
        val cached = DocsCache.masterDocsList[item.id]
        val file = if (cached is MFile) cached else MFile(item.id, item.name)
        file.size = item.size
        file.documentUrl = item.downloadUrl ?: ""
        file.contentType = item.contentType
        file.docPreviewUrl = item.previewUrl
        file.publicLink = item.publicLink
        file.mLink = item.mlink
        file.isNewVersion = item.isNewVersion
        file.isDownloaded = item.isDownloaded
        DocsCache.masterDocsList[item.id] = file
        return file
    }

    /** The document of one of the user's recordings, cached under the recording's id. */
    fun recordingItemToMFile(item: com.ms.engage.ui.myrecordings.RecordingMediaItem): MFile {
        val key = item.id.toString()
        val cached = DocsCache.masterDocsList[key]
        val file = if (cached is MFile) cached else MFile(key, item.fileName)
        file.size = item.size.toString()
        file.documentUrl = item.shortUrl
        file.videoUrl = item.videoUrl
        file.videoMobileURL = item.videoUrlMobile
        file.docPreviewUrl = item.previewUrl
        file.publicLink = item.publicLink
        file.mLink = item.mLink
        file.isNewVersion = item.isNewVersion
        file.hasActivity = item.hasActivity
        file.tags = item.tags
        file.visibility = item.visibility
        DocsCache.masterDocsList[key] = file
        return file
    }

    /**
     * A survey question's picture: the card shows the preview, and a tap opens the full picture
     * (the original when there is one) in an app that shows pictures.
     */
    fun openImageViewForSurvey(originalUrl: String?, previewUrl: String?, fileName: String?, context: Context,
                               card: View?, imageView: com.facebook.drawee.view.SimpleDraweeView?) {
        card?.visibility = View.VISIBLE
        imageView?.setImageURI(previewUrl)
        val full = if (!originalUrl.isNullOrEmpty()) originalUrl else previewUrl
        val open = View.OnClickListener {
            if (!full.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.parse(addDomainUrl(full)), "image/*")
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (e: android.content.ActivityNotFoundException) {
                    Utility.showHeaderToast(context, context.getString(R.string.str_no_app_found), 0)
                }
            }
        }
        card?.setOnClickListener(open)
        imageView?.setOnClickListener(open)
    }

    /** Appends the options under a category (and theirs, deeper) right after it, one level down. */
    fun addChild(listData: ArrayList<com.ms.engage.ui.MediaCategoryModel>,
                 children: ArrayList<com.ms.engage.ui.MediaCategoryModel>?, level: Int) {
        if (children == null) return
        for (child in children) {
            child.level = level
            listData.add(child)
            addChild(listData, child.optionList, level + 1)
        }
    }

    // ---------------------------------------------------------------------------------------
    // Governance and archive
    // ---------------------------------------------------------------------------------------

    /** The governance icon shows for an item under governance with a status, or an archived one. */
    fun isGovernanceOrArchivedEnabled(context: Context?, model: com.ms.engage.model.GovernanceModel?,
                                      govEnabled: Boolean, isArchived: Boolean): Boolean =
        isArchived || (govEnabled && model != null && model.govStatus.isNotEmpty())

    /** Archived items draw the icon grey, the others in the theme colour. */
    fun setGovernanceIconColor(context: Context, icon: android.widget.TextView?, status: String?) {
        if (icon == null) return
        val color = if (status.equals(GOV_ARCHIVED, true)) R.color.grey else R.color.theme_color
        icon.setTextColor(androidx.core.content.ContextCompat.getColor(context, color))
    }

    /** The governance state of an item: its status, who set it and when. */
    fun showGovernanceDialog(context: Context, model: com.ms.engage.model.GovernanceModel?, itemName: String?, govEnabled: Boolean) {
        val message = StringBuilder()
        if (model == null || !govEnabled && !model.govStatus.equals(GOV_ARCHIVED, true)) {
            message.append(context.getString(R.string.str_no_governance_info, itemName ?: ""))
        } else {
            message.append(context.getString(R.string.str_status)).append(": ")
                .append(model.govStatus.replaceFirstChar { it.titlecase(Locale.getDefault()) })
            if (model.govUserName.isNotEmpty()) message.append("\n").append(model.govUserName)
            if (model.govTime.isNotEmpty()) message.append("\n").append(model.govTime)
        }
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.str_governance_title, itemName ?: ""))
            .setMessage(message.toString())
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * Asks before a post is archived (or taken out of the archive when it already is); [onConfirm]
     * sends the change.
     */
    fun showFeedArchive(isArchived: Boolean, subHeader: String?, context: Context?, onConfirm: () -> Unit) {
        if (context == null) return
        val title = if (isArchived) R.string.str_dm_unarchive_conversation else R.string.str_dm_archive_conversation
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(subHeader)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                onConfirm()
            }
            .setNegativeButton(R.string.str_cancel, null)
            .show()
    }

    /**
     * The governance popup of a page or post ([feedId], of [type]): its bottom-button entries
     * ([menuItems]), then, when the private status may be changed, the private-status choices
     * ([privateKeys]); a tap on a row closes the popup. The caller anchors it.
     */
    @JvmStatic
    fun showGovernanceIcons(feedId: String?, type: String?, subType: String?,
                            menuItems: java.util.ArrayList<com.ms.engage.model.MAMenuItem>?, activity: Activity,
                            reopenEditStatus: Boolean, isPrivateStatusChange: Boolean,
                            privateKeys: java.util.ArrayList<String>, allowFrequentNotification: Int,
                            webView: WebView?, isWikiContent: Boolean, tasksLabel: String): com.ms.engage.widget.RelativePopupWindow {
        val rows = android.widget.LinearLayout(activity)
        rows.orientation = android.widget.LinearLayout.VERTICAL
        rows.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.white))
        val window = com.ms.engage.widget.RelativePopupWindow(rows, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
            android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val pad = (12 * activity.resources.displayMetrics.density).toInt()
        val titles = ArrayList<String>()
        menuItems?.forEach { titles.add(it.tittle ?: "") }
        if (isPrivateStatusChange) titles.addAll(privateKeys)
        for (title in titles) {
            val row = android.widget.TextView(activity)
            row.text = title
            row.setPadding(pad, pad, pad, pad)
            row.setOnClickListener { window.dismiss() }
            rows.addView(row)
        }
        window.isOutsideTouchable = true
        return window
    }

    private const val GOV_ARCHIVED = "archived"

    // ---------------------------------------------------------------------------------------
    // Post titles
    // ---------------------------------------------------------------------------------------

    /**
     * The html line above a post: its author in bold, then the team it was posted in (with "+"
     * when it went to more teams or people) in the theme colour. [themeColorHex] is a six-digit
     * RGB hex with or without "#".
     */
    @JvmOverloads
    fun formatPostTitle(name: String?, teamName: String?, fromUserId: String?, convId: String?, feedId: String?,
                        isInMultipleTeams: Boolean, themeColorHex: String, nameColor: Int, context: Context,
                        isForMultipleUsers: Boolean, postId: String?, forceTeam: Boolean = false): String {
        val nameHex = String.format("#%06X", nameColor and 0xffffff)
        val themeHex = if (themeColorHex.startsWith("#")) themeColorHex else "#$themeColorHex"
        val title = StringBuilder()
        title.append("<b><font color=\"").append(nameHex).append("\">")
            .append(android.text.TextUtils.htmlEncode(name ?: "")).append("</font></b>")
        if (!teamName.isNullOrEmpty() && (forceTeam || !convId.isNullOrEmpty())) {
            title.append(" ").append(context.getString(R.string.str_in)).append(" <font color=\"").append(themeHex).append("\">")
                .append(android.text.TextUtils.htmlEncode(teamName)).append("</font>")
            if (isInMultipleTeams || isForMultipleUsers) title.append(" +")
        }
        return title.toString()
    }

    /** As above, with the author's colour written as "#RRGGBB". */
    fun formatPostTitle(name: String?, teamName: String?, fromUserId: String?, convId: String?, feedId: String?,
                        isInMultipleTeams: Boolean, themeColorHex: String, nameColorHex: String, context: Context,
                        isForMultipleUsers: Boolean, postId: String?): String =
        formatPostTitle(name, teamName, fromUserId, convId, feedId, isInMultipleTeams, themeColorHex,
            Color.parseColor(nameColorHex), context, isForMultipleUsers, postId, false)

    // ---------------------------------------------------------------------------------------
    // Rows of a block post (the hidden "react-template-data" of PostUtility)
    // ---------------------------------------------------------------------------------------

    /** One row of the post template: a single column of the given type with its fields. */
    private fun templateRow(rowId: String, blockId: String, type: String, fields: Map<String, Any?>): String {
        val column = org.json.JSONObject()
        column.put("id", blockId)
        column.put("type", type)
        for ((key, value) in fields) column.put(key, value?.toString() ?: "")
        val row = org.json.JSONObject()
        row.put("id", rowId)
        row.put("columns", org.json.JSONArray().put(column))
        return row.toString()
    }

    /** The row of the post's text. */
    fun makeHiddenTagForParagraph(text: String, rowId: String, blockId: String): String =
        templateRow(rowId, blockId, "PARAGRAPH", mapOf("text" to text))

    /**
     * The row of an uploaded picture, video or audio file ([type] IMAGE, VIDEO or AUDIO), from
     * what the upload answered (id, file name, storage and streaming links).
     */
    fun makeHiddenTags(attachmentInfo: HashMap<String, Any>, type: String, rowId: String, blockId: String): String =
        templateRow(rowId, blockId, type, linkedMapOf(
            "attachment_id" to attachmentInfo["id"],
            "file_name" to attachmentInfo["fileName"],
            "url" to (attachmentInfo["storageURL"] ?: attachmentInfo["streamingUrl"]),
            "streaming_url" to attachmentInfo["streamingUrl"],
            "video_url" to attachmentInfo["videoURLMobile"]))

    /** The row of a GIF picked from the GIF search (its link and the search's id and title). */
    fun makeGifHiddenTags(url: String, gif: com.ms.engage.model.GifModel?, type: String, rowId: String, blockId: String): String =
        templateRow(rowId, blockId, type, linkedMapOf(
            "url" to url,
            "gif_id" to gif?.id,
            "title" to gif?.title))

    /**
     * Builds the mega menu tree from the flat list in Cache.megaMenuGridModels: each entry gets
     * the entries naming it as their parent (by model id) as children, in menu order, and the
     * entries with no parent in the list become Cache.megaMenuBaseGridModels.
     */
    fun populateBaseGridModels() {
        val all = ArrayList(Cache.megaMenuGridModels).sortedBy { it.sequence }
        val byModelId = HashMap<String, com.ms.engage.widget.MegaMenuGridModel>()
        for (model in all) {
            model.childGridModels.clear()
            if (!model.modelID.isNullOrEmpty()) byModelId[model.modelID] = model
        }
        val roots = ArrayList<com.ms.engage.widget.MegaMenuGridModel>()
        for (model in all) {
            val parent = byModelId[model.modelParentID]
            if (parent != null && parent !== model) {
                parent.childGridModels.add(model)
                parent.hasChild = true
            } else {
                roots.add(model)
            }
        }
        fun setLevel(model: ms.imfusion.model.BaseGridModel, level: Int) {
            model.level = level
            model.childGridModels.forEach { setLevel(it, level + 1) }
        }
        roots.forEach { setLevel(it, 0) }
        Cache.megaMenuBaseGridModels.clear()
        Cache.megaMenuBaseGridModels.addAll(roots)
    }

    // ---------------------------------------------------------------------------------------
    // Document options of the bottom sheet (codes DocActionListener acts on)
    // ---------------------------------------------------------------------------------------

    /**
     * The options of a document's bottom sheet: pin (in a document list), like and its likers,
     * comments, the share link, visibility, access history and metadata of a file, and for those
     * who may change it rename, move and delete; a downloaded copy can be removed. Folders get
     * the managing options only. [isSavedDocsList]: the list of downloaded documents.
     */
    fun addMenuToBottom(list: ArrayList<com.ms.engage.model.MAMenuItem>, doc: com.ms.engage.Cache.AdvancedDocument,
                        context: Context, isSavedDocsList: Boolean, fromDocList: Boolean, isAllDocs: Boolean) {
        fun add(title: Int, code: Int) {
            list.add(com.ms.engage.model.MAMenuItem().setTittle(context.getString(title)).setCode(code))
        }
        val canManage = Utility.canCreateFolder(doc.docRole)
        if (fromDocList && !isSavedDocsList) add(if (doc.isPinned) R.string.str_unpin else R.string.str_pin, 211)
        val file = doc as? MFile
        if (file != null && !doc.isFolder) {
            add(if (file.isLiked) R.string.str_unlike else R.string.str_like, 201)
            if (file.likeCount > 0) add(R.string.str_likes, 202)
            if (file.isCommentEnabled) add(R.string.comments_str, 203)
            if (!doc.mLink.isNullOrEmpty()) add(R.string.share_link, 1002)
            if (canManage) add(R.string.str_visibility, 208)
            add(R.string.access_history, 207)
            if (file.subfields.isNotEmpty() || file.viewOnlySubFields.isNotEmpty()) add(R.string.str_metadata, 213)
            if (file.isDownloaded || isSavedDocsList) add(R.string.str_remove_download, 200)
        }
        if (canManage && !isSavedDocsList) {
            add(R.string.str_rename, 206)
            add(R.string.str_move, 205)
            add(R.string.str_delete, 204)
        }
    }

    // ---------------------------------------------------------------------------------------
    // Courses
    // ---------------------------------------------------------------------------------------

    private fun startFor(context: Context, intent: Intent, launcher: androidx.activity.result.ActivityResultLauncher<Intent>?) {
        (context as? com.ms.engage.ui.BaseActivity)?.isActivityPerformed = true
        if (launcher != null) {
            launcher.launch(intent)
        } else {
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Opens a course's detail screen (sessions of an instructor-led course, curriculum steps,
     * reviews). [fromSteps] and [isInstructorLed] tell where it was opened from.
     */
    fun openCourseDetail(model: com.ms.engage.model.LearnModel, context: Context, fromSteps: Boolean = false,
                         isInstructorLed: Boolean = false) {
        val intent = Intent(context, com.ms.engage.ui.learns.CourseDetailsActivity::class.java)
        intent.putExtra("courseId", model.id)
        intent.putExtra("courseName", model.name)
        startFor(context, intent, null)
    }

    /** Opens a course in the course player at its start (the launcher hears when it closes). */
    fun openCourseWebView(model: com.ms.engage.model.LearnModel, context: Context,
                          launcher: androidx.activity.result.ActivityResultLauncher<Intent>?) {
        val intent = Intent(context, com.ms.engage.ui.learns.LearnDetailsWebView::class.java)
        intent.putExtra("courseId", model.id)
        intent.putExtra("headertitle", model.name)
        intent.putExtra("courseUrl", model.startCourseUrl)
        startFor(context, intent, launcher)
    }

    /** A course waiting in the action center: its detail screen, the launcher hears when it closes. */
    fun openCourseDetailFromUAC(model: com.ms.engage.ui.uac.viewmodel.UACModuleModel, context: Context,
                                fromSteps: Boolean, isInstructorLed: Boolean, isCurriculum: Boolean,
                                launcher: androidx.activity.result.ActivityResultLauncher<Intent>?) {
        val intent = Intent(context, com.ms.engage.ui.learns.CourseDetailsActivity::class.java)
        intent.putExtra("courseId", model.id)
        intent.putExtra("courseName", model.title)
        startFor(context, intent, launcher)
    }

    /** A course waiting in the action center, opened in the course player where the learner left it. */
    fun openCourseWebViewFromUAC(model: com.ms.engage.ui.uac.viewmodel.UACModuleModel, activity: Activity,
                                 launcher: androidx.activity.result.ActivityResultLauncher<Intent>?) {
        val learn = model.uacLearnModel
        val url = when {
            learn == null -> ""
            learn.learnerCourseUrl.isNotEmpty() -> learn.learnerCourseUrl
            learn.gotoCourseUrl.isNotEmpty() -> learn.gotoCourseUrl
            else -> learn.startCourseUrl
        }
        val intent = Intent(activity, com.ms.engage.ui.learns.LearnDetailsWebView::class.java)
        intent.putExtra("courseId", model.id)
        intent.putExtra("headertitle", model.title)
        intent.putExtra("courseUrl", url)
        startFor(activity, intent, launcher)
    }

    // ---------------------------------------------------------------------------------------
    // Profile picture, feed filter, social advocacy, rich text links
    // ---------------------------------------------------------------------------------------

    /**
     * The own profile picture changed (a new photo or avatar): the old picture leaves the image
     * caches so every screen loads the new one, and the server's message is shown.
     */
    fun updateAvatarDetails(context: Context?, message: String?) {
        if (context == null) return
        val url = Engage.myUser?.imageUrl
        if (!url.isNullOrEmpty() && com.facebook.drawee.backends.pipeline.Fresco.hasBeenInitialized()) {
            com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().evictFromCache(Uri.parse(url))
        }
        Engage.myUser?.profileImage = null
        if (!message.isNullOrEmpty()) Utility.showHeaderToast(context, message, 0)
    }

    /**
     * The feed filter choices (all, unread, pinned, mentions, my posts, archived) in a dialog the
     * caller fills with its listeners and shows; the archived choice starts hidden.
     */
    fun getFeedFilterDialog(context: Context): androidx.appcompat.app.AppCompatDialog {
        val dialog = androidx.appcompat.app.AppCompatDialog(context)
        dialog.setContentView(R.layout.feed_recommedded_opt)
        dialog.setCanceledOnTouchOutside(true)
        dialog.findViewById<View>(R.id.archivedOnly)?.visibility = View.GONE
        return dialog
    }

    /**
     * The social advocacy choices of a post: shared posts link back to the post (0) or to a
     * custom address (1), and with [showSwitch] whether sharing is on. OK hands the link, the
     * choice and the switch to [onDone].
     */
    fun showSocialAdvocacyOptions(context: Context, isEnabled: Boolean, showSwitch: Boolean, customLink: String?,
                                  onDone: (Any?, Any?, Any?) -> Unit) {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val layout = android.widget.LinearLayout(context)
        layout.orientation = android.widget.LinearLayout.VERTICAL
        layout.setPadding(padding, padding / 2, padding, 0)
        val enabledSwitch = androidx.appcompat.widget.SwitchCompat(context)
        enabledSwitch.setText(R.string.str_social_advocacy_setting)
        enabledSwitch.isChecked = isEnabled
        if (showSwitch) layout.addView(enabledSwitch)
        val group = android.widget.RadioGroup(context)
        val toPost = android.widget.RadioButton(context)
        toPost.id = View.generateViewId()
        toPost.setText(R.string.str_post_as)
        val toCustom = android.widget.RadioButton(context)
        toCustom.id = View.generateViewId()
        toCustom.setText(R.string.str_link_back_to_custom)
        group.addView(toPost)
        group.addView(toCustom)
        layout.addView(group)
        val linkInput = android.widget.EditText(context)
        linkInput.inputType = android.text.InputType.TYPE_TEXT_VARIATION_URI
        linkInput.setText(customLink ?: "")
        layout.addView(linkInput)
        val custom = !customLink.isNullOrEmpty()
        group.check(if (custom) toCustom.id else toPost.id)
        linkInput.isEnabled = custom
        group.setOnCheckedChangeListener { _, checkedId -> linkInput.isEnabled = checkedId == toCustom.id }
        androidx.appcompat.app.AlertDialog.Builder(context)
            .setTitle(R.string.str_social_advocacy_setting)
            .setView(layout)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                val position = if (group.checkedRadioButtonId == toCustom.id) 1 else 0
                val link = if (position == 1) linkInput.text.toString().trim() else ""
                dialog.dismiss()
                onDone(link, position, if (showSwitch) enabledSwitch.isChecked else isEnabled)
            }
            .setNegativeButton(R.string.str_cancel, null)
            .show()
    }

    /**
     * Makes the links of a rich text view clickable (web, e-mail and phone links found in it; the
     * links it already has stay). With [removeTagsForText] a text that still holds html is parsed
     * first.
     */
    fun linkifyRichTextView(view: android.widget.TextView, text: CharSequence?, context: Context,
                            checkForDuplicates: Boolean, removeTagsForText: Boolean, linkifyWithId: Boolean,
                            removeMangoTag: Boolean) {
        val source: Spanned = when {
            text is Spanned -> text
            removeTagsForText && text != null && text.contains('<') -> fromHtml(text.toString())
            else -> android.text.SpannableString(text ?: "")
        }
        val linked = Utility.linkifyHtml(source, allLinkFlag)
        view.setText(linked, if (view is android.widget.EditText) android.widget.TextView.BufferType.EDITABLE
            else android.widget.TextView.BufferType.SPANNABLE)
        view.linksClickable = true
        view.movementMethod = android.text.method.LinkMovementMethod.getInstance()
    }

    /**
     * Dialling code ("+1") of each time zone id's country, for a phone number's default code
     * (the zone's region from ICU, its code from the phone number metadata). Built once.
     */
    fun getCountryMapCode(): HashMap<String, String> {
        countryMapCode?.let { return it }
        val phoneUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()
        val map = HashMap<String, String>()
        for (zone in java.util.TimeZone.getAvailableIDs()) {
            val region = try {
                android.icu.util.TimeZone.getRegion(zone)
            } catch (e: IllegalArgumentException) {
                continue
            }
            val code = phoneUtil.getCountryCodeForRegion(region)
            if (code > 0) map[zone] = "+$code"
        }
        countryMapCode = map
        return map
    }

    private var countryMapCode: HashMap<String, String>? = null

    /** The team picked for a post goes to the top of the user's recent teams on the server. */
    fun sendRecentTeamSelectedReq(context: Context?, project: com.ms.engage.Cache.Project) {
        if (context == null || !Utility.isNetworkAvailable(context)) return
        RequestUtility.sendRecentTeamSelected(project.id)
    }

    /**
     * The sibling apps on the device that are signed in (each shares its domain, session cookie
     * and name through its DomainProvider, Base64 encoded); this app and signed-out ones are left
     * out. Sign-in can reuse one of their sessions.
     */
    fun getLoginProvider(context: Context?): ArrayList<com.ms.assistantcore.store.LoginProviderModel> {
        val providers = ArrayList<com.ms.assistantcore.store.LoginProviderModel>()
        if (context == null) return providers
        val packages = try {
            context.packageManager.getInstalledPackages(android.content.pm.PackageManager.GET_PROVIDERS)
        } catch (e: RuntimeException) {
            return providers
        }
        for (pkg in packages) {
            if (pkg.packageName == context.packageName) continue
            if (context.packageManager.checkSignatures(context.packageName, pkg.packageName) !=
                android.content.pm.PackageManager.SIGNATURE_MATCH) continue
            val authority = pkg.providers?.firstOrNull { it.authority?.endsWith(".DomainProvider") == true }?.authority ?: continue
            try {
                context.contentResolver.query(Uri.parse("content://$authority/domain"), null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        fun column(name: String): String {
                            val index = cursor.getColumnIndex(name)
                            val value = if (index >= 0) cursor.getString(index) else null
                            return if (value.isNullOrEmpty()) "" else String(android.util.Base64.decode(value, android.util.Base64.NO_WRAP), Charsets.UTF_8)
                        }
                        val domain = column(DomainProvider.domainName)
                        if (domain.isNotEmpty()) {
                            providers.add(com.ms.assistantcore.store.LoginProviderModel(pkg.packageName, domain,
                                column(DomainProvider.cookies), column(DomainProvider.appName)))
                        }
                    }
                }
            } catch (e: Exception) {
                // A provider that refuses or fails is left out.
            }
        }
        return providers
    }

    /**
     * Asks before the own profile photo is removed: yes runs [onDelete] (the request), and either
     * answer then runs [onClose] (the photo menu closes).
     */
    fun showProfileImageDeleteDialog(activity: Activity, onDelete: () -> Unit, onClose: () -> Unit) {
        if (activity.isFinishing) return
        androidx.appcompat.app.AlertDialog.Builder(activity)
            .setTitle(R.string.str_profile_photo)
            .setMessage(R.string.str_delete_profile_photo_confirm)
            .setPositiveButton(R.string.str_delete) { dialog, _ ->
                dialog.dismiss()
                onDelete()
                onClose()
            }
            .setNegativeButton(R.string.str_cancel) { dialog, _ ->
                dialog.dismiss()
                onClose()
            }
            .show()
    }

    /**
     * The preview card of the first web link in a post or comment text (html allowed): a link
     * seen before shows its stored preview (none when it had none), a new one is loaded; a text
     * without links hides the card.
     */
    fun showLinkPreview(message: String?, preview: com.ms.engage.widget.linkpreview.LinkPreview?) {
        if (preview == null) return
        val text = fromHtml(message).toString()
        val matcher = Patterns.WEB_URL.matcher(text)
        if (message.isNullOrBlank() || !matcher.find()) {
            preview.visibility = View.GONE
            return
        }
        var url = matcher.group()
        if (!url.startsWith("http://") && !url.startsWith("https://")) url = "https://$url"
        val cached = Cache.masterLinkPreview[url] as? com.ms.engage.widget.linkpreview.LinkData
        if (cached != null) {
            if (!cached.isSuccess) {
                preview.visibility = View.GONE
                return
            }
            preview.visibility = View.VISIBLE
            preview.load(cached)
        } else {
            preview.visibility = View.VISIBLE
            val ref = kotlin.jvm.internal.Ref.ObjectRef<String>()
            ref.element = url
            preview.load(url, LinkPreviewLoadCallback(ref, preview))
        }
    }

    /**
     * A quiz answer changed: its field rules show or hide the questions they name and the
     * confirmation rules decide the buttons, worked out off the main thread; [notifyList] (and
     * [notifyButtons] when a confirmation rule applies) then run on the main thread.
     */
    fun checkRuleSatisfied(quiz: com.ms.engage.model.QuizSurveyModel, question: com.ms.engage.model.QuestionsModel,
                           notifyList: () -> Unit, notifyButtons: (Boolean) -> Unit) {
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default).launch {
            checkRuleSatisfiedWork(question, quiz, notifyList, notifyButtons)
        }
    }

    /**
     * Files picked with the system picker as gallery items: each is copied into the app's cache
     * (uploads read a file path) with its name, size and type.
     */
    fun getCustomGalleryItemFromUrl(uris: List<*>, context: Context?): ArrayList<com.ms.engage.Cache.CustomGalleryItem> {
        val items = ArrayList<com.ms.engage.Cache.CustomGalleryItem>()
        if (context == null) return items
        val resolver = context.contentResolver
        for (entry in uris) {
            val uri = entry as? Uri ?: continue
            var name: String? = null
            var size = -1L
            try {
                resolver.query(uri, arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE),
                    null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        name = cursor.getString(0)
                        if (!cursor.isNull(1)) size = cursor.getLong(1)
                    }
                }
            } catch (e: Exception) {
                // A provider without these columns leaves the name from the path.
            }
            val fileName = name ?: uri.lastPathSegment ?: "file_${System.currentTimeMillis()}"
            val mime = resolver.getType(uri) ?: android.webkit.MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)) ?: "*/*"
            val copy = java.io.File(context.cacheDir, "picked_${System.currentTimeMillis()}_$fileName")
            try {
                resolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: continue
            } catch (e: Exception) {
                continue
            }
            val item = com.ms.engage.Cache.CustomGalleryItem()
            item.id = "${System.currentTimeMillis()}${items.size}"
            item.uri = uri.toString()
            item.sdcardPath = copy.absolutePath
            item.fileName = fileName
            item.fileSize = (if (size >= 0) size else copy.length()).toString()
            item.mimeType = mime
            item.type = mime.substringBefore('/')
            item.createdAt = System.currentTimeMillis()
            item.updatedAt = item.createdAt
            item.isSeleted = true
            items.add(item)
        }
        return items
    }

    /**
     * The own profile loaded with a picture link: a changed link replaces the one kept for the
     * signed-in user (the old picture leaves the image caches).
     */
    fun updatedSelfProfileImageUrl(context: Context?, imageUrl: String?) {
        val me = Engage.myUser ?: return
        if (imageUrl.isNullOrEmpty() || imageUrl == me.imageUrl) return
        val old = me.imageUrl
        if (!old.isNullOrEmpty() && com.facebook.drawee.backends.pipeline.Fresco.hasBeenInitialized()) {
            com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().evictFromCache(Uri.parse(old))
        }
        me.imageUrl = imageUrl
        me.profileImage = null
    }

    /** The server took a new own profile picture: the screens load it again instead of a cached one. */
    fun handleSelfProfileImageUpdate(context: Context?) {
        val me = Engage.myUser ?: return
        if (!me.imageUrl.isNullOrEmpty() && com.facebook.drawee.backends.pipeline.Fresco.hasBeenInitialized()) {
            com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().evictFromCache(Uri.parse(me.imageUrl))
        }
        me.profileImage = null
    }

    /**
     * A post's hashtags as chips ("#name"); a tap opens the hashtag's posts. [closable] chips
     * show a close icon (editing).
     */
    fun updateTagsToLayout(group: com.google.android.material.chip.ChipGroup, context: Context,
                           tags: List<com.ms.engage.model.HashtagModel>?, closable: Boolean) {
        group.removeAllViews()
        if (tags == null) return
        for (tag in tags) {
            val chip = com.google.android.material.chip.Chip(context)
            chip.text = if (tag.name.startsWith("#")) tag.name else "#" + tag.name
            chip.tag = tag
            chip.isCloseIconVisible = closable
            if (!tag.color.isNullOrEmpty()) {
                val color = tag.color.getColorInt()
                if (color != Color.TRANSPARENT) chip.setTextColor(color)
            }
            chip.setOnClickListener(HashtagMenuClickListener(context, tag, 1))
            group.addView(chip)
        }
    }

    /** Html of a post or comment parsed as the rich-text editor writes it, with its plain links made clickable. */
    fun convertHtmlTextUsingARELib(context: Context, html: String?): CharSequence {
        com.chinalwb.are.android.inner.Html.sContext = context
        val parsed = com.chinalwb.are.android.inner.Html.fromHtml(Utility.decodeTags(html ?: ""),
            Html.FROM_HTML_MODE_LEGACY, null, com.chinalwb.are.render.AreTagHandler())
        return Utility.linkifyHtml(parsed, allLinkFlag)
    }

    /**
     * Tracker mentions in a shown text (links to a tracker) open the tracker screen in the app
     * instead of the browser.
     */
    fun handTrackerMention(rawHtml: String?, textView: android.widget.TextView, context: Context) {
        val text = textView.text as? android.text.Spannable ?: return
        var activity: Context? = context
        while (activity is android.content.ContextWrapper && activity !is Activity) activity = activity.baseContext
        if (activity !is Activity) return
        for (span in text.getSpans(0, text.length, android.text.style.URLSpan::class.java)) {
            val url = span.url ?: continue
            if (!url.contains("/mlink/tracker/") && !url.contains("/tracker/")) continue
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            text.removeSpan(span)
            val host = activity
            text.setSpan(object : android.text.style.ClickableSpan() {
                override fun onClick(widget: View) {
                    UiUtility.openTrackerView(url, host)
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** Check box states drawn as a plain square, a tick and a cross. */
    /**
     * The user's avatar details changed (points earned in the avatar screen): the colleague entry of
     * the user takes them too, and [refresh] asks the server for the user's details again.
     */
    @JvmStatic
    fun updateAvatarParams(context: Context?, user: com.ms.engage.Cache.EngageUser?, refresh: Boolean) {
        if (user == null) return
        val cached = user.id?.let { com.ms.engage.Cache.MAColleaguesCache.master[it] }
        if (cached != null && cached !== user) {
            cached.availableGamificationPoints = user.availableGamificationPoints
        }
        Cache.isAvailablePointsUpdated = true
        if (refresh && context != null && Utility.isNetworkAvailable(context)) {
            Utility.sendColleagueDetailsRequest(user)
        }
    }

    /**
     * After the bottom bar's entries are replaced, the highlighted cell is found again: the mega
     * menu's cell when the screen was opened from it, else the bar works it out from the selected
     * screen when it binds.
     */
    @JvmStatic
    fun updateMegaMenuPosition(list: java.util.Vector<ms.imfusion.model.BaseGridModel>?, activity: Activity?) {
        if (list == null || activity == null) return
        com.ms.engage.ui.BottomMenuAdapter.selIndex =
            if (Cache.isSelectedFromMegaMenu) com.ms.engage.ui.BottomMenuAdapter.fetchMegaMenuPosition() else -1
    }

    /** The action buttons of a pending tracker form request, drawn in the compose view. */
    @JvmStatic
    fun showTrackerComposeButtons(view: androidx.compose.ui.platform.ComposeView?, feed: com.ms.engage.Cache.Feed,
                                  context: Context, shouldHideProjectInfo: Boolean) {
        if (view == null) return
        view.setContent { TrackerButtonsContent(feed, context, shouldHideProjectInfo).invoke(androidx.compose.runtime.currentComposer, 0) }
    }

    /**
     * A tracker entry's fields drawn in the compose view, from the comment when one is given, else
     * from the feed; [showEntryLink] adds the link to the entry's details.
     */
    @JvmStatic
    fun setTrackerCompose(view: androidx.compose.ui.platform.ComposeView?, feed: com.ms.engage.Cache.Feed?,
                          comment: com.ms.engage.Cache.Comment?, isHighlighted: Boolean, addBottomPadding: Boolean,
                          showEntryLink: Boolean) {
        if (view == null || (feed == null && comment == null)) return
        val link = kotlin.jvm.internal.Ref.ObjectRef<String>()
        link.element = if (showEntryLink && feed != null) {
            feed.feedAdditionalInfoUrl?.takeIf { it.isNotEmpty() } ?: feed.trackerAdditionalInfoUrl ?: ""
        } else ""
        val content = TrackerEntryComposable(feed, isHighlighted, comment, link, addBottomPadding)
        view.setContent { content.invoke() }
    }

    /** A tracker entry left as a comment: its fields drawn in the compose view. */
    @JvmStatic
    fun setTrackerComposeComment(view: androidx.compose.ui.platform.ComposeView?, extraProperties: java.util.LinkedHashMap<String, String>?) {
        if (view == null || extraProperties.isNullOrEmpty()) return
        view.setContent { com.ms.engage.ui.feed.holder.TrackerEntryUI(extraProperties, "", false, null) }
    }

    /** A check box's empty box, which shows the tick while the box is checked (the password rules' boxes). */
    fun getBlankIcon(context: Context): Drawable = android.graphics.drawable.StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_checked), MarkDrawable(context, MarkDrawable.TICK))
        addState(intArrayOf(), MarkDrawable(context, MarkDrawable.BLANK))
    }

    fun getTickIcon(context: Context): Drawable = MarkDrawable(context, MarkDrawable.TICK)

    fun getCrossIcon(context: Context): Drawable = MarkDrawable(context, MarkDrawable.CROSS)

    private class MarkDrawable(context: Context, private val kind: Int) : Drawable() {
        private val size = (20 * context.resources.displayMetrics.density).toInt()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 2 * context.resources.displayMetrics.density
            color = when (kind) {
                TICK -> Color.parseColor("#2E7D32")
                CROSS -> Color.parseColor("#C62828")
                else -> Color.GRAY
            }
        }

        override fun draw(canvas: Canvas) {
            val b = bounds
            val inset = paint.strokeWidth
            canvas.drawRect(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset, paint)
            val w = b.width().toFloat()
            val h = b.height().toFloat()
            when (kind) {
                TICK -> {
                    val path = Path()
                    path.moveTo(b.left + w * 0.25f, b.top + h * 0.5f)
                    path.lineTo(b.left + w * 0.45f, b.top + h * 0.7f)
                    path.lineTo(b.left + w * 0.75f, b.top + h * 0.3f)
                    canvas.drawPath(path, paint)
                }
                CROSS -> {
                    canvas.drawLine(b.left + w * 0.3f, b.top + h * 0.3f, b.left + w * 0.7f, b.top + h * 0.7f, paint)
                    canvas.drawLine(b.left + w * 0.7f, b.top + h * 0.3f, b.left + w * 0.3f, b.top + h * 0.7f, paint)
                }
            }
        }

        override fun getIntrinsicWidth(): Int = size
        override fun getIntrinsicHeight(): Int = size
        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

        companion object {
            const val BLANK = 0
            const val TICK = 1
            const val CROSS = 2
        }
    }
}
