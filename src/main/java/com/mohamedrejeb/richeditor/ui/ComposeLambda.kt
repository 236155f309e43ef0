/*
 * Packs many small callbacks into one function object whose behaviour is fixed at construction by
 * an integer case index. invoke casts its argument to the type that case expects and acts on it.
 * Several cases fill a LazyListScope with placeholder rows, some keyed by another instance built
 * with case 6 or 12, which returns the row index unchanged. The calendar and reminder cases handle
 * a tapped link, show an alert or open a web view, always through the activity instance that
 * ActivityInstances or AddEditReminderActivity.instance holds, so that activity must exist when
 * the callback runs.
 */
package com.mohamedrejeb.richeditor.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import com.ms.assistantcore.ui.assistant.ShimmerItem
import com.ms.assistantcore.ui.recent.EmptyHistoryItem
import com.ms.assistantcore.ui.recent.RecentShimmerItem
import com.ms.engage.model.ActivityInstances
import com.ms.engage.model.CompanyInfoModel
import com.ms.engage.ui.BaseWebView
import com.ms.engage.ui.assistant.SwitchableNavLambda
import com.ms.engage.ui.calendar.AddEditCalendarActivity
import com.ms.engage.ui.calendar.AddEditReminderActivity
import com.ms.engage.ui.consent.ConsentConfigurationRepo
import com.ms.engage.ui.dashboard.ui.GovernanceListUi
import com.ms.engage.ui.enterpriseapp.EnterpriseAppsListItemContent
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.UrlUtils
import com.ms.engage.utils.Utility
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/**
 * Single function type that runs one of several small callbacks, chosen by [caseIndex].
 */
