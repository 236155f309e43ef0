/*
 * Request body placing a UserLogout under the JSON key user.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class MsRequestLogout(
    @SerializedName("user")
    val user: UserLogout
)
