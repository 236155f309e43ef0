/*
 * Draws a prompt card's body, with the prompt title on top and its description below, inside a
 * padded column that fills the width. As an extension on ColumnScope it is called from inside a
 * Card or Column, yet it lays out its own inner Column.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.R
import com.ms.assistantcore.nw.model.Prompt

/**
 * Prompt card content used by the Compose prompt list.
 */
class PromptCardContent(private val prompt: Prompt) {
    @Composable
    fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The outer 10dp padding plus this 10dp horizontal padding puts the text 20dp from the
            // left and right edges. The title has no line limit and wraps fully.
            Text(
                text = prompt.prompt_title,
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(horizontal = 10.dp),
                color = colorResource(id = R.color.textColor),
                fontSize = 16.sp,
            )

            // The description is capped at two lines and any overflow is cut with an ellipsis, so
            // a long description cannot make a card tall.
            Text(
                text =
                    prompt.prompt_description,
                modifier =
                    Modifier.fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 10.dp),
                color = colorResource(id = R.color.textColorSecondary),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
