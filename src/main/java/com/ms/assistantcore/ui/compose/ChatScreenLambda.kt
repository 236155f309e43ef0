/*
 * Dispatches one untyped argument to a view-model action picked by caseIndex. Index 0 fills a
 * LazyListScope with the four image-generation header items, 1 and 2 store an ImageFilterModel as
 * the chosen aspect ratio or art style, and any other index sends the argument as session
 * feedback.
 */
package com.ms.assistantcore.ui.compose

import androidx.compose.foundation.lazy.LazyListScope

class ChatScreenLambda(private val viewModel: MaGPTViewModel, private val caseIndex: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // Each branch casts p1 without checking, so an argument of the wrong type for the index
        // throws ClassCastException.
        when (caseIndex) {
            0 -> {
                (p1 as LazyListScope).item {
                    AspectRatioCardItem(viewModel)
                }
                (p1 as LazyListScope).item {
                    ArtStyleCardItem(viewModel)
                }
                (p1 as LazyListScope).item {
                    GreetingTextItem(viewModel)(this)
                }
                (p1 as LazyListScope).item { ImageGenerationEmptyView() }
            }
            1 -> {
                viewModel.selectedAspectRatio.value = (p1 as ImageFilterModel)
            }
            2 -> {
                viewModel.selectedArtStyle.value = (p1 as ImageFilterModel)
            }
            else -> {
                viewModel.sendSessionFeedbackRequest(p1 as String)
            }
        }
    }
}
