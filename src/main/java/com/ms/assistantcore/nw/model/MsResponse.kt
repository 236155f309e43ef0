/*
 * Wraps a list of Sso entries under the property name sso.
 */
package com.ms.assistantcore.nw.model

data class MsResponse(val sso: List<Sso>)
