@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch3

import android.app.NotificationManager
import android.content.Context
import android.graphics.SurfaceTexture
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraX
import androidx.camera.core.Logger
import androidx.camera.core.MetadataImageReader
import androidx.camera.core.Preview
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.J_2
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.Observable
import androidx.camera.core.n_2
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoOutput
import androidx.camera.video.VideoRecordEvent
import androidx.camera.video.internal.encoder.Encoder
import androidx.camera.video.n0_2
import androidx.camera.view.CameraController
import androidx.camera.view.PreviewView
import androidx.camera.view.d_2
import androidx.camera.view.j_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.media3.common.Format
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.journeyapps.barcodescanner.camera.CameraInstance
import com.journeyapps.barcodescanner.camera.CameraParametersCallback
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
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * One Runnable serves many unrelated jobs, chosen by taskId. The types of target and argument must
 * match what that taskId's branch casts to, or run() throws ClassCastException. Any taskId not
 * listed, including negative ones or ones above 28, falls to the VideoCapture branch.
 */
class DelayedAdapterUpdate(val taskId: Int, val target: Any?, val argument: Any?) : Runnable {

    private fun releaseCamera() {
        val cameraRepo = this.target as CameraRepository
        val camera = this.argument as CameraInternal

        // The removal, the emptiness check and the reset all happen under cameraRepo.a, so a
        // concurrent change to c cannot slip in between them.
        synchronized(cameraRepo.a) {
            cameraRepo.c.remove(camera)
            if (cameraRepo.c.isEmpty()) {
                // Once c is empty, e must already be set; checkNotNull throws if it is not. It is
                // completed with null, then e and d are cleared, so this completion runs only once
                // per emptying.
                Preconditions.checkNotNull(cameraRepo.e)
                cameraRepo.e!!.set(null)
                cameraRepo.e = null
                cameraRepo.d = null
            }
        }
    }

    private fun awaitSurfaceTermination() {
        val defSurface = this.target as DeferrableSurface
        val captureStack = this.argument as String?

        try {
            // Blocks until defSurface.e completes. The counters are adjusted only after that, and
            // never if it fails.
            defSurface.e.get()
            defSurface.a(DeferrableSurface.m.decrementAndGet(), DeferrableSurface.l.get(), "Surface terminated")
        } catch (e: java.lang.Exception) {
            Logger.e(
                "DeferrableSurface",
                "Unexpected surface termination for $defSurface\nStack Trace:\n${captureStack}"
            )

            // Throwing while holding defSurface.a means the closed flag and use count in the
            // message are read under the same lock that guards them. The creation stack logged
            // above is kept only in the log; the thrown exception carries the cause.
            synchronized(defSurface.a) {
                throw IllegalArgumentException(
                    String.format(
                        "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                        defSurface,
                        defSurface.c,
                        defSurface.b
                    ),
                    e
                )
            }
        }
    }

