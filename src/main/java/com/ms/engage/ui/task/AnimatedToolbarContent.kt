/*
 * Wraps the task search header so it can appear inside an animated visibility block. invoke builds
 * a header factory from the shared search states, the title holder and the toolbar, then hosts the
 * resulting Android view at full width through AndroidView.
 */
package com.ms.engage.ui.task

import android.content.Context
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.ms.engage.widget.MAToolBar
import kotlin.jvm.internal.Ref

class AnimatedToolbarContent(
    val searchVisibility: MutableState<Boolean>,
    val isSearching: MutableState<Boolean>,
    val context: Context,
    val title: Ref.ObjectRef<String>,
    val toolbar: MAToolBar
) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // The search header view, built by the lambda's search form from the view's context.
        val header = TaskSearchHeaderOrStageListLambda(
            searchVisibility,
            isSearching,
            context,
            title,
            toolbar
        )
        // AndroidView calls the factory when it creates its view and passes that view's context to
        // the header lambda; the result is cast to View, so the lambda must return a View.
        AndroidView(
            factory = { viewContext -> header(viewContext) as View },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
