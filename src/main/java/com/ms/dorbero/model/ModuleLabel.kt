/*
 * Read-only serializable record of a module's name, label and description; each stays null when
 * missing from decoded input.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class ModuleLabel(
    val description: String? = null,
    val label: String? = null,
    val module_name: String? = null
)