    override fun run() {
        when (this.taskId) {
            0 -> {
                var okHttpClient: OkHttpClient
                // Slot 0 is fixed before the try and slots 1 to 4 are filled inside it, in the
                // index order the encoder receives.
                val API = arrayOfNulls<String>(5)
                API[0] = "SampleClient"
                val context = this.target as Context
                val auth = this.argument as AuthCallbackReceiver
                try {
                    // The call is synchronous, so this case must run off the main thread; Android
                    // rejects network I/O there. The worst-case wait is 30 s to connect, plus 10 s
                    // per write and 60 s per read.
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
                    // Both branches clear the stored session the same way, so any HTTP status ends
                    // the local session. Only an IOException skips the clearing.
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
                    if (isSuccess && response.code == 200) {
                        response.toString()
                        val mNotifyMgr = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // The notification id is the feed id as an Int. A null feedId throws
                        // NullPointerException, and a non-numeric one throws
                        // NumberFormatException; neither is caught by the IOException handler.
                        mNotifyMgr.cancel(instance.feedId!!.toInt())
                    } else {
                        response.toString()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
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
                    // Group and one-to-one requests differ only in slot 1: group conversations
                    // send "0" in place of the sender id. A null senderId or convId throws here,
                    // outside the IOException handling.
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
                    val params = arrayOfNulls<String>(6)
                    params[0] = instance.userId
                    params[1] = sessionId
                    params[2] = cipherData
                    // Slots 3 and 4 both carry the conversation id taken from API[5].
                    params[3] = API[5]
                    params[4] = API[5]
                    params[5] = API[7]
                    val cipherJson = JsonEncoder.getInstance().encode(66, params, Any())
                    val bytes = cipherJson.toByteArray(Charsets.UTF_8)
                    val body = bytes.toRequestBody(JSON, 0, bytes.size)

                    // The response is not inspected; a failed HTTP status looks the same as
                    // success to this task.
                    client.newCall(
                        Request.Builder()
                            .addHeader("Cookie", Utility.getSessionCookie(context))
                            .url(url)
                            .post(body)
                            .build()
                    ).execute()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            3 -> {
                val cameraController = this.target as CameraController
                val cameraSelector = this.argument as CameraSelector

                cameraController.a = cameraSelector
            }
            4 -> {
                val mPreviewView = this.target as d_2
                val surfaceRequest = this.argument as SurfaceRequest
                mPreviewView.a.u.onSurfaceRequested(surfaceRequest)
            }
            5 -> {
                val mCallback = this.target as j_2
                val surfaceRequest = this.argument as SurfaceRequest?

                val surfaceRequest1 = mCallback.h
                // The comparison uses identity, so h and g are cleared only when the finished
                // request is the current one. A late callback for an older request leaves newer
                // state alone. The pending l task is cancelled and cleared in either case.
                if (surfaceRequest1 != null && surfaceRequest1 === surfaceRequest) {
                    mCallback.h = null
                    mCallback.g = null
                }
                val schedulerTask = mCallback.l
                if (schedulerTask != null) {
                    schedulerTask.a()
                    mCallback.l = null
                }
            }
            6 -> {
                val onFrameUpdateListener = this.target as PreviewView.OnFrameUpdateListener
                val surfaceTexture = this.argument as SurfaceTexture

                val timestamp = surfaceTexture.getTimestamp()
                onFrameUpdateListener.onFrameUpdate(timestamp)
            }
            7 -> {
                val policy = this.target as FragmentStrictMode.Policy
                val violation = this.argument as Violation

                policy.listener.onViolation(violation)
            }
            8 -> {
                val instance = this.argument as HashTagsDetailsFragment
                if (Cache.selectedHashTag.length > 0) {
                    // If no model's id matches the selected hashtag, -1 is passed to
                    // scrollToPosition. An empty selection skips scrolling entirely.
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
            9 -> {
                val networkType = (this.target as NetworkTypeObserver).networkType
                val listener = this.argument as NetworkTypeObserver.Listener

                listener.onNetworkTypeChanged(networkType)
            }
            10 -> {
                val settableFuture = target as SettableFuture<*>

                // Cancellation is forwarded with mayInterruptIfRunning set to false, so running
                // work on the other future is not interrupted.
                if (settableFuture.isCancelled()) {
                    (argument as ListenableFuture<*>).cancel(false)
                }
            }
            11 -> {
                val cameraParameters = this.target as CameraInstance
                val cameraParametersCallback = this.argument as CameraParametersCallback

                cameraParameters.c.changeCameraParameters(cameraParametersCallback)
            }
            12 -> {
                val mDefaultDrmHelper = this.target as androidx.media3.exoplayer.drm.d_2

                val mManager: DefaultDrmSessionManager = mDefaultDrmHelper.e
                // A session is acquired only when mManager.o is non-zero and the helper's d flag
                // is false. The helper is added to m only after c has been assigned.
                if (mManager.o != 0 && !mDefaultDrmHelper.d) {
                    val looper = Assertions.checkNotNull(mManager.s)
                    val cameraParameters = this.argument as Format
                    mDefaultDrmHelper.c = mManager.a(
                        looper, mDefaultDrmHelper.a, cameraParameters, false)
                    mManager.m.add(mDefaultDrmHelper)
                }
            }
            13 -> {
                val newFuture = this.argument as SettableFuture<Any?>
                val mHelper = this.target as OfflineLicenseHelper

                try {
                    // Any Throwable from release, not only exceptions, goes into the future, so a
                    // caller waiting on it is always completed.
                    mHelper.b.release()
                    newFuture.set(null)
                } catch (e: Throwable) {
                    newFuture.setException(e)
                }
            }
            14 -> {
                val mCompositeImageReaderProxy = this.target as androidx.camera.core.d_2
                val listener = this.argument as ImageReaderProxy.OnImageAvailableListener

                listener.onImageAvailable(mCompositeImageReaderProxy)
            }
            15 -> {
                val mCameraX = this.target as CameraX
                val completer = this.argument as CallbackToFutureAdapter.Completer<Any?>

                // The executor is shut down under its own lock, and only if it is not already shut
                // down. The completer is set even when f is null, so the returned future always
                // completes.
                if (mCameraX.f != null) {
                    val executor: Executor = mCameraX.d
                    if(executor is n_2) {
                        val lock = executor.a
                        synchronized(lock) { if(!executor.c.isShutdown()) {
                            executor.c.shutdown()
                        } }
                    }
                    mCameraX.f!!.quit()
                }
                completer.set(null)
            }
            16 -> {
                val safeCloseImageReaderProxy = this.target as SafeCloseImageReaderProxy
                val onImageClose = this.argument as SafeCloseImageReaderProxy?

                safeCloseImageReaderProxy.safeClose()
                if (onImageClose != null) {
                    onImageClose.safeClose()
                }
            }
            17 -> {
                val metadataImageReader = this.target as MetadataImageReader
                val listener = this.argument as ImageReaderProxy.OnImageAvailableListener

                listener.onImageAvailable(metadataImageReader)
            }
            18 -> {
                val preview = this.target as Preview.SurfaceProvider
                val request = this.argument as SurfaceRequest

                preview.onSurfaceRequested(request)
            }
            19 -> {
                releaseCamera()
            }
            20 -> {
                val futureCallback = this.argument as Observable.Observer<Any?>
                val constantObservable = this.target as ConstantObservable<Any?>

                try {
                    // get() blocks until the stored future completes. On success the method
                    // returns at once. Execution and interruption failures go to onError; any
                    // other exception propagates out of run().
                    val data = constantObservable.a.get()
                    futureCallback.onNewData(data)
                    return
                } catch (e: ExecutionException) {
                    futureCallback.onError(e)
                } catch (e: InterruptedException) {
                    futureCallback.onError(e)
                }
            }
            21 -> {
                awaitSurfaceTermination()
            }
            22 -> {
                val mLiveDataObservable = target as LiveDataObservable<Any>
                mLiveDataObservable.a.removeObserver(argument as J_2<Any>)
            }
            23 -> {
                val mLiveDataObservable = this.target as LiveDataObservable<Any?>
                val completer = this.argument as CallbackToFutureAdapter.Completer<Any?>

                val latestResult = mLiveDataObservable.a.value
                // A null value means nothing has been posted yet, which is reported as
                // IllegalStateException instead of completing with null.
                if (latestResult == null) {
                    completer.setException(IllegalStateException("Observable has not yet been initialized with a value."))
                } else if (latestResult.completedSuccessfully()) {
                    completer.set(latestResult.value)
                } else {
                    // A result that did not complete successfully must carry an error;
                    // checkNotNull throws if it does not.
                    Preconditions.checkNotNull(latestResult.error)
                    completer.setException(latestResult.error!!)
                }
            }
            24 -> {
                val mObserver = this.target as J_2<Any?>
                // Results are delivered only while mObserver.a is true; otherwise they are dropped
                // silently.
                if (mObserver.a.get()) {
                    val result = this.argument as LiveDataObservable.Result<Any?>
                    if (result.completedSuccessfully()) {
                        mObserver.c.onNewData(result.value)
                    } else {
                        Preconditions.checkNotNull(result.error)
                        mObserver.c.onError(result.error!!)
                    }
                }
            }
            25 -> {
                val task = this.target as Runnable
                val latch = this.argument as CountDownLatch

                try {
                    task.run()
                } finally {
                    // The latch is counted down even if the task throws, so a thread waiting on it
                    // is always released. The exception still propagates.
                    latch.countDown()
                }
            }
            26 -> {
                val recorder = this.target as Recorder
                val sourceState = this.argument as VideoOutput.SourceState

                Recorder.h(recorder, sourceState)
            }
            27 -> {
                val recorder = this.target as Recorder
                val encoder = this.argument as Encoder

                Recorder.k(recorder, encoder)
            }
            28 -> {
                val mVideoOutput = this.target as n0_2
                val event = this.argument as VideoRecordEvent

                n0_2.e(mVideoOutput, event)
            }
            else -> {
                val videoCapture = this.target as VideoCapture<*>
                val smt = this.argument as DeferrableSurface

                VideoCapture.c(videoCapture, smt)
            }
        }
    }
}
