/*
 * Document approval outcome: in progress, or finished with a success flag and message.
 */
package com.ms.engage.ui.uac.viewmodel

sealed class UACDocApproval {
    data object Processing : UACDocApproval()
    class ApproveResponse(val success : Boolean, val message : String) : UACDocApproval()
}
