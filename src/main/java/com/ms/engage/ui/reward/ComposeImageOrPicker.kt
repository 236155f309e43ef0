/*
 * Restart callback handed to Compose so that either the drawee image composable or the wheel
 * picker composable can be re-run with the arguments captured when it was built. The incoming
 * force argument is ignored, and the captured changed mask and defaultMask are reused on every
 * call.
 */
package com.ms.engage.ui.reward

import androidx.compose.runtime.Composer
import com.ms.engage.ui.reward.ComposeRestart.SimpleDraweeViewComposable
import com.ms.engage.ui.reward.ComposeRestart.updateChangedFlags
import androidx.compose.ui.Modifier
import com.facebook.drawee.drawable.ScalingUtils
import network.chaintech.kmp_date_time_picker.ui.datepicker.WheelPicker1

/**
 * Recomposition callbacks: mode 0 redraws the drawee image, any other mode
 * redraws the wheel picker.
 */
class ComposeImageOrPicker(
    val modifier: Modifier,
    val index: Int,
    val data: Any?,
    val option: Any?,
    val changed: Int,
    val defaultMask: Int,
    val mode: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (mode) {
            // OR-ing 1 sets the lowest bit of the changed mask before updateChangedFlags sees it;
            // a null or non-String data throws here.
            0 -> SimpleDraweeViewComposable(
                modifier, index, data as String, option as ScalingUtils.ScaleType,
                composer, updateChangedFlags(changed or 1), defaultMask
            )
            else -> WheelPicker1(
                modifier, index, data as List<Any?>, option as (Any?) -> Unit,
                composer, updateChangedFlags(changed or 1), defaultMask
            )
        }
    }
}
