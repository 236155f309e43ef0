/*
 * Packs three unrelated one-argument callbacks into one function object, with caseIndex choosing
 * which one runs and the shared view model as the target. Each case reads its inputs by casting
 * the three untyped captures. Case 0 handles a picked Uri, case 1 fills a lazy list, and any other
 * index handles an acknowledgement choice. The caller must pass captures of exactly the types the
 * chosen case casts to, or invoke throws ClassCastException. Every case returns Unit.
 */
package com.ms.assistantcore.ui.compose

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.anggrayudi.storage.media.MediaFile
import com.ms.assistantcore.nw.model.Prompt
import com.ms.assistantcore.util.isFileExceedLimit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChatComposeLambda(
    private val caseIndex: Int,
    private val model: MaGPTViewModel,
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val thirdCapture: Any?
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        when (caseIndex) {
            0 -> {
                val uri = value as Uri?
                val current = firstCapture as Context
                val rememberCoroutineScope = secondCapture as CoroutineScope
                val snackBarHostState = thirdCapture as SnackbarHostState
                // A null Uri leaves all state unchanged.
                if (uri != null) {
                    // An oversized file is never stored; instead pickPictureLauncher runs inside a
                    // coroutine launched on the captured scope.
                    if (isFileExceedLimit(file = MediaFile(current, uri))) {
                        rememberCoroutineScope.launch {
                            pickPictureLauncher(snackBarHostState, current)
                        }
                    } else {
                        // Only a Uri that passes the size check reaches currentUri.
                        model.currentUri.value = uri
                    }
                }
            }

            1 -> {
                val listState = value as LazyListScope
                val prompts = firstCapture as List<Prompt>
                val selectedPromptState = secondCapture as MutableState<Prompt?>
                val pendingPromptState = thirdCapture as MutableState<Prompt?>
                // The two fixed items come before the prompt rows, so three prompts fill overall
                // positions 2 to 4.
                listState.item {
                    EmptyStateItem(this)
                }
                listState.item {
                    GreetingItem(viewModel = model)
                }
                // With a null key, rows are identified by position, one row per prompt.
                listState.items(
                    count = prompts.size,
                    key = null
                ) { index ->
                    with(PromptListItems(
                        prompts = prompts,
                        selectedPromptState = selectedPromptState,
                        pendingPromptState = pendingPromptState,
                        viewModel = model
                    )) { invoke(index) }
                }
            }

            else -> {
                val shouldAcknowledge = value as Boolean
                val isShowAck = firstCapture as MutableState<Boolean>
                val function = secondCapture as (String) -> Unit
                val query = thirdCapture as MutableState<String>
                // isShowAck flips on every call, whether or not the user acknowledged.
                isShowAck.value = !isShowAck.value
                if (shouldAcknowledge) {
                    model.isUserAck.value = true
                    // The callback receives the query text before it is cleared, so typed text is
                    // passed on and then the field empties.
                    function(query.value)
                    query.value = ""
                }
            }
        }
        return Unit
    }
}
