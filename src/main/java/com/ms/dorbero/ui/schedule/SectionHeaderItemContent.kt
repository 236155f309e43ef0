/*
 * Draws a centered grey text message inside a full-width box 500dp tall, as an item of a lazy
 * list, since invoke extends LazyItemScope. The text is read from textRef.element each time the
 * item composes. Ref.ObjectRef is a plain holder, not Compose state, so writing to it alone does
 * not trigger recomposition.
 */
package com.ms.dorbero.ui.schedule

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

class SectionHeaderItemContent(
    private val textRef: Ref.ObjectRef<String>,
)  {
    @Composable
    fun androidx.compose.foundation.lazy.LazyItemScope.invoke(
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().height(500.dp),
            contentAlignment = Alignment.Center
        ) {
            Column {
                Text(
                    text = textRef.element,
                    textAlign = TextAlign.Center,
                    color = toComposeColor("#878787"),
                    modifier = Modifier.padding(horizontal = 15.dp)
                )
                // The 5dp spacer below the text lengthens the centered column, so the text sits
                // slightly above the box's exact center.
                Spacer(modifier = Modifier.height(5.dp))
            }
        }
    }
}
