/*
 * Holds two shared composable lambdas: row content showing the label Retry, and a string rendered
 * as selectable markdown.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val TextLambda: @Composable RowScope.() -> Unit =
    { // this: RowScope
        Text("Retry")
    }

// Shows the displayed text as selectable markdown
internal val SelectableTextLambda: @Composable (String) -> Unit =
    { displayedText ->
        SelectionContainer(content = MarkdownContent(displayedText))
    }
