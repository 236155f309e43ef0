/*
 * Renders a tracker entry in the feed from a map of field labels to HTML values. TrackerEntryUI
 * walks the map and picks a renderer for each value from the markers it contains, then adds a
 * translate toggle and either a view-entry link or tracker buttons. One showTranslatedText state,
 * created in TrackerEntryUI, is passed down to labels, chips and plain-text fields. Flipping it
 * re-runs the LaunchedEffects in TrackerChipUI and TrackerText, which translate through
 * TranslationUtility or restore the original text. Plain values end in TrackerText, which shows
 * HTML in a TextView or, for expanded entries, in a WebView whose link taps go through
 * TrackerLinkWebViewClient.
 */
package com.ms.engage.ui.feed.holder

import android.content.Context
import android.util.TypedValue
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import com.facebook.drawee.drawable.ScalingUtils
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Cache.Feed
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.ui.reward.ShowTrackerButtons
import com.ms.engage.ui.reward.SimpleDraweeViewComposable
import com.ms.engage.ui.trackers.TrackerLabelUI
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.SettingPreferencesUtility
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.FontAwesomeText
import org.jsoup.Jsoup
import java.util.regex.Pattern

/**
 * Lays out every field of a tracker entry, then the translate toggle and a footer action. A value
 * may end with "::::" and a flag, and a flag of "true" in any case marks a file-style field.
 * Marked fields are skipped when isHighlighted is true and are shown expanded otherwise. The
 * footer appears only when feedAdditionalInfoUrl is non-empty.
 */
