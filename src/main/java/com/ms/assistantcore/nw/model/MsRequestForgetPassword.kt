/*
 * Request body placing a UserForgetPassword under the JSON key user.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class MsRequestForgetPassword (
    @SerializedName("user")
    val user: UserForgetPassword
)
