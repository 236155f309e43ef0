/*
 * Exposes the enterprise app list as a StateFlow that starts at Progress. On creation it either
 * publishes the list already held in Cache or asks RequestUtility to fetch it, passing itself as
 * the listener. The reply comes back through cacheModified, which stores the list in Cache and
 * moves the state to Failed, Empty or Success.
 */
package com.ms.engage.ui.enterpriseapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ms.engage.Cache.Cache
import com.ms.engage.utils.RequestUtility

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction

class EnterpriseAppViewModel:ViewModel(),ICacheModifiedListener {

    /**
     * Only this class writes the backing flow, and observers get the read-only state.
     */
    private val _state= MutableStateFlow<EnterpriseAppState>(EnterpriseAppState.Progress)
    val state= _state.asStateFlow()

    init {
        viewModelScope.launch {
            _state.value = EnterpriseAppState.Progress
            // A cached list is reused only when an earlier reply was received and left a non-empty
            // list.
            if (Cache.isSSOAppReqSend && Cache.ssoAppList.isNotEmpty()) {
                if (Cache.ssoAppList.isEmpty()) {
                    _state.value = EnterpriseAppState.Empty
                } else _state.value = EnterpriseAppState.Success(Cache.ssoAppList)
            } else RequestUtility.getSSOAppsList(this@EnterpriseAppViewModel)
        }
    }
    override fun cacheModified(mTransaction: MTransaction?): MResponse {
        val objType =mTransaction?.requestType
        val mResponse=mTransaction?.mResponse

        // A response already marked handled is ignored, so the state stays as it was.
        if(mResponse!=null && !mResponse.isHandled){
            objType?.let {
                // request type of the SSO apps list request
                if(it==793){
                    if(mResponse.isError){
                        // An error, even with an empty message, moves the state to Failed, so
                        // Progress does not stay showing.
                        _state.value=EnterpriseAppState.Failed(mResponse.errorString)
                    }else{
                        // Clearing first means a reply with no data entry ends as Empty instead of
                        // keeping an older list.
                        Cache.ssoAppList.clear()
                        // Set on every successful reply, even an empty one, which lets a later
                        // ViewModel skip the request if the list is non-empty.
                        Cache.isSSOAppReqSend=true
                        if(mResponse.response.get("data")!=null) {
                            Cache.ssoAppList = mResponse.response.get("data") as ArrayList<EnterpriseAppModel>
                        }
                        if(Cache.ssoAppList.isEmpty()){
                            _state.value=EnterpriseAppState.Empty
                        }else _state.value=EnterpriseAppState.Success(Cache.ssoAppList)
                    }

                }
            }
        }
        return mResponse!!
    }
}
