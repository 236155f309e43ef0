/*
 * Draws one 36dp circular progress indicator with a 3dp stroke in the theme colour, centred across
 * a full-width box 40dp below its top.
 */
package com.ms.engage.ui.dashboard.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ms.engage.R

/** The spinner shown while a dashboard list loads. */
@Composable
fun ProgressBarUi() {
    // The box fills only the width, so the spinner sits near the top of the list area rather than
    // mid-screen.
    Box(modifier = Modifier.fillMaxWidth().padding(top = 40.dp), contentAlignment = Alignment.Center) {
        // No progress value is given, so the indicator spins indefinitely.
        CircularProgressIndicator(
            modifier = Modifier.size(36.dp),
            color = colorResource(R.color.theme_color),
            strokeWidth = 3.dp
        )
    }
}
