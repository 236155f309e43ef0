/*
 * Runnable that dispatches on kind to one of many unrelated UI or I/O tasks, each casting target
 * and argument to the types its branch expects. A caller must pair kind with matching target and
 * argument types, or the cast throws ClassCastException. Branches include moving a file into
 * DCIM/Camera and media-scanning it, and posting a chat message over HTTPS with OkHttp. Others
 * show alert dialogs and toasts, size a bottom bar, replace the bottom-menu list, scroll a view,
 * launch the governance list, and pull an error summary out of a JSON error object.
 */
package com.ms.engage.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ms.engage.Cache.Cache
import com.ms.engage.Engage
import com.ms.engage.R
import com.ms.engage.communication.JsonEncoder
import com.ms.engage.communication.RequestEncoder
import com.ms.engage.databinding.ActivityBlogSettingBinding
import com.ms.engage.tour.MaterialShowcaseView
import com.ms.engage.ui.dashboard.activities.MyGovernanceItemsListActivity
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.MAToast
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.HashMap
import java.util.Vector
import ms.imfusion.model.BaseGridModel
import java.util.concurrent.TimeUnit

class SendMessageRunnable(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                val activity = target as AttachmentPreviewActivity
                val path = argument as String
                // Takes the text after the last slash, e.g. /a/b/v.mp4 gives v.mp4; a path with no
                // slash is used whole because lastIndexOf returns -1.
                val fileName = path.substring(path.lastIndexOf("/") + 1)
                val newPath: String =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                        .absolutePath + "/Camera/"
                try {
                    val newDir = File(newPath)
                    // The mkdirs result is not checked, so a directory that cannot be made
                    // surfaces later as FileNotFoundException when the output is opened.
                    if (!newDir.exists()) newDir.mkdirs()
                    val `in`: InputStream = FileInputStream(path)
                    // Copies in 1024-byte chunks until read returns -1; the nested finally blocks
                    // close both streams even if the copy throws.
                    try {
                        val out: OutputStream = FileOutputStream("$newPath$fileName")
                        try {
                            val buf = ByteArray(1024)
                            var len: Int
                            while (`in`.read(buf).also { len = it } != -1) out.write(buf, 0, len)
                            out.flush()
                        } finally {
                            out.close()
                        }
                    } finally {
                        `in`.close()
                    }
                    // The source is deleted only after the copy completes, because any exception
                    // jumps to the catch blocks first; the delete result is not checked.
                    File(path).delete()
                    val fileArray = arrayOf("$newPath$fileName")
                    // Registers the copied file with the media scanner, and ScanCompletedListener
                    // receives the completion callback for the activity.
                    @Suppress("DEPRECATION")
                    MediaScannerConnection.scanFile(
                        activity._instance.get(),
                        fileArray,
                        arrayOf("VIDEO"),
                        ScanCompletedListener(activity)
                    )
                } catch (ex: FileNotFoundException) {
                    // Either failure posts RefreshRunnable kind 0 to the activity's handler, so
                    // the screen is refreshed even when the move fails.
                    activity.mHandler.post(RefreshRunnable(activity, 0))
                    ex.message
                } catch (e: Exception) {
                    activity.mHandler.post(RefreshRunnable(activity, 0))
                    e.message
                }
            }

            1 -> {
                val content = argument as String
                val baseActivity = target as CustomNotification
                var response: Response
                val client: OkHttpClient? =
                    OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS)
                        .build()

                val httpsMessaging_sendMessage =
                    ("https://" + Utility.getDomainUrl(baseActivity) + "/api/httpsMessaging")
                val time = System.currentTimeMillis()
                var chatType = "chat"
                if (baseActivity.isGroupConv) chatType = "groupchat"
                // The values go to RequestEncoder with code -210 in this order; only & is escaped
                // in the content, e.g. a & b is sent as a &amp; b.
                val requestValues = arrayOf(
                    Engage.sessionId, baseActivity.convId,
                    Engage.felixId, chatType, time.toString(), Engage.myFullName, content.replace("&", "&amp;"),
                    "false", "", "", "true"
                )
                val strData = RequestEncoder.getInstance().encode(-210, requestValues)
                val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
                // Five-string envelope for JsonEncoder code 12: felix id, session id, the encoded
                // request, the conversation id (index 1) and the timestamp (index 4) reused from
                // requestValues.
                val messageEncoder = arrayOfNulls<String>(5)
                messageEncoder[0] = Engage.felixId
                messageEncoder[1] = Engage.sessionId
                messageEncoder[2] = strData
                messageEncoder[3] = requestValues[1]
                messageEncoder[4] = requestValues[4]

                val jsonByteArray = JsonEncoder.getInstance().encode(12, messageEncoder, Any())
                val body = RequestBody.create(JSON, jsonByteArray.toByteArray())
                val request = Request.Builder()
                    .addHeader("Cookie", Utility.getSessionCookie(baseActivity._instance.get()))
                    .url(httpsMessaging_sendMessage)
                    .post(body)
                    .build()

                try {
                    // OkHttp's execute is synchronous, so this branch blocks its thread for up to
                    // the configured timeouts and cannot run on Android's main thread.
                    response = client!!.newCall(request).execute()
                    // The use block closes the response; the activity finishes only on HTTP 200,
                    // so any other status or an IOException leaves it open with no message.
                    response.use {
                        if (response.isSuccessful) {
                            if (response.code == 200) {
                                response.toString()
                                baseActivity.finish()
                            }
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            2 -> {
                val activity = target as BaseActivity
                val responseObj = argument as String
                // The dialog is shown on the activity held by BaseActivity's base instance, which
                // may differ from target; target only supplies the title string.
                val mActivity: Activity? = BaseActivity.getBaseInstance().get() as Activity?
                val msg = activity.getString(R.string.moderation_dialog_title)
                UiUtility.showAlertDialog(mActivity, responseObj, msg)
            }

            3 -> {
                val bottomNav = target as LinearLayout
                // Measures the bar at exactly its parent's width with unbounded height, so
                // measuredHeight is its natural height for that width.
                bottomNav.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        (bottomNav.parent as View).width,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        0, View.MeasureSpec.UNSPECIFIED
                    )
                )

                val content = argument as BottomNavigationView
                val params = content.layoutParams
                // The measured height is written into the BottomNavigationView's layout params
                // object.
                params.height = bottomNav.measuredHeight
                bottomNav.layoutParams = bottomNav.layoutParams
            }

            4 -> {
                val bridge = target as MobileRedirectBridge
                val value = argument as String
                MobileRedirectBridge.launchGovernanceList(bridge, value)
            }

            5 -> {
                val binding = argument as ActivityBlogSettingBinding
                val event = target as MotionEvent
                // On finger-up the cursor moves to the end of the acknowledgement text, e.g. after
                // 12 characters the selection becomes 12.
                if (event.action == MotionEvent.ACTION_UP) {
                    binding.acknowledgementEditText.setSelection(binding.acknowledgementEditText.text.toString().length)
                }
            }

            6 -> {
                val enterActivity = target as BottomMenuAdapter
                val tmplist = argument as Vector<BaseGridModel>
                // The shared static list is cleared and refilled so items from earlier loads do
                // not pile up; it is then passed to KUtility.updateMegaMenuPosition before the
                // adapter redraws.
                BottomMenuAdapter.list.clear()
                BottomMenuAdapter.list.addAll(tmplist)
                KUtility.updateMegaMenuPosition(BottomMenuAdapter.list, enterActivity.activity)
                enterActivity.notifyDataSetChanged()
            }

            7 -> {
                val screen = target as FeedDetailsView
                val scrollView = argument as NestedScrollView
                // Normally the view returns to the top. When scrollToBottom is set, the flag is
                // consumed once and the view scrolls down by 150000 px, which NestedScrollView
                // clamps to the end of its content.
                if (!screen.scrollToBottom) {
                    scrollView.scrollTo(0, 0)
                } else {
                    screen.scrollToBottom = false
                    scrollView.scrollBy(0, 150000)
                }
            }

            8 -> {
                val errorHandler = target as LoginErrorHandler
                val erroStr = argument as String
                val loginView = errorHandler.loginView
                // Resets the login status with an empty message and true before the error text is
                // toasted on the login view's context.
                loginView.updateLoginStatus("", true)
                MAToast.makeText(loginView.contextRef.get() as Context?, erroStr, Toast.LENGTH_LONG)
            }

            9 -> {
                val holder = target as PreviewHolder
                val img = argument as ImageView
                // Removes the image's color filter, then has the compose screen rebuild its
                // preview.
                img.clearColorFilter()
                holder.composeScreen.refreshPreview()
            }


            10 -> {
                val activity = target as MFALoginAuthentication
                val obj = argument as HashMap<String, Any?>
                MAToast.makeText(activity, "Your Okta password expired. Please Update!!", Toast.LENGTH_LONG)
                // After the expiry toast, the change-password screen opens with the passed map and
                // the flag true.
                activity.showChangePassword(obj, true)
            }

            11 -> {
                val activity = target as MFALoginAuthentication
                val message = argument as String
                val alertDialog = UiUtility.showAlertDialog(activity, "Your password updated successfully", "")
                // The OK button runs DialogClickListener3 kind 9 with the message, and touches
                // outside cannot dismiss the dialog, so OK is the only way out.
                alertDialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    activity.getString(R.string.ok),
                    DialogClickListener3(9, activity, message)
                )
                alertDialog.setCanceledOnTouchOutside(false)
            }

            12 -> {
                val activity = target as NewReaderPostDetailActivity
                val message = argument as String
                // Exceptions from the lookup or the cast, such as a cleared reference cast to
                // Activity, are caught and printed so this branch does not crash.
                try {
                    val mActivity = activity.getInstance()
                    UiUtility.showAlertDialog(mActivity.get() as Activity, message, "")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            13 -> {
                val jsInterface = target as PageDetailActivity.WebViewJavaScriptInterface
                val url = argument as String
                val intent = Intent(jsInterface.context, MyGovernanceItemsListActivity::class.java)
                // Reads conversation_id and widget_id from the URL query; a missing key is sent as
                // an empty string, e.g. ?widget_id=7 sends conversationId "" and widget_id 7.
                val fieldsMap = Utility.getURLQueryMap(url)
                var conversationId: String? = ""
                var widgetID: String? = ""
                if (fieldsMap.containsKey("conversation_id")) conversationId = fieldsMap["conversation_id"]
                if (fieldsMap.containsKey("widget_id")) widgetID = fieldsMap["widget_id"]
                intent.putExtra("conversationId", conversationId)
                intent.putExtra("widget_id", widgetID)
                // A BaseActivity host has isActivityPerformed set before the governance list is
                // started from its context.
                if (jsInterface.context is BaseActivity) (jsInterface.context as BaseActivity).isActivityPerformed = true
                jsInterface.context.startActivity(intent)
            }

            14 -> {
                val fragment = target as PageDetailsFragment
                val method = argument as String
                // Runs the given JavaScript in the page web view with no result callback, then
                // clears the cached governance widget id.
                fragment.binding.pageWebView.evaluateJavascript(method, null)
                Cache.governanceWidgetId = ""
            }

            15 -> {
                val activity = target as PasscodeScreen
                val message = argument as String
                // Hides the passcode keypad, then shows a themed dialog that cannot be dismissed
                // by an outside touch and whose OK button runs DialogClickListener5 kind 8.
                activity.binding.keyboardLyt.visibility = View.GONE
                val builder2 = AlertDialog.Builder(activity, R.style.customMaterialDialogNoTiitle)
                builder2.setMessage(message)
                builder2.setPositiveButton(activity.getString(R.string.ok), DialogClickListener5(activity, 8))
                val dialog3: AlertDialog = builder2.create()
                dialog3.setCanceledOnTouchOutside(false)
                UiUtility.showThemeAlertDialog(dialog3, activity, null)
            }

            16 -> {
                val screen = target as ProjectDetailsView
                // This local target shadows the constructor's target; the next showcase step runs
                // only when this showcase view is no longer visible.
                val target = argument as MaterialShowcaseView
                if (target.visibility != View.VISIBLE) screen.showNextShowcase()
            }

            else -> {
                val errorObject = target as JSONObject
                val smsVer = argument as SMSVerification
                var errorMessage = ""
                // getJSONArray throws JSONException if errorCauses is absent. The first cause's
                // errorSummary wins, then the top-level one; e.g. an empty causes array with a
                // top-level summary X shows X, and with neither no dialog appears.
                val errorCauses = errorObject.getJSONArray("errorCauses")
                if (errorCauses.length() > 0) {
                    val errorObj = errorCauses.get(0) as JSONObject
                    if (errorObj.has("errorSummary")) {
                        errorMessage = errorObj.getString("errorSummary")
                    }
                }
                if (errorMessage.isEmpty() && errorObject.has("errorSummary")) {
                    errorMessage = errorObject.getString("errorSummary")
                }
                if (errorMessage.isNotEmpty()) {
                    val mErrorDialog = UiUtility.showAlertDialog(smsVer.requireActivity(), errorMessage, "")
                    if (mErrorDialog != null) {
                        // The null check covers showAlertDialog returning no dialog; OK is handled
                        // by DialogDismissClickListener2 kind 20, and outside touches cannot
                        // dismiss.
                        mErrorDialog.setButton(DialogInterface.BUTTON_POSITIVE, smsVer.getString(R.string.ok), DialogDismissClickListener2(20))
                        mErrorDialog.setCanceledOnTouchOutside(false)
                    }
                }
            }
        }
    }
}
