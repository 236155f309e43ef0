/*
 * Gson wrapper that reads the sessions array into a list of Session records.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class SessionData(
    @SerializedName("sessions") val sessions: List<Session>
)
