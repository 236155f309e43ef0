/*
 * Streams a file as an OkHttp request body while reporting upload percentage to a listener. OkHttp
 * reads the length and media type for headers, then calls writeTo, which copies the file in
 * 2048-byte chunks and reports progress before writing each chunk.
 */
package com.ms.assistantcore.util

import java.io.File
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(private val mFile: File, private val contentType : String, private val mListener: UploadCallbacks) :
    RequestBody() {
    @Throws(IOException::class)
    override fun contentLength(): Long {
        return mFile.length()
    }

    override fun contentType(): MediaType? {
        return "$contentType/*".toMediaTypeOrNull()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = mFile.length()
        val buffer = ByteArray(2048)
        val inputStream = mFile.inputStream()
        var uploaded = 0L
        inputStream.use {
            var read: Int
            while (inputStream.read(buffer).also { read = it } != -1) {
                // The percentage is computed before adding the current chunk, so a 4096-byte file
                // reports 0 then 50, never 100. An empty file never enters the loop, so this never
                // divides by zero.
                mListener.onProgressUpdate((100 * uploaded / fileLength).toInt())
                uploaded += read.toLong()
                sink.write(buffer,0,read)
            }
        }
    }

    companion object

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int)
        fun onError()
        fun onFinish()
    }
}
