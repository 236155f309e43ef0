/*
 * Gson maps JSON key "rowId" to id, and "rows" to a list of strings.
 */
package com.ms.engage.model

import com.google.gson.annotations.SerializedName

data class HiddenTag(
    @field:SerializedName("rows") val rows: List<String>,
    @field:SerializedName("rowId") val id: String)
