/*
 * Prompt configuration payload carried inside PromptResponse, holding message texts, upload and
 * mode flags, and a folder id.
 */
package com.ms.assistantcore.nw.model

import com.google.gson.annotations.SerializedName

data class PromptData(
    @SerializedName("prompts")
    var prompts: List<Prompt>?,
    val acknowledgement_message: String?,
    val greeting_message: String,
    val allow_uploads: Boolean,
    @SerializedName("is_user_acknowledge")
    val isUserAcknowledge: Boolean,
    @SerializedName("is_image_generator")
    val isImageGenerator: Boolean,
    @SerializedName("folder_id")
    val folderId:Int
)
