/*
 * Closed set of singletons, each holding a fixed route string, so they can be matched
 * exhaustively; three of the five routes end with a slash.
 */
package com.ms.engage.ui.oktaAuth

sealed class Setup2FApiNavList (val route: String){
    data object MultipleSetupUI: Setup2FApiNavList("MultipleSetupUI/")
    data object EnterMobileNoUI: Setup2FApiNavList("EnterMobileNoUI")
    data object EnterMobileOTPUI: Setup2FApiNavList("EnterMobileOTPUI/")
    data object EnterOktaVerifyMailUI: Setup2FApiNavList("EnterOktaVerifyMailUI/")
    data object OktaVerifyUI: Setup2FApiNavList("OktaVerifyUI")
}
