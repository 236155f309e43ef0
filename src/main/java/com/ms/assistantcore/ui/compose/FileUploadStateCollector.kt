/*
 * Mirrors each FileUploadState emitted by a flow into the view model's upload fields so the UI can
 * show progress, the file name and the result. UploadStart raises isFileUploading, and both
 * Success and Error lower it again.
 */
package com.ms.assistantcore.ui.compose

import com.ms.assistantcore.nw.repository.FileUploadState
import com.ms.assistantcore.util.myLog
import kotlinx.coroutines.flow.FlowCollector

class FileUploadStateCollector(private val viewModel: MaGPTViewModel) :
    FlowCollector<FileUploadState> {
    override suspend fun emit(fileUploadState: FileUploadState) {
        when (fileUploadState) {
            is FileUploadState.Error -> {
                myLog("FileUploadState.Error")
                viewModel.isFileUploading.value = false
            }

            is FileUploadState.Success -> {
                myLog(fileUploadState.model.toString())
                myLog("FileUploadState.Success")
                viewModel.uploadedFileResponse.value = fileUploadState.model
                viewModel.isFileUploading.value = false
                // Clearing currentUri only on success leaves the chosen file in place after an
                // error, so the same upload can be started again.
                viewModel.currentUri.value = null

            }

            is FileUploadState.UploadStart -> {
                myLog("FileUploadState.UploadStart")
                // The percentage is reset at each start so a value left from an earlier upload
                // does not show for the new file.
                viewModel.fileUploadPercentage.floatValue = 0f
                viewModel.uploadFileName.value = fileUploadState.fileName
                viewModel.isFileUploading.value = true
            }
        }
    }
}
