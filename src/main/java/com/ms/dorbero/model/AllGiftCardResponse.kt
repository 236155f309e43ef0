/*
 * Response wrapper holding an AllCards payload and MsErrors, each null when absent.
 */
package com.ms.dorbero.model

import kotlinx.serialization.Serializable

@Serializable
data class AllGiftCardResponse(
    val ms_response: AllCards? = null,
    val ms_errors: MsErrors? = null,
    )
