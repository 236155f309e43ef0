/*
 * Holds one result entry that Gson reads from JSON, with each @SerializedName mapping a snake_case
 * key onto a Kotlin property.
 */
package com.ms.engage.model

import com.google.gson.annotations.SerializedName

/**
 * Only imageUrl is nullable; the last four properties default to empty strings or false when built
 * directly in Kotlin.
 */
data class ResultValue(

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("is_user_image_circular")
    val isUserImageCircular: Boolean,

    @SerializedName("mlink")
    val mlink: String,

    @SerializedName("module_label")
    val moduleLabel: String,

    @SerializedName("module_name")
    val moduleName: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("icon_properties")
    val icon_properties : String = "",

    @SerializedName("color")
    val color : String = "",

    @SerializedName("default_image_or_icon_props")
    val defaultImageOrIconProps: Boolean = false,

    @SerializedName("is_folder")
    val isFolder: Boolean = false
)
