/*
 * Shows the view model's greeting as a full-width list item, falling back to a string resource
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ms.assistantcore.R

class GreetingItem(private val viewModel: MaGPTViewModel) {

    @Composable
    fun LazyItemScope.invoke() {
        val greeting =
            viewModel.greetingMessage.value.ifEmpty {
                stringResource(id = R.string.how_can_i_help)
            }
        // The padding stacks: 10dp on every side, then 20dp more at the start, so the text starts
        // 30dp in. fillParentMaxWidth needs the LazyItemScope receiver.
        Text(
            text = greeting,
            modifier = Modifier.fillParentMaxWidth().padding(10.dp).padding(start = 20.dp),
            color = colorResource(id = R.color.textColor),
            fontSize = 17.sp
        )
    }
}
