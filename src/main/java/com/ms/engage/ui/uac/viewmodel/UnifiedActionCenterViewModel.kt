/*
 * Publishes the state of the action-center screen as a StateFlow. On creation it shows the cached
 * items from UACRepoProvider if there are any, or Progress if there are none, and then sends the
 * module-list request with itself as the listener. cacheModified turns the reply into Success,
 * Empty or Failed and keeps the provider's cache and display type in step. isHardRefresh is set by
 * makeHardRefresh and cleared by hideProgressBar.
 */
package com.ms.engage.ui.uac.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers
import com.ms.engage.R
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.uac.UACRepoProvider
import com.ms.engage.utils.RequestUtility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class UnifiedActionCenterViewModel : ViewModel(), ICacheModifiedListener {

    private val mutableState = MutableStateFlow<UnifiedActionState>(UnifiedActionState.Progress)
    val state: StateFlow<UnifiedActionState> = mutableState.asStateFlow()
    val isHardRefresh = mutableStateOf(false)

    init {
        val list = UACRepoProvider.uacActionModelList
        if (list.isNotEmpty()) {
            val type = UACRepoProvider.uacDisplayType
            // isList is true for any display type other than "grid", compared without regard to
            // case, so "GRID" gives a grid and "list" gives a list.
            mutableState.value = UnifiedActionState.ShowCacheData(list, !type.equals("grid", ignoreCase = true))
        } else {
            mutableState.value = UnifiedActionState.Progress
        }

        // The flag passed reads the cache again, so it is true only when there was nothing cached
        // to show.
        RequestUtility.getUACModuleListRequest(this, UACRepoProvider.uacActionModelList.isEmpty())
    }

    override fun cacheModified(transaction: MTransaction?): MResponse {
        val requestType = transaction?.requestType
        val response = transaction?.mResponse

        // A reply that is already handled leaves the state unchanged, but it is still returned.
        if (response != null && !response.isHandled) {
            if (response.isError) {
                // An error with an empty message keeps the current state, so cached data stays on
                // screen.
                if (response.errorString.isNotEmpty()) {
                    mutableState.value = UnifiedActionState.Failed(response.errorString)
                }
            } else if (requestType == 789) {
                val map = response.response
                if (map["data"] != null) {
                    val list = map["data"] as ArrayList<UnifiedActionModel>
                    val displayType = map["display_type"] as String
                    val provider = UACRepoProvider
                    
                    // The display type is stored even when the new list is empty.
                    provider.uacDisplayType = displayType
                    
                    if (list.isNotEmpty()) {
                        // The cache is replaced only by a non-empty list, so an empty reply shows
                        // Empty but keeps the old items for the next launch.
                        provider.uacActionModelList.clear()
                        provider.uacActionModelList.addAll(list)
                        mutableState.value = UnifiedActionState.Success(list, !displayType.equals("grid", ignoreCase = true))
                    } else {
                        mutableState.value = UnifiedActionState.Empty
                    }
                } else {
                    // With no "data" key, the error text comes from the current activity, which
                    // must be a BaseActivity.
                    val errMsg = (ComposeModifierHelpers.getCurrentActivity() as BaseActivity).getString(R.string.reminder_str_error)
                    mutableState.value = UnifiedActionState.Failed(errMsg)
                }
            }
        }

        return response!!
    }

    fun makeHardRefresh() {
        // The flag stays true until hideProgressBar is called.
        isHardRefresh.value = true
        RequestUtility.getUACModuleListRequest(this, true)
    }

    /** Loading ended: the refresh spinner of the sheet gives way to the refresh icon again. */
    fun hideProgressBar() {
        isHardRefresh.value = false
    }
}
