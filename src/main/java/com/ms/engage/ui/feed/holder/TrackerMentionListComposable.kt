/*
 * Renders parsed HTML link elements as full-width clickable rows, one per element, each with a
 * file icon and the element's text on a rounded background. Each element's href feeds the click
 * action, and its text feeds the label.
 */
package com.ms.engage.ui.feed.holder

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.engage.R
import com.ms.engage.widget.FontAwesomeText
import org.jsoup.select.Elements

/**
 * Shows each mention link as a clickable file row inside a flow row.
 */
internal class TrackerMentionListComposable(
    private val mentions: Elements,
    private val context: Context
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        // An empty list renders nothing. Because remember is called once per element in iteration
        // order, the list must keep its size and order between recompositions for each row to keep
        // its own state.
        mentions.forEach { element ->
            val mention = element.attr("href")
            // The label is captured once for each position, so a later change to the element's
            // text does not show until this slot is recreated.
            val state = remember { mutableStateOf(element.text()) }

            // Modifier order matters here: the outer 5dp vertical padding sits outside the click
            // area and the background, while the start padding and the 8dp vertical padding sit
            // inside them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 5.dp)
                    .clickable(onClick = LinkClickAction(context, 1, mention))
                    .background(colorResource(R.color.mention_other), RoundedCornerShape(5.dp))
                    .padding(start = 10.dp)
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                FontAwesomeText(
                    Modifier,
                    R.string.far_fa_file,
                    15.sp,
                    colorResource(R.color.black)
                )

                Text(
                    text = state.value,
                    color = colorResource(R.color.black),
                    fontSize = 13.sp,
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
            }
        }
    }
}
