/*
 * Shows a hint message as a single lazy list item, centered in a fixed-height area. The text comes
 * from a shared mutable reference that is read each time the item composes.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ms.dorbero.ui.common.toComposeColor

import kotlin.jvm.internal.Ref

/**
 * The ref is a plain holder rather than Compose state, so a new string written to it shows only
 * after some other change recomposes this item.
 */
class ScheduleHintItem(
    private val textRef: Ref.ObjectRef<String>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {

        // The height stays 500.dp whatever the length of the text, and the column is centered
        // within that area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(500.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Horizontal padding of 15.dp keeps centered, wrapped lines off the edges, and the
                // color is parsed from a hex string.
                Text(
                    text = textRef.element,
                    modifier = Modifier.padding(horizontal = 15.dp),
                    color = "#878787".toComposeColor(),
                    textAlign = TextAlign.Center,
                )
                // The spacer is part of the centered column, so the text sits 2.5.dp above the
                // box's center.
                Spacer(Modifier.height(5.dp))
            }
        }
    }
}
