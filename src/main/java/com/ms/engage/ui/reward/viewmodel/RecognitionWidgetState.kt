/*
 * Lists the recognition widget's states: loading, empty, a loaded page, or a failure message.
 */
package com.ms.engage.ui.reward.viewmodel

sealed class RecognitionWidgetState {
    data object Progress : RecognitionWidgetState()
    data object EMPTY : RecognitionWidgetState()
    class Success(val model: RecognitionEntryModel) : RecognitionWidgetState()
    class Failed(val msg:String) : RecognitionWidgetState()
}
