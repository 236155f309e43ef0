package com.ms.engage.utils

import android.content.ClipData
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.browser.trusted.TrustedWebActivityServiceConnection
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.TransformUtils
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.Downloader
import androidx.media3.exoplayer.offline.ProgressiveDownloader
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import browser.ServiceConnectionHolder
import camera.SettableFutureHolder
import camera.SurfaceOutputHolder
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.encoders.EncodingException
import eventstore.Metadata
import eventstore.StoreFunction
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CompletableDeferred
import transport.HttpRequest
import transport.HttpResponse
import transport.TransportBackend

/**
 * Shared callback that runs one of several small actions on [captured], chosen by [kind].
 */
@Suppress("UNCHECKED_CAST")
class CriticalSectionEventCleanup(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : OnSuccessListener<Any?>, RequirementsWatcher.Listener, CacheWriter.ProgressListener,
    CallbackToFutureAdapter.Resolver<Any?>, OnCompleteListener<Any?>, Function<Any?, Any?, Throwable>,
    BinarySearchSeeker.SeekTimestampConverter, SynchronizationGuard.CriticalSection<Any?>,
    StoreFunction<Any?, Any?>, InputConnectionCompat.OnCommitContentListener,
    SurfaceRequest.TransformationInfoListener {

    /**
     * kind 6 sends a request; every other kind fills a map from a cursor. Each cast throws
     * ClassCastException if captured does not match its kind.
     */
    override fun apply(input: Any?): Any? {
        val target = captured
        when (kind) {
            6 -> {
                val request = input as HttpRequest
                val backend = target as TransportBackend

                // Making an Http POST call
                Logging.i("CctTransportBackend", "Making request to: %s", request.url)

                val url = request.url
                val urlConnection = url.openConnection() as HttpURLConnection
                // Connecting may take up to 30 seconds; the read timeout comes from the backend.
                urlConnection.connectTimeout = 30000
                urlConnection.setReadTimeout(backend.readTimeout)

                urlConnection.setDoOutput(true)
                // Redirects are not followed here; 301, 302 and 307 are returned with their
                // Location so the caller decides.
                urlConnection.setInstanceFollowRedirects(false)
                urlConnection.setRequestMethod("POST")
                urlConnection.setRequestProperty(
                    "User-Agent", String.format("datatransport/%s android/", "3.3.0")
                )
                // The body is gzip-compressed JSON, matching the GZIPOutputStream used below.
                urlConnection.setRequestProperty("Content-Encoding", "gzip")
                urlConnection.setRequestProperty("Content-Type", "application/json")
                urlConnection.setRequestProperty("Accept-Encoding", "gzip")

                val apiKey: String? = request.apiKey
                if (apiKey != null) {
                    urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }

                // ConnectException and UnknownHostException are IOExceptions, so they must be
                // caught before IOException to map to 500. Encoding and other IO failures map to
                // 400, so the caller gets a status instead of an exception.
                try {
                    // Closing the gzip stream writes its trailer before the output stream closes;
                    // the response is read only after that.
                    urlConnection.getOutputStream().use { out ->
                        GZIPOutputStream(out).use { `gzip` ->
                            backend.dataEncoder.encode(request.requestBody, BufferedWriter(OutputStreamWriter(`gzip`)))
                        }
                    }
                } catch (e: ConnectException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return HttpResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return HttpResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return HttpResponse(400, null, 0L)
                } catch (e: IOException) {
                    Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return HttpResponse(400, null, 0L)
                }

                val status = urlConnection.getResponseCode()
                Logging.i("CctTransportBackend", "Status Code: %d", status)
                Logging.d(
                    "CctTransportBackend",
                    "Content-Type: %s",
                    urlConnection.getHeaderField("Content-Type")
                )
                Logging.d(
                    "CctTransportBackend",
                    "Content-Encoding: %s",
                    urlConnection.getHeaderField("Content-Encoding")
                )

                if (status == HttpURLConnection.HTTP_MOVED_TEMP
                    || status == HttpURLConnection.HTTP_MOVED_PERM
                    || status == 307
                ) {
                    // A redirect without a Location header makes URL(null) throw
                    // MalformedURLException.
                    val url1: URL = URL(urlConnection.getHeaderField("Location"))
                    return HttpResponse(status, url1, 0L)
                }

                // Any other non-200 status returns with no wait time and no body parsed.
                if (status != HttpURLConnection.HTTP_OK) {
                    return HttpResponse(status, null, 0L)
                }

                urlConnection.getInputStream().use { in3 ->
                    var input3: InputStream = in3
                    // The body is decompressed only when the server declares gzip; otherwise it is
                    // read as sent.
                    if ("gzip" == urlConnection.getHeaderField("Content-Encoding")) {
                        input3 = GZIPInputStream(in3)
                    }
                    input3.use { stream ->
                        val response: LogResponse = LogResponse.fromJson(BufferedReader(InputStreamReader(stream)))
                        // The wait time parsed from the JSON response is passed on in the
                        // HttpResponse.
                        val nextRequestWaitMillis: Long = response.nextRequestWaitMillis
                        return HttpResponse(status, null, nextRequestWaitMillis)
                    }
                }
            }
            else -> {
                // Rows are grouped by the id in column 0. Each row adds a Metadata built from
                // columns 1 and 2 to that id's set. An empty cursor leaves the map unchanged.
                val cursor = input as Cursor
                val encoding: Encoding = SQLiteEventStore.g
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val map = target as HashMap<Long, MutableSet<Metadata>>
                    var set = map[id]
                    if (set == null) {
                        set = HashSet()
                        map[id] = set
                    }
                    set.add(Metadata(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }

    /**
     * Each branch stores or uses the completer and returns a label for debugging.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        when (this.kind) {
            4 -> {
                val connectionHolder = this.captured as ServiceConnectionHolder
                val current_state: Int = connectionHolder.state
                // State 0 queues the completer until the connection resolves. State 1 completes at
                // once and needs a non-null connection. State 2 fails as disconnected, state 3
                // rethrows the stored error, and any other value is rejected.
                if (current_state != 0) {
                    if (current_state == 1) {
                        val connection: TrustedWebActivityServiceConnection? =
                            connectionHolder.connection
                        if (connection == null) {
                            throw IllegalStateException("ConnectionHolder state is incorrect.")
                        }
                        completer.set(connection)
                    } else if (current_state == 2) {
                        throw IllegalStateException("Service has been disconnected.")
                    } else if (current_state != 3) {
                        throw IllegalStateException("Connection state is invalid")
                    } else {
                        throw connectionHolder.connectionError
                    }
                } else {
                    connectionHolder.pendingCompleters.add(completer)
                }
                return "ConnectionHolder, state = " + connectionHolder.state
            }
            7 -> {
                val waitForRepeatingRequestStart = this.captured as WaitForRepeatingRequestStart
                waitForRepeatingRequestStart.d = completer
                return "WaitForRepeatingRequestStart[" + waitForRepeatingRequestStart + "]"
            }
            14 -> {
                val identity = Futures.a
                val executor: Executor = CameraXExecutors.directExecutor()
                val input_future: ListenableFuture<Any?> =
                    this.captured as ListenableFuture<Any?>
                Futures.a(false, input_future, identity, completer, executor)
                return "nonCancellationPropagating[" + input_future + "]"
            }
            16 -> {
                val futureHolder = this.captured as SettableFutureHolder
                futureHolder.completer = completer
                return "SettableFuture hashCode: " + futureHolder.hashCode()
            }
            else -> {
                (this.captured as SurfaceOutputHolder).closeFutureCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
        }
    }

    /**
     * The percentage is bytesCached * 100 / contentLength, e.g. 250 of 1000 gives 25.0. An unknown
     * (-1) or zero length reports -1.0 instead of dividing.
     */
    override fun onProgress(
        contentLength: Long,
        bytesCached: Long,
        newBytesCached: Long
    ) {
        val downloader = this.captured as ProgressiveDownloader
        val listener: Downloader.ProgressListener? = downloader.f
        listener?.onProgress(
            contentLength,
            bytesCached,
            if (contentLength != -1L && contentLength != 0L) bytesCached * 100.0f / contentLength else -1.0f
        )
    }

    /**
     * Kind 9 loads metrics, kind 10 resets them, and kind 11 runs cleanUp. Every other kind
     * schedules each active context, passing 1.
     */
    override fun execute(): Any? {
        when (this.kind) {
            9 -> return (this.captured as ClientHealthMetricsStore).loadClientMetrics()
            10 -> {
                val uploader = this.captured as Uploader
                uploader.i.resetClientMetrics()
                return null
            }
            11 -> return (this.captured as EventStore).cleanUp()
            else -> {
                val workInitializer = this.captured as WorkInitializer
                for (context: TransportContext in workInitializer.b.loadActiveContexts()) {
                    workInitializer.c.schedule(context, 1)
                }
                return null
            }
        }
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        bundle: Bundle?
    ): Boolean {
        var extras = bundle
        // On API 25+ with bit 1 of flags set, read permission is requested first; a failure
        // rejects the commit. The info is added to a copy, so the caller's bundle is not modified.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false
            }
            val info = inputContentInfo.unwrap() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val payload = ContentInfoCompat.Builder(clip, 2).setLinkUri(inputContentInfo.linkUri)
            .setExtras(extras).build()
        // performReceiveContent returns the part left unconsumed, so this is true only when the
        // view took everything.
        return ViewCompat.performReceiveContent(this.captured as View, payload) == null
    }

    /**
     * Both branches run the same code: the captured lambda receives the result.
     */
    override fun onSuccess(result: Any?) {
        val target = this.captured
        when (this.kind) {
            0 -> {
                val utility = TranslationUtility
                val callback = target as (Any?) -> Unit
                callback.invoke(result)
                return
            }
            else -> {
                val utility = TranslationUtility
                val callback = target as (Any?) -> Unit
                callback.invoke(result)
                return
            }
        }
    }

    /**
     * An exception takes precedence over cancellation, and cancellation is checked before reading
     * the result.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception: Exception? = task.getException()
        val completeTask: CompletableDeferred<Any?> =
            this.captured as CompletableDeferred<Any?>
        if (exception == null) {
            if (task.isCanceled()) {
                completeTask.cancel()
            } else {
                completeTask.complete(task.getResult())
            }
        } else {
            completeTask.completeExceptionally(exception)
        }
    }

    override fun onRequirementsStateChanged(
        requirementsWatcher: RequirementsWatcher?,
        i: Int
    ) {
        val maxParallelDownloads = DownloadManager.DEFAULT_MAX_PARALLEL_DOWNLOADS
        val downloadManager = this.captured as DownloadManager
        downloadManager.b(requirementsWatcher, i)
    }

    override fun onTransformationInfoUpdate(info: SurfaceRequest.TransformationInfo) {
        for ((outConfig, edge) in this.captured as Map<SurfaceProcessorNode.OutConfig, SurfaceEdge>) {
            // Rotation is relative to the output and reversed for mirrored outputs. For example,
            // 90 - 270 gives -180, which within360 maps to 180.
            var rotation = info.getRotationDegrees() - outConfig.getRotationDegrees()
            if (outConfig.getMirroring()) {
                rotation = -rotation
            }
            val within360 = TransformUtils.within360(rotation)
            edge.updateTransformation(within360, -1)
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val vorbisFlacStreamMetadata = this.captured as FlacStreamMetadata
        // Converts a time in microseconds to a sample number of the stream.
        return vorbisFlacStreamMetadata.getSampleNumber(timeUs)
    }
}
