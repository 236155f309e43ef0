/*
 * Outcomes the upload flow emits: UploadStart with the file name, then Success or Error.
 */
package com.ms.assistantcore.nw.repository

import com.ms.assistantcore.nw.model.FileUploadResponse

sealed class FileUploadState {
    data class Success(val model: FileUploadResponse) : FileUploadState()
    data class Error(val message: String) : FileUploadState()
    data class UploadStart(val fileName: String) : FileUploadState()
}
