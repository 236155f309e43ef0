/*
 * Holds one top bar navigation entry as strings, with data class value equality.
 */
package com.ms.engage.ui.consent

data class TopBarNavigation(
    val id: String,
    val key: String,
    val moduleIcon: String,
    val navKey: String,
    val sequence: String
)
