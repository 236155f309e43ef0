/*
 * Implements a one-argument callback for the add/edit reminder screen, where caseId picks the
 * action and self supplies the activity. Case 0 shows p1 in a modal alert dialog whose OK button
 * uses CalendarDialogClickListener with id 1. Case 2 trims the URL in p1 and passes a view intent
 * for it to LinkifyWithMangoApps. Case 1 only casts its argument and self, and any other caseId
 * returns Unit without reading either.
 */
package com.ms.engage.ui.calendar

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ms.engage.R
import com.ms.engage.model.TextFormatter
import com.ms.engage.utils.UiUtility
import com.ms.engage.widget.LinkifyWithMangoApps

/**
 * self is typed Any?; cases 0 to 2 cast it to AddEditReminderActivity.
 */
class AddEditReminderCallbackTwo(
    private val self: Any?,
    private val caseId: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val text = p1 as String
                val activity = self as AddEditReminderActivity
                val builder = MaterialAlertDialogBuilder(
                    TextFormatter.getReminderActivity(AddEditReminderActivity.Companion) as Context,
                    R.style.AppCompatAlertDialogStyle
                )
                builder.setMessage(text)
                builder.setPositiveButton(
                    activity.resources.getString(R.string.ok),
                    CalendarDialogClickListener(activity, 1)
                )
                val dialog = builder.create()
                // Tapping outside does not close the dialog.
                dialog.setCanceledOnTouchOutside(false)
                UiUtility.showThemeAlertDialog(dialog, AddEditReminderActivity.getInstance().get(), null)
                Unit
            }
            1 -> {
                val flag = p1 as Boolean
                val activity = self as AddEditReminderActivity
                Unit
            }
            2 -> {
                val url = p1 as String
                val activity = self as AddEditReminderActivity
                // Trim leading and trailing characters up to and including the space
                var start = 0
                var end = url.length - 1
                var started = false
                // As on the calendar screen, chars with code up to 32 are dropped from both ends.
                // For "\turl ", start moves to 1 and end drops from 4 to 3, giving "url". An
                // all-blank input gives an empty string.
                while (start <= end) {
                    val c = if (!started) url[start] else url[end]
                    val isSpace = c.code <= 32
                    if (!started) {
                        if (!isSpace) {
                            started = true
                        } else {
                            start++
                        }
                    } else {
                        if (!isSpace) {
                            break
                        } else {
                            end--
                        }
                    }
                }
                // end + 1 is needed because the second index is exclusive, so the last kept char
                // stays in displayed.
                val displayed = url.subSequence(start, end + 1).toString()
                val link = Uri.parse(displayed)
                val intent = Intent(Intent.ACTION_VIEW, link)
                val linkifyWithMangoApps = LinkifyWithMangoApps(activity, intent)
                linkifyWithMangoApps.handleLinkifyText()
                Unit
            }
            else -> Unit
        }
    }
}
