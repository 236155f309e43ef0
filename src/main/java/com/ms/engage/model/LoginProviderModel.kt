/*
 * Mutable holder pairing a login provider's name and domain with its cookies and app name.
 */
package com.ms.engage.model

data class LoginProviderModel(
    var name: String,
    var domain: String,
    var cookies: String,
    var appName: String
)
