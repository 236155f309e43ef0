/*
 * Picks a comparison strategy by kind on every call: a chain of key selectors, a two-argument
 * function, or a ranking of surface outputs.
 */
package app.comparators

import android.media.MediaCodec
import androidx.camera.core.Preview
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.internal.compat.workaround.SurfaceSorter

// The ordering depends on kind; target holds what that kind compares with.
class ComparatorWrapper(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Comparator<Any> {
    override fun compare(a: Any?, b: Any?) = when (kind) {
        0 -> (target as Array<(Any?) -> Comparable<*>?>).let { sels ->
            var r = 0
            // The first nonzero selector result decides, so with equal first keys the second key
            // breaks the tie; compareValues ranks null below any value.
            for (s in sels) { r = compareValues(s(a), s(b)); if (r != 0) break }
            r
        }

        // Kinds 1, 2 and any kind above 8 fall through to the output ranking below.
        3, 4, 5, 6, 7, 8 -> (target as (Any?, Any?) -> Int)(a, b)
        else -> (target as SurfaceSorter).run {
            // Preview outputs first, video encoder outputs last.
            fun SessionConfig.OutputConfig.score() = when { surface.containerClass == MediaCodec::class.java -> 2; surface.containerClass == Preview::class.java -> 0; else -> 1 }
            (a as SessionConfig.OutputConfig).score() - (b as SessionConfig.OutputConfig).score()
        }
    }
}
