/*
 * Builds one card per prompt for a lazy list: invoke takes the row index, looks up the prompt and
 * draws it with PromptCardContent. A long press hands the prompt and both prompt states to a
 * remembered ComposeCallbackAction. A tap runs a SwitchedAction over the view model and the
 * prompt.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ms.assistantcore.R
import com.ms.assistantcore.nw.model.Prompt
import app.ui.actions.SwitchedAction

class PromptListItems(
    private val prompts: List<Prompt>,
    private val selectedPromptState: MutableState<Prompt?>,
    private val pendingPromptState: MutableState<Prompt?>,
    private val viewModel: MaGPTViewModel
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // The index must lie within prompts or the lookup throws IndexOutOfBoundsException, so the
        // lazy list's item count must not exceed this list's size.
        val item = prompts[index]
        Card(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 10.dp)
                .padding(bottom = 12.dp)
                .combinedClickable(
                    onLongClick = remember(item) {
                        ComposeCallbackAction(
                            item,
                            2,
                            selectedPromptState,
                            pendingPromptState
                        )
                    },
                    onClick = { SwitchedAction(7, viewModel, item)() }
                ),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(id = R.color.whiteCard),
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
        ) {
            // invoke is an extension on ColumnScope, so with(...) calls it using the Card
            // content's ColumnScope receiver.
            with(PromptCardContent(item)) { invoke() }
        }
    }
}
