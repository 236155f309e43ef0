package com.ms.engage.ui.task

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.ms.engage.widget.MAToolBar
import kotlin.jvm.internal.Ref

/**
 * The Compose content block that puts the legacy toolbar view in an AndroidView at full width.
 */
class AnimatedToolbarContent(
    val fromDateState: MutableState<java.util.Date?>,
    val toDateState: MutableState<java.util.Date?>,
    val context: Context,
    val toolbarRef: Ref.ObjectRef<MAToolBar?>,
    val toolbar: MAToolBar
) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        AndroidView(
             TaskSearchHeaderOrStageListLambda(
                fromDateState,
                toDateState,
                context,
                toolbarRef,
                toolbar
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
