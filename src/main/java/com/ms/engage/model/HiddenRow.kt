/*
 * Gson fills the row's id and blocks from JSON keys "rowId" and "blocks".
 */
package com.ms.engage.model

import com.google.gson.annotations.SerializedName

data class HiddenRow(
    @field:SerializedName("rowId") val rowId: String,
    @field:SerializedName("blocks") val blocks: List<Block>)
