/*
 * Immutable record pairing review text with a Long creation time.
 */
package com.ms.engage.model

data class PostReviewHistory(
    val text: String,
    val createdAt: Long
)
