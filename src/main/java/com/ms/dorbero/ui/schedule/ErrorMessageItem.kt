/*
 * Draws a full-width, 500 dp tall error placeholder for a lazy list: a centered message above a
 * refresh button that asks the view model to retry. ErrorMessageItem keeps the view model and
 * repository it was built with. Its invoke is an extension on LazyItemScope, so it can only be
 * called inside a lazy list's item block. Tapping the button passes Action.Retry and the stored
 * repo to furtherAction.
 */
package com.ms.dorbero.ui.schedule

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp


import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.ui.common.toComposeColor
import com.ms.dorbero.ui.schedule.viewmodel.CustomActualHoursViewModel

internal class ErrorMessageItem(
    private val viewModel: CustomActualHoursViewModel,
    private val repo: CustomScheduleRepo
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // A lazy list measures its items with unbounded height, so the fixed 500 dp gives the Box
        // a real area to center the column in.
        Box(
            modifier = Modifier.fillMaxWidth().height(500.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = "There was an error in processing your request. Please try again.",
                    modifier = Modifier.padding(
                        horizontal = 15.dp
                    ),
                    color = "#878787".toComposeColor(),
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(5.dp))
                // Each tap sends Action.Retry again, and nothing here disables the button between
                // taps, so every tap reaches furtherAction once.
                OutlinedButton(
                    onClick = {
                        viewModel.furtherAction(
                            CustomActualHoursViewModel.Action.Retry,
                            repo,
                        )
                    },
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = "#efeff4".toComposeColor(),
                        contentColor = "#000000".toComposeColor()
                    ),
                ) {

                    // The icon is the button's only content, and with contentDescription set to
                    // null it has no spoken label.
                    Icon(
                        Icons.Rounded.Refresh,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )

                }
            }
        }
    }
}
