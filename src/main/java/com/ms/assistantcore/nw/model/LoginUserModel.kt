/*
 * Carries login credentials and device details as a Gson-serialisable request body.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class LoginUserModel(
    @SerializedName("api_key")
    val api_key: String,
    @SerializedName("app_id")
    val app_id: String,
    @SerializedName("client_id")
    val client_id: String,
    @SerializedName("current_version")
    val current_version: String,
    @SerializedName("device_id")
    val device_id: String,
    @SerializedName("device_token")
    val device_token: String,
    @SerializedName("os_name")
    val os_name: String,
    val os_version:String,
    val password: String,
    val username:String,
)
