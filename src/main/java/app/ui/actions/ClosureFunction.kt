/*
 * Gathers many small one-argument callbacks into a single function type, so one class can serve as
 * a fragment click handler, a Coil image or cache-key provider, a WebView factory, a navigation or
 * back-press callback, an activity-result handler, a Ktor or coroutine completion hook, a stream
 * writer, a signature feeder, or a toString helper. The constructor's kind picks the branch, and
 * target carries the captured object that branch needs. Each branch casts target and the argument
 * to the types it expects. A mismatched pair fails with ClassCastException when the callback is
 * invoked, not when it is constructed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.actions

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import coil3.Image
import coil3.request.ImageRequest
import coil3.transform.Transformation
import com.microsoft.intune.mam.client.widget.MAMWebView
import com.ms.assistantcore.nw.model.Session
import com.ms.engage.Engage
import com.ms.engage.ui.feed.holder.TrackerTextWebViewClient
import com.ms.engage.ui.ideas.fragments.IdeaCategoryFilterFragment
import com.ms.engage.ui.oktaAuth.SmsOtpUI
import com.ms.engage.ui.oktaAuth.THForgotPasswordViaAPI
import com.ms.engage.ui.schedule.AddMyAvailabilityActivity
import com.ms.engage.ui.schedule.viewmodel.MyAttendanceViewModel
import com.ms.engage.ui.uac.viewmodel.UACApprovalModuleState
import com.ms.engage.ui.uac.viewmodel.UACTeamJoinModel
import com.ms.engage.utils.CommonWebViewSettings
import com.ms.engage.utils.Utility
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.schedule.ColorModelContent
import io.ktor.client.engine.HttpClientEngine
import io.ktor.utils.io.core.writePacket
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.cancel
import kotlinx.io.Buffer
import kotlinx.io.Sink
import kotlinx.io.Source
import kotlinx.io.readByteArray
import okhttp3.ResponseBody
import java.io.IOException
import java.security.Signature
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.Ref

/**
 * target is the captured object and kind selects the behaviour; the same instance always runs the
 * same branch because neither field changes.
 */
