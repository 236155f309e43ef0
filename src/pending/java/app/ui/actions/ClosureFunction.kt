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
import coil3.disk.DiskLruCache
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
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.http.cio.MultipartEvent
import io.ktor.http.d
import io.ktor.network.tls.CertificateAndKey
import io.ktor.network.tls.TLSClientHandshake
import io.ktor.network.tls.TLSVersion
import io.ktor.network.tls.cipher.CBCCipher
import io.ktor.network.tls.writeTLSCertificates
import io.ktor.network.tls.writeTLSClientHello
import io.ktor.util.Attributes
import io.ktor.utils.io.core.writeFully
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
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference

/**
 * Dispatches on kind. Both target and the argument are cast per branch, so pairing a kind with the
 * wrong types throws ClassCastException.
 */
class ClosureFunction(val target: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(it: Any?) = when (kind) {
        0 -> {
            (target as StringBuilder).append(d(it as Byte))
            Unit
        }
        1 -> (target as CBCCipher).c_2.let { cbc ->
            (it as Sink).writeFully(cbc.iv)
        }

        2 -> {
            target as IdeaCategoryFilterFragment
            val position = it as Int

            target.binding.categoryList.adapter?.run {
                // categoryId is updated before the comparison. The header and rows are refreshed
                // only when the selection actually changed, and only if an adapter is attached.
                target.categoryId = target.filterList[position].categoryId
                if (target.ideaCategoryAdapter.selectedCategoryId != target.categoryId) {
                    target.setupHeaderAction()
                    target.ideaCategoryAdapter.selectedCategoryId = target.categoryId
                    // Rebinds every row, so both the old and the new selection redraw.
                    notifyItemRangeChanged(0, itemCount)
                }
            }
            Unit
        }

        3 -> {
            it as ImageRequest?
            target as Image
        }
        4 -> {
            it as IOException?
            (target as DiskLruCache).s = true
            Unit
        }

        5 -> {
            // Uses the counter and then increments it, e.g. 0 gives "0:key" and the next call
            // gives "1:key".
            val transformation = it as Transformation
            "${(target as Ref.IntRef).element++}:${transformation.cacheKey}"
        }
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
            // The target may be null; then the shared web settings are skipped but the rest still
            // apply.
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

        8 -> {
            // The value is ignored; going back is always allowed.
            it as Boolean
            target as THForgotPasswordViaAPI
            target.canGoBack = true
            Unit
        }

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

        11 -> {
            val result = it as ActivityResult
            val viewModel = target as MyAttendanceViewModel
            // The list is reloaded only on RESULT_OK.
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.getList(true)
            }
            Unit
        }

        12 -> {
            target as UACApprovalModuleState.ShowData
            val index = it as Int
            (target.dataList[index] as UACTeamJoinModel).queId
        }

        13 -> {
            it as LazyListScope
            // Emits seven rows, each drawn by ColorModelContent for the same target.
            it.items(
                7,
                itemContent = composableLambdaInstance(
                    -2138996663,
                    true,
                    ColorModelContent(target as ColorModel)
                ) as @Composable LazyItemScope.(Int) -> Unit
            )
        }

        14 -> {
            // Cancels only when a throwable is delivered; normal completion leaves it running.
            if ((it as Throwable?) != null) {
                (target as HttpClient).a.cancel()
            }

            Unit
        }

        15 -> {
            it as HttpClient
            target as HttpClientPlugin<Any, Any>

            // The installed-plugin registry is created once per client and made concurrent, so all
            // plugins share it.
            val attributes = it.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST) {
                Attributes(concurrent = true)
            }

            val config = it.config
            // The config must hold an entry for this plugin's key, or !! throws.
            val pluginConfig = config.b[target.key]!!

            val plugin = target.prepare(pluginConfig)
            target.install(
                plugin = plugin,
                scope = it
            )

            // Recorded only after install returns, so a failed install is never registered.
            attributes.put(target.key, plugin)

            Unit
        }

        16 -> {
            it as Throwable?

            (target as HttpClientEngine).close()
        }

        17 -> {
            it as Throwable?

            (target as ResponseBody?)?.close()

            Unit
        }

        18 -> {
            // Released only on failure.
            if ((it as Throwable?) != null) {
                val part = target as MultipartEvent.MultipartPart
                val input = part.a
                val completed = input.completed
                completed.release()
            }
            Unit
        }

        // A null target writes an empty certificate chain.
        19 -> (it as Sink).writeTLSCertificates((target as CertificateAndKey?)?.certificateChain ?: emptyArray())

        20 -> (it as Sink).writePacket(target as Buffer)

        21 -> {
            it as Sink

            // The ClientHello always advertises TLS 1.2 here.
            val v = TLSVersion.TLS12
            target as TLSClientHandshake

            val cipherSuites = target.a.cipherSuites
            val random = ByteArray(32)

            val hostName = target.a.serverName

            it.writeTLSClientHello(v, cipherSuites, target.e, random, hostName)
        }

        22 -> (it as Sink).writePacket(target as Source)

        23 -> {
            // Reads every remaining byte of the source into the signature.
            val packet = (it as Source).readByteArray()

            val signature = target as Signature
            signature.update(packet)
        }

        24 -> {
            it as Throwable?
            (target as CompletableJob).cancel()
        }

        // Self-reference check stops infinite recursion when the collection contains itself.
        25 -> if (it === (target as AbstractCollection<*>)) "(this Collection)" else it.toString()

        26 -> {
            val entry = it as Map.Entry<*, *>
            target as AbstractMap<*, *>
            buildString {
                val key = entry.key
                // Same guard for a map used as its own key or value.
                append(if (key === target) "(this Map)" else key)
                append('=')
                val value = entry.value
                append(if (value === target) "(this Map)" else value)
            }
        }

        27 -> {
            val projection = it as KTypeProjection
            target as TypeReference

            val variance = projection.variance
            // A null variance marks a star projection.
            if (variance == null) {
                "*"
            } else {
                // TypeReference is rendered through a(true); any other type falls back to
                // toString.
                val className = (projection.type as? TypeReference)?.a(true) ?: projection.type.toString()

                when (variance) {
                    KVariance.INVARIANT -> className

                    KVariance.IN -> "in $className"

                    KVariance.OUT -> "out $className"

                }
            }
        }

        // isInstance returns false for null.
        28 -> (target as Class<*>).isInstance(it)

        else -> it ?: throw IllegalArgumentException("null element found in ${target as Sequence<*>}.")
    }
}
