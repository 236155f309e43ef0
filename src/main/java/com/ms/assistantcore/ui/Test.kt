package com.ms.assistantcore.ui

import androidx.compose.runtime.Composable
import app.ui.sample.CardShowcaseScreen

/** The sample screen: fifteen coloured cards that scroll above a row of three buttons (CardShowcaseScreen). */
@Composable
fun Test() {
    CardShowcaseScreen.INSTANCE.invoke()
}
