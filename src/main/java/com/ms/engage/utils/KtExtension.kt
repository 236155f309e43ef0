/*
 * Holds general-purpose Kotlin extensions used across the app's screens, grouped loosely around
 * views, text, colors, intents and bundles, and system services. Most helpers are independent
 * one-liners that pick an API-level-specific call or convert a value. A few carry state between
 * calls. The text watchers either keep a timestamp or feed a coroutine Flow that removes its
 * listener when collection ends. The ViewPager2 setup reaches into private fields by reflection.
 * Package lookups go through the Intune MAM wrappers instead of calling PackageManager directly.
 */
package com.ms.engage.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chinalwb.are.android.inner.Html
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.CloseableStaticBitmap
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.google.android.material.button.MaterialButton
import com.microsoft.intune.mam.client.content.MAMContentResolverManagement
import com.microsoft.intune.mam.client.content.pm.MAMPackageManagement
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.Cache.Feed
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.model.ClearAfter
import com.ms.engage.ui.company.list.DialogShowListener
import com.ms.engage.widget.recycler.EmptyRecyclerView
import java.io.Serializable
import java.time.LocalDate
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale
import java.util.Vector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Keeps only the elements whose runtime type is T, in their original order, in a new list. Because
 * T is reified, the `is T` check is real. For example, [1, "a", 2] with T = Int yields [1, 2].
 */
inline fun <reified T> ArrayList<*>.checkInstance(): ArrayList<T> {
    val list = arrayListOf<T>()
    forEach { if (it is T) list.add(it) }
    return list
}

/**
 * Debounces text changes of this EditText, [action] receives the current text
 * @debounceTime - 1500ms by default
 */
fun EditText.clickWithDebounce(debounceTime : Long = 1500L, action: ((s: String) -> Unit)){
    // The watcher keeps lastClickTime across calls. It starts at 0, and it is updated only when
    // the action actually runs, so dropped changes do not extend the window.
    this.addTextChangedListener(object : TextWatcher {

        private var lastClickTime: Long = 0

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // With the default 1500 ms, a non-empty change 600 ms after the last run is dropped.
            // The next change arriving after 1500 ms runs the action. A change that leaves the
            // text empty or null always runs, even inside the window.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                if (s != null && s.isNotEmpty())
                    return
            }

            // The action runs in a new Main-dispatcher coroutine, so it executes after this
            // callback returns rather than inline.
            CoroutineScope(Dispatchers.Main).launch {
                action(s.toString())
            }

            lastClickTime = SystemClock.elapsedRealtime()
        }
    })

}

fun <T> Collection<T>.containsAny(vararg elements: T): Boolean {
    return containsAny(elements.toSet())
}

fun <T> Collection<T>.containsAny(elements: Collection<T>): Boolean {
    // An argument that is already a Set is used as is; any other collection is copied into one, so
    // each lookup is a hash check.
    val set = elements as? Set<T> ?: elements.toSet()
    for (element in this) if (set.contains(element)) return true
    return false
}

/**
 * Color.parseColor throws IllegalArgumentException for text it cannot parse, such as an empty
 * string. composeColor below guards only the empty case.
 */
val String.colorInt: Int
    get() = Color.parseColor(this)

/**
 * @property composeColor formats string color hexCode to compose color, returns transparent color if the string is empty
 * @memberof String
 * @function
 * @return Color
 */
val String.composeColor: androidx.compose.ui.graphics.Color
    get() = if (isNotEmpty()) {
        androidx.compose.ui.graphics.Color(Color.parseColor(this))
    } else androidx.compose.ui.graphics.Color.Transparent

/**
 * Divides a pixel value by the system display density and truncates toward zero. For example, 300
 * at density 3.0 gives 100, and 301 at density 2.0 gives 150.
 */
val Int.dp: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()

@get:RequiresApi(Build.VERSION_CODES.M)
val View.keyboardIsVisible: Boolean
    get() = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets).isVisible(WindowInsetsCompat.Type.ime())


/**
 * Content URIs are resolved through the MAM-wrapped content resolver. File URIs are resolved from
 * the lower-cased file extension of the URI string. Any other scheme, such as http, returns null.
 */
fun Uri.getMimeType(context: Context): String? =
    when (this@getMimeType.scheme) {
        ContentResolver.SCHEME_CONTENT -> MAMContentResolverManagement.getType(context.contentResolver, this@getMimeType)
        ContentResolver.SCHEME_FILE -> MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            MimeTypeMap.getFileExtensionFromUrl(this@getMimeType.toString()).lowercase(Locale.US)
        )
        else -> null
    }

val Any.notNullInt: Int
    get() {
        // Only a boxed Int passes through unchanged. A Long, a Double, or the text "5" all become
        // 0.
        return if (this is Int) {
            this
        } else 0
    }

