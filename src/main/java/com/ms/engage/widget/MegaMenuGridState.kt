/*
 * Closed set of grid load states: progress, success, or an error with a message.
 */
package com.ms.engage.widget

sealed class MegaMenuGridState {
    data object Progress : MegaMenuGridState()
    data object Success : MegaMenuGridState()
    class Error(val msg: String) : MegaMenuGridState()
}
