/*
 * Each run writes the fixed enabled flag to the notes view's swipe refresh layout, so repeated
 * runs change nothing.
 */
package com.ms.engage.ui

/** Toggles the pull-to-refresh gesture. */
class SwipeRefreshEnabler(
    private val view: NotesDetailsViewKt,
    private val enabled: Boolean
) : Runnable {
    override fun run() { view.binding.noteLayout.swipeRefreshLayout.isEnabled = enabled }
}