/**
 * From API 33 the int flags are widened to Long and wrapped in PackageInfoFlags; earlier versions
 * pass the int form.
 */
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        MAMPackageManagement.getPackageInfo(
            this,
            packageName,
            PackageManager.PackageInfoFlags.of(flags.toLong())
        )
    } else {
        @Suppress("DEPRECATION")
        MAMPackageManagement.getPackageInfo(this, packageName, flags)
    }

/**
 * sets the background color of the provided view to the pixel at index [0,0]
 * @param view view whose background color is set
 * @property getPixel
 */
fun ImageInfo.getPixel(view: SimpleDraweeView) {
    this.let {
        // Only static bitmaps are sampled; for any other image type the view's background is left
        // as it was. The top-left pixel (0, 0) supplies the color.
        if (it is CloseableStaticBitmap) {
            view.setBackgroundColor(it.underlyingBitmap.getPixel(0, 0))
        }
    }
}

/**
 * @property px to provide px value in Int for dp value
 * @memberof Int
 * @function px
 * @return Int
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * From API 33 the typed overload is used; older versions use the untyped getter followed by an
 * unchecked cast to T.
 */
fun <T : java.io.Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(key, clazz)
        else -> @Suppress("DEPRECATION") getSerializable(key) as? T
    }

val String.styleMap: HashMap<String, ArrayList<String>>
    get() {
         val map = hashMapOf<String, ArrayList<String>>()
         // Splitting on either ':' or ';' flattens "key: value; key: value" into one token list.
         // Each token is then mapped to the next token split on single spaces. For example, "a:b
         // c" gives a -> [b, c]. The last token never becomes a key.
         val split = this.split(Regex(":|;"))
         for (i in 0 until split.size - 1) {
             map[split[i].trim()] = split[i + 1].trim().split(" ") as ArrayList<String>
         }
         return map
     }
/**
 * provides simple handling of url clicks with 1 [action][((url:String)->Unit)?] to be executed on url click with string containing url
 * @property handleUrlClicks
 * @memberof TextView
 */
fun TextView.handleUrlClicks(action: ((url:String)->Unit)? = null) {
    // Works on a copy of the current text, so spans already on the TextView are changed only when
    // the copy is assigned back below.
    val linkedText = SpannableStringBuilder.valueOf(text)
    for (u in linkedText.getSpans(0, linkedText.length, URLSpan::class.java)) {
        // Each URLSpan is replaced by a ClickableSpan over the same range, which hands the span's
        // URL to the action. Because the URLSpan is removed, the default link opening no longer
        // happens. With a null action, tapping a link does nothing.
        linkedText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                action?.invoke(u.url)
            }
        }, linkedText.getSpanStart(u), linkedText.getSpanEnd(u), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        linkedText.removeSpan(u)
    }
    text = linkedText
    // Spans only receive taps while a LinkMovementMethod is set, so this must follow the text
    // assignment for links to stay clickable.
    movementMethod = LinkMovementMethod.getInstance()
}

fun LazyGridScope.header(content: @Composable LazyGridItemScope.() -> Unit) {
    // Spanning maxLineSpan makes the item fill a whole grid row, however many columns the grid
    // has.
    item(
        span = { GridItemSpan(maxLineSpan) },
        content = content
    )
}

fun View.hide() {
    this@hide.visibility = View.GONE
}


fun View.hideKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so the view must be attached to a window for the keyboard to
    // close.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.invisible() {
    this@invisible.visibility = View.INVISIBLE
}

val Int.isColorDark: Boolean
    get() {
        // Weights the red, green and blue channels by 0.299, 0.587 and 0.114 and inverts the
        // result into a darkness value from 0 to 1. White gives 0 and is not dark. Pure red gives
        // 1 − 0.299 = 0.701, which is dark.
        val darkness = 1 - ((0.299 * Color.red(this)) + (0.587 * Color.green(this)) + (0.114 * Color.blue(
            this
        ))) / 255
        return (darkness >= 0.5)
    }

val Context.isCompanyListAsLanding: Boolean
    get() {
        // A non-blank configured page view decides the answer; only when it is blank does the
        // bundled boolean resource apply.
        return if (ConfigurationCache.pageMobileView.isBlank().not()) {
            ConfigurationCache.pageMobileView == "list_of_pages"
        } else resources.getBoolean(R.bool.showCompanyListAsLanding)
    }

val View.isHide: Boolean
    get() {
        return this.visibility == View.GONE
    }

