/*
 * One sign-on option: its name, icon, URL and default-redirect flag.
 */
package com.ms.assistantcore.nw.model

data class Sso(
    val icon: String,
    val is_default_redirect: Boolean,
    val name: String,
    val sso: String,
    val url: String
)
