package com.ms.assistantcore.ui.assistant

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

import com.ms.assistantcore.R
import com.ms.assistantcore.nw.model.Assistant

/**
 * Shows an assistant's name above its description, with the name in the primary text color at 16sp
 * and the description in the secondary color at 14sp. It is declared on ColumnScope, so it can
 * only be called from inside a Column-based layout such as a Card's content.
 */
@Composable
fun ColumnScope.AssistantCardContent2(assistant: Assistant){
    // The 16dp padding here sits inside the card, on top of the 16dp outer padding that
    // AssistantCard applies around the card itself.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top, // Aligns content to the top
        horizontalAlignment = Alignment.Start // Aligns content to the start
    ) {

        // Display the name of the assistant
        Text(
            text = assistant.name,
            color = colorResource(id = R.color.textColor),
            fontSize = 16.sp // Sets the font size to 16 scaled points
        )
        // Display the description of the assistant
        Text(
            text = assistant.description,
            color = colorResource(id = R.color.textColorSecondary),
            fontSize = 14.sp // Sets the font size to 14 scaled points
        )
    }
}
