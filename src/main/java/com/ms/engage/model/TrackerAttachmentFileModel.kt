/*
 * Read-only holder for an attachment's file ID, name and preview link.
 */
package com.ms.engage.model

class TrackerAttachmentFileModel(
    val fileID: String,
    val fileName: String,
    val filePreviewLink: String
)
