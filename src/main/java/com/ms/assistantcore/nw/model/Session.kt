/*
 * Conversation record that Gson fills from JSON and Room stores as a table row.
 */
package com.ms.assistantcore.nw.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room names the table after the class, and the server id doubles as the primary key.
 */
@Entity
data class Session(
    @SerializedName("assistant_id") val chatbotId: Int,
    @SerializedName("name") var conversationName: String,
    @SerializedName("id")
    @PrimaryKey val id: Int,
    @SerializedName("last_msg_at") val lastMsgAt: Long
)
