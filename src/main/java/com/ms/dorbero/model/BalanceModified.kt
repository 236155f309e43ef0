package com.ms.dorbero.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One change of a leave balance: which balance, by how much and when.
 */
@Serializable
data class BalanceModified(
    val name: String? = null,
    val value: String? = null,
    val date: String? = null
)
