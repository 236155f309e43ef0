package com.ms.assistantcore.ui.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.sp
import com.mohamedrejeb.richeditor.model.RichSpan
import com.mohamedrejeb.richeditor.model.RichSpanStyle
import com.mohamedrejeb.richeditor.paragraph.RichParagraph
import com.mohamedrejeb.richeditor.paragraph.type.ConfigurableListLevel
import com.mohamedrejeb.richeditor.paragraph.type.DefaultParagraph
import com.mohamedrejeb.richeditor.paragraph.type.OrderedList
import com.mohamedrejeb.richeditor.paragraph.type.ParagraphType
import com.mohamedrejeb.richeditor.paragraph.type.UnorderedList
import com.mohamedrejeb.richeditor.parser.markdown.RichTextStateMarkdownParser
import com.ms.assistantcore.R
import com.ms.assistantcore.util.toast
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Engage
import com.ms.engage.ui.dashboard.ui.NavRouteContent
import com.ms.engage.ui.oktaAuth.OktaScreenLambda
import com.ms.engage.ui.schedule.CalendarSummaryBlock
import com.ms.engage.ui.schedule.CalendarSummaryHeader
import com.ms.engage.ui.schedule.`ComposableSingletons$ShowMyScheduleListKt`
import com.ms.engage.ui.schedule.`ComposableSingletons$ShowMyStoreScheduleListKt`
import com.ms.engage.ui.schedule.DateHeaderItem
import com.ms.engage.ui.schedule.ScheduleCountFooter
import com.ms.engage.ui.schedule.ScheduleCountHeader
import com.ms.engage.ui.schedule.ScheduleItemKeyProvider
import com.ms.engage.ui.schedule.viewmodel.MyScheduleViewModel
import com.ms.engage.ui.schedule.viewmodel.ScheduleItemViewModel
import com.ms.engage.ui.schedule.viewmodel.ShiftListState
import com.ms.engage.utils.TimeUtility
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.findChildOfType
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMTokenTypes

class ComposeActionDispatcher(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val sixthCapture: Any?,
    val caseId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? = when (caseId) {
        0 -> run {
            val `$this$KeyboardActions` = param as KeyboardActionScope
            val model = firstCapture as MaGPTViewModel
            val current = secondCapture as Context
            val isShowAck = thirdCapture as MutableState<Boolean>
            val query = fourthCapture as MutableState<String>
            val function = fifthCapture as Function1<Any?, Unit>
            val keyboardController = sixthCapture as SoftwareKeyboardController?

            when {
                model.isFileUploading.value -> {
                    current.toast(current.getString(R.string.wait_for_file_upload))
                }

                model.uploadedFileResponse.value != null && model.isFileUploadAckReq.value && !model.isUserAck.value -> {
                    isShowAck.value = true
                }

                query.value.isNotEmpty() -> {
                    function(query.value)
                    query.value = ""
                    keyboardController?.hide()
                }
            }
            Unit
        }

        1 -> run {
            val `$this$LazyColumn` = param as LazyListScope
            val list = firstCapture as ArrayList<*>
            val calendarSummaryList = secondCapture as List<Any?>
            val count = thirdCapture as Int?
            val viewModel = fourthCapture as MyScheduleViewModel
            val bottomSheetState = fifthCapture as Function0<Unit>
            val itemViewModel = sixthCapture as ScheduleItemViewModel

            if (list.isNotEmpty()) {
                if (!ConfigurationCache.isPersistentTextBelowSchedule) {
                    `$this$LazyColumn`.item(
                        content = `ComposableSingletons$ShowMyScheduleListKt`.`lambda-4`
                    )
                }

                if (calendarSummaryList.isNotEmpty()) {
                    `$this$LazyColumn`.item(
                        content = composableLambdaInstance(
                            -644737958,
                            true,
                            CalendarSummaryHeader(calendarSummaryList)
                        )
                    )
                }

                `$this$LazyColumn`.items(
                    count = list.size,
                    key = ScheduleItemKeyProvider(17),
                    itemContent = composableLambdaInstance(
                        1833186307,
                        true,
                        NavRouteContent(bottomSheetState, list, itemViewModel)
                    )
                )

                if (count != null && count > 0) {
                    `$this$LazyColumn`.item(
                        content = composableLambdaInstance(
                            1152712505,
                            true,
                            ScheduleCountHeader(
                                count
                            )
                        )
                    )
                }
                if (ConfigurationCache.isPersistentTextBelowSchedule) {
                    `$this$LazyColumn`.item(
                        content = `ComposableSingletons$ShowMyScheduleListKt`.`lambda-5`
                    )
                }

            } else {
                viewModel.setState(ShiftListState.Empty)
            }
            Unit
        }

        2 -> run {
            val `$this$LazyColumn` = param as LazyListScope
            val calendarSummaryList = firstCapture as List<Any?>
            val dateHeaderItems = secondCapture as LinkedHashMap<String, List<*>>
            val count = thirdCapture as Int?
            val bottomSheetState = fourthCapture as Function0<Unit>
            val scope = fifthCapture as CoroutineScope
            val itemViewModel = sixthCapture as ScheduleItemViewModel
            if (!ConfigurationCache.isPersistentTextBelowSchedule) {
                `$this$LazyColumn`.item(
                    content = `ComposableSingletons$ShowMyStoreScheduleListKt`.`lambda-3`
                )
            }
            if (calendarSummaryList.isNotEmpty()) {
                `$this$LazyColumn`.item(
                    content = composableLambdaInstance(
                        -773434590,
                        true,
                        CalendarSummaryBlock(calendarSummaryList)
                    )
                )
            }

            for (entry in dateHeaderItems) {

                // 10-digit keys get three zeros appended before parsing
                val date1 = if (entry.key.length == 10) entry.key + "000" else entry.key
                val dateFormat = SimpleDateFormat(Engage.dateFormat, Locale.ENGLISH)
                dateFormat.setTimeZone(TimeUtility.getTimeZoneObjectForSchedule())
                val date = dateFormat.format(date1.toLong()).toString()
                dateFormat.setTimeZone(TimeUtility.getTimeZoneObjectForSchedule())
                `$this$LazyColumn`.stickyHeader(
                    content = composableLambdaInstance(
                        -93961163,
                        true,
                        DateHeaderItem(date)
                    )
                )
                `$this$LazyColumn`.items(
                    count = entry.value.size,
                    itemContent = composableLambdaInstance(
                        2146022843,
                        true,
                        OktaScreenLambda(4, bottomSheetState, scope, entry, itemViewModel)
                    )
                )
            }
            if (count != null && count > 0) {
                `$this$LazyColumn`.item(
                    content = composableLambdaInstance(
                        -1610229533,
                        true,
                        ScheduleCountFooter(count)
                    )
                )
            }

            if (ConfigurationCache.isPersistentTextBelowSchedule) {
                `$this$LazyColumn`.item(
                    content = `ComposableSingletons$ShowMyStoreScheduleListKt`.`lambda-4`
                )
            }

            Unit
        }

        3 -> run {
            val it = param as ASTNode
            val stack = firstCapture as ArrayList<ASTNode>
            val skipIndex = secondCapture as Ref.IntRef
            val paragraph = thirdCapture as MutableList<RichParagraph>
            val paragraphType = fourthCapture as Ref.ObjectRef<ParagraphType>
            val currentSpan = fifthCapture as Ref.ObjectRef<RichSpan?>
            val markdownContent = sixthCapture as String

            stack.add(it)
            if (it.type == MarkdownElementTypes.LIST_ITEM) {
                skipIndex.element++
            }

            val spanStyle = RichTextStateMarkdownParser.a[it.type]
            val isSpan = it.type in RichTextStateMarkdownParser.b
            if (isSpan) {
                val paragraphItem = paragraph.last()

                if (paragraphType.element is DefaultParagraph) {
                    paragraphType.element = when (it.type) {
                        MarkdownElementTypes.UNORDERED_LIST -> UnorderedList()
                        MarkdownElementTypes.ORDERED_LIST -> OrderedList(0)
                        else -> DefaultParagraph()
                    }
                }

                if (it.type == MarkdownElementTypes.LIST_ITEM) {
                    paragraphType.element = paragraphType.element.nextParagraphType
                    (paragraphType.element as? ConfigurableListLevel)?.level = skipIndex.element

                    paragraphItem.type = paragraphType.element
                }

                val blockSpan = RichSpan(paragraph = paragraphItem).apply {
                    this.spanStyle = spanStyle ?: SpanStyle()
                }
                if (blockSpan.spanStyle != SpanStyle()) {
                    currentSpan.element = blockSpan
                    paragraphItem.children.add(blockSpan)
                } else {
                    currentSpan.element = null
                }
            } else if (it.type != MarkdownTokenTypes.EOL) {
                val parentNode = it.parent
                val isImage = parentNode?.type == MarkdownElementTypes.IMAGE
                val richSpanStyle = when (it.type) {
                    GFMTokenTypes.GFM_AUTOLINK -> {
                        RichSpanStyle.Link(it.getTextInNode(markdownContent).toString())
                    }

                    MarkdownElementTypes.INLINE_LINK -> {
                        val linkDestination =
                            it.findChildOfType(MarkdownElementTypes.LINK_DESTINATION)?.getTextInNode(
                                markdownContent
                            )?.toString().orEmpty()
                        if (isImage)
                            RichSpanStyle.Image(
                                linkDestination,
                                0.sp,
                                0.sp
                            )
                        else
                            RichSpanStyle.Link(linkDestination)
                    }

                    MarkdownElementTypes.CODE_SPAN -> {
                        RichSpanStyle.Code()
                    }

                    else -> RichSpanStyle.Default
                }

                if (paragraph.isEmpty())
                    paragraph.add(RichParagraph())
                val richTextParagraph = paragraph.last()

                val span = RichSpan(paragraph = richTextParagraph).apply {
                    this.spanStyle = spanStyle ?: SpanStyle()
                    this.richSpanStyle = richSpanStyle
                }

                val parentRichSpan = currentSpan.element?.parent

                if (
                    currentSpan.element?.fullSpanStyle == SpanStyle()
                    && currentSpan.element?.fullStyle is RichSpanStyle.Default
                ) {
                    if (currentSpan.element?.isEmpty() == true) {
                        if (parentRichSpan != null) {
                            parentRichSpan.children.removeAt(parentRichSpan.children.lastIndex)
                        } else {
                            richTextParagraph.children.removeAt(richTextParagraph.children.lastIndex)
                        }
                    }
                    currentSpan.element = null
                }

                val parentSpan = currentSpan.element ?: parentRichSpan

                if (parentSpan != null) {
                    span.parent = parentSpan
                    parentSpan.children.add(span)

                    currentSpan.element = span
                } else {
                    richTextParagraph.children.add(span)
                    currentSpan.element = span
                }

                if (
                    stack.getOrNull(stack.lastIndex - 1)?.type != GFMElementTypes.INLINE_MATH
                    && it.type == GFMTokenTypes.DOLLAR
                )
                    span.text =
                        "\$".repeat(it.endOffset - it.startOffset)
            }

            if (
                it.type == GFMTokenTypes.GFM_AUTOLINK
                || it.type == MarkdownTokenTypes.CODE_LINE
            ) {
                RichTextStateMarkdownParser.c(
                    paragraph,
                    currentSpan,
                    stack,
                    it.getTextInNode(markdownContent).toString()
                )
            }
            Unit
        }

        else -> run {
            val it = param as ASTNode
            val skipIndex = secondCapture as Ref.IntRef
            val currentSpan = thirdCapture as Ref.ObjectRef<RichSpan?>
            val paragraph = fourthCapture as MutableList<RichParagraph>
            val nodeListStartIndices = fifthCapture as Ref.ObjectRef<List<Int>>
            val paragraphType = sixthCapture as Ref.ObjectRef<ParagraphType>
            val stack = firstCapture as ArrayList<ASTNode>

            stack.removeLastOrNull()

            if (it.type == MarkdownElementTypes.LIST_ITEM) {
                skipIndex.element--
            }

            if (currentSpan.element?.isEmpty() == true)
                if (currentSpan.element?.parent != null)
                    currentSpan.element?.parent?.children?.remove(currentSpan.element)
                else
                    currentSpan.element?.paragraph?.children?.remove(currentSpan.element)

            if (
                currentSpan.element?.text?.length == 0
                && currentSpan.element?.children?.size == 1
            ) {
                val elementSpan = currentSpan.element?.children?.firstOrNull()

                if (elementSpan != null) {
                    currentSpan.element?.text = elementSpan.text
                    currentSpan.element?.spanStyle =
                        currentSpan.element?.spanStyle?.merge(elementSpan.spanStyle)
                            ?: elementSpan.spanStyle
                    currentSpan.element?.richSpanStyle = elementSpan.richSpanStyle

                    currentSpan.element?.children?.clear()
                    currentSpan.element?.children?.addAll(elementSpan.children)

                }
            }

            if (it.type == MarkdownTokenTypes.EOL) {
                val lastParagraph = paragraph.lastOrNull()
                val secondLastParagraph = paragraph.getOrNull(paragraph.lastIndex - 1)
                val lastIndex = nodeListStartIndices.element.lastOrNull()
                val secondLastIndex =
                    nodeListStartIndices.element.getOrNull(nodeListStartIndices.element.lastIndex - 1)

                if (
                    lastParagraph?.isNotEmpty() == true
                    || secondLastParagraph?.isNotEmpty() == true
                    || lastIndex == paragraph.lastIndex
                    || secondLastIndex == paragraph.lastIndex - 1
                )
                    paragraph.add(RichParagraph())

                currentSpan.element = null
            }

            val nextNode = stack.lastOrNull()
            val isList = (
                    it.type == MarkdownElementTypes.ORDERED_LIST
                    || it.type == MarkdownElementTypes.UNORDERED_LIST
                    )
            val isParentList = (
                    nextNode?.type == MarkdownElementTypes.ORDERED_LIST
                            || nextNode?.type == MarkdownElementTypes.UNORDERED_LIST
                            || nextNode?.type == MarkdownElementTypes.LIST_ITEM
                    )

            if (
                isList
                && !isParentList
            ) {
                paragraphType.element = DefaultParagraph()
            }
            currentSpan.element = currentSpan.element?.parent
            Unit
        }
    }
}