class ComposeLambda(private val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Each call casts value to the type its case expects, so an argument of any other type throws
     * ClassCastException. Cases 6, 12, 13 and 14 return a value, case 18 returns null, and every
     * other case returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val properties = value as FocusProperties
                // Turns focus off for the element these properties belong to, so focus moves past
                // it.
                properties.canFocus = false
                return Unit
            }
            1 -> {
                value as TextLayoutResult
                return Unit
            }
            2 -> {
                value as TextLayoutResult
                return Unit
            }
            3 -> {
                value as SemanticsPropertyReceiver
                return Unit
            }
            4 -> {
                value as TextLayoutResult
                return Unit
            }
            5 -> {
                value as TextLayoutResult
                return Unit
            }
            6 -> {
                // Identity key function: passed as the key lambda for lazy rows, it makes each
                // row's key its own index, so row 3 gets key 3.
                return value as Int
            }
            7 -> {
                val scope = value as LazyListScope
                // The keys come from a case-6 instance, so the ten placeholder rows get keys 0
                // through 9.
                scope.items(
                    10,
                    key = ComposeLambda(6) as (Int) -> Any,
                    // Placeholder rows while the assistants load.
                    itemContent = { ShimmerItem() },
                )
                return Unit
            }
            8 -> {
                val scope = value as LazyListScope
                scope.items(
                    6,
                    key = ComposeLambda(6) as (Int) -> Any,
                    // Placeholder rows while the chat loads.
                    itemContent = { ShimmerItem() },
                )
                return Unit
            }
            9 -> {
                val scope = value as LazyListScope
                // No key function is given, so these 100 rows are keyed by position.
                scope.items(
                    100,
                    // Placeholder rows.
                    itemContent = { ShimmerItem() },
                )
                return Unit
            }
            10 -> {
                val scope = value as LazyListScope
                scope.item(
                    content = EmptyHistoryItem,
                )
                return Unit
            }
            11 -> {
                val scope = value as LazyListScope
                // Case 12 returns its argument just as case 6 does, so these ten rows get keys 0
                // through 9.
                scope.items(
                    10,
                    key = ComposeLambda(12) as (Int) -> Any,
                    itemContent = RecentShimmerItem,
                )
                return Unit
            }
            12 -> {
                return value as Int
            }
            13 -> {
                // Returns the full text the regex matched.
                val result = value as MatchResult
                return result.value
            }
            14 -> {
                // Takes the text between the first "](" and the last ")", as in a markdown link.
                // For "![a](u.png)", "](" is at index 3, so the start is 5; the last ")" is at 10,
                // giving "u.png".
                val result = value as MatchResult
                var imageUrl = ""
                // If the indices fall out of range, for example when the match has no ")" and
                // lastIndexOf returns -1, substring throws and imageUrl stays empty.
                try {
                    imageUrl = result.value.substring(
                        result.value.indexOf("](") + 2,
                        result.value.lastIndexOf(")"),
                    )
                } catch (e: Exception) {
                }
                return imageUrl
            }
            15 -> {
                val module = value as Module
                // Registers one shared ConsentConfigurationRepo in this Koin module, built with
                // the Android context that Koin was started with; androidContext() fails if no
                // context was set.
                module.single<ConsentConfigurationRepo> { ConsentConfigurationRepo(androidContext()) }
                return Unit
            }
            16 -> {
                value as Double
                return Unit
            }
            17 -> {
                value as Boolean
                return Unit
            }
            18 -> {
                value as Boolean?
                return null
            }
            19 -> {
                val link = value as String
                // mailto links open an email composer. Every other link is trimmed, passed through
                // decodeTags and handed to redirectToEvent with the calendar activity as its
                // context.
                if (link.startsWith("mailto:")) {
                    val start = link.indexOf(":") + 1
                    // The address runs from just after the first colon to the first '?', or to the
                    // end of the link. For "mailto:ADDR?subject=S", start is 7 and end is the
                    // index of '?'.
                    val end = if (link.indexOf("?") != -1) link.indexOf("?") else link.length
                    val address = link.substring(start, end)
                    // A SEND intent with the message/rfc822 type targets apps that handle email
                    // messages; the address is URL-decoded before it goes in the EMAIL extra.
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "message/rfc822"
                    intent.putExtra("android.intent.extra.EMAIL", arrayOf(UrlUtils.urlDecode(address)))
                    // These are plain substring checks on the whole link, so the query map is
                    // parsed only when either word appears anywhere in it. A key missing from the
                    // map is sent as an empty string.
                    if (link.contains("subject") || link.contains("body")) {
                        val urlQueryMap = Utility.getURLQueryMap(link)
                        intent.putExtra(
                            "android.intent.extra.SUBJECT",
                            if (urlQueryMap["subject"] != null) UrlUtils.urlDecode(urlQueryMap["subject"]) else "",
                        )
                        intent.putExtra(
                            "android.intent.extra.TEXT",
                            if (urlQueryMap["body"] != null) UrlUtils.urlDecode(urlQueryMap["body"]) else "",
                        )
                    }
                    (ActivityInstances.calendarActivity(AddEditCalendarActivity.Companion) as AddEditCalendarActivity).isActivityPerformed = true
                    (ActivityInstances.calendarActivity(AddEditCalendarActivity.Companion) as AddEditCalendarActivity).startActivity(intent)
                } else {
                    // The stored calendar activity is cast with no null check, so it must exist
                    // when a link is tapped.
                    val context = ActivityInstances.calendarActivity(AddEditCalendarActivity.Companion) as Context
                    val decodedLink = Utility.decodeTags(link.trim())
                    KUtility.redirectToEvent(context, decodedLink)
                }
                return Unit
            }
            20 -> {
                val message = value as String
                UiUtility.showAlertDialog(
                    ActivityInstances.calendarActivity(AddEditCalendarActivity.Companion) as Activity,
                    message,
                    "",
                ).show()
                return Unit
            }
            21 -> {
                val link = value as String
                // Handles links the same way as case 19, but through the activity held in
                // AddEditReminderActivity.instance rather than the calendar one.
                if (link.startsWith("mailto:")) {
                    val start = link.indexOf(":") + 1
                    val end = if (link.indexOf("?") != -1) link.indexOf("?") else link.length
                    val address = link.substring(start, end)
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "message/rfc822"
                    intent.putExtra("android.intent.extra.EMAIL", arrayOf(UrlUtils.urlDecode(address)))
                    if (link.contains("subject") || link.contains("body")) {
                        val urlQueryMap = Utility.getURLQueryMap(link)
                        intent.putExtra(
                            "android.intent.extra.SUBJECT",
                            if (urlQueryMap["subject"] != null) UrlUtils.urlDecode(urlQueryMap["subject"]) else "",
                        )
                        intent.putExtra(
                            "android.intent.extra.TEXT",
                            if (urlQueryMap["body"] != null) UrlUtils.urlDecode(urlQueryMap["body"]) else "",
                        )
                    }
                    (AddEditReminderActivity.instance.get() as AddEditReminderActivity).isActivityPerformed = true
                    (AddEditReminderActivity.instance.get() as AddEditReminderActivity).startActivity(intent)
                } else {
                    val context = AddEditReminderActivity.instance.get() as Context
                    val decodedLink = Utility.decodeTags(link.trim())
                    KUtility.redirectToEvent(context, decodedLink)
                }
                return Unit
            }
            22 -> {
                val message = value as String
                UiUtility.showAlertDialog(
                    AddEditReminderActivity.instance.get() as Activity,
                    message,
                    "",
                ).show()
                return Unit
            }
            23 -> {
                val webUrl = value as String
                // Opens the URL in BaseWebView from the reminder activity. A null application name
                // becomes an empty header title. The result returns to that activity's
                // onActivityResult under request code 5555.
                val intent = Intent(AddEditReminderActivity.instance.get() as Context?, BaseWebView::class.java)
                intent.putExtra("url", webUrl)
                intent.putExtra("forceOpenURL", true)
                val applicationName = Utility.getApplicationName(AddEditReminderActivity.instance.get() as Context?)
                intent.putExtra("headertitle", applicationName ?: "")
                intent.putExtra("showHeaderBar", true)
                intent.putExtra("isLiveEvent", true)
                (AddEditReminderActivity.instance.get()!! as AddEditReminderActivity).startActivityForResult(intent, 5555)
                return Unit
            }
            24 -> {
                value as String
                return Unit
            }
            25 -> {
                value as String
                return Unit
            }
            26 -> {
                value as CompanyInfoModel
                return Unit
            }
            27 -> {
                val scope = value as LazyListScope
                // Keys come from SwitchableNavLambda(2), and cases 27 and 28 add the same five
                // placeholder rows.
                scope.items(
                    5,
                    key = SwitchableNavLambda(2) as (Int) -> Any,
                    itemContent = { GovernanceListUi.ShimmerGovernanceItem() },
                )
                return Unit
            }
            28 -> {
                val scope = value as LazyListScope
                scope.items(
                    5,
                    key = SwitchableNavLambda(2) as (Int) -> Any,
                    itemContent = { GovernanceListUi.ShimmerGovernanceItem() },
                )
                return Unit
            }
            else -> {
                // Any other index, including negative values and anything above 28, adds five
                // unkeyed rows drawn by EnterpriseAppsListItemContent.instance.
                val scope = value as LazyListScope
                scope.items(
                    5,
                    itemContent = EnterpriseAppsListItemContent.instance,
                )
                return Unit
            }
        }
    }
}
