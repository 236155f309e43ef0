/*
 * Runs one of several unrelated small jobs on whatever thread executes it, choosing the job by
 * caseId and casting the three untyped arguments to the types that case expects. Cases 1 and 27
 * and the fallback branch make blocking HTTP calls through a newly built OkHttp client, so they
 * must run off the main thread. Cases 3 and 4 complete a Guava SettableFuture, and cases 5, 7, 11
 * and 15 forward to Media3 listeners, CameraX or a view tree observer. Case 28 reacts to an
 * auto-logout during an HTTP transaction. Passing the wrong argument type for a case fails at the
 * cast with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import android.util.JsonReader
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.communication.HttpResponseHandler
import com.ms.engage.communication.JsonDecoder
import com.ms.engage.communication.JsonEncoder
import com.ms.engage.communication.PushService
import com.ms.engage.communication.RequestEncoder
import com.ms.engage.reminderwidget.MessageReplyMarkAsReadReceiver
import com.ms.engage.ui.BaseActivity
import com.ms.engage.ui.LoginView
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import ms.imfusion.comm.MTransaction
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Runs one of several small tasks, chosen by [caseId], with up to three arguments.
 */
class TaskRunnable(
    val firstArg: Any?,
    val caseId: Int,
    val secondArg: Any?,
    val thirdArg: Any?
) : Runnable {

    /**
     * Any caseId not listed, such as 2, falls to the else branch, which treats the arguments as a
     * URL and two flag arrays and runs a GET instead of doing nothing.
     */
    override fun run() {
        when (caseId) {
            // Sends a chat reply: the message is built by RequestEncoder, wrapped by JsonEncoder,
            // POSTed with the session cookie, and on success the conversation's notification is
            // cancelled.
            1 -> {
                val firstArg = this.firstArg as Context?
                val messageReplyMarkAsReadReceiver = this.secondArg as MessageReplyMarkAsReadReceiver
                val replaymessage = this.thirdArg as String
                try {
                    // A new client with timeouts of 30 s to connect, 10 s to write and 60 s to
                    // read is built on each run, so connections are not shared between runs.
                    val client = OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .build()
                    val currentTimeMillis = System.currentTimeMillis()
                    val url = "https://" + Utility.getDomainUrl(firstArg) + "/api/httpsMessaging"
                    var fullName: String? = Engage.myFullName
                    // A null name and an empty name both become "", so the encoder always receives
                    // a non-null string.
                    if (fullName == null || fullName.length == 0) {
                        fullName = ""
                    } else {
                        fullName = Engage.myFullName
                    }
                    val serverCookie = Utility.getServerCookie(firstArg)
                    // Null convId or felixId throws NullPointerException here; the IOException
                    // handler below does not catch it, so it escapes run().
                    val convId = messageReplyMarkAsReadReceiver.convId!!
                    val felixid = messageReplyMarkAsReadReceiver.felixId!!
                    val FELIX_FT_TYPE = (if (messageReplyMarkAsReadReceiver.isGroupConv) "groupchat" else "chat")
                    // The same millisecond timestamp goes into both the inner message and the
                    // outer JSON wrapper.
                    val timeStamp = currentTimeMillis.toString()
                    // Only ampersands are escaped, so "a & b" is sent as "a &amp; b" and every
                    // other character passes through unchanged.
                    val encodedMessage = RequestEncoder.getInstance().encode(
                        -210, arrayOf(
                            serverCookie,
                            convId,
                            felixid,
                            FELIX_FT_TYPE,
                            timeStamp,
                            fullName,
                            Regex("&").replace(replaymessage, "&amp;"),
                            "false",
                            "",
                            "",
                            "true"
                        )
                    )
                    val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                    val json: String = JsonEncoder.getInstance().encode(
                        12, arrayOf(
                            messageReplyMarkAsReadReceiver.felixId,
                            serverCookie,
                            encodedMessage,
                            convId,
                            timeStamp
                        ), Any()
                    )
                    // The body is built from explicit UTF-8 bytes, so its length is the encoded
                    // byte count rather than the character count.
                    val bytes = json.toByteArray(Charsets.UTF_8)
                    val requestBody = bytes.toRequestBody(mediaType, 0, bytes.size)
                    val response = client.newCall(Request.Builder().addHeader("Cookie", Utility.getSessionCookie(firstArg)).url(url).post(requestBody).build()).execute()
                    // Any status other than exactly 200 counts as a failure, including 201 or 204;
                    // the response is closed and a failure notification is shown.
                    if (!response.isSuccessful || response.code != 200) {
                        response.close()
                        messageReplyMarkAsReadReceiver.showReplyFailedNotification(firstArg)
                        return
                    }
                    response.toString()
                    response.close()
                    // DelayedAdapterUpdate with case 2 is started on its own thread, so this
                    // thread does not wait for it.
                    Thread(DelayedAdapterUpdate(2, firstArg, messageReplyMarkAsReadReceiver)).start()
                    // The notification id is the conversation id parsed as an int; a non-numeric
                    // convId throws NumberFormatException, which is not caught here.
                    val systemService = firstArg!!.getSystemService(Context.NOTIFICATION_SERVICE)
                    (systemService as NotificationManager).cancel(Integer.parseInt(messageReplyMarkAsReadReceiver.convId!!))
                } catch (e: IOException) {
                    // Network errors and timeouts are only logged; this path shows no reply-failed
                    // notification.
                    e.printStackTrace()
                }
            }
            // Reads the value of an already finished input future, passes it to the async
            // function, and ties the output future to the future that the function returns.
            3 -> {
                val listenableFuture = this.firstArg as ListenableFuture<*>
                val settableFuture = this.secondArg as SettableFuture<Any?>
                val asyncFunction = this.thirdArg as AsyncFunction<Any?, Any?>
                val sdkInt = Util.SDK_INT
                var result: Any? = null
                try {
                    // getDone requires the input to be complete; if it is not, it throws
                    // IllegalStateException, which the RuntimeException handler passes on to the
                    // output future.
                    result = Futures.getDone(listenableFuture)
                } catch (e: CancellationException) {
                    // Cancellation of the input becomes cancellation of the output, without
                    // interrupting it.
                    settableFuture.cancel(false)
                    return
                } catch (e: ExecutionException) {
                    // The ExecutionException is unwrapped so the output fails with the original
                    // cause; if there is no cause, the wrapper itself is used.
                    var cause: Throwable? = e.cause
                    if (cause == null) {
                        cause = e
                    }
                    settableFuture.setException(cause)
                    return
                } catch (e: RuntimeException) {
                    settableFuture.setException(e)
                    return
                } catch (e: Error) {
                    settableFuture.setException(e)
                    return
                }
                try {
                    // Anything apply throws fails the output future, and so does the
                    // NullPointerException that setFuture raises when apply returns null.
                    settableFuture.setFuture(asyncFunction.apply(result))
                } catch (th: Throwable) {
                    settableFuture.setException(th)
                }
            }
            // Runs the side-effect runnable and then completes the future with the given value; if
            // the future was already cancelled, neither happens, and a throw from the runnable
            // fails the future instead.
            4 -> {
                val settableFuture = this.firstArg as SettableFuture<Any?>
                val runnable = this.secondArg as Runnable
                val value = this.thirdArg
                val sdkInt = Util.SDK_INT
                try {
                    if (!settableFuture.isCancelled) {
                        runnable.run()
                        settableFuture.set(value)
                    }
                } catch (th: Throwable) {
                    settableFuture.setException(th)
                }
            }
            // Forwards a DRM session error to the listener, using the window index and media
            // period id taken from the dispatcher.
            5 -> {
                val eventDispatcher = this.firstArg as DrmSessionEventListener.EventDispatcher
                (this.secondArg as DrmSessionEventListener).onDrmSessionManagerError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, this.thirdArg as Exception)
            }
            // Starts an in-memory capture; the callback is invoked on the supplied executor.
            7 -> {
                val errorUnknown = ImageCapture.ERROR_UNKNOWN
                val imageCapture = this.firstArg as ImageCapture
                imageCapture.takePicture(this.secondArg as Executor, this.thirdArg as ImageCapture.OnImageCapturedCallback)
            }
            // The shared flag is set before the draw listener is removed, so code that reads the
            // flag sees true once removal has started.
            11 -> {
                val booleanRef = this.firstArg as Ref.BooleanRef
                booleanRef.element = true
                val view = this.secondArg as View
                view.viewTreeObserver.removeOnDrawListener(this.thirdArg as ViewTreeObserver.OnDrawListener)
            }
            // Forwards a downstream format change to the listener, using the dispatcher's window
            // index and media period id.
            15 -> {
                val eventDispatcher = this.firstArg as MediaSourceEventListener.EventDispatcher
                (this.secondArg as MediaSourceEventListener).onDownstreamFormatChanged(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, this.thirdArg as MediaLoadData)
            }
            // Logs in with a token: POSTs the access token and UPN as JSON, decodes the reply into
            // a map, and passes its "ms_response" entry to the LoginView context.
            27 -> {
                val context = this.firstArg as Context?
                val istrAuthTocken = this.secondArg as String
                val istrUpn = this.thirdArg as String
                try {
                    val client = OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .build()
                    val url = "https://" + Utility.getDomainUrl(context) + "/api/login_via_token.json"
                    // JSONObject.quote escapes and wraps the value, so quotes or backslashes
                    // inside it keep the JSON valid; for example, abc becomes "abc", and the
                    // trailing comma separates it from the next field.
                    val tokenValue = JSONObject.quote(istrAuthTocken) + ","
                    val upnValue = JSONObject.quote(istrUpn)
                    val jsonRequest = "{\"ms_request\":{\"user\":{\"api_key\":\"MangoMobile\",\"access_token\":" +
                            tokenValue +
                            "\"email_id\":" +
                            upnValue +
                            "}}}"
                    val requestBody = jsonRequest.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

                    val response = client.newCall(
                        Request.Builder()
                            .addHeader("Accept", "application/json")
                            .addHeader("Content-Type", "application/json")
                            .url(url)
                            .post(requestBody)
                            .build()
                    ).execute()
                    // As in case 1, only an exact 200 status continues; any other status closes
                    // the response and returns.
                    if (!response.isSuccessful || response.code != 200) {
                        response.close()
                        MAToast.makeText(
                            context,
                            R.string.reminder_str_error,
                            Toast.LENGTH_SHORT
                        )
                        return
                    }


                    val hashtable = java.util.HashMap<String, Any?>()
                    try {
                        // bytes() reads the whole body into memory and closes it; a null body
                        // throws here and is caught below in the same way as a parse error.
                        val byteArrayInputStream = ByteArrayInputStream(response.body!!.bytes())
                        (JsonDecoder.getInstance() as JsonDecoder).readJsonObject(
                            hashtable,
                            JsonReader(InputStreamReader(byteArrayInputStream))
                        )
                        // The data is only passed on when the key exists with a non-null value; if
                        // the context is not a LoginView, the ClassCastException is caught below
                        // in the same way as a decode failure.
                        if (hashtable.containsKey("ms_response") && hashtable["ms_response"] != null) {
                            (context as LoginView).setLoginData(
                                hashtable["ms_response"] as java.util.HashMap<String, Any>
                            )
                        }
                    } catch (e: Exception) {
                        MAToast.makeText(
                            context,
                            R.string.reminder_str_error,
                            Toast.LENGTH_SHORT
                        )
                    }
                } catch (e: IOException) {
                    // A connection failure or timeout is only logged, with no user-facing message.
                    e.printStackTrace()
                }
            }
            // When auto-logout is on and the handler is not minimized, a service listener with one
            // of three request types logs out through the service path; otherwise the push
            // listener stops and a FragmentActivity listener logs in again. In every other case,
            // the logout for a disabled device runs.
            28 -> {
                    val httpResponseHandler = this.firstArg as HttpResponseHandler
                    val mTransaction = this.secondArg as MTransaction

                    if (httpResponseHandler.isAutoLogout && !httpResponseHandler.isMinimized) {
                        val sharedPref = this.thirdArg as SharedPreferences
                        // Service listeners with any other request type do not return here and
                        // fall through to stopping the push listener.
                        if (mTransaction.cacheModifiedListener is Service) {
                            if (mTransaction.requestType == 275 ||
                                mTransaction.requestType == 263 ||
                                mTransaction.requestType == 61
                            ) {
                                try {
                                    Utility.logoutOnDeviceDisabledForService(
                                        (mTransaction.cacheModifiedListener as Context),
                                        httpResponseHandler.iHttpTransactionListener,
                                        ""
                                    )
                                    // The login screen is shown only when the stored flag says the
                                    // app is not minimized and the weak reference still holds an
                                    // activity.
                                    if (!(sharedPref.getBoolean("isMinimized", false))) {
                                        if (BaseActivity.baseIntsance != null
                                            && BaseActivity.baseIntsance.get() != null
                                        ) {
                                            BaseActivity.baseIntsance.get()?.showLoginScreenUI()
                                        }
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // The flag is read again after logout, so a change made during
                                // logout is seen here; the early return keeps the re-login below
                                // from running.
                                if (sharedPref.getBoolean("isMinimized", false)) {
                                    PushService.getPushService()?.stopBackgroundJob()
                                }
                                return

                            }
                        }
                        PushService.getPushService()?.stopPushListener()
                        Objects.toString(mTransaction.cacheModifiedListener)
                        if (mTransaction.cacheModifiedListener != null && mTransaction.cacheModifiedListener is FragmentActivity) {
                            // Session state is reset only when Cache.loginRequestSend is -1; the
                            // in-memory session id is cleared along with the stored one.
                            if (Cache.loginRequestSend == -1) {
                                Engage.sessionId = null
                                var spe: SharedPreferences.Editor? = null
                                spe = sharedPref.edit()
                                spe?.putString("session_id", "")
                                spe?.putBoolean("isMinimized", false)
                                // Two synchronous commits: the first writes the cleared session id
                                // and isMinimized, and the second writes last_logged_in.
                                spe?.commit()
                                spe?.putBoolean("last_logged_in", true)
                                spe?.commit()
                                Cache.isHTTPFallback = false
                            }
                            // login receives the application context, the listener itself, and the
                            // same listener cast to FragmentActivity.
                            httpResponseHandler.login(
                                (mTransaction.cacheModifiedListener as Activity).applicationContext,
                                mTransaction.cacheModifiedListener,
                                mTransaction.cacheModifiedListener as FragmentActivity
                            )
                        }
                    } else {
                        // This runs when auto-logout is off or the handler is minimized; if the
                        // listener is not an Activity, the cast throws inside the try and the
                        // error is only logged.
                        try {
                            Utility.logoutOnDeviceDisabled(
                                mTransaction.cacheModifiedListener as Activity,
                                httpResponseHandler.iHttpTransactionListener,
                                ""
                            )

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
            else -> {
                // Runs a GET and reports the result through index 0 of the two arrays, which a
                // caller can poll.
                val url = this.firstArg as String
                val doneFlags = this.secondArg as BooleanArray
                val successFlags = this.thirdArg as BooleanArray
                try {
                    val client = OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS).readTimeout(60L, TimeUnit.SECONDS).build()
                    val request = Request.Builder().url(url).build()
                    val response = client.newCall(request).execute()

                    // On a successful 200 response doneFlags[0] is set after the body check
                    // below, so a 200 whose body is "Unknown action" also ends the wait.
                    if (response != null && response.isSuccessful && response.code == 200)
                    {
                        response.isSuccessful
                        // The body is read once with string(), which consumes it; the text must
                        // not be "Unknown action" (case-insensitive) for the call to count as a
                        // success. A null body on a 200 response leaves successFlags[0] false.
                        if (response.body != null && (!response.body?.string()
                                .equals("Unknown action", ignoreCase = true))
                        ) {
                            successFlags[0] = true
                        }
                        doneFlags[0] = true
                    }
                    else {
                        // A non-200 response is closed without reading its body, so
                        // successFlags[0] stays false while doneFlags[0] is still set.
                        response?.close()
                        doneFlags[0] = true
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // An IOException also sets doneFlags[0], so a caller polling for completion
                    // sees the request as finished, with successFlags[0] left false.
                    doneFlags[0] = true
                }
            }
        }
    }
}
