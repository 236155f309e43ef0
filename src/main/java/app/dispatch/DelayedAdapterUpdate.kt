/*
 * Runs one deferred job per instance, picked by an integer id. Some jobs make blocking HTTPS calls
 * that carry the stored session cookie: logout, marking a feed item read, and marking a
 * conversation read. The rest forward a value from target to argument, such as a frame timestamp,
 * a network type, a camera surface request or an image reader. The logout job writes the shared
 * in-memory session id and the stored preferences, and the hashtag job reads the shared
 * selected-hashtag value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.app.NotificationManager
import android.content.Context
import android.graphics.SurfaceTexture
import androidx.camera.core.MetadataImageReader
import androidx.camera.core.Preview
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.view.PreviewView
import androidx.media3.common.util.NetworkTypeObserver
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.breceiver.AuthCallbackReceiver
import com.ms.engage.communication.JsonEncoder
import com.ms.engage.communication.RequestEncoder
import com.ms.engage.model.HashtagModel
import com.ms.engage.reminderwidget.FeedMarkAsReadReceiver
import com.ms.engage.reminderwidget.MessageReplyMarkAsReadReceiver
import com.ms.engage.ui.hashtag.fragment.HashTagsDetailsFragment
import com.ms.engage.utils.Constants
import com.ms.engage.utils.PulsePreferencesUtility
import com.ms.engage.utils.Utility
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * One Runnable serves many unrelated jobs, chosen by taskId. The types of target and argument must
 * match what that taskId's branch casts to, or run() throws ClassCastException. Any taskId not
 * listed does nothing.
 */
