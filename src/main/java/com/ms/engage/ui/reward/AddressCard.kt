/*
 * Wraps the given address text in a full-width card with the app's white card color, and hands the
 * text, context and click callback to AddressCardContent.
 */
package com.ms.engage.ui.reward

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.ms.engage.R

@Composable
fun AddressCard(text: String, context: Context, click: () -> Unit) {

    Card(modifier = Modifier.fillMaxWidth(), backgroundColor = colorResource(id = R.color.cardWhite)) {
        AddressCardContent(text,context, click)
    }
}
