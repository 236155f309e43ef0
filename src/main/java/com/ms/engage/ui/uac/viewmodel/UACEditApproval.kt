/*
 * Edit outcomes: processing, a removal with success and message, or an approval with success only.
 */
package com.ms.engage.ui.uac.viewmodel

sealed class UACEditApproval {
    data object Processing : UACEditApproval()
    class RemoveResponse(val success : Boolean, val message : String) : UACEditApproval()
    class ApproveResponse(val success : Boolean) : UACEditApproval()
}
