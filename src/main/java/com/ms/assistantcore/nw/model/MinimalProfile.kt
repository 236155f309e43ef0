/*
 * Profile summary read from snake_case JSON keys through SerializedName; bgColor sits in the class
 * body, so the generated equals, hashCode and copy ignore it.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class MinimalProfile(
    val id: Int,
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String,
    val email: String,
    @SerializedName("has_default_photo")
    val hasDefaultPhoto: Boolean,
    @SerializedName("office_location")
    val officeLocation: String? = "-",
    @SerializedName("job_title")
    val title: String? = "-",
    val manager: String? = "-"
){
    var bgColor = 0
}
