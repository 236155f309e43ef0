/*
 * Reports the mega menu grid's load state as a StateFlow, starting in Progress. The grid data
 * lives in Cache.megaMenuBaseGridModels. init checks the cache and may start the preference
 * request, with this view model as the listener. The reply arrives in cacheModified, which sets
 * Success or Error.
 */
package com.ms.engage.widget

import androidx.lifecycle.ViewModel
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.Cache.Cache
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.Utility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class BottomMenuViewModel : ViewModel(), ICacheModifiedListener {
    val state = MutableStateFlow<MegaMenuGridState>(MegaMenuGridState.Progress)

    val stateExpose: StateFlow<MegaMenuGridState> = state.asStateFlow()

    /**
     * An error response sets Error with the server's message. A response with a "data" entry gives
     * Success only if the cache list is non-empty, and a no-data Error otherwise. Responses with
     * neither leave the state unchanged.
     */
    override fun cacheModified(transaction: MTransaction?): MResponse? {
        if (transaction == null)
            return transaction?.mResponse

        transaction.mResponse?.let { mResponse ->
            if (mResponse.isError) {
                state.value = MegaMenuGridState.Error(mResponse.errorString)
            } else if (mResponse.response != null && mResponse.response!!["data"] != null) {
                if (Cache.megaMenuBaseGridModels.isNotEmpty()) {
                    // Marks the fetch as done so later init calls skip the request while cached
                    // models exist.
                    Cache.isMegaMenuApiFetch = true
                    state.value = MegaMenuGridState.Success
                } else {
                    state.value =
                        MegaMenuGridState.Error((ComposeModifierHelpers.getActivity() as BaseActivity).getString(R.string.str_no_data_available))
                }
            }
        }

        return transaction?.mResponse
    }

    fun init(id: String) {
        // When isAppKilledState is non-zero and models are cached, they are shown and no request
        // is made.
        if (Cache.isAppKilledState != 0 && Cache.megaMenuBaseGridModels.isNotEmpty()) {
            state.value = MegaMenuGridState.Success
            return
        }

        if (Cache.megaMenuBaseGridModels.isNotEmpty()) {
            state.value = MegaMenuGridState.Success
        }

        // Cached models may already show Success and still be refreshed. For example, with
        // isMegaMenuApiFetch false and five cached models, the state becomes Success and a request
        // is still sent. Without a network nothing is requested, so an empty cache stays in
        // Progress.
        if ((!Cache.isMegaMenuApiFetch || Cache.megaMenuBaseGridModels.isEmpty())
            && Utility.isNetworkAvailable(BaseActivity.getBaseInstance().get())
        ) {
            RequestUtility.fetchMegaMenuModulePreferences(this, id)
        }
    }
}
