/*
 * Calls one tracker composable again with the captured text, context and size. Kind 0 draws the
 * user/team mention, kind 1 the attachment view, and any other kind the label view.
 */
package com.ms.engage.ui.feed.holder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.ms.engage.ui.trackers.TrackerLabelUI

/**
 * Recompose lambda for the tracker composables; [kind] selects which one is
 * called again with the captured arguments.
 */
class TrackerComposeLambda(
    @JvmField val text: String,
    @JvmField val context: Any?,
    @JvmField val size: Float,
    @JvmField val flags: Int,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) {
    /**
     * Needed because the context slot holds a MutableState<Boolean> for the label kind and a
     * Context for kinds 0 and 1.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            // The float is wrapped as Dp, so a size of 12f is passed as 12 dp.
            0 -> TrackerUserTeamMention(text, context as Context, Dp(size))
            1 -> TrackerAttachmentUI(text, context as Context, Dp(size))
            else -> TrackerLabelUI(text, context as MutableState<Boolean>, Dp(size))
        }
    }
}
