package com.ms.assistantcore.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ms.assistantcore.ui.theme.seed

// The progress card that the Java CardContent draws; Java can't call CardDefaults.cardColors with
// a colour (its JVM name carries the inline-class mangling).

/** Card colours with the colour resource [containerRes] behind the card; the rest Material's defaults. */
@Composable
fun resourceCardColors(containerRes: Int): CardColors =
    CardDefaults.cardColors(containerColor = colorResource(containerRes))

/** What the progress card holds: a spinner in the seed colour, centred in a 96 dp box (as ShowProgressDialog shows). */
val ProgressCardBody: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.size(96.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = seed)
    }
}
