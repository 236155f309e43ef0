/*
 * Runs one of several deferred actions, chosen by kind, on a target and a payload given at
 * construction, so the work can be posted as a Runnable and done later. Kinds 1 to 3 forward a DRM
 * session event or an activity result to its receiver. Kinds 11 and 12 clear a comment's or feed's
 * translated text and redraw its row. Any other kind does nothing.
 */
package app.dispatch

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import com.ms.engage.Cache.Comment
import com.ms.engage.Cache.Feed
import com.ms.engage.ui.feed.holder.BaseFeedHolder

class DispatchTask(
    val target: Any?,
    val argument: Int,
    val payload: Any?,
    // Selects which action run() performs.
    val kind: Int,
) : Runnable {

    /**
     * The parameter list takes payload before argument, but it builds a task identical to the
     * primary constructor's.
     */
    constructor(target: Any?, payload: Any?, argument: Int, kind: Int) : this(target, argument, payload, kind)

    override fun run() {
        // Each branch casts target and payload to the types its kind expects, so a mismatch throws
        // ClassCastException when run() executes, not at construction.
        when (kind) {
            1 -> {
                val edp = target as DrmSessionEventListener.EventDispatcher
                val window = edp.windowIndex
                val period = edp.mediaPeriodId
                val listener = payload as DrmSessionEventListener
                // The served media3 has only the form that takes the state argument.
                listener.onDrmSessionAcquired(window, period, argument)
            }
            2 -> {
                val registry = target as ActivityResultRegistry
                val synchronousResult =
                    payload as ActivityResultContract.SynchronousResult<*>
                val value = synchronousResult.value
                registry.dispatchResult(argument, value)
            }
            3 -> {
                val registry = target as ActivityResultRegistry
                val sendEx = payload as IntentSender.SendIntentException
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendEx)
                // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancelled result
                // under request code argument, with the send exception in the intent extra.
                registry.dispatchResult(argument, 0, intent)
            }
            11 -> {
                val holder = payload as BaseFeedHolder
                val comment = target as Comment
                comment.isShowingTranslatedlText = false
                comment.commentTranslatedText = ""
                // argument is the adapter position to redraw; if no adapter is attached, nothing
                // is refreshed.
                holder.recyclerView.adapter?.notifyItemChanged(argument)
            }
            12 -> {
                val feed = target as Feed
                val holder = payload as BaseFeedHolder
                feed.isShowingTranslatedlText = false
                feed.feedTranslatedText = ""
                holder.recyclerView.adapter?.notifyItemChanged(argument)
            }
        }
    }
}
