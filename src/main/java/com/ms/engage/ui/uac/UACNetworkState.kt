/*
 * The states a UAC list can be in: loading, empty with header texts, success with rows, a footer
 * flag and the same texts, or failed with an error message.
 */
package com.ms.engage.ui.uac

import com.ms.engage.ui.uac.viewmodel.UACModuleModel

sealed class UACNetworkState {
    data object Loading : UACNetworkState()

    class Empty(val title: String, val count: String, val infoDetails: String) : UACNetworkState()

    class Success(
        val dataList: ArrayList<UACModuleModel>,
        val isFooter: Boolean,
        val title: String,
        val count: String,
        val infoDetails: String
    ): UACNetworkState()

    class Failed(val error: String): UACNetworkState()

}
