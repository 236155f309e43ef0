/*
 * Function object that asks the view model to reload the given-recognition list for one felixId
 * when invoked.
 */
package com.ms.engage.ui.recognition

import com.ms.engage.ui.recognition.viewmodel.RecognitionGivenViewModel


class RecognitionGivenRefresher(private val viewModel: RecognitionGivenViewModel,
    private val felixId: String,
    private val type: Int) : Function0<Unit> {
    override fun invoke() {
        // Type 0 passes true; any other value, such as 1, passes false.
        when (type) {
            0 -> viewModel.getRecognitionGivenList(true, felixId)
            else -> viewModel.getRecognitionGivenList(false, felixId)
        }
    }

}
