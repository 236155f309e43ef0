package com.ms.engage.ui.learns

import android.app.Activity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.SpanStyle

import com.mohamedrejeb.ksoup.entities.KsoupEntities
import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.paragraph.RichParagraph
import com.mohamedrejeb.richeditor.parser.html.htmlElementsSpanStyleEncodeMap
import com.mohamedrejeb.richeditor.parser.html.removeHtmlTextExtraSpaces
import com.mohamedrejeb.richeditor.parser.html.skippedHtmlElements
import com.mohamedrejeb.richeditor.parser.markdown.RichTextStateMarkdownParser
import com.ms.engage.model.TrackerChoiceModel
import com.ms.engage.model.TrackerSingleMultipleTypeModel
import com.ms.engage.ui.MoodOptionAdapter
import com.ms.engage.ui.assistant.SwitchableNavLambda
import com.ms.engage.ui.trackers.TrackerFormUtility
import com.ms.engage.utils.Constants
import com.ms.dorbero.ui.common.AlignmentDropdownItem
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.`ComposableSingletons$RichTextStyleRowKt`
import com.ms.dorbero.ui.common.RichTextStyleBoldLambda
import com.ms.dorbero.ui.common.RichTextStyleItalicLambda
import com.ms.dorbero.ui.common.RichTextStyleLinkLambda
import com.ms.dorbero.ui.common.RichTextStyleRowItemLambda
import com.ms.dorbero.ui.common.RichTextStyleStrikeLambda
import com.ms.dorbero.ui.common.RichTextStyleUnderlineLambda

import io.ktor.client.engine.cio.Endpoint
import io.ktor.client.engine.cio.LOGGER
import io.ktor.client.utils.unwrapCancellationException
import io.ktor.network.sockets.Connection
import io.ktor.network.tls.CipherSuite
import io.ktor.network.tls.TLSConfigBuilder
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close

import java.security.SecureRandom

import javax.net.ssl.X509TrustManager

import kotlin.jvm.internal.Ref

