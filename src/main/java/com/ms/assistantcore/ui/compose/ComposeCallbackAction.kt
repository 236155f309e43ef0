/*
 * Wraps three UI actions as one () -> Unit chosen by caseIndex, with inputs held untyped in first,
 * second and third and cast when invoked: launching the chat scroll effect in a coroutine scope,
 * setting an image preview URL, or toggling the prompt dialog.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.ms.assistantcore.nw.model.Prompt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shared no-argument callback; [caseIndex] selects the action to run. */
class ComposeCallbackAction(
    val first: Any?,
    val caseIndex: Int,
    val second: Any?,
    val third: Any?,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val rememberCoroutineScope = first as CoroutineScope
                val list = second as SnapshotStateList<*>
                val rememberLazyListState = third as LazyListState
                // The scroll effect runs as a new coroutine, so invoke returns before the
                // scrolling finishes.
                rememberCoroutineScope.launch {
                    chatListUiScrollEffect(
                        chatItems = list,
                        messagesListState = rememberLazyListState,
                    )
                }
            }
            1 -> {
                val url = first as MutableState<String?>
                val showImagePreview = second as String
                val isFailed = third as MutableState<Boolean>
                url.value = showImagePreview
                // Clears any earlier failure so the new URL starts out unfailed.
                isFailed.value = false
            }
            else -> {
                val prompt = first as Prompt
                val showPromptDialog = second as MutableState<Boolean>
                val currentPrompt = third as MutableState<Prompt?>
                // The dialog flag is toggled rather than set, yet the prompt is stored either way,
                // so a call that hides the dialog still replaces currentPrompt.
                showPromptDialog.value = !showPromptDialog.value
                currentPrompt.value = prompt
            }
        }
    }
}
