/*
 * Hides a bottom sheet from a no-argument callback, using kind to choose between
 * dismissBottomSheet and closeBottomSheet. Both calls receive the same sheet state, composeState
 * callback and showBottomSheetState.
 */
package com.ms.engage.ui.schedule

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetDismissAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val composeState: (Boolean) -> Unit,
    private val showBottomSheetState: MutableState<Boolean>,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Each branch starts a coroutine in scope and returns at once, without waiting for the
        // sheet to finish hiding.
        when (kind) {
            0 -> {
                scope.launch {
                    com.ms.engage.ui.schedule.dismissBottomSheet(
                        sheetState = sheetState,
                        composeState = composeState,
                        showBottomSheetState = showBottomSheetState
                    )
                }
                // Kind 0 gives the caller Unit rather than the launched Job.
                return Unit
            }

            else -> {
                // Any kind other than 0 returns the Job, so a caller can cancel or join the close.
                // The Any? return type covers both results.
                return scope.launch {
                    com.ms.engage.ui.schedule.closeBottomSheet(
                        sheetState = sheetState,
                        composeState = composeState,
                        showBottomSheetState = showBottomSheetState
                    )
                }
            }
        }
    }
}
