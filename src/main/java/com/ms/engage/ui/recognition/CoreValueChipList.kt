/*
 * Emits one rounded card per core value of a feed, for use as FlowRow content so the cards wrap
 * across lines, tinting each card with the value's hex colour.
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

internal class CoreValueChipList(private val feed: Feed) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(chp: FlowRowScope) {
        // Cards follow the order of recFeedCoreValues, and an empty list emits no cards.
        feed.recFeedCoreValues.forEach { item ->
            val coreValue = item
            Card(modifier = Modifier,
                shape = RoundedCornerShape(4.dp),
                backgroundColor = coreValue.color.fromHex(),
                content = {
                    CoreValueLabel2(coreValue = coreValue)()
                })
        }
    }

}
