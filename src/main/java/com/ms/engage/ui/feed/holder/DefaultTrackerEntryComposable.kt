package com.ms.engage.ui.feed.holder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity

/**
 * Wraps [DefaultTrackerEntryUi] as a `@Composable () -> Unit`.
 */
internal class DefaultTrackerEntryComposable(
    private val text: String,
    private val dynamicColor: Boolean,
    private val showTranslatedText: MutableState<Boolean>,
    private val backgroundColor: Float,
    private val isTranslated: Boolean,
    private val isTrackerDashboard: Boolean,
    private val activity: FragmentActivity?
) : @Composable () -> Unit {

    /**
     * Passes every field by name, so reordering the DefaultTrackerEntryUi parameters cannot
     * silently swap same-typed values such as the two Booleans. The fields keep their order:
     * highlight, text size, collapsed and expanded.
     */
    @Composable
    override fun invoke() {
        DefaultTrackerEntryUi(
            it = text,
            isHighlighted = dynamicColor,
            showTranslatedText = showTranslatedText,
            textSize = backgroundColor,
            isCollapsed = isTranslated,
            isExpanded = isTrackerDashboard,
            activity = activity
        )
    }
}