@Composable
fun TrackerEntryUI(extraPropertiesMap: LinkedHashMap<String, String>, feedAdditionalInfoUrl: String, isHighlighted: Boolean = false, feed: Feed?, addBottomPadding: Boolean = false) {
    val context = LocalContext.current
    // Spaces are stripped from the regex before compiling, so it matches mention text such as
    // "@[Sales][team](7)[TEAM]" with no gap before the last bracket. Values are normalised the
    // same way before matching.
    val pattern = Pattern.compile("@\\[[a-zA-Z0-9\\s]+]\\[[a-zA-Z0-9\\s]+]\\([0-9]+\\) \\[[a-zA-Z]+]".replace(" ",""))
    // One toggle shared by every label, chip and text field in this entry; the translate link
    // below flips it.
    val showTranslatedText = remember { mutableStateOf(false) }
    // A missing feed counts as having no comments, which adds bottom padding to the entry.
    val comments = feed?.comments ?: arrayListOf()
    // This is set while the first field is composed and read after the loop to decide whether the
    // translate link is drawn. As a plain local it is recomputed on every recomposition.
    var isInlineTranslationApplied = false

    Column(modifier = Modifier
        .focusable()
        .padding(bottom = if (comments.isEmpty()) 5.dp else 0.dp)) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = if(isHighlighted) 12.dp else 4.dp, vertical = 0.dp)) {
            // The locale is remembered for the life of this composition. R.string.default_lang is
            // used when no user_locale is stored.
            val inlineLocale: String? = remember {
                SettingPreferencesUtility.get(context).getString("user_locale", context.getString(R.string.default_lang))
            }

            extraPropertiesMap.entries.forEachIndexed { index, entry ->
                val key = remember { mutableStateOf(entry.key.replace(":", "")) }
                // Only the first field's label is used for language detection. Every other field
                // gets an empty string and skips the check.
                val key1 = if (index == 0) key.value else ""
                if (key1.isNotEmpty() && ConfigurationCache.googleTranslationEnabled) {
                    val keyLanguage = if (!ConfigurationCache.inlineTranslationEnabled && !ConfigurationCache.googleTranslationEnabled) ""
                    else Utility.identifyLanguageUsingFirebase(key1)
                    if (keyLanguage.isNotEmpty()) {
                        // The toggle is shown when the locale does not start with the detected
                        // code. For example, locale "fr_FR" with a detected "en" shows it, while
                        // "en_US" with "en" does not.
                        if (inlineLocale != null && !inlineLocale.startsWith(keyLanguage)) {
                            isInlineTranslationApplied = true
                        }
                    }
                }

                val value = entry.value
                var value1 = value

                // A trailing "::::flag" is split off. "Report::::true" gives value1 "Report" and
                // fileMap true. Without the marker, value1 is the whole value and fileMap is
                // false. Only the last marker is removed because lastIndexOf is used.
                val fileMap = if (value.contains("::::")) {
                    value1 =  value.substring(0, value.lastIndexOf("::::"))
                    value.substring(value.lastIndexOf("::::") + 4).equals("true", ignoreCase = true)
                } else {
                    false
                }

                // Marked file-style fields are hidden only in highlighted mode; every other field
                // is drawn.
                if (!fileMap || !isHighlighted) {
                    TrackerLabelUI(key.value, showTranslatedText, 0.dp)

                    // Renderers are tried in this order and the first marker found wins. A value
                    // holding both chip and attachment markup is therefore shown as chips.
                    if (value1.contains("checkbox-value-wrpp")) { // For Chips INIT
                        TrackerChipUI(value1, isHighlighted, showTranslatedText, 0.dp)
                    } else if (value1.contains("attachment_file")) {
                        TrackerAttachmentUI(value1, context, 0.dp)
                    } else if (value1.contains("user_id") && value1.contains("user_name")) {
                        TrackerUserMention(value1, context, isHighlighted, 0.dp)
                    } else if (value1.contains("user/teams/group/profile_view?project_id=")) {
                        TrackerTeamMentionUI(value1, context, isHighlighted, 0.dp)
                    } else if (value1.contains("team_lookahead_list")) {
                        TrackerMultipleTeamUI(value1, context, isHighlighted, 0.dp)
                    } else if (pattern.matcher(value1.replace(") [", ")[")).matches()) {
                        TrackerUserTeamMention(value1.replace(") [", ")["), context, 0.dp)
                    } else {
                        // Any other value is rendered as HTML, so newlines become <br> to keep
                        // line breaks. When fileMap is true and the entry is not highlighted,
                        // TrackerText shows it in a WebView.
                        DefaultTrackerEntryUi(value1.replace("\n", "<br>"), isHighlighted, showTranslatedText, 15f, isCollapsed = true, isExpanded = fileMap)
                    }

                    // A thin divider follows each field that is shown; skipped fields get none.
                    Divider(modifier = Modifier.height(0.5.dp),
                        color = colorResource(id = R.color.chat_divider).copy(alpha = 0.5f)
                    )
                }
            }
        }

        // The link reads "translate" while the original is shown and "see original" while the text
        // is translated. It is recomputed from showTranslatedText on each recomposition.
        val localStringTranslate = stringResource(R.string.str_translate_text)
        val localStringOriginal = stringResource(R.string.str_see_original)
        var translationText = localStringTranslate
        if (showTranslatedText.value) {
            translationText = localStringOriginal
        }

        if (isInlineTranslationApplied) {
            val interactionSource = remember { MutableInteractionSource() }

            Box(modifier = Modifier
                .fillMaxWidth(0.9f)
                .padding(vertical = 7.dp)
                .padding(start = 5.dp)
                .clickable(interactionSource = interactionSource,
                    indication = null) {
                    // Flipping the shared state recomposes the fields and restarts the
                    // LaunchedEffects keyed on it in TrackerChipUI and TrackerText, which then
                    // translate or restore their text.
                    showTranslatedText.value = !showTranslatedText.value
                    translationText = localStringTranslate
                    if (showTranslatedText.value) {
                        translationText = localStringOriginal
                    }
                }, contentAlignment = Alignment.CenterStart) {
                Row(modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .padding(start = 5.dp)
                    .wrapContentWidth(),
                    verticalAlignment = Alignment.CenterVertically) {
                    FontAwesomeText(modifier = Modifier
                        .size(16.dp)
                        .padding(top = 3.dp),
                        fontSize = 12.sp,
                        textResId = R.string.far_fa_language,
                        color = colorResource(com.ms.engage.R.color.home_text_color),
                    )
                    Text(modifier = Modifier.padding(start = 10.dp),
                        text = translationText,
                        color = colorResource(id = R.color.home_text_color),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal)
                }
            }
        }

        // Without an additional-info URL, neither the tracker buttons nor the view-entry button is
        // shown.
        if (feedAdditionalInfoUrl.isNotEmpty()) {
            // Pending form-submission requests get the tracker action buttons instead of the
            // view-entry button. feedAction is null-checked before actionType is read.
            if (feed?.feedAction != null && feed.feedAction.actionType.equals("TRACKER_FORM_SUBMISSION_REQUEST")) {
                ShowTrackerButtons(feed, context)
            } else {
                val viewFullHistory = stringResource(id = R.string.str_view_entry)
                val white = colorResource(id = R.color.white)
                Text(text = viewFullHistory,
                    modifier = Modifier
                        .padding(horizontal = if(isHighlighted) 12.dp else 4.dp, vertical = 0.dp)
                        .padding(top = 12.dp)
                        .padding(bottom = if (comments.isEmpty()) 12.dp else 0.dp)
                        .align(Alignment.Start)
                        .background(
                            color = colorResource(id = R.color.theme_color),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .clickable {
                            // The URL is handed to KUtility.handleLinks together with the
                            // composable's context.
                            KUtility.handleLinks(feedAdditionalInfoUrl, context)
                        }
                        .padding(horizontal = 20.dp, vertical = 8.dp)
                        .focusable(),
                    color = white)
            }
        }
    }
}

