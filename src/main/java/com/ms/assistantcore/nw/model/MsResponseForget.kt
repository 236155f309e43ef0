/*
 * Pairs a Success value with transaction_id typed Any, whose runtime type follows the parsed
 * value.
 */
package com.ms.assistantcore.nw.model

data class MsResponseForget(
    val success: Success,
    val transaction_id: Any
)
