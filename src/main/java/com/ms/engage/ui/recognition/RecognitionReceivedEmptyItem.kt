/*
 * Draws a list item for the received-recognition list: a message and a Retry button centred in a
 * full-width box that is 500 dp tall. It implements the LazyItemScope content signature so it can
 * be handed to a LazyColumn item. Pressing Retry runs a RecognitionReceivedRefreshAction built
 * with mode 1, which calls viewModel.getRecognitionReceivedList(false, userId) for the stored
 * user.
 */
package com.ms.engage.ui.recognition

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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ms.engage.R
import com.ms.engage.ui.recognition.viewmodel.RecognitionReceivedViewModel

class RecognitionReceivedEmptyItem(
    val viewModel: RecognitionReceivedViewModel,
    val userId: String
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The item scope is unused; the layout does not depend on them.
     */
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // The box is full width and 500 dp tall, so the message is centred within that
        // area rather than the whole list.
        Box(
            Modifier.fillMaxWidth().height(500.dp),
            contentAlignment = Alignment.Center
        ) {
            // Arrangement.Top stacks the message, spacer and button from the column's top, while
            // the box centres the column as a whole.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
                // The text is centred and inset 15 dp on both sides, so wrapped lines stay clear
                // of the screen edges.
                Text(
                    text = stringResource(id = R.string.EXP_MALFORMED_URL),
                    modifier = Modifier.padding(horizontal = 15.dp),
                    color = colorResource(id = R.color.grey_about),
                    textAlign = TextAlign.Center
                )
                // A 5 dp spacer between the message and the button.
                Spacer(modifier = Modifier.height(5.dp))
                // Mode 1 makes the action pass false, because only mode 0 passes true.
                OutlinedButton(
                    onClick = RecognitionReceivedRefreshAction(viewModel = viewModel, userId = userId, mode = 1),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = R.color.recentPplBg),
                        contentColor = colorResource(id = R.color.black_dark)
                    )
                ) {
                    // The explicit black colour on this Text takes precedence over the black_dark
                    // content colour that the button provides.
                    Text(
                        text = stringResource(id = R.string.RETRY),
                        modifier = Modifier.padding(4.dp),
                        color = colorResource(id = R.color.black)
                    )
                }
            }
        }
    }
}
