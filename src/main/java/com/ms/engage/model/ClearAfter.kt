/*
 * Mutable record pairing an integer key and a position with a name.
 */
package com.ms.engage.model

data class ClearAfter(
    var key: Int,
    var position: Int,
    var name: String
)