// Shared body for several small callbacks; [kind] selects which one runs.
class CourseLambdaDispatcher(
    val kind: Int,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the TLS-config callback (kind 4). The argument order differs on purpose: cipherSuites
     * goes to captured2 and randomAlgorithm to captured3, matching the casts in branch 4.
     */
    constructor(
        trustManager: X509TrustManager,
        randomAlgorithm: String,
        cipherSuites: List<*>,
        serverName: String,
    ) : this(4, trustManager, cipherSuites, randomAlgorithm, serverName)

    /**
     * Each branch casts the captured values back to the types its creator stored. A kind paired
     * with the wrong captures fails with a ClassCastException or a NullPointerException from !!.
     * Every branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder: LazyListScope = LazyListScope::class.java.cast(p1)!!
                val value: StaffCourseListState = StaffCourseListState::class.java.cast(captured1)!!
                val viewModelRem: StaffCourseListViewModel = StaffCourseListViewModel::class.java.cast(captured2)!!
                val felixId = String::class.java.cast(captured3)!!
                val courseState = String::class.java.cast(captured4)!!
                // Only the Success state is expected here. Any other state throws a
                // ClassCastException.
                val state = value as StaffCourseListState.Success

                builder.items(
                    count = state.list.size,
                    key = SwitchableNavLambda(2) as (Int) -> Any,
                ) { index ->
                    with(StaffCourseItemContent(value, felixId, courseState)) {
                        Content(index)
                    }
                }

                // The loader is added only when at least one full page has arrived and the view
                // model reports more. A short first page means there are no further pages.
                if (state.list.size >= Constants.STAFF_COURSE_PAGE_LIMIT && viewModelRem.canLoadMore) {
                    builder.item {
                        PaginationLoader(viewModelRem, courseState, felixId)
                    }
                }

                Unit
            }
            1 -> {
                // Single choice: every option is cleared, then the chosen index is set, so exactly
                // one option stays selected.
                val i = (p1 as Int)
                val choicelist = captured1 as ArrayList<TrackerChoiceModel>
                val adapter = captured2 as Ref.ObjectRef<MoodOptionAdapter?>
                val model = TrackerSingleMultipleTypeModel::class.java.cast(captured3)!!
                val activity = Activity::class.java.cast(captured4)!!
                for (item in choicelist) {
                    item.isSelected = false
                }
                choicelist[i].isSelected = true
                // The whole range is refreshed because the previously selected position is not
                // tracked.
                adapter.element?.notifyItemRangeChanged(0, choicelist.size)
                // trackerData must hold an entry for model.id, otherwise !! throws.
                TrackerFormUtility.trackerData[model.id]!!.answerType = choicelist[i].id
                TrackerFormUtility.refreshSubmitButton()
                // The answer is stored before the logic and rule checks run, so they see the new
                // value.
                TrackerFormUtility.checkQuestionLogic(activity)
                if (model.isRuleApply) {
                    TrackerFormUtility.checkQuestionRule(activity, model)
                }
                Unit
            }
            2 -> {
                val builder: LazyListScope = LazyListScope::class.java.cast(p1)!!
                val state: RichTextState = RichTextState::class.java.cast(captured1)!!
                val colorUtil: ColorModel = ColorModel::class.java.cast(captured2)!!
                val openLinkDialog = captured3 as MutableState<Boolean>
                val alignment = captured4 as MutableState<Any?>
                // Items are added in toolbar order. The two singleton items sit at fixed positions
                // between the style buttons.
                builder.item {
                    RichTextStyleBoldLambda(
                        state,
                        colorUtil,
                    )
                }
                builder.item {
                    RichTextStyleItalicLambda(
                        state,
                        colorUtil,
                    )
                }
                builder.item {
                    RichTextStyleUnderlineLambda(
                        state,
                        colorUtil,
                    )
                }
                builder.item {
                    RichTextStyleLinkLambda(
                        openLinkDialog,
                        state,
                        colorUtil,
                    )
                }
                builder.item(content = `ComposableSingletons$RichTextStyleRowKt`.lambda_1)
                builder.item {
                    RichTextStyleRowItemLambda(
                        state,
                        colorUtil,
                    )
                }
                builder.item {
                    RichTextStyleStrikeLambda(
                        state,
                        colorUtil,
                    )
                }
                builder.item(content = `ComposableSingletons$RichTextStyleRowKt`.lambda_2)
                builder.item {
                    AlignmentDropdownItem(
                        alignment,
                        state,
                        colorUtil,
                    )
                }
                Unit
            }
            3 -> {
                val input = captured1 as ByteReadChannel
                val output = captured2 as ByteWriteChannel
                val connection = captured3 as Connection
                val callContext = captured4 as Endpoint
                val cause = p1 as Throwable?

                val exception = cause?.unwrapCancellationException()
                // The first close step that throws skips the rest, and the error is only logged at
                // debug. The finally block runs callContext.e() whatever happens.
                try {
                    input.cancel(exception)
                    output.close(exception)
                    connection.socket.close()
                } catch (cause: Throwable) {
                    LOGGER.debug("An error occurred while closing connection", cause)
                } finally {
                    callContext.e()
                }

                Unit
            }
            4 -> {
                val receiver: TLSConfigBuilder = TLSConfigBuilder::class.java.cast(p1)!!
                val trustManager = captured1 as X509TrustManager
                val cipherSuites = captured2 as List<CipherSuite>
                val randomAlgorithm = captured3 as String
                val serverName = captured4 as String
                receiver.trustManager = trustManager
                // getInstance throws NoSuchAlgorithmException for an unknown algorithm name.
                receiver.random = SecureRandom.getInstance(randomAlgorithm)
                receiver.cipherSuites = cipherSuites
                receiver.serverName = serverName

                Unit
            }
            5 -> {
                val text = String::class.java.cast(p1)!!
                val currentElement = (captured1 as ArrayList<Pair<String, *>>).lastOrNull()?.first
                // Text whose innermost open tag is ul or ol is ignored, as is text inside skipped
                // elements.
                if ((currentElement != "ul") && (currentElement != "ol")) {
                    if (currentElement !in skippedHtmlElements) {
                        val parsedText = KsoupEntities.decodeHtml(
                            text
                                .removeHtmlTextExtraSpaces(
                                    (captured2 as StringBuilder).lastOrNull() == null ||
                                        (captured2 as StringBuilder).lastOrNull() == ' ' ||
                                        (captured2 as StringBuilder).lastOrNull() == '\n',
                                ),
                        )

                        // Text that is blank after decoding is dropped: it is neither appended to
                        // the builder nor given a span.
                        if (!parsedText.isBlank()) {
                            (captured2 as StringBuilder).append(parsedText)

                            val paragraph =
                                (captured3 as List<RichParagraph>).last()

                            val span =
                                (captured4 as Ref.ObjectRef<RichSpan?>).element
                                    ?: RichSpan(paragraph = paragraph)

                            // When the span already has children, the text is added as a new child
                            // so it stays after the nested spans instead of merging into the
                            // parent text.
                            if (span.children.isEmpty()) {
                                span.text = span.text + parsedText
                            } else {
                                span.children.add(
                                    RichSpan(
                                        text = parsedText,
                                        paragraph = paragraph,
                                    ),
                                )
                            }

                            // A span is created only when none is open. It is then attached to the
                            // last paragraph and becomes the current span.
                            if ((captured4 as Ref.ObjectRef<RichSpan?>).element == null) {
                                (captured4 as Ref.ObjectRef<RichSpan?>).element = span
                                paragraph.children.add(span)
                            }
                        }
                    }
                }

                Unit
            }
            else -> {
                val tag = String::class.java.cast(p1)!!
                // The tag name is the bare lowercase name, for example "<a href='x'>" gives "a"
                // and "</B>" gives "b".
                val tagName = tag
                    .substringAfter("</")
                    .substringAfter("<")
                    .substringBefore(">")
                    .substringBefore(" ")
                    .trim()
                    .lowercase()
                val isHtmlCloseTag = tag.startsWith("</")
                // A closing tag pops the most recent open tag without checking that the names
                // match.
                if (isHtmlCloseTag) {
                    (captured1 as ArrayList<String>).removeLastOrNull()

                    // br never opens a span, so closing it must not move the current span up to
                    // its parent.
                    if (tagName != "br") {
                        (captured2 as Ref.ObjectRef<RichSpan?>).element =
                            (captured2 as Ref.ObjectRef<RichSpan?>).element?.parent
                    }

                } else {
                    (captured1 as ArrayList<String>).add(tag)
                    // A tag missing from the map still gets a span, with a default SpanStyle.
                    val spanStyle = htmlElementsSpanStyleEncodeMap[tagName]

                    if (tagName == "br") {
                        RichTextStateMarkdownParser.b(
                            (captured3 as List<RichParagraph>), // Paragraphs list
                            (captured4 as Ref.ObjectRef<*>),
                            (captured2 as Ref.ObjectRef<RichSpan?>), // Span element
                        )
                    } else {
                        val paragraph = (captured3 as List<RichParagraph>).last()
                        val span =
                            RichSpan(
                                paragraph = paragraph,
                                spanStyle = spanStyle ?: SpanStyle(),
                            )
                        (captured2 as Ref.ObjectRef<RichSpan?>).element?.let {
                            // The new span nests under the open span, or under the paragraph when
                            // none is open. It stays current until its closing tag.
                            span.parent = it
                            (captured2 as Ref.ObjectRef<RichSpan?>).element?.children?.add(span)
                        } ?: run {
                            paragraph.children.add(span)
                        }
                        (captured2 as Ref.ObjectRef<RichSpan?>).element = span
                    }
                }

                Unit
            }
        }
    }
}
