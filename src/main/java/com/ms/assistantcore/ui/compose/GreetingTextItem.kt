/*
 * Shows the view model's greeting as a line of text in a lazy list, or a default string resource
 * when the greeting is empty.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ms.assistantcore.R

class GreetingTextItem(
    private val viewModel: MaGPTViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The value is read during composition, so the shown text follows whatever greetingMessage
        // holds when this item recomposes.
        val greetingText = viewModel.greetingMessage.value
        // Falls back to the default greeting when the view model has none
        val resolvedGreeting = if (greetingText.isEmpty()) stringResource(R.string.how_can_i_help) else greetingText.toString()
        // Only padding is set, so unlike the empty-state item this text is as wide as its content.
        Text(
            text = resolvedGreeting,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 5.dp),
            color = colorResource(R.color.textColor),
            fontSize = 17.sp,
            fontWeight = FontWeight.W400,
        )
    }
}