class DelayedAdapterUpdate(val taskId: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * The network branches catch only IOException. A failed cast, a null hit by `!!` or an
     * exception thrown by a callback leaves run() and reaches whatever executes this Runnable.
     */
    override fun run() {
        when (this.taskId) {
            // Logout. Slot 0 of the five-slot array is a fixed client label, and slots 1 to 4 hold
            // device id, device token, platform and app id, which JsonEncoder turns into the POST
            // body.
            0 -> {
                var okHttpClient: OkHttpClient
                val API = arrayOfNulls<String>(5)
                API[0] = "SampleClient"
                val context = this.target as Context
                val auth = this.argument as AuthCallbackReceiver
                try {
                    // Each branch builds its own client with connect, write and read timeouts of
                    // 30, 10 and 60 seconds, so execute() blocks this thread for at most roughly
                    // those limits per phase.
                    okHttpClient = OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build()
                    val url = "https://" + Utility.getDomainUrl(context) + "/api/logout.json"
                    API[1] = Utility.getDeviceId(context)
                    API[2] = Utility.getDeviceToken(context)
                    API[3] = "android"
                    API[4] = Utility.getAppID()
                    val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
                    val cipherJson = JsonEncoder.getInstance().encode(10, API, Any())
                    val bytes = cipherJson.toByteArray(Charsets.UTF_8)
                    val body = bytes.toRequestBody(JSON, 0, bytes.size)
                    body.toString()
                    val response = okHttpClient.newCall(Request.Builder().addHeader("Cookie", Utility.getSessionCookie(context)).url(url).post(body).build()).execute()
                    val isSuccess = response.isSuccessful
                    response.close()
                    // Both outcomes clear the in-memory and stored session id and set
                    // `last_logged_in`. Only an IOException from the call skips this clearing.
                    if (isSuccess && response.code == 200) {
                        Engage.sessionId = ""
                        val editor = PulsePreferencesUtility.get(context).edit()
                        editor.putBoolean("last_logged_in", true)
                        editor.putString("session_id", "")
                        editor.commit()
                    } else {
                        response.code
                        Engage.sessionId = ""
                        val editor = PulsePreferencesUtility.get(context).edit()
                        editor.putBoolean("last_logged_in", true)
                        editor.putString("session_id", "")
                        editor.commit()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Marks one feed item read with a GET to the unread-feeds path, with feedId appended
            // straight to the URL.
            1 -> {
                val context = this.target as Context?
                val instance = this.argument as FeedMarkAsReadReceiver

                try {
                    val client = OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .build()
                    val url = "https://" + Utility.getDomainUrl(context) + "/api/" + Constants.JSON_UNREAD_FEEDS_URL + instance.feedId
                    val engageReference = Engage._instance
                    Utility.getSessionCookie(context)

                    val response = client.newCall(
                        Request.Builder()
                            .addHeader("Cookie", Utility.getSessionCookie(context))
                            .url(url)
                            .get()
                            .build()
                    ).execute()

                    val isSuccess = response.isSuccessful
                    response.close()
                    // Only a 200 dismisses the notification. Its id comes from feedId via toInt(),
                    // so feedId must be non-null and convertible, and context must be non-null or
                    // this line throws.
                    if (isSuccess && response.code == 200) {
                        response.toString()
                        val mNotifyMgr = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        mNotifyMgr.cancel(instance.feedId!!.toInt())
                    } else {
                        response.toString()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Marks a conversation read with a doubly encoded POST. The inner eight-slot array is
            // encoded with RequestEncoder, then wrapped with other values and encoded again by
            // JsonEncoder.
            2 -> {
                val context = this.target as Context?
                val instance = this.argument as MessageReplyMarkAsReadReceiver

                try {
                    val client = OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .build()
                    val url = "https://" + Utility.getDomainUrl(context) + "/api/httpsMessaging"

                    val sessionId = Utility.getServerCookie(context)
                    val API = arrayOfNulls<String>(8)
                    // The two layouts differ only in slot 1: a one-to-one chat sends senderId, a
                    // group sends "0". In both, convId must be non-null or `!!` throws an
                    // exception that this catch does not handle.
                    if (!instance.isGroupConv) {
                        val senderId = instance.senderId!!
                        val convId = instance.convId!!
                        API[0] = sessionId
                        API[1] = senderId
                        API[2] = ""
                        API[3] = "F"
                        API[4] = ""
                        API[5] = convId
                        API[6] = ""
                        API[7] = "false"
                    } else {
                        val convId = instance.convId!!
                        API[0] = sessionId
                        API[1] = "0"
                        API[2] = ""
                        API[3] = "F"
                        API[4] = ""
                        API[5] = convId
                        API[6] = ""
                        API[7] = "false"
                    }
                    val cipherData = RequestEncoder.getInstance().encode(66, API)
                    val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
                    // Slots 3 and 4 both repeat the conversation id from API[5], and slot 5
                    // repeats the "false" flag from API[7].
                    val params = arrayOfNulls<String>(6)
                    params[0] = instance.felixId
                    params[1] = sessionId
                    params[2] = cipherData
                    params[3] = API[5]
                    params[4] = API[5]
                    params[5] = API[7]
                    val cipherJson = JsonEncoder.getInstance().encode(66, params, Any())
                    val bytes = cipherJson.toByteArray(Charsets.UTF_8)
                    val body = bytes.toRequestBody(JSON, 0, bytes.size)

                    // The response is closed without its status being read, so a failure the
                    // server reports leaves no trace here.
                    client.newCall(
                        Request.Builder()
                            .addHeader("Cookie", Utility.getSessionCookie(context))
                            .url(url)
                            .post(body)
                            .build()
                    ).execute().close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Passes the texture's latest frame timestamp, in nanoseconds as SurfaceTexture
            // reports it, to the listener.
            6 -> {
                val onFrameUpdateListener = this.target as PreviewView.OnFrameUpdateListener
                val surfaceTexture = this.argument as SurfaceTexture

                val timestamp = surfaceTexture.getTimestamp()
                onFrameUpdateListener.onFrameUpdate(timestamp)
            }
            // Scrolls the hashtag list to the cached selected tag, and does nothing while that
            // selection is empty.
            8 -> {
                val instance = this.argument as HashTagsDetailsFragment
                if (Cache.selectedHashTag.length > 0) {
                    // Stays -1 if no model's id matches. For example, ids [a, b, c] with b
                    // selected give index 1.
                    var positionIndex = -1
                    val hashModels = this.target as ArrayList<HashtagModel>
                    var i = 0
                    for (hashModel in hashModels) {
                        if (hashModel.id == Cache.selectedHashTag) {
                            positionIndex = i
                            break
                        }
                        i++
                    }
                    instance.binding.hashTagsList.scrollToPosition(positionIndex)
                }
            }
            // Sends the observer's current network type to one listener, so that listener receives
            // the value as of when this job runs, not when it was queued.
            9 -> {
                val networkType = (this.target as NetworkTypeObserver).networkType
                val listener = this.argument as NetworkTypeObserver.Listener

                listener.onNetworkTypeChanged(networkType)
            }
            // Passes cancellation one way. If the settable future was cancelled, the other future
            // is cancelled with mayInterruptIfRunning false, so a running task is not interrupted.
            10 -> {
                val settableFuture = target as SettableFuture<*>

                if (settableFuture.isCancelled()) {
                    (argument as ListenableFuture<*>).cancel(false)
                }
            }
            // Closes the target reader first, then the optional second one. A null argument closes
            // just the target.
            16 -> {
                val safeCloseImageReaderProxy = this.target as SafeCloseImageReaderProxy
                val onImageClose = this.argument as SafeCloseImageReaderProxy?

                safeCloseImageReaderProxy.safeClose()
                if (onImageClose != null) {
                    onImageClose.safeClose()
                }
            }
            // Tells the listener that the metadata reader has an image ready, passing the reader
            // itself as the source.
            17 -> {
                val metadataImageReader = this.target as MetadataImageReader
                val listener = this.argument as ImageReaderProxy.OnImageAvailableListener

                listener.onImageAvailable(metadataImageReader)
            }
            // Hands the surface request to the provider, which is expected to supply or decline a
            // surface for it.
            18 -> {
                val preview = this.target as Preview.SurfaceProvider
                val request = this.argument as SurfaceRequest

                preview.onSurfaceRequested(request)
            }
            // Runs the wrapped task, then counts down the latch in finally. A thread waiting on
            // the latch is released even when the task throws, and the exception still leaves
            // run().
            25 -> {
                val task = this.target as Runnable
                val latch = this.argument as CountDownLatch

                try {
                    task.run()
                } finally {
                    latch.countDown()
                }
            }
        }
    }
}