/**
 * A wrapper over TrackerText that uses the black text colour. textSize defaults to 16, and
 * TrackerEntryUI passes 15.
 */
@Composable
fun DefaultTrackerEntryUi(it: String, isHighlighted: Boolean, showTranslatedText: MutableState<Boolean>, textSize: Float = 16f, isCollapsed: Boolean = false, isExpanded: Boolean = false, activity: FragmentActivity? = null) {
    TrackerText(it, isHighlighted, textSize, R.color.black, showTranslatedText, isCollapsed = isCollapsed, isExpanded = isExpanded, activity = activity)
}

/**
 * Shows each element with class attachment_file as a tappable name in a wrapping row. The link is
 * the href of the first anchor inside that element that has one, or an empty string when none has.
 * A tap passes the link to KUtility.handleLinks.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TrackerAttachmentUI(it: String, context: Context, horizontalPadding: Dp = 10.dp) {
    val attachments = Jsoup.parse(it).getElementsByClass("attachment_file")
    FlowRow(modifier = Modifier
        .padding(horizontal = horizontalPadding)
        .padding(bottom = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        attachments.forEach { attachment ->
            val link = attachment.select("a").attr("href")
            Text(text = attachment.text(),
                modifier = Modifier.clickable { KUtility.handleLinks(link, context) },
                color = colorResource(id = R.color.theme_color),
                fontSize = 13.sp)
        }
    }
}

/**
 * Draws each element with class checkbox-value-wrpp as a rounded chip holding its text. When no
 * such element is found, the raw HTML is shown as text. Each chip keeps its own text state, so
 * chips translate and restore independently.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TrackerChipUI(it: String, isHighlighted: Boolean, showTranslatedText: MutableState<Boolean>, horizontalPadding: Dp = 10.dp) {
    val context = LocalContext.current
    val chips = Jsoup.parse(it).getElementsByClass("checkbox-value-wrpp")
    FlowRow(modifier = Modifier
        .padding(horizontal = horizontalPadding)
        .padding(bottom = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        if (chips.isEmpty()) {
            DefaultTrackerEntryUi(it, isHighlighted, showTranslatedText)
        } else {
            for (link in chips) {
                // The chip starts with its element's text. TrackerChipTranslateTask and its
                // callback write to this state afterwards.
                val linkValue = remember { mutableStateOf(link.text()) }
                // Keyed on the toggle, so each flip runs one translate-or-restore pass for this
                // chip. It also runs on first composition, which sets the chip to its element text
                // while the toggle is off.
                LaunchedEffect(showTranslatedText.value) {
                    TrackerChipTranslateTask(showTranslatedText, linkValue, context, link).run()
                }
                Text(text = linkValue.value,
                    modifier = Modifier
                        .background(color = colorResource(id = R.color.chat_msg_bg_color), shape = RoundedCornerShape(6.dp))
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    color = colorResource(id = R.color.black_dark),
                    fontSize = 13.sp)
            }
        }
    }
}

/**
 * Emits one Text per valid anchor straight into the caller's layout, without a row of its own.
 * Padding defaults to 16dp.
 */
