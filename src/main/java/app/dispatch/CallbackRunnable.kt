/*
 * Wraps an int code and a target in a Runnable whose run() picks one of three callbacks by kind.
 * Kind 5, set by the CourseDetailsActivity constructor, toggles pull-to-refresh and the header
 * title. Kind 6 reports a font retrieval failure with code as the reason. Every other kind hands
 * code to the flush listener of a StatusCallbackHolder's helper, if that helper is set.
 */
package app.dispatch

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import app.callbacks.StatusCallbackHelper
import app.callbacks.StatusCallbackHolder
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.ui.learns.CourseDetailsActivity
import com.ms.engage.utils.Utility

// Runs one of several deferred callbacks that take an int value, chosen by kind.
class CallbackRunnable : Runnable {
    /**
     * Fixed at 5 by the activity constructor, otherwise whatever the caller passes to the
     * three-argument constructor.
     */
    @JvmField
    val kind: Int

    @JvmField
    val code: Int

    @JvmField
    val target: Any?

    constructor(code: Int, target: CourseDetailsActivity) {
        this.kind = 5
        this.code = code
        this.target = target
    }

    override fun run() {
        when (kind) {
            5 -> {
                val activity = target as CourseDetailsActivity
                // A code of 0 re-enables swipe refresh and clears the header title; any other code
                // disables refresh and shows the course name, translated first when Google
                // translation is enabled.
                if (code == 0) {
                    activity.binding.swipeRefreshLayout.setEnabled(true)
                    activity.headerBar.setActivityName("", activity.instance.get() as AppCompatActivity?, true)
                } else {
                    activity.binding.swipeRefreshLayout.setEnabled(false)
                    var title = activity.courseName
                    if (ConfigurationCache.googleTranslationEnabled) {
                        title = Utility.getTranslatedStringIfAvailable(title)
                    }
                    activity.headerBar.setActivityName(title, activity.instance.get() as AppCompatActivity?, true)
                }
            }

            6 -> {
                val callback = target as ResourcesCompat.FontCallback
                callback.onFontRetrievalFailed(code)
            }

            else -> {
                val holder = target as StatusCallbackHolder
                val flushCode = code
                val helper: StatusCallbackHelper? = holder.helper
                // A holder whose helper is null drops the flush result without notifying anyone.
                if (helper != null) {
                    helper.listener.onFlushComplete(flushCode)
                }
            }
        }
    }

    /**
     * Kind selects how run() casts target. A target of the wrong type for its kind throws
     * ClassCastException when run. Kinds other than 5 and 6 fall to the StatusCallbackHolder branch.
     */
    constructor(target: Any?, code: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.code = code
    }
}
