/*
 * Stores the arguments for TypewriterTextEffect and, when invoked in composition, passes on the
 * text, both Long colours, changed, flags, the optional onClick and the display composable.
 */
package com.ms.assistantcore.util

import androidx.compose.runtime.Composable

class TypewriterTextLambda(
    private val text: String,
    private val colorFirst: Long,
    private val colorSecond: Long,
    private val changed: Int,
    private val flags: Int,
    private val onClick: (() -> Unit)?,
    private val displayTextComposable: @Composable (String) -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int,
) {
    @Composable
    operator fun invoke() =
        TypewriterTextEffect(
            text,
            colorFirst,
            colorSecond,
            changed,
            flags,
            onClick,
            displayTextComposable,
        )
}
