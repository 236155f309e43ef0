/*
 * Loads the onboarding stages for a widget and reports them through stateExpose as Progress,
 * Success, Empty or Error. getOnBoardingTaskList starts the request with this view model as
 * listener. cacheModified turns the reply into a state, keeping only OnBoardingStage items and
 * pairing them with the banner URL. isFromPageDetails is sent with each request, so it has to be
 * set before the call.
 */
package com.ms.engage.ui.task.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.task.OnBoarding
import com.ms.engage.ui.task.OnBoardingStage
import com.ms.engage.utils.RequestUtility

import java.util.ArrayList

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class OnBoardingJourneyViewModel : ViewModel(), ICacheModifiedListener {

    private val mutableTaskListState = MutableStateFlow<OnBoardingTaskListState>(OnBoardingTaskListState.Progress)
    val stateExpose = mutableTaskListState.asStateFlow()
    var isFromPageDetails = false

    /**
     * A transaction without a response leaves the state as it was. An error emits its own message,
     * and a reply with no response map or no "data" emits a fixed error text.
     */
    override fun cacheModified(transation: MTransaction?): MResponse? {
        val result = transation?.mResponse
        result?.let {
            if (result.isError) {
                mutableTaskListState.value = OnBoardingTaskListState.Error(it.errorString)
            } else {
                // Presence is checked on "data", but the stages are read from "stages"; a missing
                // "stages" is treated as an empty list.
                if (it.response != null && it.response["data"] != null) {

                    val list = it.response["stages"] as? ArrayList<*> ?: ArrayList<Any>()

                    // Items that aren't OnBoardingStage are dropped, so a list holding only other
                    // types ends as Empty.
                    val filteredList = list.mapNotNull { onBoardingStage ->
                        if (onBoardingStage is OnBoardingStage) onBoardingStage else null
                    }

                    // A missing or null banner_url becomes an empty string.
                    val bannerUrl: String = when (it.response["banner_url"]) {
                        null -> ""
                        else -> it.response["banner_url"] as String
                    }

                    if (filteredList.isNullOrEmpty())
                        mutableTaskListState.value = OnBoardingTaskListState.Empty
                    else mutableTaskListState.value =
                        OnBoardingTaskListState.Success(OnBoarding(bannerUrl, ArrayList(filteredList)))
                } else mutableTaskListState.value =
                    OnBoardingTaskListState.Error("There was an error in processing your request. Please try again.")
            }
        }
        return transation?.mResponse
    }

    /** Pull to refresh: the module's tasks load again, the current content staying on screen. */
    fun refresh(widgetId: String) = getOnBoardingTaskList(widgetId, true)

    /**
     * Without isRefresh the state goes to Progress first; with it the current content stays until
     * the reply replaces it.
     */
    fun getOnBoardingTaskList(widgetId: String, isRefresh: Boolean = false) {
        if (!isRefresh)
            mutableTaskListState.value = OnBoardingTaskListState.Progress
        // The Context comes from BaseActivity.baseIntsance and must be non-null here, or the call
        // throws.
        RequestUtility.fetchOnBoardingStages(this, BaseActivity.baseIntsance.get()!! as Context, widgetId, isFromPageDetails)
    }
}
