/*
 * Wraps a view model refresh as a no-argument click callback: mode 0 calls
 * getRecognitionReceivedList with true, and any other mode calls it with false.
 */
package com.ms.engage.ui.recognition

import com.ms.engage.ui.recognition.viewmodel.RecognitionReceivedViewModel

class RecognitionReceivedRefreshAction(
    val viewModel: RecognitionReceivedViewModel,
    val userId: String,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        if (mode == 0) viewModel.getRecognitionReceivedList(true, userId) else viewModel.getRecognitionReceivedList(false, userId)
    }
}
