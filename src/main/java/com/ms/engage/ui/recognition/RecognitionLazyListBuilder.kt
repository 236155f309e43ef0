/*
 * Fills a LazyList with a single empty-state item, choosing the given or received variant by type
 * and passing felixId through to it.
 */
package com.ms.engage.ui.recognition

import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.ViewModel

import com.ms.engage.ui.recognition.viewmodel.RecognitionGivenViewModel
import com.ms.engage.ui.recognition.viewmodel.RecognitionReceivedViewModel


internal class RecognitionLazyListBuilder(private val viewModel: ViewModel,
    private val felixId: String,
    private val type: Int) : Function1<LazyListScope, Unit> {
    override fun invoke(lazy: LazyListScope) {
        // Type 0 requires viewModel to be a RecognitionGivenViewModel and any other type a
        // RecognitionReceivedViewModel; a mismatch throws ClassCastException at the cast while the
        // list is built.
        when (type) {
            0 -> {
                val givenViewModel = viewModel as RecognitionGivenViewModel
                lazy.item { RecognitionGivenEmptyItem(viewModel = givenViewModel, felixId = felixId)(this) }
            }
            else -> {
                val receivedViewModel = viewModel as RecognitionReceivedViewModel
                lazy.item { RecognitionReceivedEmptyItem(viewModel = receivedViewModel, userId = felixId)(this) }
            }
        }
    }

}
