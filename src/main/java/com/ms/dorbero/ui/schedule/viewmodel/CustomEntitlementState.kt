/*
 * Outcomes the entitlement view model publishes: loaded data, loading, a failure message, or an
 * empty result's message code.
 */
package com.ms.dorbero.ui.schedule.viewmodel

import com.ms.dorbero.model.EntitlementResponse

sealed class CustomEntitlementState {
    class Success(val response:EntitlementResponse?) : CustomEntitlementState()
    data object Progress: CustomEntitlementState()
    class Failed(val msg:String): CustomEntitlementState()
    class EMPTY(val msg: String): CustomEntitlementState()


}
