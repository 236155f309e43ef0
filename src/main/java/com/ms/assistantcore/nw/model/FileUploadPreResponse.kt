/*
 * Holds an upload token, an integer status and two URL strings.
 */
package com.ms.assistantcore.nw.model

data class FileUploadPreResponse(
    val file_upload_token: String,
    val s3_url: String,
    val status: Int,
    val upload_url : String
)
