/*
 * Lays out a prompt's title above its description in a padded column aligned to the top and start.
 * The title is 16sp in the primary text colour, and the description is 14sp in the secondary
 * colour.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.ResourceIds
import com.ms.assistantcore.nw.model.Prompt

/**
 * Typed as a ColumnScope receiver function so an instance can serve directly as a Card's content
 * lambda.
 */
internal class PromptCardContent2(private val prompt: Prompt) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope
    ) {
        // This nested Column adds its own 16dp padding, so the text sits inset from the card's
        // edges.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Text(
                    text = prompt.prompt_title,
                    color = colorResource(id = ResourceIds.color.textColor),
                    fontSize = 16.sp
                )
                Text(
                    text = prompt.prompt_description,
                    color = colorResource(id = ResourceIds.color.textColorSecondary),
                    fontSize = 14.sp
                )
            }
        )
    }
}
