/*
 * Draws a centered error message with a retry button as a lazy-list item. Pressing the button runs
 * CustomScheduleRefreshAction, which reloads the list for the week held in ShareCache through the
 * view model and repo this item was built with.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.schedule.viewmodel.CustomScheduleViewModel

/**
 * Holds the view model and repo only to pass them to the retry callback. It draws nothing until
 * invoked.
 */
class ErrorStateItem(
    private val viewModel: CustomScheduleViewModel,
    private val repo: CustomScheduleRepo,
) {
    /**
     * The scope parameter is not used in the body, so the item looks the same wherever the list
     * places it.
     */
    @Composable operator fun invoke(scope: LazyItemScope) {
        // A fixed 500 dp height with centered alignment keeps the message and button in the middle
        // of that box.
        Box(
            modifier = Modifier.fillMaxWidth().height(500.dp),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    "There was an error in processing your request. Please try again.",
                    modifier = Modifier.padding(horizontal = 15.dp),
                    color = "#878787".toComposeColor(),
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.height(5.dp))

                // A new refresh action with kind 0 is built on each recomposition. It can be
                // passed straight in as onClick because it implements () -> Unit.
                OutlinedButton(
                    onClick = CustomScheduleRefreshAction(viewModel, repo, 0),
                    colors =
                        ButtonDefaults.buttonColors(
                            backgroundColor = "#efeff4".toComposeColor(),
                            contentColor = "#000000".toComposeColor(),
                                ),
                    content = { RetryOutlinedButtonContent.run { Content() } },
                )
            }
        }
    }
}
