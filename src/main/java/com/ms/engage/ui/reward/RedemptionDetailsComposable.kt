/*
 * Wraps a call to ShowRedemptionDetails as a function of Composer and Int, holding every argument
 * so the composable can be invoked again later with the same title, list, callbacks, points and
 * value.
 */
package com.ms.engage.ui.reward

import androidx.compose.runtime.Composer
import com.ms.engage.ui.reward.ComposeRestart.updateChangedFlags

class RedemptionDetailsComposable(
    private val title: String,
    private val list: java.util.ArrayList<String>,
    private val onDismiss: () -> Unit,
    private val onPositiveClick: (String) -> Unit,
    private val rewardPoints: Long,
    private val value: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The flags passed on come from the stored changed value with bit 1 set, run through
     * updateChangedFlags, not from p2.
     */
    override fun invoke(p1: Composer, p2: Int) {
        ShowRedemptionDetails(
            title = title,
            list = list,
            onDismiss = onDismiss,
            onPositiveClick = onPositiveClick,
            rewardPoints = rewardPoints,
            value = value,
            p1,
            updateChangedFlags(changed or 1)
        )
    }
}
