/*
 * Groups the API key, app, client and device IDs, and the device token.
 */
package com.ms.assistantcore.nw.model

data class UserLogout constructor(
    val api_key: String,
    val app_id: String,
    val client_id: String,
    val device_id: String,
    val device_token: String,
)
