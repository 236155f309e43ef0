/*
 * Wraps a LoginUserModel under the property name user for serialization.
 */
package com.ms.assistantcore.nw.model

data class MsRequest(
    val user: LoginUserModel
)
