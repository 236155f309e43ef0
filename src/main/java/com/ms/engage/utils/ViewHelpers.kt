package com.ms.engage.utils

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.compose.ui.graphics.Color

/** dp -> pixels. */
fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/** dp -> pixels, on the number. */
@JvmName("getPxOf")
fun Int.getPx(): Int = getPx(this)

/** pixels -> dp. */
fun getDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).toInt()

/** "#RRGGBB" / "#AARRGGBB" as a colour int; transparent when it is not a colour. */
fun String.getColorInt(): Int = try {
    android.graphics.Color.parseColor(trim())
} catch (e: IllegalArgumentException) {
    android.graphics.Color.TRANSPARENT
} catch (e: IndexOutOfBoundsException) {
    android.graphics.Color.TRANSPARENT
}

/** "#RRGGBB" / "#AARRGGBB" as a Compose colour. */
fun getComposeColor(hex: String): Color = Color(hex.getColorInt())

@JvmName("getComposeColorOf")
fun String.getComposeColor(): Color = getComposeColor(this)

/** A pressed button is dimmed through its background. */
fun View.setBackgroundButtonAlpha(alpha: Float) {
    background?.mutate()?.alpha = (alpha * 255).toInt().coerceIn(0, 255)
}

/** Opens the profile of a mentioned person (the own profile for the signed-in user). */
fun Context.onOpenPeopleProfileScreen(userId: String?, context: Context) {
    if (userId.isNullOrEmpty()) return
    Utility.openProfileScreen(context, userId)
}

/** Opens a link of a post in the browser. */
fun Context.openPreview(url: String) {
    Utility.openLink(this, url)
}

/** Hides the soft keyboard shown for the view (the call form of [View.hideKeyboard]). */
fun hideKeyboard(view: View) = view.hideKeyboard()

/** Whether an app is installed (the call form of [Context.isPackageInstalled]). */
fun isPackageInstalled(context: Context, packageName: String): Boolean = context.isPackageInstalled(packageName)

/** Shows the view (the call form of [View.show]); a missing view is left alone. */
fun show(view: View?) {
    view?.show()
}

/** Hides the view (the call form of [View.hide]); a missing view is left alone. */
fun hide(view: View?) {
    view?.hide()
}

/** Writes a debug line (the call form of [String.myLog]). */
fun myLog(message: String) = message.myLog()

/** Whether a colour is dark (the call form of [Int.isColorDark]). */
fun isColorDark(color: Int): Boolean = color.isColorDark

/** A package's information (the call form of [PackageManager.getPackageInfoCompat]). */
fun getPackageInfoCompat(packageManager: android.content.pm.PackageManager, packageName: String, flags: Int): android.content.pm.PackageInfo =
    packageManager.getPackageInfoCompat(packageName, flags)

/** Whether the view is visible (the call form of [View.isShowing]); a missing view is not. */
fun isShowing(view: View?): Boolean = view?.isShowing() == true

/** Runs the screen transition of an opened screen (the call form of [Activity.showAnimation]). */
fun showAnimation(activity: android.app.Activity?, start: Int, end: Int) {
    activity?.showAnimation(start, end)
}

/** Whether the company pages open as their list (the call form of [Context.isCompanyListAsLanding]). */
@JvmName("isCompanyListAsLandingOf")
fun isCompanyListAsLanding(context: Context): Boolean = context.isCompanyListAsLanding

/** Whether the company pages open as their list, asked of a screen. */
@JvmName("isCompanyListAsLandingFor")
fun Context.isCompanyListAsLanding(): Boolean = isCompanyListAsLanding

/** Press feedback of a button: its alpha runs from one value to the other and stays there. */
fun View.setButtonAlpha(from: Float, to: Float) {
    val animation = android.view.animation.AlphaAnimation(from, to)
    animation.duration = 100
    animation.fillAfter = true
    startAnimation(animation)
}
