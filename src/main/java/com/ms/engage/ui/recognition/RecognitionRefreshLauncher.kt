/*
 * Starts a coroutine in the supplied scope that calls updatedRefreshUI(true) on the given or
 * received view model, returning the Job so the caller can track or cancel it.
 */
package com.ms.engage.ui.recognition

import androidx.lifecycle.ViewModel

import com.ms.engage.ui.recognition.viewmodel.RecognitionGivenViewModel
import com.ms.engage.ui.recognition.viewmodel.RecognitionReceivedViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch


class RecognitionRefreshLauncher(private val coroutineScope: CoroutineScope,
    private val viewModel: ViewModel,
    private val type: Int) : Function0<Job> {
    override fun invoke(): Job {
        // Type 0 expects a RecognitionGivenViewModel, any other value a
        // RecognitionReceivedViewModel; the cast runs before launch, so a mismatch throws to the
        // caller, not inside the coroutine.
        return when (type) {
            0 -> {
                val givenViewModel = viewModel as RecognitionGivenViewModel
                coroutineScope.launch { givenViewModel.updatedRefreshUI(true) }
            }
            else -> {
                val receivedViewModel = viewModel as RecognitionReceivedViewModel
                coroutineScope.launch { receivedViewModel.updatedRefreshUI(true) }
            }
        }
    }

}
