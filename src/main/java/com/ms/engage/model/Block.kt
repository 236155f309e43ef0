/*
 * Gson-mapped content block holding its data, id, type and column count.
 */
package com.ms.engage.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key equals its property name, so JSON keys match the fields exactly.
 */
data class Block(
        @SerializedName("blockData")
        val blockData: BlockData,
        @SerializedName("blockId")
        val blockId: String,
        @SerializedName("blockType")
        val blockType: String,
        @SerializedName("colCount")
        val colCount: Int,
)
