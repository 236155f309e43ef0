/*
 * Routes callbacks from Compose screens into a single MutableState holder, with the behaviour
 * chosen by caseIndex. Each invocation casts its argument to the type the chosen case expects, so
 * a mismatched argument throws ClassCastException. Most cases store the argument, or a value
 * derived from it, in the state. A few cases read the state instead, using it as a pending
 * file-chooser callback, a URL to load or markdown to render. Only the fallback branch returns
 * something other than Unit.
 */
package com.ms.assistantcore.ui.compose

import android.net.Uri
import android.text.TextUtils
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import coil3.compose.AsyncImagePainter
import com.ms.engage.R
import com.ms.engage.ui.feed.holder.NonScrollingTextView
import com.ms.engage.ui.schedule.selectedShiftDate
import com.ms.engage.utils.KUtility
import com.ms.engage.utils.Utility
import network.chaintech.ui.datetimepicker.SnappedDateTime

/**
 * Shared callback that writes its argument (or something derived from it) into [state];
 * [caseIndex] selects which of the UI callbacks this instance stands for.
 */
public class StateUpdateAction(
    public val state: MutableState<Any?>,
    public val caseIndex: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p0: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val files = p0 as Collection<Uri>
                // The state holds the pending WebView file callback; when it is null the chosen
                // files are dropped silently.
                val callback = this.state.value as ValueCallback<Array<Uri>>?
                callback?.onReceiveValue(files.toTypedArray())
            }
            1 -> {
                val view = p0 as WebView
                // Here the state is read, not written: it must already hold the URL string.
                view.loadUrl(this.state.value as String)
            }
            2 -> {
                p0 as AsyncImagePainter.State.Error
                // The error details are ignored; only the fact that loading failed is recorded.
                this.state.value = true
            }
            3 -> {
                val result = p0 as ActivityResult
                // -1 is Activity.RESULT_OK, so a cancelled or failed recognition leaves the state
                // unchanged.
                if (result.resultCode == -1) {
                    // First speech recognition result, or empty text when none came back
                    val results = result.data?.getStringArrayListExtra("android.speech.extra.RESULTS")
                    this.state.value = results?.get(0)?.toString() ?: ""
                }
            }
            4 -> this.state.value = p0 as String
            5 -> this.state.value = p0 as Boolean
            6 -> {
                val text = p0 as String
                // Input longer than 500 characters is rejected and the previous text stays, so a
                // 501-character paste changes nothing.
                if (text.length <= 500) {
                    this.state.value = text
                }
            }
            7 -> this.state.value = p0 as TextFieldValue
            8 -> this.state.value = p0 as String
            9 -> this.state.value = p0 as String
            10 -> this.state.value = p0 as String
            11 -> this.state.value = p0 as String
            12 -> this.state.value = p0 as String
            13 -> this.state.value = p0 as Boolean
            14 -> {
                val date = p0 as Long
                this.state.value = date
                // Mirrors the date into the shared selectedShiftDate so other screens see the same
                // selection.
                selectedShiftDate.value = date
            }
            15 -> {
                p0 as Boolean
                // The incoming flag is ignored, and the state is always reset to false.
                this.state.value = false
            }
            16 -> this.state.value = p0 as Boolean
            17 -> this.state.value = p0 as Boolean
            18 -> {
                val view = p0 as NonScrollingTextView
                view.setPadding(0, Utility.convertSizeInDP(view.context, 8), 0, 0)
                // The state supplies the markdown source rendered into the view.
                KUtility.fetchMarkWonParser(view.context).setMarkdown(view, this.state.value as String)
                view.maxLines = Int.MAX_VALUE
                view.ellipsize = TextUtils.TruncateAt.END
                view.linksClickable = true
                view.isFocusable = false
                view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.translucent_100))
            }
            19 -> this.state.value = p0 as String
            20 -> this.state.value = p0 as String
            else -> {
                // Any caseIndex outside 0 to 20, negatives included, lands here.
                val time = p0 as SnappedDateTime
                this.state.value = time.snappedLocalDateTime
                // Only this branch returns a value, the snapped index.
                return time.snappedIndex
            }
        }
        return Unit
    }
}