@Composable
fun TrackerMultipleTeamUI(it: String, context: Context, isHighlighted: Boolean, horizontalPadding: Dp = 16.dp) {
    // Each anchor with both an href and text is shown as a team link. Any other anchor causes the
    // whole raw value to be rendered, at most once.
    val links = Jsoup.parse(it).getElementsByTag("a")
    // Nothing in this function changes this state, so the fallback text is never translated.
    val showTranslatedText = remember { mutableStateOf(false) }
    var rawValueShown = false
    if (links.isNotEmpty()) {
        for (link in links) {
            var href: String? = link.attr("href")
            val name = link.text()
            if (!href.isNullOrEmpty() && name.isNotEmpty()) {
                // Team links are opened through their JSON endpoint
                val parts = href.split("?tracker_column_id")
                // When the href contains "?tracker_column_id" it is rewritten. For example,
                // "/t/5?tracker_column_id=3" becomes "/t/5.json?tracker_column_id=3".
                if (parts.size > 1) {
                    href = parts[0] + ".json?tracker_column_id" + parts[1]
                }
                Text(text = name,
                    modifier = Modifier
                        .padding(horizontal = horizontalPadding)
                        .padding(top = 8.dp, bottom = 12.dp)
                        .clickable { KUtility.handleLinks(href, context) },
                    color = colorResource(id = R.color.theme_color),
                    fontSize = 13.sp,
                    style = TextStyle())
                continue
            }
            if (!rawValueShown) {
                rawValueShown = true
                DefaultTrackerEntryUi(it, isHighlighted, showTranslatedText)
            }
        }
    } else {
        DefaultTrackerEntryUi(it, isHighlighted, showTranslatedText)
    }
}

/**
 * Shows a signature field. The text between the first '>' and the next '<' is shown as a chip, and
 * the preview image appears below it when signPreviewUrl is non-empty.
 */
@Composable
fun TrackerSignUI(it: String, signPreviewUrl: String) {
    // Takes the first text between a '>' and the next '<'. "<span>Signed</span>" gives "Signed".
    // For "<div><span>Signed</span></div>" the first match is the empty gap "><", so no chip is
    // drawn.
    val matcher = Pattern.compile(">(.*?)<").matcher(it)
    val signText = if (matcher.find()) matcher.group(1) else ""
    Column(modifier = Modifier.padding(10.dp)) {
        if (signText.isNotEmpty()) {
            Text(text = signText,
                modifier = Modifier
                    .padding(vertical = 3.dp)
                    .background(color = colorResource(id = R.color.chat_msg_bg_color), shape = RoundedCornerShape(6.dp))
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                color = colorResource(id = R.color.black_dark),
                fontSize = 13.sp,
                style = TextStyle())
        }
        if (signPreviewUrl.isNotEmpty()) {
            SimpleDraweeViewComposable(
                Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .padding(horizontal = 10.dp),
                R.drawable.transparent_bg,
                signPreviewUrl,
                ScalingUtils.ScaleType.FIT_CENTER
            )
        }
    }
}

/**
 * Shows each anchor in the value as a tappable name in a wrapping row, and opens its href through
 * KUtility.handleLinks. When there are no anchors, the raw HTML is shown as text.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TrackerTeamMentionUI(it: String, context: Context, isHighlighted: Boolean, horizontalPadding: Dp = 10.dp) {
    val links = Jsoup.parse(it).getElementsByTag("a")
    // This fallback toggle is never set in this function, so the fallback text stays untranslated.
    val showTranslatedText = remember { mutableStateOf(false) }
    FlowRow(modifier = Modifier
        .padding(horizontal = horizontalPadding)
        .padding(bottom = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        if (links.isEmpty()) {
            DefaultTrackerEntryUi(it, isHighlighted, showTranslatedText)
        } else {
            for (link in links) {
                val href = link.attr("href")
                Text(text = link.text(),
                    modifier = Modifier.clickable { KUtility.handleLinks(href, context) },
                    color = colorResource(id = R.color.theme_color),
                    fontSize = 13.sp)
            }
        }
    }
}

/**
 * Renders one HTML value. The text state starts as mutableEntry and is replaced by a translation
 * when showTranslatedText is on and translation is enabled. The TextView path shows that state.
 * The WebView path, used for expanded and non-highlighted entries, loads mutableEntry itself, so
 * translation does not reach it.
 */
