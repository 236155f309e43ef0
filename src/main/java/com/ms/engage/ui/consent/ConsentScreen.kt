package com.ms.engage.ui.consent

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * The consent activity's whole content: the consent screen of the current context inside the
 * Material theme.
 */
@Composable
fun ConsentScreen() {
    MaterialTheme {
        ShowConsentScreen(LocalContext.current)
    }
}
