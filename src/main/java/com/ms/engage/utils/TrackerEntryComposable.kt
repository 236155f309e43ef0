/*
 * Composable holder that picks an extra-properties map from the feed or the comment and renders
 * TrackerEntryUI with it and the current string in elementRef.
 */
package com.ms.engage.utils

import androidx.compose.runtime.Composable
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.Feed
import com.ms.engage.ui.feed.holder.TrackerEntryUI
import kotlin.jvm.internal.Ref
import java.util.LinkedHashMap

class TrackerEntryComposable(
    val feed: Feed?,
    val fromFeed: Boolean,
    val comment: Comment?,
    val elementRef: Ref.ObjectRef<String>,
    val isEnabled: Boolean
) {

    @Composable
    fun invoke() {
        // A non-null comment always wins; with no comment the feed's map is used, and a null feed
        // or null map throws NullPointerException through !!.
        val dataMap: LinkedHashMap<String, String>?
        if (feed != null && !fromFeed && comment == null) {
            dataMap = feed.extraPropertiesMap
        } else if (fromFeed && comment == null) {
            dataMap = feed!!.extraPropertiesMap
        } else {
            dataMap = comment!!.extraPropertiesMap
        }
        TrackerEntryUI(dataMap!!, elementRef.element, fromFeed, feed, isEnabled)
    }
}
