/*
 * Five independent boolean flags whose names describe single sign-on login behaviour.
 */
package com.ms.assistantcore.nw.model

data class SSOFlags(
    val showSSOProviderInLogin: Boolean,
    val directSSOlaunch: Boolean,
    val hideBackBtnSSOLogin: Boolean,
    val showPreLoginUI: Boolean,
    val hideSSObtnInLogin: Boolean
)
