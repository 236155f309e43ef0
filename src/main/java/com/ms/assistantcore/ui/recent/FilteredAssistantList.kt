/*
 * Shows a chip for each assistant in the view model's filtered list, but only while the filter
 * state is Selected. All and Empty draw nothing. Assistants whose chatbotType is "mango_js_custom"
 * are skipped. Each chip's highlight comes from viewModel.selectedList, and a tap goes through
 * toggleSelection with the shared selectedListState. The FlowRowScope receiver lets the chips wrap
 * across lines.
 */
package com.ms.assistantcore.ui.recent

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.FilteredAssistantList(
    viewModel: RecentSessionViewModel,
    selectedListState: MutableState<Boolean>
) {
    // collectAsState recomposes this list each time filterStateExpo emits a new state.
    val filteredListState by viewModel.filterStateExpo.collectAsState()
    // Copying the state into a local val allows the smart cast to Selected, which a delegated
    // property does not allow.
    when (val filterState = filteredListState) {
        FilterState.All -> {}
        FilterState.Empty -> {}
        is FilterState.Selected -> {
            filterState.list.forEach { assistant ->
                if (assistant.chatbotType != "mango_js_custom")
                    // showClear is false here, so the empty onClearClick can never be reached.
                    AssistantChip(
                        assistant = assistant,
                        selected = viewModel.selectedList.contains(assistant),
                        showClear = false,
                        onToggle = { viewModel.toggleSelection(assistant, selectedListState) },
                        onClearClick = {}
                    )
            }
        }
    }
}
