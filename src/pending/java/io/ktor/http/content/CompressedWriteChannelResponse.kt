/*
 * Wraps an outgoing write-channel body so its bytes pass through a content encoder on the way out.
 * Status, content type and properties are read from and written to the wrapped content. The
 * headers drop Content-Length and add a Content-Encoding taken from the encoder's name. Writing
 * runs in the supplied coroutine context: the encoder wraps the target channel, the original
 * content writes into that wrapper, and the wrapper is then flushed and closed.
 */
package io.ktor.http.content

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.util.AttributeKey
import io.ktor.util.ContentEncoder
import io.ktor.util.appendFiltered
import io.ktor.utils.io.ByteWriteChannel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

internal class CompressedWriteChannelResponse(
    private val original: OutgoingContent.WriteChannelContent,
    private val encoder: ContentEncoder,
    private val coroutineContext: CoroutineContext
) : OutgoingContent.WriteChannelContent() {
    // Original headers without Content-Length, plus the content encoding
    private val lazyHeaders = lazy(LazyThreadSafetyMode.NONE) {
        Headers.build {
            appendFiltered(original.headers) { name, _ -> !name.equals(HttpHeaders.ContentLength, ignoreCase = true) }
            append(HttpHeaders.ContentEncoding, encoder.name)
        }
    }

    /**
     * Null when the original length is unknown, when the encoder cannot predict a size, or when
     * the prediction is negative.
     */
    override val contentLength: Long?
        get() {
            val rawContentLength = original.contentLength?.toLong() ?: return null
            val predictedLength = encoder.predictCompressedLength(rawContentLength) ?: return null
            return predictedLength.takeIf { it >= 0 }
        }

    override val contentType: ContentType?
        get() = original.contentType

    override val headers: Headers
        get() = lazyHeaders.value

    override fun getProperty(key: AttributeKey<*>): Any? {
        return original.getProperty(key)
    }

    override val status: HttpStatusCode?
        get() = original.status

    override fun setProperty(key: AttributeKey<*>, value: Any?) {
        original.setProperty(key, value)
    }

    @Suppress("KDocMissingDocumentation")
    public override suspend fun writeTo(channel: ByteWriteChannel) {
        withContext(coroutineContext) {
            val compressedChannel = encoder.encode(channel, coroutineContext)
            original.writeTo(compressedChannel)
            // Closing the encoding channel marks the end of input, so the encoder can finish its
            // output.
            compressedChannel.flushAndClose()
        }
    }
}
