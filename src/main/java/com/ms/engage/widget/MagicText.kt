package com.ms.engage.widget

import android.text.Spanned
import android.text.style.URLSpan
import android.util.Patterns
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility

/** Which kinds of links in a [MagicText] are drawn in normal weight instead of bold. */
data class UnBoldLinkConfig(
    val shouldUnBoldMentions: Boolean = false,
    val shouldUnBoldHastags: Boolean = false,
    val shouldUnBoldUrls: Boolean = false,
)

/** The kind of a link of a [MagicText]. */
@Suppress("EnumEntryName")
enum class MagicLinkType { hashtag, people, url }

/** A link of a [MagicText] as found in the text. */
class MagicLink(
    private val text: String,
    private val href: String?,
    private val type: MagicLinkType,
) {
    /** What the link stands for: its kind, the id of a mentioned person, the address of a url. */
    class Solved(val type: MagicLinkType?, val orig: String?, val link: String?)

    /** The link as shown. */
    class Peek(val text: String)

    fun solved(): Solved? = when (type) {
        MagicLinkType.people -> Solved(type, personId(href), null)
        MagicLinkType.url -> Solved(type, null, href ?: text)
        MagicLinkType.hashtag -> Solved(type, null, null)
    }

    fun peek(): Peek? = Peek(text)

    fun href(): String? = href

    private fun personId(href: String?): String? {
        if (href.isNullOrEmpty()) return null
        val match = Regex("(?:users|people|colleagues)/(\\d+)").find(href) ?: return null
        return match.groupValues[1]
    }
}

/** Styles and labels shared by the [MagicText] composables. */
object MagicText {
    val boldStyle = SpanStyle(fontWeight = FontWeight.Bold)
    val translationStyle = SpanStyle(fontStyle = FontStyle.Italic, color = Color.Gray, fontSize = 11.sp)
    val warningLabelStyle = SpanStyle(color = Color(0xFFB00020), fontSize = 11.sp)
    val showMorelabelStyle = SpanStyle(fontWeight = FontWeight.Bold, color = Color(0xFF1E88E5))

    /** A "show more" label made of the given parts; none gives "", for the default label. */
    fun showMoreMessage(args: List<Any?>): String = args.joinToString(" ")
}

private const val COLLAPSED_LINES = 4
private const val TAG_LINK = "link"

/**
 * Text with its links made tappable: mentions and links of the (HTML) text, #hashtags and web
 * addresses. Links are bold unless [unBoldLinkConfig] says otherwise; the leading "name:" part is
 * drawn in [startBoldStyle]. Long text is cut to a few lines with [showMoreLabel] to open it all.
 * With translation on, the text is sent to be translated and the answer goes to
 * [autoTranslationCallBack].
 */
@Composable
fun MagicText(
    text: CharSequence,
    modifier: Modifier = Modifier,
    baseStyle: TextStyle = TextStyle.Default,
    unBoldLinkConfig: UnBoldLinkConfig = UnBoldLinkConfig(),
    autoTranslationCallBack: TranslationCallBack? = null,
    linkClick: (MagicLink, Int) -> Unit = { _, _ -> },
    startBoldStyle: SpanStyle? = null,
    customSoldStyles: SpanStyle = MagicText.boldStyle,
    translationStyle: SpanStyle = MagicText.translationStyle,
    warningLabelStyle: SpanStyle = MagicText.warningLabelStyle,
    showMoreLabelStyle: SpanStyle = MagicText.showMorelabelStyle,
    showMoreLabel: String = MagicText.showMoreMessage(emptyList()),
) {
    val context = LocalContext.current
    if (autoTranslationCallBack != null && ConfigurationCache.googleTranslationEnabled && text.isNotBlank()) {
        LaunchedEffect(text.toString()) {
            TranslationUtility.getTranslationText(
                TranslationModel(text.toString(), context, text.toString(), "", autoTranslationCallBack)
            )
        }
    }
    val links = remember(text) { findLinks(text) }
    val annotated = remember(text, unBoldLinkConfig, startBoldStyle, customSoldStyles) {
        buildAnnotatedString {
            val plain = text.toString()
            append(plain)
            val colon = plain.indexOf(':')
            if (startBoldStyle != null && colon in 1..60) addStyle(startBoldStyle, 0, colon)
            links.forEachIndexed { index, found ->
                val unBold = when (found.link.solved()?.type) {
                    MagicLinkType.people -> unBoldLinkConfig.shouldUnBoldMentions
                    MagicLinkType.hashtag -> unBoldLinkConfig.shouldUnBoldHastags
                    else -> unBoldLinkConfig.shouldUnBoldUrls
                }
                addStyle(
                    if (unBold) SpanStyle(textDecoration = TextDecoration.Underline) else customSoldStyles,
                    found.start, found.end
                )
                addStringAnnotation(TAG_LINK, index.toString(), found.start, found.end)
            }
        }
    }
    var expanded by remember(text) { mutableStateOf(false) }
    var overflows by remember(text) { mutableStateOf(false) }
    Column(modifier = modifier) {
        ClickableText(
            text = annotated,
            style = baseStyle,
            maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES,
            onTextLayout = { overflows = it.hasVisualOverflow },
            onClick = { offset ->
                annotated.getStringAnnotations(TAG_LINK, offset, offset).firstOrNull()?.let {
                    val index = it.item.toInt()
                    linkClick(links[index].link, index)
                }
            },
        )
        if (overflows && !expanded) {
            val label = showMoreLabel.ifEmpty { stringResource(R.string.show_more_text) }
            Text(
                text = AnnotatedString(label, showMoreLabelStyle),
                style = baseStyle,
                modifier = Modifier.clickable { expanded = true },
            )
        }
    }
}

private class FoundLink(val start: Int, val end: Int, val link: MagicLink)

/** The links of the text: its link spans (mentions or addresses), then hashtags and web addresses. */
private fun findLinks(text: CharSequence): List<FoundLink> {
    val found = ArrayList<FoundLink>()
    val plain = text.toString()
    if (text is Spanned) {
        for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            val shown = plain.substring(start, end)
            val type = if (shown.startsWith("@") || Regex("(users|people|colleagues)/\\d+").containsMatchIn(span.url))
                MagicLinkType.people else MagicLinkType.url
            found.add(FoundLink(start, end, MagicLink(shown, span.url, type)))
        }
    }
    fun free(start: Int, end: Int) = found.none { start < it.end && end > it.start }
    Regex("(?<![\\w#])#[\\p{L}\\p{N}_]+").findAll(plain).forEach {
        if (free(it.range.first, it.range.last + 1)) {
            found.add(FoundLink(it.range.first, it.range.last + 1, MagicLink(it.value.removePrefix("#"), null, MagicLinkType.hashtag)))
        }
    }
    val matcher = Patterns.WEB_URL.matcher(plain)
    while (matcher.find()) {
        if (free(matcher.start(), matcher.end())) {
            found.add(FoundLink(matcher.start(), matcher.end(), MagicLink(matcher.group(), matcher.group(), MagicLinkType.url)))
        }
    }
    return found.sortedBy { it.start }
}
