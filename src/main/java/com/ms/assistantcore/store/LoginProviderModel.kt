/*
 * Mutable record of a login provider's name, domain, cookies and app name.
 */
package com.ms.assistantcore.store

data class LoginProviderModel(
    var name: String,
    var domain: String,
    var cookies: String,
    var appName: String
)
