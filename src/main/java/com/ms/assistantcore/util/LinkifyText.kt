package com.ms.assistantcore.util

import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

/** [text] in a TextView whose web addresses, e-mail addresses and phone numbers can be tapped. */
@Composable
fun DefaultLinkifyText(modifier: Modifier = Modifier, text: String?) {
    val context = LocalContext.current
    AndroidView(
        modifier = modifier,
        factory = { TextView(it) },
        update = { TextViewSetupLambda(text, context)(it) }
    )
}
