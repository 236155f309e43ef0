/*
 * Holds icon styling values that Gson reads from JSON; the annotations map hyphenated or reserved
 * JSON keys to Kotlin property names.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class IconProperty(@SerializedName("background-color") val backgroundColor: String,
                        @SerializedName("class") val iconClass: String,
                        @SerializedName("color") val color: String)
