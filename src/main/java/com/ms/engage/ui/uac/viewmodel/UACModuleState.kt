/*
 * Lists the states a module list can be in as a sealed class, so a `when` over them can be
 * exhaustive.
 */
package com.ms.engage.ui.uac.viewmodel

import java.util.ArrayList

sealed class UACModuleState {
    class ShowData(val dataList: ArrayList<UACModuleModel>,
                   val isFooter : Boolean,
                   val title  :  String,
                   val count : String,
                   val infoDetails: String) : UACModuleState()
    /**
     * Empty keeps the title, count and infoDetails that ShowData carries, so those texts exist
     * even without items.
     */
    class Empty(val title  :  String,
                val count : String,
                val infoDetails: String) : UACModuleState()
    class Loading(val isRefresh: Boolean) : UACModuleState()
    class Failed(val msg: String) : UACModuleState()
}
