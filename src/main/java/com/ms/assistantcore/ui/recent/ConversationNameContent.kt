/*
 * Shows a session's conversation name as one line of 16sp text in the theme text color, padded by
 * 16dp and aligned to the top start of its own Column.
 */
package com.ms.assistantcore.ui.recent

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
import com.ms.assistantcore.nw.model.Session

/**
 * It is declared on ColumnScope, so it can only be called from a column scope such as a Card's
 * content lambda.
 */
@Composable
fun ColumnScope.ConversationNameContent(
    session: Session
) {

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = session.conversationName,
            color = colorResource(id = ResourceIds.color.textColor),
            fontSize = 16.sp
        )

    }
}
