/*
 * Holds six untyped argument slots, a callback and an integer selector. When invoked during
 * composition, it casts the slots back to concrete types and calls one of four screens. The
 * selector picks the screen, and the secondary constructor always sets it to 2 for DetailsUI. What
 * each slot means depends on the selector, so the values must be built to suit the branch that
 * will read them, or the cast fails at runtime.
 */
package com.ms.assistantcore.ui.compose

import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.ms.engage.ui.dashboard.ui.GovernanceListUi
import com.ms.engage.ui.reward.DetailsUI
import com.ms.dorbero.CalendarRepo
import com.ms.dorbero.ui.calendar.ShowEventDetailsScreen
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.NativeMethodHandler
import kotlinx.coroutines.CoroutineScope

// Restart lambda shared by several composables; variantIndex selects which one is recomposed.
class ComposeLambdaHolder(
    val firstArg: Any?,
    val fifthArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val sixthArg: Any?,
    val onAction: Function<*>?,
    val changedFlags: Int,
    val variantIndex: Int
) {

    // Variant for DetailsUI.
    constructor(
        innerPadding: PaddingValues,
        id: String,
        via: String,
        navController: NavHostController,
        points: MutableState<*>,
        scope: CoroutineScope,
        showBottomSheet: Function0<*>,
        changedFlags: Int
    ) : this(innerPadding, points, id, via, navController, scope, showBottomSheet, changedFlags, 2)

    @Composable
    operator fun invoke() {

        // Every value other than 0, 1 and 2, such as 3 or -1, reaches the event details branch.
        when (variantIndex) {
            0 -> {
                // The primary constructor's second position is fifthArg, so a caller passing
                // arguments positionally puts the file-visibility state second and the processing
                // state third.
                ChatComposeEdit(
                    modifier = firstArg as Modifier,
                    isFileVisible = fifthArg as MutableState<Boolean>,
                    isProcessing = secondArg as MutableState<Boolean>,
                    snackBarHostState = thirdArg as SnackbarHostState,
                    model = fourthArg as MaGPTViewModel,
                    fileUpload = sixthArg as ((Uri) -> Unit),
                    onSend = onAction as ((String) -> Unit)
                )
            }

            1 -> {
                (firstArg as GovernanceListUi).AlertDialog(
                    fifthArg as String,
                    secondArg as String,
                    thirdArg as String,
                    fourthArg as String,
                    sixthArg as () -> Unit,
                    onAction as () -> Unit
                )
            }

            2 -> {
                // The secondary constructor fills these slots. For example, (padding, id, via,
                // nav, points, scope, sheet, 0) gives firstArg padding, secondArg id, thirdArg
                // via, fourthArg nav, fifthArg points, sixthArg scope and onAction sheet.
                DetailsUI(
                    firstArg as PaddingValues,
                    secondArg as String,
                    thirdArg as String,
                    fourthArg as NavHostController,
                    fifthArg as MutableState<String>,
                    sixthArg as CoroutineScope,
                    onAction as () -> Unit
                )

            } else -> {
                // Only fifthArg and fourthArg are cast to nullable types here, so they are the
                // only slots that may hold null.
                ShowEventDetailsScreen(
                    repo = firstArg as CalendarRepo,
                    fifthArg as ColorModel?,
                    eventID = secondArg as String,
                    eventTabName = thirdArg as String,
                    fourthArg as NativeMethodHandler?,
                    backHandler = sixthArg as () -> Unit,
                    hideNoNetworkLayout = onAction as () -> Unit
                )
            }
        }
    }
}
