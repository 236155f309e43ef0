/*
 * Load states for the highlight strip: loading, failed with a message, or a loaded page with a
 * footer flag.
 */
package com.ms.engage.ui.feed.recentpost

import java.util.ArrayList

sealed class HighlightState {

    data object Progress : HighlightState()

    class Failed(val msg: String) : HighlightState()

    class SuccessPage(val list: ArrayList<PostHighLight>, val isFooter: Boolean) : HighlightState()
}
