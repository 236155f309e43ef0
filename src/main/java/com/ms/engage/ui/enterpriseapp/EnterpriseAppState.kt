/*
 * Screen states for the enterprise app list: loading, empty, a loaded list, or a failure message.
 */
package com.ms.engage.ui.enterpriseapp

sealed class EnterpriseAppState {
    data object Progress: EnterpriseAppState()
    data object Empty: EnterpriseAppState()
    class Success(val list: ArrayList<EnterpriseAppModel>): EnterpriseAppState()
    class Failed(val msg:String): EnterpriseAppState()
}
