/*
 * Sealed outcome states for confirming an availability edit: in progress, idle, succeeded with a
 * message, or failed with one.
 */
package com.ms.engage.ui.schedule.viewmodel

sealed class EditAvailabilityConfirmState  {
    class EditProcess(val isRefresh: Boolean) : EditAvailabilityConfirmState()
    data object Empty : EditAvailabilityConfirmState()
    class ShowEditSuccessData(
        val isSucess: Boolean,
        val successMessage: String
    ) : EditAvailabilityConfirmState()
    class EditFailed(val msg: String) : EditAvailabilityConfirmState()
}
