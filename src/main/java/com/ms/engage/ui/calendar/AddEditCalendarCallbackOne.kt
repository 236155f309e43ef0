/*
 * Implements a one-argument callback for the add/edit calendar screen. The caseId given at
 * construction picks which action runs on each call. Case 0 shows a message in a modal alert
 * dialog. Case 1 opens a URL in BaseWebView through the activity's mLauncher. The default case
 * trims a URL and hands a view intent for it to LinkifyWithMangoApps. The type expected for the
 * argument depends on caseId, and every branch returns Unit.
 */
package com.ms.engage.ui.calendar

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ms.engage.R
import com.ms.engage.model.TextFormatter
import com.ms.engage.ui.BaseWebView
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.LinkifyWithMangoApps

class AddEditCalendarCallbackOne(
    private val activity: AddEditCalendarActivity,
    private val caseId: Int,
) : (Any?) -> Any? {

    /**
     * p1 is cast to the type the chosen case expects, so a value of any other type makes the cast
     * throw.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val message = p1 as String
                val builder = MaterialAlertDialogBuilder(
                    TextFormatter.getCalendarActivity(AddEditCalendarActivity.Companion) as Context,
                    R.style.AppCompatAlertDialogStyle
                )
                builder.setMessage(message)
                builder.setPositiveButton(activity.resources.getString(R.string.ok), CalendarDialogClickListener(activity, 0))
                val alertDialog = builder.create()
                // Tapping outside does not close the dialog; its OK button's listener is
                // CalendarDialogClickListener with id 0.
                alertDialog.setCanceledOnTouchOutside(false)
                UiUtility.showThemeAlertDialog(alertDialog, AddEditCalendarActivity.getInstance().get(), null)
                Unit
            }
            1 -> {
                val url = p1 as String
                val intent = Intent(AddEditCalendarActivity.getInstance().get(), BaseWebView::class.java)
                intent.putExtra("url", url)
                intent.putExtra("forceOpenURL", true)
                val title = Utility.getApplicationName(AddEditCalendarActivity.getInstance().get())
                // A null application name becomes an empty header title.
                intent.putExtra("headertitle", title ?: "")
                intent.putExtra("showHeaderBar", true)
                intent.putExtra("isLiveEvent", true)
                activity.mLauncher.launch(intent)
                Unit
            }
            2 -> {
                p1 as Boolean
                Unit
            }
            else -> {
                val url = p1 as String
                // Trim leading and trailing characters up to and including the space
                var startIndex = 0
                var endIndex = url.length - 1
                var startFlag = false
                // Any char with code up to 32 counts as blank. For "  a b ", startIndex stops at 2
                // and endIndex drops from 5 to 4, so visible is "a b". An empty or all-blank url
                // yields an empty string.
                while (startIndex <= endIndex) {
                    val ch = if (!startFlag) url[startIndex] else url[endIndex]
                    val isWhitespace = ch.code <= 32
                    if (!startFlag) {
                        if (!isWhitespace) startFlag = true else startIndex++
                    } else {
                        if (!isWhitespace) break else endIndex--
                    }
                }
                val visible = url.subSequence(startIndex, endIndex + 1).toString()
                val link = Uri.parse(visible)
                val intent = Intent(Intent.ACTION_VIEW, link)
                val linkify = LinkifyWithMangoApps(activity, intent)
                linkify.handleLinkifyText()
                Unit
            }
        }
    }
}
