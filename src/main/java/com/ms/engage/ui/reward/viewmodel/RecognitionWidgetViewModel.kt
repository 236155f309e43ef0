/*
 * Holds the recognition widget's state in a flow that starts in Progress. Each request resets the
 * state to Progress. It then hands RequestUtility a new RecognitionWidgetCacheListener bound to
 * this view model. That listener later writes Success or Failed into mutableState, which is
 * internal so the listener can set it while screens only read stateExpose.
 */
package com.ms.engage.ui.reward.viewmodel

import androidx.lifecycle.ViewModel

import com.ms.engage.utils.RequestUtility

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RecognitionWidgetViewModel : ViewModel() {
    internal val mutableState = MutableStateFlow<RecognitionWidgetState>(RecognitionWidgetState.Progress)
    private val state: StateFlow<RecognitionWidgetState> = mutableState.asStateFlow()
    val stateExpose: StateFlow<RecognitionWidgetState>
        get() = state

    fun getRecognitionEntry(trackerDataRows:String, widgetId:String, mobileWidget:String){
        mutableState.value = RecognitionWidgetState.Progress
        RequestUtility.getRecognitionEntry(
            trackerDataRows, widgetId, mobileWidget,
            RecognitionWidgetCacheListener(
                this
            ))
    }
}
