/*
 * Holds a possibly null signature string together with its font and type.
 */
package com.ms.engage.model

data class UserSignature(
    val font: String,
    val signature: String?,
    val type: String
)
