/*
 * Draws one session as a full-width card with 16dp outer padding and the white card container
 * color, and its content is the conversation name from ConversationNameContent.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.ms.assistantcore.ResourceIds
import com.ms.assistantcore.nw.model.Session

@Composable
fun SessionCard(
    session: Session
) {

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = ResourceIds.color.whiteCard)
        )
    ) {
        // Card's content lambda is a ColumnScope, which this extension requires.
        ConversationNameContent(session)
    }

}
