/*
 * Loads entitlement data from ShareCache or CustomScheduleRepo and publishes the result as a
 * CustomEntitlementState flow. getCustomEntitlementList chooses between the cache and the repo. It
 * then maps an error, a missing body, a missing user_name or full data to Failed, EMPTY or
 * Success, and caches only full data. showProgress is a separate Compose flag that is cleared on
 * each of those outcomes. updateDayDataForEntitlement reads the same cache, so it fills fields
 * only after the cache has been filled.
 */
package com.ms.dorbero.ui.schedule.viewmodel

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.dorbero.CustomScheduleRepo
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.CustomEntitlementResponse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CustomEntitlementViewModel : ViewModel() {
    /**
     * Starts as Progress; collectors read it through the read-only stateExpose.
     */
    private val state = MutableStateFlow<CustomEntitlementState>(CustomEntitlementState.Progress)
    val stateExpose = state.asStateFlow()
    val showProgress = mutableStateOf(false)


    /**
     * Skips the repo only when a cached value exists and refreshing is false; otherwise it asks
     * the repo.
     */
    @SuppressLint("SuspiciousIndentation")
    fun getCustomEntitlementList(repo: CustomScheduleRepo, refreshing : Boolean) {
        var fetchLatestData = true

        if (ShareCache.customEntitlementDataCached != null && !refreshing) {
            fetchLatestData = false
        }


        // Even a cache hit is published from the coroutine, so collectors see it asynchronously.
        viewModelScope.launch {
            if (!fetchLatestData) {
                state.value = CustomEntitlementState.Success(ShareCache.customEntitlementDataCached)
                showProgress.value = false
            } else {
                // Progress is a data object, so this test is false only before any result arrives.
                // The first load shows through Progress itself, and later loads raise showProgress
                // while the last result stays in state.
                if (state.value != CustomEntitlementState.Progress) {
                    showProgress.value = true
                }
                // A null response fails as a response without ms_response does, and the spinner
                // ends.
                val response = repo.getCustomEntitlementData(true) as CustomEntitlementResponse?
                if (response == null) {
                    state.value = CustomEntitlementState.Failed("Response Null")
                    showProgress.value = false
                }
                    response?.let {
                        // Errors are checked first, so an error message wins even when ms_response
                        // is also present.
                        if (response?.ms_errors?.error != null) {
                            state.value =
                                CustomEntitlementState.Failed(response.ms_errors!!.error!!.message)
                            showProgress.value = false
                        } else {
                            if (it.ms_response != null) {
                                // Without a user_name the result is EMPTY, carrying message_code
                                // as text or an empty string, and the cache is left as it was.
                                if (it
                                        .ms_response!!.entitlementDataResponse?.user_name == null
                                ) {
                                    state.value =
                                        CustomEntitlementState.EMPTY(it.ms_response!!.entitlementDataResponse?.message_code?.toString() ?: "")
                                   showProgress.value = false
                                } else {
                                    // Only data with a user_name is cached, so later
                                    // non-refreshing calls reuse it without calling the repo.
                                    ShareCache.customEntitlementDataCached = it.ms_response?.entitlementDataResponse
                                    state.value = CustomEntitlementState.Success(it.ms_response?.entitlementDataResponse)
                                   showProgress.value = false
                                }
                            } else {
                                state.value = CustomEntitlementState.Failed("Response Null")
                                showProgress.value = false
                            }
                        }
                    }

                }
            }

        }


        /**
         * With no cache the states keep their values; a null field would become the text "null".
         */
        fun updateDayDataForEntitlement(employeeName: MutableState<String>, employeeID: MutableState<String>, contractHours: MutableState<String>, balanceModifiedDate: MutableState<String>) {
            if (ShareCache.customEntitlementDataCached != null) {
                employeeName.value = ShareCache.customEntitlementDataCached!!.user_name.toString()
                employeeID.value = ShareCache.customEntitlementDataCached!!.employees_id.toString()
                contractHours.value = ShareCache.customEntitlementDataCached!!.contract_hours.toString()
                balanceModifiedDate.value = ShareCache.customEntitlementDataCached!!.balance_modified_date.toString()
            }

        }
    }
