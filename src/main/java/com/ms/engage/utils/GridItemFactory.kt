/*
 * One function object whose integer mode, fixed at construction, picks what invoke does with its
 * argument: configure a Compression, give a lazy grid item the full line span, pad a regex match
 * with spaces, or return Unit.
 */
package com.ms.engage.utils

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import id.zelory.compressor.constraint.Compression
import kotlin.text.MatchResult

class GridItemFactory : (Any?) -> Any? {

    val mode: Int

    constructor(mode: Int) {
        this.mode = mode
    }

    override fun invoke(t: Any?): Any? {
        when (mode) {
            0 -> return CompressFileSettings.configure(t as Compression)
            1 -> {
                val item = t as LazyGridItemSpanScope
                // Spanning maxLineSpan makes the item fill a whole row whatever the column count.
                return GridItemSpan(item.maxLineSpan)
            }
            2 -> {
                val group = t as MatchResult
                // A match "abc" becomes " abc ".
                return " " + group.value + " "
            }

            3 -> {
                val group = t as MatchResult
                return " " + group.value + " "
            }

            4 -> {
                return Unit
            }

            else -> {
                return Unit
            }
        }
    }
}
