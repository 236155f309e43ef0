/*
 * Singleton holding in-memory login state shared across the app: the current user, Sso entries
 * keyed by string, and a selected provider.
 */
package com.ms.assistantcore.store

import com.ms.assistantcore.nw.model.LoginUser
import com.ms.assistantcore.nw.model.Sso

import kotlin.jvm.JvmField

object Cache {
    @JvmField
    var user: LoginUser? = null
    var masterSSo: HashMap<String, Sso> = HashMap()
    var selectedAppModel: LoginProviderModel =
        LoginProviderModel(name = "", domain = "", cookies = "", appName = "")
}
