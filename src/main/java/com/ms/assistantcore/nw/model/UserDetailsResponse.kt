/*
 * Top level of the user-details reply, with "ms_response" holding UserDetailsMsResponse.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class UserDetailsResponse(
    @SerializedName("ms_response") val msResponse: UserDetailsMsResponse,
)
