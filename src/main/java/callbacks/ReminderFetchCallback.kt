package callbacks

import android.content.Context
import com.ms.engage.communication.JsonDecoder
import com.ms.engage.reminderwidget.ReminderWidgetFetchJobIntentService
import com.ms.engage.utils.Utility
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException

/**
 * The answer to a reminders request, chosen by [kind]: 3 is the reminder widget's fetch service,
 * which gets the decoded answer in processResult. A failed request reaches it the way the app's
 * transport reports one ("gotResponse": no network or exception; "server_error_msg" for an error
 * status), so the widget keeps showing its stored reminders.
 */
class ReminderFetchCallback(
    private val kind: Int,
    private val target: Any,
    private val context: Context,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        val reason = if (Utility.isNetworkAvailable(context)) "exception" else "No data network available"
        deliver(hashMapOf("gotResponse" to reason))
    }

    override fun onResponse(call: Call, response: Response) {
        val answer: HashMap<String, Any?> = response.use {
            val body = it.body
            if (!it.isSuccessful || body == null) {
                hashMapOf("server_error_msg" to it.message)
            } else {
                try {
                    JsonDecoder.getInstance().decode(body.byteStream(), REMINDERS_REQUEST, null)
                } catch (e: JSONException) {
                    hashMapOf("gotResponse" to "exception")
                }
            }
        }
        deliver(answer)
    }

    private fun deliver(answer: HashMap<*, *>) {
        check(kind == 3) { "ReminderFetchCallback: unknown kind $kind" }
        (target as ReminderWidgetFetchJobIntentService).processResult(answer)
    }

    private companion object {
        /** The request type the service gives its reminders request on the app's transport. */
        const val REMINDERS_REQUEST = 409
    }
}
