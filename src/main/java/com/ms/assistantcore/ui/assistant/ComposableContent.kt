package com.ms.assistantcore.ui.assistant

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** Content drawn inside a Column, such as a card's body. */
interface ComposableContent {
    @Composable
    fun ColumnScope.invoke()
}
