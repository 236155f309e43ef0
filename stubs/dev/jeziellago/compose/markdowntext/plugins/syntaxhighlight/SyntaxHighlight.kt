// Stand-in for compose-markdown (dev.jeziellago.compose.markdowntext), which no reachable registry serves.
package dev.jeziellago.compose.markdowntext.plugins.syntaxhighlight

import org.commonmark.node.CustomNode

/** A run of highlighted text, written `==text==` in the markdown. */
class SyntaxHighlight : CustomNode()
