/*
 * Wraps a prompt's title and description in a full-width card with 16dp outer padding and the
 * white card colour.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ms.assistantcore.ResourceIds
import com.ms.assistantcore.nw.model.Prompt

internal class PromptCard(private val prompt: Prompt) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The card's ColumnScope content is supplied by invoking a PromptCardContent2 instance
        // with that scope.
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            colors = CardDefaults.cardColors(containerColor = colorResource(id = ResourceIds.color.whiteCard)),
            content = { PromptCardContent2(prompt)(this) }
        )
    }
}
