/*
 * Immutable reference record holding type, subtype, title, description and original URL.
 */
package com.ms.engage.model

data class MangoReferences(
    val referableType: String,
    val subtype: String,
    val title: String,
    val description: String,
    val originalUrl: String
)
