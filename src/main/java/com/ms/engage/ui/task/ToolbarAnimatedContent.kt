/*
 * Supplies the content lambda for an animated-visibility block and embeds a classic toolbar view
 * inside Compose.
 */
package com.ms.engage.ui.task

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.lambdas.MenuNavCallback
import com.ms.engage.widget.MAToolBar

internal class ToolbarAnimatedContent(
    private val visibleState: MutableState<Boolean>,
    private val context: Context,
    private val toolbar: MAToolBar,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The view factory is a MenuNavCallback built from the visibility state, the code 9, the
        // context and the toolbar. The scope argument is ignored, and the view fills the available
        // width.
        AndroidView(
            MenuNavCallback(visibleState, 9, context, toolbar),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
