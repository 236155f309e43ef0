/*
 * Runnable with two jobs, chosen by which constructor ran. Given text and a LinearLayout, it finds
 * URLs in the HTML-rendered text and keeps those that ConfigurationCache allows as external or
 * internal previews. It then adds one LinkPreview view per kept URL to the layout, reusing
 * LinkData from Cache.masterLinkPreview when present. Given an Activity, it dismisses a progress
 * dialog and shows a report-success alert with an OK button. The fields never change after
 * construction, and run touches views, so it belongs on the UI thread.
 */
package com.ms.engage.utils

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.ProgressDialogHandler
import com.ms.engage.widget.linkpreview.LinkData
import com.ms.engage.widget.linkpreview.LinkPreview
import kotlin.jvm.internal.Ref
import java.util.regex.Pattern

class LinkPreviewRunnable : Runnable {
    /**
     * Holds the LinearLayout in mode 0 or the Activity in mode 1; both implement
     * KeyEvent.Callback, and run casts back according to mode.
     */
    val target: KeyEvent.Callback?
    val text: String?
    val mode: Int

    constructor(target: Activity, text: String?) {
        mode = 1
        this.target = target
        this.text = text
    }

    constructor(_text: String?, linkPreviewCall: LinearLayout) {
        mode = 0
        text = _text
        target = linkPreviewCall
    }

    override fun run() {
        when (mode) {
            0 -> {
                val linkPreviewCall = target as LinearLayout
                // Links are matched in the text returned by fromHtml, not in the raw input.
                var message: CharSequence = KUtility.fromHtml(text)
                val links: MutableList<String> = ArrayList()
                // Matches a scheme (http, https, ftp, gopher, telnet or file, any case), a colon,
                // one or more // or \\ separators, then a run of URL characters.
                val p = Pattern.compile("((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)", Pattern.CASE_INSENSITIVE)
                val m = p.matcher(message)
                while (m.find()) {
                    val _start = m.start(0)
                    val _end = m.end(0)
                    links.add(message.subSequence(_start, _end).toString())
                }
                if (!links.isEmpty()) {
                    val mentionLink: MutableList<String> = ArrayList()
                    val externalHttp: MutableList<String> = ArrayList()
                    for (link in links) {
                        // A link counts as internal when it contains the server URL as a
                        // substring.
                        val serverUrl = Utility.getServerUrl(linkPreviewCall.context)
                        val isServerLink = link.contains(serverUrl)
                        // External links need the external flag and a valid URL; everything else
                        // goes to the internal check, which needs the internal flag, a post, wiki,
                        // note or tracker path and a valid URL, or the link is dropped.
                        if (ConfigurationCache.isExternalLinkPreviewEnabled && !isServerLink && KUtility.isValidUrl(link)) {
                            externalHttp.add(link)
                        } else {
                            if (ConfigurationCache.isInternalLinkPreviewEnabled && isServerLink && (link.contains("/mlink/post/") || link.contains("/mlink/wiki/") || link.contains("mlink/note/") || link.contains("mlink/tracker/")) && KUtility.isValidUrl(link)) {
                                mentionLink.add(link)
                            }
                        }
                    }
                    // Only the first external link gets a preview, every distinct internal link does
                    val urlList: MutableList<String?> = ArrayList()
                    if (!externalHttp.isEmpty()) {
                        // toSet keeps insertion order, so this is the first external link in the
                        // text.
                        urlList.add(externalHttp.toSet().elementAt(0))
                    }
                    // Duplicate internal links collapse to one and keep their first-seen order.
                    urlList.addAll(mentionLink.toSet())
                    val listViewObjList = urlList.size
                    val padding = getPx(2)
                    val bottomPadding = getPx(5)
                    if (!urlList.isEmpty()) {
                        for (links_list in 0 until listViewObjList) {
                            // The URL sits in a Ref so that LinkPreviewLoadCallback gets the same
                            // holder this loop filled.
                            val urlLink: Ref.ObjectRef<String> = Ref.ObjectRef<String>()
                            urlLink.element = urlList.get(links_list)!!
                            if (urlLink.element.startsWith("http://")) {
                                urlLink.element = urlLink.element.replace("http://", "https://")
                            } else if (!urlLink.element.startsWith("https://")) {
                                urlLink.element = "https://" + urlLink.element
                            }
                            val linkPreview = LinkPreview(linkPreviewCall.context)
                            // A cached failure skips the link, so no view is added for it; a
                            // cached success loads from the stored LinkData.
                            if (Cache.masterLinkPreview.containsKey(urlLink.element)) {
                                val masterLinkData: LinkData? = Cache.masterLinkPreview.get(urlLink.element) as LinkData?
                                if (!masterLinkData!!.isSuccess) {
                                    continue
                                }
                                linkPreview.load(Cache.masterLinkPreview.get(urlLink.element) as LinkData)
                                show(linkPreview)
                            } else {
                                // When nothing is cached, the view is shown first, then loading
                                // starts with a callback holding the same URL and view.
                                show(linkPreview)
                                linkPreview.load(urlLink.element, LinkPreviewLoadCallback(urlLink, linkPreview))
                            }
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.setMargins(padding, 0, padding, bottomPadding)
                            linkPreviewCall.addView(linkPreview, layoutParams)
                        }
                        // The container is shown whenever at least one URL qualified, even if
                        // every one was skipped as a cached failure.
                        show(linkPreviewCall)
                    } else {
                        // With links found but none qualifying, the container is hidden; text with
                        // no links leaves its visibility unchanged.
                        hide(linkPreviewCall)
                    }
                }
            }
            else -> {
                // Mode 1 needs a BaseActivity, or the cast throws ClassCastException; a null text
                // is passed to dismiss as "".
                val activity = target as Activity
                ProgressDialogHandler.dismiss(activity as BaseActivity, text ?: "")
                val alTempdialog = UiUtility.showAlertDialog(activity, activity.getString(R.string.str_report_success), "")
                alTempdialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.ok), DialogButtonClickListener(alTempdialog, activity))
                // Touches outside the alert do not cancel it.
                alTempdialog.setCanceledOnTouchOutside(false)
            }
        }
    }
}
