package com.ms.engage.ui.recognition

import androidx.compose.foundation.lazy.LazyListScope
import com.ms.engage.ui.recognition.viewmodel.RecognitionGivenListState
import com.ms.engage.ui.recognition.viewmodel.RecognitionGivenViewModel

/**
 * The given list after a failed fetch: the error with a retry that asks [viewModel] again for
 * [userId]'s recognitions, from the first page when [mode] is 0, else the next page.
 */
internal class RecognitionGivenErrorContent(
    private val viewModel: RecognitionGivenViewModel,
    private val userId: String,
    private val mode: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            val message = (viewModel.stateExpose.value as? RecognitionGivenListState.Failed)?.msg ?: ""
            RecognitionRetry(message) { viewModel.getRecognitionGivenList(mode != 0, userId) }
        }
    }
}
