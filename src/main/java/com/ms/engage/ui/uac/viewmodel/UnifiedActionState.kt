/*
 * Lists the screen states: Progress, Success or cached data with items and a list-or-grid flag,
 * Failed with a message, or Empty.
 */
package com.ms.engage.ui.uac.viewmodel

sealed class UnifiedActionState {
    data object Progress : UnifiedActionState()
    class Success(val list: ArrayList<UnifiedActionModel>, val isList: Boolean) : UnifiedActionState()
    class ShowCacheData(val list: ArrayList<UnifiedActionModel>, val isList: Boolean) : UnifiedActionState()
    class Failed(val msg: String) : UnifiedActionState()
    data object Empty : UnifiedActionState()
}
