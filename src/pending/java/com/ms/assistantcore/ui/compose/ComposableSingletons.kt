package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** Shared, state-free composable contents of the chat screens. */
object ComposableSingletons {
    object ComposeKt {
        /** The trailing row of the chat list while a reply is being prepared. */
        val lambda_2: @Composable LazyItemScope.() -> Unit = { ShowMessageProgress() }
    }
}
