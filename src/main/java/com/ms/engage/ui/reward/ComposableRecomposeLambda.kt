/*
 * Adapts four different composables to one no-argument composable lambda: the stored type picks
 * which one to call, and the two untyped parameters are cast back to the types that composable
 * expects.
 */
package com.ms.engage.ui.reward

import android.content.Context
import androidx.compose.runtime.Composable
import com.ms.engage.Cache.Feed
import com.ms.engage.ui.schedule.DrawAvailabilityIcon
import com.ms.dorbero.ui.calendar.ShowLabel
import com.ms.dorbero.ui.common.ColorModel
import java.io.Serializable

class ComposableRecomposeLambda(
    private val param1: Serializable,
    private val param2: Any,
    private val param3: Boolean,
    private val type: Int
) : @Composable () -> Unit {

    /**
     * Builds the type 0 variant, storing the text first and the click lambda second so invoke can
     * cast them back in that order.
     */
    constructor(str: String, flag1: Boolean, lambda: () -> Unit) : this(
        str,
        lambda,
        flag1,
        0
    )

    @Composable
    override fun invoke() {
        when (type) {
            0 -> FooterWithText(
                param1 as String,
                param3,
                param2 as () -> Unit,
            )

            1 -> ShowTrackerButtons(
                param1 as Feed,
                param2 as Context,
                param3,
            )

            2 -> DrawAvailabilityIcon(
                param1 as String,
                param2 as String,
                param3,
            )

            else -> ShowLabel(
                param1 as String,
                param2 as ColorModel,
                param3,
            )
        }
    }
}
