/*
 * Wraps a MinimalProfile, which Gson fills from the JSON key minimal_profile.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class UserProfile(
    @SerializedName("minimal_profile")
    val minimalProfile: MinimalProfile
)
