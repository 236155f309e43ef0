/*
 * Holds an MsResponse in a property named ms_response, with no renaming annotation.
 */
package com.ms.assistantcore.nw.model

data class SsoModel(
    val ms_response: MsResponse
)