val EmptyRecyclerView.isLastVisible: Boolean
    get() {
        val lastVisibleItemPosition =
            (this.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        return lastVisibleItemPosition >= this.adapter!!.itemCount - 1
    }

fun Context.isPackageInstalled(packageName: String): Boolean {
    return try {
        // The returned info is discarded; only whether the lookup throws NameNotFoundException
        // matters.
        MAMPackageManagement.getPackageInfo(packageManager, packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun View.isShowing(): Boolean {
    return this.visibility == View.VISIBLE
}

fun MaterialButton.makeThemeColor() {
    setTextColor(MAThemeUtil.getThemeColor(context))
    strokeColor = ColorStateList.valueOf(MAThemeUtil.getThemeColor(context))
}

fun TextView.removeLinksUnderline() {
    // A new URLSpan that turns off the underline is laid over each existing link's range. The
    // original spans are not removed.
    val spannable: Spannable = SpannableString(this.text)
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val url = span.url
        spannable.setSpan(
            object : URLSpan(url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            },
            spannable.getSpanStart(span),
            spannable.getSpanEnd(span),
            0
        )
    }
    this.text = spannable
}


fun SimpleDraweeView.setBannerImage(
    bannerUrl: String,
    showBannerFlag: Boolean,
    coverType: String = "banner", isListFragment: Boolean = false, isProject: Boolean = false) {

    // Hides the view when the URL is empty, the literal text "null", or contains "default_images".
    // It is also hidden when the flag is off or the cover type is "no_banner".
    if (bannerUrl.isEmpty() || !showBannerFlag || bannerUrl == "null" || bannerUrl.contains("default_images") || coverType == "no_banner") {
        hide()
    } else {
        // Passing the old controller lets Fresco reuse it; animations are not auto-played.
        val controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(ImageRequest.fromUri(bannerUrl))
            .setOldController(this.controller)
            .setAutoPlayAnimations(false)
            .build()
        // Width-to-height ratio: a 1080 px wide banner is drawn about 165 px tall.
        aspectRatio = 6.55f
        setController(controller)

        if (isProject) {
            // Project banners only change scaling; their rounding and margins are left untouched.
            hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_X
        } else {
            val margin = 12.px
            // The margin code casts layoutParams to RelativeLayout.LayoutParams, so the view must
            // sit in a RelativeLayout. A "banner" gets 8 dp corners, 14 dp sides and a 12 dp top
            // margin; the bottom margin is dropped in list fragments. Other cover types get square
            // corners and only a top margin, which is also dropped in lists.
            if (coverType == "banner") {
                val cornerRadius = 8.px
                hierarchy.roundingParams = RoundingParams.fromCornersRadius(cornerRadius.toFloat())
                val sides = 14.px
                (layoutParams as RelativeLayout.LayoutParams).setMargins(sides, margin, sides, if (isListFragment) 0 else margin)
            } else {
                hierarchy.roundingParams = RoundingParams.fromCornersRadius(0.px.toFloat())
                (layoutParams as RelativeLayout.LayoutParams).setMargins(0, if (isListFragment) 0 else margin, 0, 0)
            }
        }

        show()
    }
}

fun RecyclerView.setMaxViewPoolSize(maxViewTypeId : Int, maxPoolSize : Int){
    if (maxViewTypeId >= 0){
        // The range is inclusive, so a maxViewTypeId of 2 caps view types 0, 1 and 2. A negative
        // id changes nothing.
        for (viewType in 0..maxViewTypeId){
            recycledViewPool.setMaxRecycledViews(viewType, maxPoolSize)
        }
    }
}

fun ViewPager2.setupViewPager(isSwappable: Boolean = false) {
    orientation = ViewPager2.ORIENTATION_HORIZONTAL
    // With the default false, the pager only moves when changed in code; user swipes are disabled.
    isUserInputEnabled = isSwappable

    // Reads the inner RecyclerView through reflection on the field named "mRecyclerView", so this
    // breaks if that field is renamed or changes type.
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView
    // The touch slop is read from and written back to the RecyclerView field named "mTouchSlop".
    // Multiplying it by 5 means a drag must travel five times farther before it counts as a
    // scroll. For example, a slop of 16 becomes 80.
    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // Scales the touch slop of the inner RecyclerView by 5
    touchSlopField.set(recyclerView, touchSlop * 5)
}

fun Context.shakeItBaby(milliSeconds: Long = 150) {
    // API 31+ goes through VibratorManager's default vibrator, API 26–30 uses a one-shot
    // VibrationEffect, and older versions use the deprecated duration call. All of them use the
    // default amplitude.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager = this.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vibratorManager.defaultVibrator.vibrate(VibrationEffect.createOneShot(milliSeconds, VibrationEffect.DEFAULT_AMPLITUDE))
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val v = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        v.vibrate(VibrationEffect.createOneShot(milliSeconds, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        val v = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        @Suppress("DEPRECATION")
        v.vibrate(milliSeconds)
    }
}

/**
 * make view visible @see[View.VISIBLE][View.VISIBLE]
 */
fun View.show(){
    this@show.visibility = View.VISIBLE
}

fun Activity.showAnimation(start: Int, end: Int) {
    // On API 34+ the override applies only to the opening transition; older versions call
    // overridePendingTransition instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(
            Activity.OVERRIDE_TRANSITION_OPEN,
            start,
            end,
        )
    } else {
        @Suppress("DEPRECATION")
        overridePendingTransition(start, end)
    }
}

fun View.showKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Sorts Arraylist of [ClearAfter][ClearAfter]
 * @param clearAfters ArrayList<[ClearAfter][ClearAfter]>
 */
fun sortClearAfter(clearAfters: ArrayList<ClearAfter>): ArrayList<ClearAfter> {
    // Returns a new list, leaving the argument's order untouched. sortedBy is stable, so items
    // with equal positions keep their relative order.
    return ArrayList(clearAfters.sortedBy { it.position })
}

@OptIn(UnstableApi::class)
fun AppCompatEditText.textChanges(): Flow<CharSequence?> = callbackFlow<CharSequence?> {
    // Fails unless collection starts on the main thread, because TextWatcher callbacks run there.
    Assertions.checkMainThread()
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Nothing to do
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // trySend never suspends, so the UI-thread callback cannot block. If the flow's buffer
            // is full, the value is simply not delivered.
            trySend(text)
        }

        override fun afterTextChanged(s: Editable?) {
            // Nothing to do
        }
    }
    addTextChangedListener(watcher)
    // Keeps the producer open until the collector cancels, then detaches the watcher so the view
    // no longer holds it.
    awaitClose { removeTextChangedListener(watcher) }
}.onStart { emit(text) }

