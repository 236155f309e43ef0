/*
 * Upload result whose first info entry can be turned into an Attachment.
 */
package com.ms.assistantcore.nw.model

data class FileUploadResponse(
    val info: List<Info>,
    val status: Int,
    val uploaded: Boolean,
    val url: String
){
    /**
     * Reads only info[0], so an empty info list throws IndexOutOfBoundsException.
     */
    fun toAttachment(): Attachment = Attachment(
        contentType = info[0].contentType,
        filename = info[0].fileName,
        id = info[0].id,
        storageUrl = info[0].storageURL
    )
}
