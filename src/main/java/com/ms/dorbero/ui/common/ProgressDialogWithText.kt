/*
 * Shows a blocking progress dialog that has no close path of its own, so it disappears only when
 * the caller stops composing it.
 */
package com.ms.dorbero.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.ms.engage.R

/**
 * A modal spinner shown while a request runs, with [message] under it; an empty message shows the
 * spinner alone. The user cannot dismiss it.
 */
@Composable
fun ShowProgressDialog(message: String) {
    // The empty dismiss handler means the back key and outside taps do nothing while the request
    // runs.
    Dialog(onDismissRequest = {}) {
        Column(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The spinner and text colours come from app resources, not from the ColorModel
            // settings used elsewhere.
            CircularProgressIndicator(color = colorResource(R.color.theme_color))
            if (message.isNotEmpty()) {
                Text(message, modifier = Modifier.padding(top = 12.dp), fontSize = 14.sp, color = colorResource(R.color.black_dark))
            }
        }
    }
}
