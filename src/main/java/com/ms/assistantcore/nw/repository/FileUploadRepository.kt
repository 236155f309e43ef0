/*
 * Uploads one user-picked document to a server folder as a cold Flow that emits an UploadStart,
 * then either a Success or an Error. The content is first copied into the app cache, then sent in
 * three calls: preUpload returns a storage URL and a token, upload streams the cached file to that
 * URL, and postUpload confirms it using the token. Upload progress is written into the caller's
 * MutableState through ProgressRequestBody callbacks. The whole flow runs on Dispatchers.IO.
 */
package com.ms.assistantcore.nw.repository

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.anggrayudi.storage.media.MediaFile
import com.ms.assistantcore.nw.ApiClient
import com.ms.assistantcore.nw.model.FileUploadPreResponse
import com.ms.assistantcore.util.ProgressRequestBody
import com.ms.assistantcore.util.copyInputStreamToFile
import com.ms.assistantcore.util.myLog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object FileUploadRepository {
    /**
     * Resolved lazily, so ApiClient.apiService is first read on the first upload rather than when
     * the object loads.
     */
    private val apiService by lazy { ApiClient.apiService }

    suspend fun uploadFile(
        fileUri: Uri,
        folderID: Int,
        context: Context,
        fileUploadPercentage: MutableState<Float>
    ): Flow<FileUploadState> {
        return flow {
            myLog("upload file beginning")
            try {
                // If the URI carries no persistable grant, this call throws, and the catch block
                // turns that into an Error emission.
                context.contentResolver.takePersistableUriPermission(
                    fileUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )

                val mediafile = MediaFile(context, fileUri)
                emit(FileUploadState.UploadStart(mediafile.fullName))

                val cacheDir = context.cacheDir
                // Wrapping the name in File(...).name keeps only its last path segment, so
                // "a/b.txt" becomes "b.txt"; a null name becomes the string "null".
                val file = File(cacheDir, File("${mediafile.name}").name)
                // A name such as ".." resolves to the cache's parent, fails this prefix test, and
                // is rejected.
                if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                    throw IllegalArgumentException("Invalid file name")
                }

                val stream = mediafile.openInputStream()

                // A null stream makes the !! throw, which ends in the catch block's Error.
                file.copyInputStreamToFile(stream!!)
                val result = apiService.preUpload(
                    synchroID = folderID,
                    filetype = mediafile.mimeType,
                    file_size = mediafile.length.toString(),
                    original_filename = mediafile.name ?: "Unknown"
                )

                val fileUploadPreResponse: FileUploadPreResponse
                // A missing pre-upload body ends the flow with an Error emitted and the cached copy
                // removed.
                if (result.body() != null) fileUploadPreResponse = result.body()!!
                else {
                    file.delete()
                    emit(FileUploadState.Error("Failed to upload file"))
                    return@flow
                }

                myLog(mediafile.absolutePath)

                // The cached copy, not the original URI, is the body that gets streamed, and each
                // progress callback writes the shared percentage state.
                val progressRequestBody = ProgressRequestBody(
                    file, mediafile.mimeType,
                    object : ProgressRequestBody.UploadCallbacks {

                        override fun onProgressUpdate(percentage: Int) {
                            myLog("progress: $percentage")
                            fileUploadPercentage.value = percentage.toFloat()
                        }

                        override fun onError() {
                            fileUploadPercentage.value = 0f
                        }

                        override fun onFinish() {
                            fileUploadPercentage.value = 100f
                        }
                    }
                )

                apiService.upload(
                    fileUploadPreResponse.s3_url,
                    progressRequestBody,
                    "application/octet-stream"
                )
                // The token from preUpload links this confirmation to the file sent to s3_url.
                val postUploadRes = apiService.postUpload(
                    token = fileUploadPreResponse.file_upload_token,
                    synchroID = folderID,
                    mime_type = mediafile.mimeType,
                    originalFileSize = mediafile.length.toString(),
                )

                if (!postUploadRes.isSuccessful) {
                     emit(FileUploadState.Error("Failed to upload file"))
                     return@flow
                } else {
                    emit(FileUploadState.Success(postUploadRes.body()!!))
                }


                file.delete()

            } catch (e: Exception) {
                // Every exception yields the same generic message, so the cause is visible only in
                // the printed stack trace.
                emit(FileUploadState.Error("Failed to upload file"))
                e.printStackTrace();
            }
        }.flowOn(Dispatchers.IO)
    }


}
