/*
 * Draws one assistant as a padded row, with the assistant's image on the left and a text column on
 * the right. The column holds the name on a single line and the description on up to two lines,
 * and both are cut with an ellipsis when too long. The content is written as a ColumnScope
 * extension, so the caller's Column lays out the row.
 */
package com.ms.assistantcore.ui.assistant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.ResourceIds
import com.ms.assistantcore.nw.model.Assistant

internal class AssistantCardContent(val assistant: Assistant) : ComposableContent {

    @Composable
    override fun ColumnScope.invoke() {
        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The icon and its properties come straight from the assistant, passed with the fixed
            // values 64.dp and 30.sp.
            AssistantImage(
                assistant.icon,
                assistant.iconProperties,
                64.dp,
                30.sp
            )

            // A start padding of 10.dp separates the text from the image, and an end padding of
            // 18.dp keeps it clear of the row's right edge.
            Column(
                modifier = Modifier.padding(start = 10.dp, top = 0.dp, end = 18.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The name uses the primary text color at 18.sp with maxLines = 1, so a long name
                // ends in an ellipsis instead of pushing the description down.
                Text(
                    text = assistant.name,

                    color = colorResource(id = ResourceIds.color.textColor),
                    fontSize = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The description is smaller and uses the secondary color, and maxLines = 2 caps
                // the card's height; for example, a five-line description shows two lines ending
                // in an ellipsis.
                Text(
                    text = assistant.description,
                    color = colorResource(id = ResourceIds.color.textColorSecondary),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )


            }
        }
    }
}
