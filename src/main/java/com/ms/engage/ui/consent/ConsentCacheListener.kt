/*
 * Reports a finished consent send by publishing a success UI state on the view model, built from
 * the restart flag and the transaction's extra info.
 */
package com.ms.engage.ui.consent

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class ConsentCacheListener(
    private val viewModel: ConsentViewModel,
    private val isRestart: Boolean,
) : ICacheModifiedListener {

    override fun cacheModified(mTransaction: MTransaction?): MResponse {
        // Throws if the transaction is null or extraInfo is not a Boolean.
        viewModel._uiState.value = ConsentUIState.SuccessConsentSend(
            isRestartApp = isRestart,
            isShift = mTransaction!!.extraInfo as Boolean
        )
        return mTransaction.mResponse
    }
}