@OptIn(UnstableApi::class)
fun EditText.textChanges(): Flow<CharSequence?> = callbackFlow<CharSequence?> {
    Assertions.checkMainThread()
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Nothing to do
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            trySend(text)
        }

        override fun afterTextChanged(s: Editable?) {
            // Nothing to do
        }
    }
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}.onStart { emit(text) }

fun <E> Vector<E>.toArrayList(): ArrayList<E> = ArrayList(this)

/**
 * provides [CamelCased][toCamelCase] string
 * @return String
 * @property toCamelCase
 */
fun String.toCamelCase(): String {
    return Utility.toCamelCase(this)
}

fun Int.toComposeColor(): androidx.compose.ui.graphics.Color {
    return androidx.compose.ui.graphics.Color(this)
}

fun String.toHtml(): Spanned =
    Html.fromHtml(this)

fun ArrayList<String>.toKotlinArrayList(): ArrayList<String> {
    // Copies the elements one by one into a new ArrayList, so later changes to either list do not
    // affect the other.
    val kotlinList = ArrayList<String>()
    this.forEach {
        kotlinList.add(it)
    }
    return kotlinList
}

/**
 * @property toMangoDateFormat to format LocalDate compatible with app date
 * @memberof LocalDate
 * @receiver LocalDate
 * @function toMangoDateFormat
 * @return String
 */
fun LocalDate.toMangoDateFormat(): String {
    // The pattern comes from Engage.dateFormat and is rendered with English month and day names.
    // parseCaseInsensitive affects only parsing, not this formatting.
    return this.format(
        DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .appendPattern(Engage.dateFormat)
            .toFormatter(Locale.ENGLISH)
    )
}

fun AlertDialog.updateDialogHeight() {
    // Replaces any show listener already set on the dialog.
    setOnShowListener(DialogShowListener(this, 2))
}

fun Feed.updatedHighLightedFeed() {
    // Only "GRP" feeds, matched ignoring case, can be highlighted. Every other feed type is reset
    // to false.
    if (feedType.isNotEmpty() && feedType.equals(
            "GRP",
            ignoreCase = true
        )
    ) {
        // A GRP feed is highlighted when its visibility is set to anything other than "DEFAULT".
        // If the visibility is null or empty, the existing flag is left unchanged.
        if (prjFeedVisibility != null && prjFeedVisibility.isNotEmpty()) {
            isHighlightedFeed =
                !"DEFAULT".equals(prjFeedVisibility, ignoreCase = true)
        }
    } else {
        isHighlightedFeed = false
    }
}

fun <T : Serializable> Intent.getSerializableCompat(key: String, clazz: Class<T>): T? =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(key, clazz)
        else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
    }

fun Serializable?.toKotlinArrayList(): ArrayList<CustomGalleryItem> =
    if (this != null) (this as ArrayList<*>).filterIsInstanceTo(ArrayList<CustomGalleryItem>()) else ArrayList()

fun String.myLog() {
}