class ClosureFunction(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Any kind not listed falls to the final branch, which passes a non-null element through and
     * throws IllegalArgumentException naming target, used as a Sequence, when the element is null.
     */
    override fun invoke(it: Any?) = when (kind) {
        2 -> {
            target as IdeaCategoryFilterFragment
            val position = it as Int

            // Nothing happens when no adapter is attached; otherwise categoryId is always
            // overwritten, but the header and adapter are refreshed only when the selection
            // actually changed.
            target.binding.categoryList.adapter?.run {
                target.categoryId = target.filterList[position].categoryId
                if (target.ideaCategoryAdapter.selectedCategoryId != target.categoryId) {
                    target.setupHeaderAction()
                    target.ideaCategoryAdapter.selectedCategoryId = target.categoryId
                    notifyItemRangeChanged(0, itemCount)
                }
            }
            Unit
        }

        // The request argument is ignored and the captured image is returned as is.
        3 -> {
            it as ImageRequest?
            target as Image
        }
        // Post-increment makes each key unique per call: with element 0 and cacheKey "blur" the
        // result is "0:blur" and the counter becomes 1.
        5 -> {
            val transformation = it as Transformation
            "${(target as Ref.IntRef).element++}:${transformation.cacheKey}"
        }
        // Reads the id of the session at that position in the entry's list; an out-of-range
        // position throws.
        6 -> {
            val position = it as Int
            target as Map.Entry<*, List<Session>>
            target.value[position].id
        }

        7 -> {
            val it = it as Context
            val webView = MAMWebView(it)
            webView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The activity may be null; the client still receives it, but the shared WebView
            // settings are applied only when it is present.
            val _context = target as FragmentActivity?
            webView.webViewClient = TrackerTextWebViewClient(_context)
            val webSettings = webView.settings
            if (webSettings != null) {
                if (_context != null) {
                    CommonWebViewSettings.setWebViewSettings(webSettings, _context)
                }
                webSettings.loadsImagesAutomatically = true
                webSettings.builtInZoomControls = false
            }
            val cookieManager = CookieManager.getInstance()!!
            cookieManager.setAcceptCookie(true)
            val cookie = Utility.getCookie()
            // The cookie is stored twice, once under Engage.url with a Domain attribute appended
            // and once under an https URL built from the domain and url. Flushing persists both
            // before the view loads anything.
            if (cookie != null) {
                cookieManager.setCookie(
                    Engage.url,
                    cookie + "  Domain=" + Engage.url
                )
                cookieManager.setCookie("https://" + Engage.domain + "." + Engage.url + "/", cookie)
                CookieManager.getInstance().flush()
            }
            cookieManager.setAcceptThirdPartyCookies(webView, true)
            webView
        }

        // The boolean is ignored here and going back is always enabled, unlike kind 10, which
        // copies the value.
        8 -> {
            it as Boolean
            target as THForgotPasswordViaAPI
            target.canGoBack = true
            Unit
        }

        // The string argument is only type-checked; navigation always goes to the SMS OTP screen.
        9 -> {
            it as String
            val navController = target as NavHostController
            navController.navigate(SmsOtpUI)
        }

        10 -> {
            it as Boolean
            val myAvailabilityActivity = target as AddMyAvailabilityActivity
            myAvailabilityActivity.canGoBack = it
            Unit
        }

        // The attendance list is reloaded only for RESULT_OK; cancelled or other results leave it
        // untouched.
        11 -> {
            val result = it as ActivityResult
            val viewModel = target as MyAttendanceViewModel
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.getList(true)
            }
            Unit
        }

        // Only UACTeamJoinModel entries are expected at this index; any other model type throws.
        12 -> {
            target as UACApprovalModuleState.ShowData
            val index = it as Int
            (target.dataList[index] as UACTeamJoinModel).queId
        }

        // Adds exactly seven lazy items, each rendered by ColorModelContent for the captured color
        // model.
        13 -> {
            it as LazyListScope
            it.items(
                7,
                itemContent = composableLambdaInstance(
                    -2138996663,
                    true,
                    ColorModelContent(target as ColorModel)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }

        // Completion hook: whatever the cause, including null for normal completion, the engine is
        // closed.
        16 -> {
            it as Throwable?

            (target as HttpClientEngine).close()
        }

        // The response body may be null, in which case nothing is closed.
        17 -> {
            it as Throwable?

            (target as ResponseBody?)?.close()

            Unit
        }

        // Copies the captured packet into the sink passed in.
        20 -> (it as Sink).writePacket(target as Buffer)

        22 -> (it as Sink).writePacket(target as Source)

        // Drains every remaining byte of the source into memory and adds them to the signature;
        // signing or verifying is left to the caller.
        23 -> {
            val packet = (it as Source).readByteArray()

            val signature = target as Signature
            signature.update(packet)
        }

        // Any cause, including null, cancels the captured job.
        24 -> {
            it as Throwable?
            (target as CompletableJob).cancel()
        }

        // Printing the collection itself as a marker rather than recursing keeps toString from
        // looping forever on a self-containing collection.
        25 -> if (it === (target as AbstractCollection<*>)) "(this Collection)" else it.toString()

        // The same self-reference guard is applied separately to key and value, so an entry whose
        // value is the map prints as "k=(this Map)".
        26 -> {
            val entry = it as Map.Entry<*, *>
            target as AbstractMap<*, *>
            buildString {
                val key = entry.key
                append(if (key === target) "(this Map)" else key)
                append('=')
                val value = entry.value
                append(if (value === target) "(this Map)" else value)
            }
        }

        // Acts as a filter predicate: true when the element is an instance of the captured class,
        // false for null.
        28 -> (target as Class<*>).isInstance(it)

        else -> it ?: throw IllegalArgumentException("null element found in ${target as Sequence<*>}.")
    }
}
