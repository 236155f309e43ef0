/*
 * Renders a lazy-list item as a centred block holding a message string above a try-again button.
 * Pressing the button runs a RecognitionGivenRefresher with type 1, which calls
 * getRecognitionGivenList on the same view model for the same felixId with false as the first
 * argument. RecognitionLazyListBuilder places this item when its type is 0.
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
import com.ms.engage.ui.recognition.viewmodel.RecognitionGivenViewModel

internal class RecognitionGivenEmptyItem(private val viewModel: RecognitionGivenViewModel,
    private val felixId: String) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItem: LazyItemScope) {
        // The fixed 500 dp height with centre alignment keeps the message and button in the middle
        // of a tall area even when this is the list's only item.
        Box(contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxWidth().height(500.dp)) {
            Column(verticalArrangement = Arrangement.Top,
                content = {
                    Text(text = stringResource(id = R.string.EXP_MALFORMED_URL),
                        color = colorResource(id = R.color.grey_about),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(horizontal = 15.dp))
                    Spacer(modifier = Modifier.height(5.dp))
                    OutlinedButton(onClick = RecognitionGivenRefresher(viewModel, felixId, 1),
                        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.recentPplBg),
                            contentColor = colorResource(id = R.color.black_dark)),
                        content = {
                            Text(text = stringResource(id = R.string.BTN_TRY_AGAIN), color = colorResource(id = R.color.black_dark))
                        })
                })
        }
    }

}
