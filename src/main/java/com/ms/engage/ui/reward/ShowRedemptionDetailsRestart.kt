package com.ms.engage.ui.reward

import androidx.compose.runtime.Composer

/**
 * [ShowRedemptionDetails] run in [composer] with the given changed flags, for the hand-written
 * restart lambda (RedemptionDetailsComposable); the call goes through its JVM form in ComposeRestart.
 */
fun ShowRedemptionDetails(
    title: String,
    list: ArrayList<String>,
    onDismiss: () -> Unit,
    onPositiveClick: (String) -> Unit,
    rewardPoints: Long,
    value: String,
    composer: Composer,
    changed: Int
) {
    ComposeRestart.ShowRedemptionDetails(title, list, onDismiss, onPositiveClick, rewardPoints, value, composer, changed)
}
