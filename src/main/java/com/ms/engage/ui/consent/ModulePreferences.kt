/*
 * Module entries as string maps, plus top bar navigation items.
 */
package com.ms.engage.ui.consent

data class ModulePreferences(
    val modules:List<HashMap<String, String>>,
    val topBarNavigation:List<TopBarNavigation>,
)
