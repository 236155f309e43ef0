/*
 * Gson reads "user_profile" into data; UserDetailsResponse nests this under "ms_response".
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class UserDetailsMsResponse(
    @SerializedName("user_profile") val data: UserProfile,
)
