package com.ms.engage.ui.uac.composeui

import androidx.compose.runtime.Composable

/** The action center's posts awaiting the user, closed with [onClose]. */
@Composable
fun PostSummary(onClose: () -> Unit) {
    PostsComposeUI(screen = "post", onClose = onClose)
}
