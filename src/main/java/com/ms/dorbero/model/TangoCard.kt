/*
 * Serializable wrapper holding an optional TangoCards value under the JSON key tango_cards.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class TangoCard(
    val tango_cards: TangoCards? = null
)
