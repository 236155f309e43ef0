/*
 * Turns a finished recognition-entry transaction into a widget state on the view model's flow. An
 * error response becomes Failed with its error string, and a response with "data" becomes Success.
 * Anything else becomes Failed with "msg", or an empty string. A null transaction leaves the state
 * unchanged.
 */
package com.ms.engage.ui.reward.viewmodel

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class RecognitionWidgetCacheListener(private val viewModel: RecognitionWidgetViewModel) : ICacheModifiedListener {
    override fun cacheModified(mTransactionRecognitionEntry: MTransaction?): MResponse? {
        mTransactionRecognitionEntry?.let {
            if (it.mResponse.isError) {
                viewModel.mutableState.value = RecognitionWidgetState.Failed(it.mResponse.errorString)
            }else{
                if(it.mResponse.response.get("data") != null){
                    val data = (it.mResponse.response.get("data"))
                    // The cast throws if "data" holds any other type.
                    data as RecognitionEntryModel
                    viewModel.mutableState.value = RecognitionWidgetState.Success(data)
                }else {
                    viewModel.mutableState.value =
                        RecognitionWidgetState.Failed(it.mResponse.response.get("msg")?.toString() ?: "")
                }
            }
        }
        // The response is returned as is, or null for a null transaction.
        return mTransactionRecognitionEntry?.mResponse
    }
}
