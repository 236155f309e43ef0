/*
 * Emits one rounded card per core value of a feed for use inside a FlowRow, tinting each card with
 * the value's hex colour and filling it with CoreValueLabel for that value.
 */
package com.ms.engage.ui.recognition

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ms.engage.Cache.Feed
import com.ms.engage.ui.task.fromHex

internal class FeedCoreValueChips(private val feed: Feed) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(chp: FlowRowScope) {
        feed.recFeedCoreValues.forEach { item ->
            val coreValue = item
            // Cards follow the order of recFeedCoreValues, so an empty list leaves the row empty.
            Card(modifier = Modifier,
                shape = RoundedCornerShape(4.dp),
                backgroundColor = coreValue.color.fromHex(),
                content = {
                    CoreValueLabel(coreValue = coreValue)
                })
        }
    }

}
