/*
 * An approval request is either Processing or done, with a success flag and message.
 */
package com.ms.engage.ui.uac.viewmodel

sealed  class UACRequestDocApproval {

    class RequestChanges(val success: Boolean,val message : String) : UACRequestDocApproval()

    data object Processing : UACRequestDocApproval()

}
