package com.ms.engage.ui.assistant

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

// The assistant screens' Java top-bar lambdas reach Compose through these: Compose's own functions
// take inline-class parameters (Color, Dp, TextUnit), whose mangled JVM names Java can't call.
// Colours come in as the packed values colorResource returns.

/** Bar colours with [containerColor] and, once content scrolls under it, [scrolledContainerColor]. */
@Composable
fun assistantBarColors(containerColor: Long, scrolledContainerColor: Long): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(
        containerColor = Color(containerColor.toULong()),
        scrolledContainerColor = Color(scrolledContainerColor.toULong()),
    )

/** A top app bar with the given slots, colours and scroll behaviour. */
@Composable
fun AssistantTopAppBar(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    colors: TopAppBarColors,
    scrollBehavior: TopAppBarScrollBehavior?,
) {
    TopAppBar(title = title, navigationIcon = navigationIcon, actions = actions, colors = colors, scrollBehavior = scrollBehavior)
}

/** A bar title: [text] in [color] at [fontSizeSp] sp, at most [maxLines] lines. */
@Composable
fun AssistantBarTitle(text: String, color: Long, fontSizeSp: Int, maxLines: Int) {
    Text(text, color = Color(color.toULong()), fontSize = fontSizeSp.sp, maxLines = maxLines)
}
