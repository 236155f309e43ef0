/*
 * Lists the loading, success, empty and failure states of a fetch of executive users.
 */
package com.ms.engage.ui.post

sealed class AssistantListStatus{
    data object Progress : AssistantListStatus()
    data class SuccessList(val list:List<ExecutiveUser>) : AssistantListStatus()
    data object Empty : AssistantListStatus()
    data class Failed(val msg:String):AssistantListStatus()
}
