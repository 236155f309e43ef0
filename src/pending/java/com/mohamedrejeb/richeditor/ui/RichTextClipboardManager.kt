/*
 * Wraps a platform clipboard so that copying rebuilds the text from the rich editor state, keeping
 * paragraph styles, span styles and paragraph-type start text for the selected range. Reads pass
 * straight through to the wrapped clipboard. setText walks every paragraph with a running offset
 * that tracks positions in the editor's full text. For each paragraph it counts the type's start
 * text, the children (through the append helper) and one newline between paragraphs, and it
 * appends only the parts that overlap the selection.
 */
package com.mohamedrejeb.richeditor.ui

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.util.fastForEachIndexed
import com.mohamedrejeb.richeditor.model.RichSpanStyle
import com.mohamedrejeb.richeditor.model.RichTextState
import com.mohamedrejeb.richeditor.paragraph.type.ParagraphType
import com.mohamedrejeb.richeditor.utils.append
import kotlin.math.max
import kotlin.math.min

/**
 * ClipboardManager implementation that copies the selected rich text with its paragraph and span styles,
 * while reading from and writing to the given clipboard manager
 */
internal class RichTextClipboardManager(
    private val richTextState: RichTextState,
    private val clipboardManager: ClipboardManager,
) : ClipboardManager {
    override fun getText(): AnnotatedString? {
        return clipboardManager.getText()
    }

    /**
     * The annotatedString argument is not used; the copied text comes only from richTextState and
     * its current selection.
     */
    override fun setText(annotatedString: AnnotatedString) {
        val selection = richTextState.selection
        val newAnnotatedString = buildAnnotatedString {
            var selectionStart = 0

            richTextState.richParagraphList.fastForEachIndexed { paragraphIndex, paragraph ->
                withStyle(
                    paragraph.paragraphStyle.merge(paragraph.type.getStyle(richTextState.config)),
                ) {
                    // Copies the part of the start text that overlaps the selection. With start
                    // text "1. " (length 3) at offset 0 and a selection of 2..10, 2 < 3 and 10 > 0
                    // hold, so substring(2, min(10, 3)) copies " ".
                    if (!selection.collapsed && selection.min < selectionStart + ParagraphType.Companion.getStartText(paragraph.type).length && selection.max > selectionStart) {
                        val paragraphTypeTextSelection =
                            ParagraphType.Companion.getStartText(paragraph.type).substring(
                                startIndex = max(0, selection.min - selectionStart),
                                endIndex = min(
                                    selection.max - selectionStart,
                                    ParagraphType.Companion.getStartText(paragraph.type).length,
                                ),
                            )
                        append(paragraphTypeTextSelection)
                    }
                    // The offset moves forward even when nothing was copied, so later positions
                    // stay aligned with the editor's full text.
                    selectionStart += ParagraphType.Companion.getStartText(paragraph.type).length

                    withStyle(RichSpanStyle.Companion.defaultSpanStyle) {
                        // The helper appends the selected part of the children and returns the
                        // offset just past them, which becomes the new running offset.
                        selectionStart = append(
                            paragraph.children,
                            selectionStart,
                            selection,
                            richTextState.config,
                        )
                        // A newline is counted only between paragraphs in multi-paragraph mode, so
                        // the last paragraph has none. Adding one to the offset keeps the next
                        // paragraph's positions right.
                        if (!richTextState.singleParagraphMode && paragraphIndex != richTextState.richParagraphList.lastIndex) {
                            // The newline sits at the current offset and is copied only when the
                            // selection covers that position.
                            if (!selection.collapsed && selection.min < selectionStart + 1 && selection.max > selectionStart) {
                                append('\n')
                            }
                            selectionStart++
                        }
                    }
                }
            }
        }
        clipboardManager.setText(newAnnotatedString)
    }
}
