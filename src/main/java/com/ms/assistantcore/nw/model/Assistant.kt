/*
 * Describes one assistant both as a Gson-parsed JSON object and as a Room row keyed by id. Because
 * details and rank sit outside the primary constructor, the generated equals, hashCode and copy
 * ignore them.
 */
package com.ms.assistantcore.nw.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.ms.assistantcore.nw.RetrofitClient

@Entity(tableName = "Assistant")
data class Assistant(
    @SerializedName("id") @PrimaryKey var id:Int,
    @SerializedName("chatbot_type") var chatbotType:String,
    @SerializedName("description") var description:String,
    @SerializedName("name") var name:String,
    @SerializedName("icon") var icon:String,
    @SerializedName("icon_properties") var iconProperties: IconProperty? = null,
    @SerializedName("url") var url: String? = "${RetrofitClient.BASE_URL_MA}api/v2/ai/assistants.json",
    ) {
    /**
     * Room does not store this field, so it stays null on rows read back from the table.
     */
    @Ignore
    var details : PromptData? = null
    /**
     * Stored as a column but set by no constructor, so it starts at 0.
     */
    var rank = 0

    // No-arg constructor; url keeps its default
    constructor() : this(0, "", "", "", "", null)
    }
