/*
 * Defines a closed set of states that carry approval feed details or report loading, error or
 * empty outcomes.
 */
package com.ms.engage.ui.uac.viewmodel

/**
 * Because the class is sealed, a when over these states can be exhaustive without an else branch.
 * ShowData pairs the feed with a success flag and message.
 */
sealed class UACApprovalFeedDetailsState {

    /**
     * Loading state
     */
    class Loading(val isRefresh: Boolean) : UACApprovalFeedDetailsState()

    /**
     * ShowData state
     */
    class ShowData(
        val feed: UACApprovalFeedDetails,
        val success: Boolean,
        val message: String,
        val isFromRequest: Boolean = false,
    ) : UACApprovalFeedDetailsState()

    /**
     * Error state
     */
    class Error(val msg: String, var requestType: Int) : UACApprovalFeedDetailsState()

    /**
     * Empty State
     */
    class Empty(val msg: String) : UACApprovalFeedDetailsState()
}
