/*
 * Sealed set of gift card history UI states: loading, a list result with or without its footer, a
 * footer update, an empty result, load failure, and the progress, success or failure of resending
 * a message.
 */
package com.ms.engage.ui.reward

import com.ms.dorbero.model.GiftCardHistory

// MODELS
sealed class GiftCardHistoryState {

    data object Progress : GiftCardHistoryState()

    data object ProgressResendMessage : GiftCardHistoryState()

    class FailedResendMessage(val msg: String) : GiftCardHistoryState()

    class SuccessResendMessage(val msg: String) : GiftCardHistoryState()

    class UpdateFooter(val list : ArrayList<GiftCardHistory>) : GiftCardHistoryState()

    data object EMPTY : GiftCardHistoryState()

    class Success(val list : ArrayList<GiftCardHistory>, val isRemoveFooter: Boolean) : GiftCardHistoryState()

    class Failed(val msg: String) : GiftCardHistoryState()

}
