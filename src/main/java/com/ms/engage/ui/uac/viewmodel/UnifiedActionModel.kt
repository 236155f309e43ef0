/*
 * Holds one action-center entry; only count can change after creation.
 */
package com.ms.engage.ui.uac.viewmodel

data class UnifiedActionModel(
    val id: String,
    val name: String,
    val type: String,
    var count: Int,
    val color: String,
    val icon: String,
    val iconBgColor: String,
    val infoDetails: String
)