@Composable
fun TrackerText(
    mutableEntry: String,
    isHighlighted: Boolean,
    textSize: Float,
    textColor: Int,
    showTranslatedText: MutableState<Boolean>,
    maxLineCount: Int = 0,
    removeStartPadding: Boolean = true,
    isCollapsed: Boolean = false,
    isExpanded: Boolean = false,
    activity: FragmentActivity? = null
) {
    val context = LocalContext.current
    // Keyed on the entry, so new input drops any translation held for the previous value.
    val text = remember(mutableEntry) { mutableStateOf(mutableEntry) }
    remember { UiUtility.dpToPx(context, 10f) }
    val padding = remember { UiUtility.dpToPx(context, 10f) }

    // Runs on first composition and whenever the toggle or the entry changes. The request sends
    // the text currently held, and TrackerTextTranslationCallback writes the result back into
    // text.
    LaunchedEffect(showTranslatedText.value, mutableEntry) {
        if (showTranslatedText.value && ConfigurationCache.googleTranslationEnabled) {
            TranslationUtility.getTranslationText(
                TranslationModel(text.value, context, text.value, "", TrackerTextTranslationCallback(text))
            )
        } else {
            // Turning the toggle off restores the untranslated entry.
            text.value = mutableEntry
        }
    }

    if (isExpanded && !isHighlighted) {
        // The update block reloads the HTML into the WebView each time it runs on recomposition.
        AndroidView(
            factory = { viewContext ->
                WebView(viewContext).apply {
                    // Links tapped in the WebView go through TrackerLinkWebViewClient, which
                    // handles them itself only when an activity is given.
                    webViewClient = TrackerLinkWebViewClient(activity)
                }
            },
            update = { webView ->
                webView.loadDataWithBaseURL(null, mutableEntry, "text/html", "UTF-8", null)
            }
        )
    } else {
        // The update block reads text.value, so a translation written by the callback is parsed
        // again as compact HTML and refreshes the view.
        AndroidView(
            factory = { viewContext ->
                TextView(viewContext).apply {
                    // Size, colour and line limit are set once, when the view is created. Later
                    // changes to these parameters do not reach a TextView that already exists.
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                    setTextColor(ContextCompat.getColor(viewContext, textColor))
                    // A maxLineCount of 0 or less keeps the TextView's default line limit.
                    if (maxLineCount > 0) {
                        maxLines = maxLineCount
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = if (removeStartPadding) 0.dp else 10.dp,
                    top = 3.dp,
                    end = 10.dp,
                    bottom = 10.dp
                ),
            update = { textView ->
                textView.text = HtmlCompat.fromHtml(text.value, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        )
    }
}

/**
 * Shows each element with class mini_profiler as a tappable name that opens that element's own
 * href. When no such element is found, the raw HTML is shown as text.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TrackerUserMention(it: String, context: Context, isHighlighted: Boolean, horizontalPadding: Dp = 10.dp) {
    val profiles = Jsoup.parse(it).getElementsByClass("mini_profiler")
    // Nothing here sets this fallback toggle, so the fallback text stays untranslated.
    val showTranslatedText = remember { mutableStateOf(false) }
    FlowRow(modifier = Modifier
        .padding(horizontal = horizontalPadding)
        .padding(bottom = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        if (profiles.isEmpty()) {
            DefaultTrackerEntryUi(it, isHighlighted, showTranslatedText)
        } else {
            for (profile in profiles) {
                val href = profile.attr("href")
                Text(text = profile.text(),
                    modifier = Modifier.clickable { KUtility.handleLinks(href, context) },
                    color = colorResource(id = R.color.theme_color),
                    fontSize = 13.sp)
            }
        }
    }
}

/**
 * Shows the name from mention text as a single label that cannot be tapped. It is coloured
 * black_dark when it is a user whose id equals Engage.felixId, and in the theme colour otherwise.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TrackerUserTeamMention(it: String, context: Context, horizontalPadding: Dp = 10.dp) {
    // Format: @[name][type](id)[TYPE]
    val parts = it.split("][")
    // Worked example for "@[Sales][team](7)[TEAM]". Splitting on "][" gives "@[Sales" and
    // "team](7)[TEAM]", so the name is "Sales". The second part is then split on "](" and on ")["
    // to give id "7". The caller passes only text that matched its mention pattern.
    val name = parts[0].replace("@[", "")
    val id = parts[1].split("](")[1].split(")[")[0]
    // "USER" is searched for anywhere in the text and case-sensitively, so a name containing USER
    // also sets isUser.
    val isUser = it.contains("USER")
    val isSelf = if (isUser) id == Engage.felixId else false
    FlowRow(modifier = Modifier
        .padding(horizontal = horizontalPadding)
        .padding(bottom = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = name,
            color = colorResource(id = if (isSelf) R.color.black_dark else R.color.theme_color),
            fontSize = 13.sp)
    }
}
