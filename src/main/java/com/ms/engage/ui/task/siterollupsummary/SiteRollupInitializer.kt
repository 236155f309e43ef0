/*
 * Returns one initial value or shared default per kind, for callers that need a fresh state or a
 * constant without building it themselves. Each state case creates a new MutableState on every
 * call, so callers that share a state must keep the returned object rather than call again. The
 * file-level suppressions allow references to members that Kotlin visibility would otherwise hide,
 * such as the serializer built in cases 12 and 14.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ms.engage.ui.task.siterollupsummary

import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.internal.ObjectSerializer
import com.ms.engage.utils.px
import com.ms.engage.widget.MainMenu
import com.ms.engage.widget.brandingColors
import com.ms.engage.widget.SubModelMenuNav
import com.ms.engage.ui.uac.composeui.ComposeLambdaDispatcher
import io.ktor.util.Attributes
import io.ktor.util.date.GMTDate
import io.ktor.util.date.getTimeMillis
import kotlinx.datetime.LocalDate
import kotlinx.datetime.format.DateTimeFormatBuilder
import okhttp3.OkHttpClient

// Shared provider of initial values and defaults, selected by kind.
class SiteRollupInitializer(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            // Cases 0, 1 and 4 to 6 give an empty-string state, and 2, 3 and 7 a false state;
            // kinds not listed give Unit, like the explicit Unit cases.
            0 -> mutableStateOf("")
            1 -> mutableStateOf("")
            2 -> mutableStateOf(false)
            3 -> mutableStateOf(false)
            4 -> mutableStateOf("")
            5 -> mutableStateOf("")
            6 -> mutableStateOf("")
            7 -> mutableStateOf(false)
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> 50.px
            12 -> ObjectSerializer("com.ms.engage.widget.MainMenu", MainMenu, emptyArray<Annotation>())
            // The menu sheet's default colours (LocalNavigationBranding's default).
            13 -> brandingColors
            14 -> ObjectSerializer("com.ms.engage.widget.SubModelMenuNav", SubModelMenuNav, emptyArray<Annotation>())
            15 -> Unit
            16 -> LocalDate.Format(ComposeLambdaDispatcher(23) as DateTimeFormatBuilder.WithDate.() -> Unit)
            17 -> LocalDate.Format(ComposeLambdaDispatcher(22) as DateTimeFormatBuilder.WithDate.() -> Unit)
            18 -> LocalDate.Formats.ISO
            19 -> Attributes(true)
            // A new OkHttpClient is built on each call, so repeated calls do not share one client.
            20 -> OkHttpClient.Builder().build()
            21 -> Unit
            22 -> Unit
            23 -> Unit
            // Cases 24 and 25 read the clock at call time, so each call returns the current
            // moment.
            24 -> GMTDate()
            25 -> getTimeMillis()
            26 -> Unit
            27 -> Unit
            28 -> Unit
            else -> Unit
        }
}
