package com.ms.engage.ui.dashboard.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The dashboard's screen Scaffold for its Java content lambdas, which can't call Compose's Scaffold
 * with its inline-class colours: the screen filled with [backgroundColor] (a packed colour, as
 * colorResource returns it) around [content].
 */
@Composable
fun DashboardScaffold(backgroundColor: Long, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(backgroundColor = Color(backgroundColor.toULong()), content = content)
}
